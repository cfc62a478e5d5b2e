package net.youmi.overseas.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import app.util.SdkUtils;
import com.oh.cash.host.Host;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import offers.wall.sdk.core.api.report.EventReporter;
import offerwall.sdk.core.base.db.DatabaseHelper;
import offerwall.sdk.core.base.db.DatabaseManager;
import offerwall.sdk.core.internal.SdkConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;


import server.youmi.YoumiServer;

/** What the host app and the network give the wall: the app's calls into the SDK, and the wall's backend on this machine. */
public final class Wall {
    private Wall() {
    }

    /** A fresh start of the host app's process, and the wall's backend. */
    public static YoumiServer server() throws Exception {
        SdkConfig.instance = null;
        YoumiOffersWallSdk.instance = null;
        DatabaseHelper.instance = null;
        DatabaseManager.instance = null;
        EventReporter.instance = null;
        if (SdkUtils.uploadScheduler != null) {
            SdkUtils.uploadScheduler.shutdownNow();
            SdkUtils.uploadScheduler = null;
        }
        return new YoumiServer(Integer.getInteger("youmi.port", 18090)).start();
    }

    /** The app's start: init, then the Earn card's startOffersWall; returns the wall it opens. */
    public static ActivityController<YoumiOffersWallActivity> open(String userId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // the device's id, which a real device always has
        Settings.System.putString(app.getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        YoumiOffersWallSdk.getInstance().init(app, "YOUR_YOUMI_APP_ID");
        // the app starts the SDK when it starts, a while before the user opens the wall
        Host.waitFor(() -> SdkConfig.getInstance().gaid != null);
        YoumiOffersWallSdk.getInstance().startOffersWall(app, userId);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(YoumiOffersWallActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(YoumiOffersWallActivity.class, started).setup();
    }

    /** An app on the device that takes the given action (and scheme, when not null). */
    public static void installed(String pkg, String action, String scheme) {
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);
    }
}
