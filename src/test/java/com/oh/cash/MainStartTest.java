package com.oh.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.oh.cash.activity.MainAct;
import com.oh.cash.ff.EarnFragment;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
    }

    public static String text(EarnFragment earn, int id) {
        return ((TextView) earn.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void startLogsInLoadsHomeDataAndShowsTheUsersNumbers() throws Exception {
        Host.splash();
        assertTrue(Host.waitFor(() -> server.requests.contains("user/update-attribute")));
        OhCashServer.User user = server.users.values().iterator().next();
        assertEquals("the advertising id reaches the server", ShadowAdvertisingIdClient.ADVERTISING_ID, user.advertisingId);
        user.balance = 1234;
        user.today = 234;
        user.total = 5678;

        Intent main = Host.splash();
        assertEquals(MainAct.class.getName(), main.getComponent().getClassName());
        assertEquals("the same device logs in as the same user", 1, server.users.size());
        MainAct act = Host.opened(Robolectric.buildActivity(MainAct.class, main)).setup().get();
        EarnFragment earn = act.getEarnFragment();
        assertTrue(Host.waitFor(() -> earn.getView() != null && "1234".equals(text(earn, R.id.tv_money))));
        assertEquals("234", text(earn, R.id.tv_today));
        assertEquals("5678", text(earn, R.id.tv_total));
        assertEquals("the task cards of the server's answer", 6, earn.getHomeTagAdapter().getItemCount());
        assertEquals("Earn, Offer, Redeem and Me", 4, act.getMDataBinding().viewPager.getAdapter().getCount());
    }
}
