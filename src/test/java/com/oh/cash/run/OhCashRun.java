package com.oh.cash.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.oh.cash.activity.FeedBackActivity;
import com.oh.cash.service.MyFirebaseMessagingService;

import com.oh.cash.R;
import com.oh.cash.activity.SplashActivity;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import server.ohcash.OhCashServer;
import server.youmi.YoumiServer;

/**
 * Runs the app as a device would: the app's backend on this machine, then the launcher activity from the manifest,
 * the consent tapped, the splash through to the main screen. Each screen shown is saved as a PNG in target/run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class, qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OhCashRun {

    private static final File OUT = new File("target/run");

    static void screenshot(View view, String name) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getWidth(), view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        OUT.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(OUT, name + ".png").getAbsolutePath());
    }

    static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    @Test
    public void run() throws Exception {
        Host.device();
        OhCashServer server = Host.server();
        YoumiServer wallServer = new YoumiServer(Integer.getInteger("youmi.port", 18090)).start();
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            Dialog consent = ShadowDialog.getLatestDialog();
            screenshot(splash, "1-splash");
            screenshot(consent.getWindow().getDecorView(), "2-consent");
            consent.findViewById(R.id.tv_save).performClick();
            Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            screenshot(splash, "3-splash-logged-in");
            Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            org.robolectric.android.controller.ActivityController<com.oh.cash.activity.MainAct> controller =
                    Robolectric.buildActivity(com.oh.cash.activity.MainAct.class, main).setup();
            Activity act = controller.get();
            Host.waitFor(() -> false);
            screenshot(act, "4-main-earn");

            // The push server's part: the messaging service gets a message; its notification is tapped.
            Bundle message = new Bundle();
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.title", "Your coins");
            message.putString("landing_page", "me");
            message.putString("command_name", "see_coins");
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
            NotificationManager notifications = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
            controller.newIntent(shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent());
            Host.waitFor(() -> false);
            screenshot(act, "5-push-me");
            ((android.view.ViewGroup) act.findViewById(R.id.recyclerView1)).getChildAt(2).performClick();
            Activity feedBack = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
            screenshot(feedBack, "6-feedback");

            // the Earn tab's offer-wall card opens the wall, which loads its tasks from its server
            ((com.oh.cash.activity.MainAct) act).getMDataBinding().llEarn.performClick();
            androidx.recyclerview.widget.RecyclerView cards = ((com.oh.cash.activity.MainAct) act).getEarnFragment().getViewStub().findViewById(R.id.recyclerView);
            java.util.List<com.by.libcommon.http.bean.EarnPositionBean> data = ((com.oh.cash.activity.MainAct) act).getEarnFragment().getHomeTagAdapter().getData();
            for (int i = 0; i < data.size(); i++) {
                if ("youmi_offer_wall".equals(data.get(i).type)) {
                    cards.scrollToPosition(i);
                    Host.waitFor(() -> false);
                    cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.zong).performClick();
                }
            }
            Activity wall = Robolectric.buildActivity(YoumiOffersWallActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
            Host.waitFor(() -> wallServer.requests.contains("/v1/ad/success"));
            Host.waitFor(() -> false);
            screenshot(wall, "7-offer-wall");
        } finally {
            wallServer.stop();
            server.stop();
        }
    }
}
