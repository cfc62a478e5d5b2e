package com.oh.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.by.libcommon.utils.SPUtils;
import com.oh.cash.activity.MainAct;
import com.oh.cash.activity.SplashActivity;
import com.oh.cash.ff.EarnFragment;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ohcash.OhCashServer;

/** The start: splash, login, home data, GAID sent, then the main screen with this user's numbers from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class MainStartTest {
    private OhCashServer server;

    @Before
    public void start() throws Exception {
        Host.device();
        server = Host.server();
        SPUtils.INSTANCE.putBoolean("FIRST", true);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Starts from the launcher and returns the intent it opens when it is done. */
    private Intent splash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(EarnFragment earn, int id) {
        return ((TextView) earn.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void startLogsInLoadsHomeDataAndShowsTheUsersNumbers() throws Exception {
        splash();
        assertTrue(Host.waitFor(() -> server.requests.contains("user/update-attribute")));
        OhCashServer.User user = server.users.values().iterator().next();
        assertEquals("the advertising id reaches the server", ShadowAdvertisingIdClient.ADVERTISING_ID, user.advertisingId);
        user.balance = 1234;
        user.today = 234;
        user.total = 5678;

        Intent main = splash();
        assertEquals(MainAct.class.getName(), main.getComponent().getClassName());
        assertEquals(1, server.users.size());
        MainAct act = Robolectric.buildActivity(MainAct.class, main).setup().get();
        EarnFragment earn = act.getEarnFragment();
        assertTrue(Host.waitFor(() -> earn.getView() != null && "1234".equals(text(earn, R.id.tv_money))));
        assertEquals("234", text(earn, R.id.tv_today));
        assertEquals("5678", text(earn, R.id.tv_total));
        assertEquals("the task cards of the server's answer", 6, earn.getHomeTagAdapter().getItemCount());
        assertEquals(4, act.getMDataBinding().viewPager.getAdapter().getCount());
    }
}
