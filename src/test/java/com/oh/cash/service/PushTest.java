package com.oh.cash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.by.libcommon.base.WebViewActivity;
import com.by.libcommon.config.AppConst;
import com.by.libcommon.utils.SPUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.oh.cash.activity.MainAct;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import server.ohcash.OhCashServer;

/** Push: the messaging token reaches the server, a message shows a notification, and tapping it lands where it says. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class PushTest {
    private OhCashServer server;

    @Before
    public void start() throws Exception {
        Host.device();
        server = Host.server();
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
    }

    private static MyFirebaseMessagingService service() {
        return Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /** The message the push server hands the service: a notification and the landing data. */
    private static RemoteMessage message(String landingPage, String landingUrl, String command) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Coins are waiting");
        bundle.putString("gcm.n.body", "Redeem them now");
        bundle.putString("landing_page", landingPage);
        bundle.putString("landing_url", landingUrl);
        bundle.putString("command_name", command);
        return new RemoteMessage(bundle);
    }

    /** The notification shown, and the intent tapping it starts. */
    private static Intent tapNotification(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(title, shadowOf(shown).getContentTitle().toString());
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void aNewTokenIsKeptAndSentOnceLoggedIn() throws Exception {
        Host.splash();
        OhCashServer.User user = server.users.values().iterator().next();
        service().onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", SPUtils.INSTANCE.getString(AppConst.INSTANCE.getFireBaseToekn()));
        assertTrue(Host.waitFor(() -> "fcm-token-1".equals(user.firebaseToken)));
    }

    @Test
    public void theFirstLoadSendsTheKeptToken() throws Exception {
        SPUtils.INSTANCE.putString(AppConst.INSTANCE.getFireBaseToekn(), "fcm-token-2");
        Host.main();
        OhCashServer.User user = server.users.values().iterator().next();
        assertTrue(Host.waitFor(() -> "fcm-token-2".equals(user.firebaseToken)));
    }

    @Test
    public void tappingAPushOpensItsTabAndReportsTheClick() throws Exception {
        ActivityController<MainAct> controller = Host.mainController();
        service().onMessageReceived(message("redeem", null, "weekly_redeem"));
        Intent tap = tapNotification("Coins are waiting");
        assertEquals(MainAct.class.getName(), tap.getComponent().getClassName());
        controller.newIntent(tap);
        assertEquals(2, controller.get().getMDataBinding().viewPager.getCurrentItem());
        assertTrue(Host.waitFor(() -> server.messageClicks.contains("weekly_redeem")));
        assertTrue(Host.waitFor(() -> hasEvent("showPush", "Coins are waiting")));
    }

    @Test
    public void aWebviewPushOpensItsPageWhenTheAppStartsFromIt() throws Exception {
        Host.splash();
        service().onMessageReceived(message("webview", "https://news.example/week", null));
        Intent tap = tapNotification("Coins are waiting");
        MainAct act = Host.opened(Robolectric.buildActivity(MainAct.class, tap)).setup().get();
        Intent web = shadowOf(act).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/week", web.getStringExtra("url"));
    }

    private boolean hasEvent(String event, String value) {
        for (Map<String, Object> e : server.events) {
            if (event.equals(e.get("event")) && value.equals(e.get("data"))) {
                return true;
            }
        }
        return false;
    }
}
