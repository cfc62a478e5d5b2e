package com.oh.cash.ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.oh.cash.R;
import com.oh.cash.activity.MainAct;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;
import com.oh.cash.model.EarnModel;
import com.oh.cash.utils.RewardUtls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;

import server.ohcash.OhCashServer;

/** Daily sign-in from the Earn tab: the seven days, a video, the day's coins, then "come back tomorrow". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class EarnSignInTest {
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

    @Test
    public void signingOnDaySevenPlaysAVideoCreditsTheDayAndShowsTheReward() throws Exception {
        Host.splash();
        OhCashServer.User user = server.users.values().iterator().next();
        user.signedDays = 6;
        user.lastSigned = LocalDate.now(ZoneOffset.UTC).minusDays(1);
        MainAct act = Host.main();
        EarnFragment earn = act.getEarnFragment();
        EarnModel model = (EarnModel) earn.getMViewModel();
        assertEquals("7", model.getHomeData().today_consecutive_days);

        earn.getMDataBinding().ffSign.performClick();
        assertNotNull(model.getAlertDialog());
        assertTrue(model.getAlertDialog().isShowing());
        assertEquals(4, model.getSignAdapter().getItemCount());
        assertEquals("800", ((TextView) model.getAlertDialog().findViewById(R.id.tv_day7_money)).getText().toString());

        model.getAlertDialog().findViewById(R.id.ll_bg).performClick();
        assertTrue(Host.waitFor(() -> server.requests.contains("reward/issue-reward")));
        assertTrue(Host.waitFor(() -> RewardUtls.Companion.getInstance().getAlertDialog() != null && RewardUtls.Companion.getInstance().getAlertDialog().isShowing()));
        assertEquals(800, user.balance);
        assertEquals(7, user.signedDays);
        assertEquals("800", ((TextView) RewardUtls.Companion.getInstance().getAlertDialog().findViewById(R.id.tv_gold)).getText().toString());
        assertEquals(act.getString(com.by.libcommon.R.string.Sign_in_successful), Host.lastToast());
        assertEquals("1", model.getHomeData().today_is_signed);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        earn.getMDataBinding().ffSign.performClick();
        assertEquals(act.getString(com.by.libcommon.R.string.come_back_tomorrow),
                ((TextView) model.getAlertDialog().findViewById(R.id.tv_title)).getText().toString());
        model.getAlertDialog().findViewById(R.id.ll_bg).performClick();
        assertTrue(Host.waitFor(() -> !model.getAlertDialog().isShowing()));
        assertEquals("signed once a day", 800, user.balance);
    }
}
