package com.oh.cash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATStandIn;
import com.anythink.expressad.splash.view.ATSplashNativeView;

import com.by.libcommon.utils.SPUtils;
import com.oh.cash.host.Host;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ohcash.OhCashServer;

/** The launcher: first-run consent, then login; a failed login offers retry or cancel. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void device() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3d4e5f60718");
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A server that records each request and answers it with an HTTP error. */
    private void startFailingServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("ohcash.port", 18080)), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void firstStartAsksConsentAndOnlyAgreeingLogsIn() throws Exception {
        startFailingServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        consent.findViewById(com.oh.cash.R.id.tv_cancel).performClick();
        waitFor(() -> false);
        assertFalse(SPUtils.INSTANCE.getBoolean("FIRST"));
        assertFalse("disagreeing does not log in", requests.contains("/user/login"));

        consent.findViewById(com.oh.cash.R.id.tv_save).performClick();
        assertTrue(SPUtils.INSTANCE.getBoolean("FIRST"));
        assertFalse(consent.isShowing());
        waitFor(() -> requests.contains("/user/login"));
        assertTrue("agreeing goes on to log in", requests.contains("/user/login"));
    }

    @Test
    public void withNoServerTheLoginFailsAndRetryTriesAgain() throws Exception {
        SPUtils.INSTANCE.putBoolean("FIRST", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull("no consent once agreed", splash.getAlertDialog());
        waitFor(() -> splash.getDialogHint() != null);
        Dialog retry = splash.getDialogHint();
        assertNotNull("the failed login offers retry or cancel", retry);
        assertTrue(retry.isShowing());
        assertEquals(View.VISIBLE, retry.findViewById(com.by.libcommon.R.id.tv_cancel).getVisibility());

        startFailingServer();
        retry.findViewById(com.by.libcommon.R.id.determine).performClick();
        assertFalse(retry.isShowing());
        waitFor(() -> requests.contains("/user/login"));
        assertTrue("retry logs in again", requests.contains("/user/login"));
    }

    @Test
    public void theSplashShowsItsAdAndGoesOnWhenTheAdEndsOrWithoutOne() throws Exception {
        OhCashServer backend = Host.server();
        try {
            SPUtils.INSTANCE.putBoolean("FIRST", true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ViewGroup root = splash.getMDataBinding().getRoot();
            assertTrue(Host.waitFor(() -> root.getChildCount() == 1 && root.getChildAt(0) instanceof ATSplashNativeView));
            // its show reported and logged in while the ad still shows (it ends by itself after five seconds)
            BooleanSupplier shownAndLoggedIn = () -> backend.events.stream().anyMatch(e -> "showSplashads".equals(e.get("event")))
                    && backend.requests.contains("user/login") && !splash.getMViewModel().isNet();
            for (int i = 0; i < 400 && !shownAndLoggedIn.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            assertTrue(shownAndLoggedIn.getAsBoolean());
            assertTrue(root.getChildAt(0) instanceof ATSplashNativeView);
            assertNull("logged in, the splash waits for the ad", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            ViewGroup ad = (ViewGroup) root.getChildAt(0);
            ad.getChildAt(ad.getChildCount() - 1).performClick();
            assertEquals(0, root.getChildCount());
            assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
            assertEquals(MainAct.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

            ATStandIn.fill = false;
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        } finally {
            ATStandIn.fill = true;
            backend.stop();
        }
    }
}
