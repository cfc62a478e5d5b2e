package com.oh.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.oh.cash.databinding.ActMainBinding;

import com.by.libcommon.utils.DilogHintUtils;
import com.oh.cash.activity.MainAct;
import com.oh.cash.ff.EarnFragment;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;
import com.oh.cash.model.MainActModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Map;

import server.ohcash.OhCashServer;

/** The main screen's own jobs: tabs, refreshing the Earn tab, the day rollover, analytics and the API's errors. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class MainScreenTest {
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
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void bottomButtonsSwitchPagesOrShowTheVpnDialogBehindAProxy() throws Exception {
        MainAct act = Host.main();
        ActMainBinding binding = act.getMDataBinding();
        View[] buttons = {binding.llOfflist, binding.llRedeem, binding.llMe, binding.llEarn};
        for (int page = 1; page <= 4; page++) {
            buttons[page - 1].performClick();
            Host.waitFor(() -> false);
            assertEquals(page % 4, act.getMDataBinding().viewPager.getCurrentItem());
            assertEquals(page % 4, ((MainActModel) act.getMViewModel()).getLastPositon());
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        binding.llMe.performClick();
        assertTrue(DilogHintUtils.INSTANCE.isShowVpn());
        assertEquals("a proxy keeps the page", 0, act.getMDataBinding().viewPager.getCurrentItem());
    }

    @Test
    public void pullToRefreshShowsTheServersNewNumbersAndANewDayResetsToday() throws Exception {
        ActivityController<MainAct> controller = Host.mainController();
        MainAct act = controller.get();
        EarnFragment earn = act.getEarnFragment();
        OhCashServer.User user = server.users.values().iterator().next();
        user.balance = 300;
        user.today = 300;
        user.total = 900;
        earn.getRefreshLayout().autoRefresh();
        assertTrue(Host.waitFor(() -> "300".equals(MainStartTest.text(earn, R.id.tv_money))));
        assertEquals("900", MainStartTest.text(earn, R.id.tv_total));
        assertEquals("300", MainStartTest.text(earn, R.id.tv_today));

        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        controller.pause().resume();
        assertEquals("0", MainStartTest.text(earn, R.id.tv_today));
        assertEquals("300", MainStartTest.text(earn, R.id.tv_money));
    }

    @Test
    public void pageShowsAndClicksReachTheServer() throws Exception {
        MainAct act = Host.main();
        act.getMDataBinding().llRedeem.performClick();
        assertTrue(Host.waitFor(() -> hasEvent("redeemPage", "showPage")));
        act.getRedeemFragment().getMDataBinding().llRecord.performClick();
        assertTrue(Host.waitFor(() -> hasEvent("redeemPage", "clickRecord")));
        assertTrue(hasEvent("startPage", "showStartPage"));
    }

    private boolean hasEvent(String page, String event) {
        for (Map<String, Object> e : server.events) {
            if (page.equals(e.get("data_page_title")) && event.equals(e.get("event"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aBadSignatureIsAnswered1010AndTheAppSaysSo() throws Exception {
        MainAct act = Host.main();
        server.signKey = "rotated";
        act.getMDataBinding().llOfflist.performClick();
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.signature_error).equals(Host.lastToast())));
        assertTrue(server.requests.contains("offerlist/list"));
    }
}
