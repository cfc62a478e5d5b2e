package com.oh.cash.ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATStandIn;
import com.by.libcommon.http.bean.EarnPositionBean;
import com.by.libcommon.utils.CheckUtils;
import com.oh.cash.R;
import com.oh.cash.activity.IntegralWallWebActivity;
import com.oh.cash.activity.InteractionAdvActivity;
import com.oh.cash.activity.MainAct;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;
import com.oh.cash.utils.RewardUtls;

import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

import offerwall.sdk.core.internal.SdkConfig;
import server.ohcash.OhCashServer;

/** The Earn tab's task cards, videos, treasure box and the reward dialog, against the backend replacement and the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class EarnTasksTest {
    private OhCashServer server;
    private MainAct act;
    private OhCashServer.User user;

    @Before
    public void start() throws Exception {
        CheckUtils.INSTANCE.getHashMap().clear();
        RewardUtls.Companion.getInstance().setAlertDialog(null);
        Host.device();
        server = Host.server();
        act = Host.main();
        user = server.users.values().iterator().next();
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
        ATStandIn.fill = true;
        OhCashServer.POSITIONS[2][4] = 30;
    }

    private void clickCard(String type) throws InterruptedException {
        EarnFragment earn = act.getEarnFragment();
        List<EarnPositionBean> cards = earn.getHomeTagAdapter().getData();
        int position = -1;
        for (int i = 0; i < cards.size(); i++) {
            if (type.equals(cards.get(i).type)) {
                position = i;
            }
        }
        assertTrue(type + " has a card", position >= 0);
        RecyclerView list = earn.getViewStub().findViewById(R.id.recyclerView);
        int at = position;
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null));
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.zong).performClick();
    }

    /** The task page the Earn tab opened for its result. */
    private Intent startedForResult() throws InterruptedException {
        Intent[] task = new Intent[1];
        assertTrue("a task page opens", Host.waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
            while (started != null && !InteractionAdvActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                started = shadowOf(act).getNextStartedActivityForResult();
            }
            task[0] = started == null ? null : started.intent;
            return started != null;
        }));
        return task[0];
    }

    private void rewardShown(String coins) throws InterruptedException {
        assertTrue(Host.waitFor(() -> RewardUtls.Companion.getInstance().getAlertDialog() != null
                && RewardUtls.Companion.getInstance().getAlertDialog().isShowing()));
        assertEquals(coins, ((TextView) RewardUtls.Companion.getInstance().getAlertDialog().findViewById(R.id.tv_gold)).getText().toString());
    }

    @Test
    public void aTaskCardRunsItsWebTaskAndItsEndCreditsTheReward() throws Exception {
        OhCashServer.POSITIONS[2][4] = 2;
        act.getEarnFragment().getRefreshLayout().autoRefresh();
        assertTrue(Host.waitFor(() -> server.requests.stream().filter("index/get-data"::equals).count() > 1));
        Host.waitFor(() -> false);
        clickCard("oks_interaction");
        Intent task = startedForResult();
        assertEquals("80", task.getStringExtra("gold"));
        assertEquals(2, task.getIntExtra("time", 0));
        assertTrue(task.getStringExtra("url").endsWith("uid=" + user.id));

        ActivityController<InteractionAdvActivity> page = Robolectric.buildActivity(InteractionAdvActivity.class, task).setup();
        InteractionAdvActivity adv = page.get();
        WebView web = adv.getMWebView();
        assertEquals(task.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertFalse("no countdown before the page loads", adv.getTimIng());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertTrue(Host.waitFor(adv::getTimIng));
        adv.getMDataBinding().close.performClick();
        assertFalse("the close waits for the countdown", adv.isFinishing());
        assertTrue(Host.waitFor(adv::isSucess));
        adv.getMDataBinding().close.performClick();
        assertTrue(adv.isFinishing());
        assertEquals(1001, shadowOf(adv).getResultCode());

        shadowOf(act).receiveResult(task, shadowOf(adv).getResultCode(), shadowOf(adv).getResultIntent());
        rewardShown("80");
        assertEquals(80, user.balance);
        assertEquals("Play and earn", user.rewards.get(0).get("reward_name"));
        ProgressBar progress = RewardUtls.Companion.getInstance().getAlertDialog().findViewById(R.id.progress);
        assertEquals("the redeem target of the user's country", 10000, progress.getMax());
        assertEquals(80, progress.getProgress());
        assertEquals("80/10000", ((TextView) RewardUtls.Companion.getInstance().getAlertDialog().findViewById(R.id.tv_ri)).getText().toString());
    }

    @Test
    public void leavingAWebTaskEarlyOffersToContinueOrGiveUp() throws Exception {
        clickCard("minigame");
        Intent task = startedForResult();
        ActivityController<InteractionAdvActivity> page = Robolectric.buildActivity(InteractionAdvActivity.class, task).setup();
        InteractionAdvActivity adv = page.get();
        WebView web = adv.getMWebView();
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertTrue(Host.waitFor(adv::getTimIng));

        adv.onBackPressed();
        View missDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_give_up_rewards);
        assertNotNull("the leave-early dialog", missDialog);
        page.pause().resume();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_bg).performClick();
        assertFalse(adv.isFinishing());
        assertTrue("the countdown goes on", Host.waitFor(() -> adv.getTime() < 29_000));
        int left = adv.getTime();
        Thread.sleep(2200);
        assertTrue("one countdown, a second a second", left - adv.getTime() <= 3000);

        adv.onBackPressed();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_give_up_rewards).performClick();
        assertTrue(adv.isFinishing());
        assertEquals("no reward for a task given up", Activity.RESULT_CANCELED, shadowOf(adv).getResultCode());
    }

    @Test
    public void theWebTaskBridgeOpensPagesAndCloses() throws Exception {
        clickCard("appluck_interaction");
        InteractionAdvActivity adv = Robolectric.buildActivity(InteractionAdvActivity.class, startedForResult()).setup().get();
        WebView web = adv.getMWebView();
        InteractionAdvActivity.NativeCallJs bridge =
                (InteractionAdvActivity.NativeCallJs) shadowOf(web).getJavascriptInterface("toAiyouAndroid");
        bridge.openWebview("https://appluck.example/next");
        Host.waitFor(() -> false);
        assertEquals("https://appluck.example/next", shadowOf(web).getLastLoadedUrl());
        bridge.openBrowser("https://appluck.example/store");
        Host.waitFor(() -> false);
        Intent browser = shadowOf(adv).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://appluck.example/store", browser.getDataString());
        bridge.close();
        assertTrue(Host.waitFor(adv::isFinishing));
    }

    @Test
    public void watchingAVideoCreditsItsCoinsUntilTodaysTimesAreUsed() throws Exception {
        user.leftTimes.put("watch_video", 1);
        act.getEarnFragment().getRefreshLayout().autoRefresh();
        assertTrue(Host.waitFor(() -> server.requests.stream().filter("index/get-data"::equals).count() > 1));
        Host.waitFor(() -> false);
        clickCard("watch_video");
        rewardShown("50");
        assertEquals(50, user.balance);
        assertEquals("0", act.getEarnFragment().getHomeTagAdapter().getData().stream()
                .filter(c -> "watch_video".equals(c.type)).findFirst().get().left_times);

        RewardUtls.Companion.getInstance().getAlertDialog().dismiss();
        CheckUtils.INSTANCE.getHashMap().clear();
        int requests = server.requests.size();
        clickCard("watch_video");
        Host.waitFor(() -> false);
        assertEquals(act.getString(com.by.libcommon.R.string.times_out), Host.lastToast());
        assertFalse("nothing is asked of the server", server.requests.subList(requests, server.requests.size()).contains("reward/issue-reward"));
        assertEquals(50, user.balance);
    }

    @Test
    public void withNoVideoToPlayTheFallbackWebTaskOpens() throws Exception {
        ATStandIn.fill = false;
        clickCard("watch_video");
        Intent task = startedForResult();
        assertTrue(task.getStringExtra("url").endsWith("&cdid=" + user.id));
        assertEquals("50", task.getStringExtra("gold"));
        assertEquals(30, task.getIntExtra("time", 0));
    }

    @Test
    public void theTreasureBoxCreditsItsRewardType() throws Exception {
        act.getEarnFragment().getMDataBinding().ivTreasureBox.performClick();
        rewardShown("30");
        assertEquals("Treasure box", user.rewards.get(0).get("reward_name"));
        assertEquals(30, user.balance);
    }

    @Test
    public void theServersRefusalsShowTheirMessages() throws Exception {
        user.leftTimes.put("appluck_interaction", 0);
        act.startReward("60", 9, "done-1", true);
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.today_times_over).equals(Host.lastToast())));
        act.startReward("60", 11, "done-2", true);
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.Reward_failed).equals(Host.lastToast())));
        assertEquals(0, user.balance);
        assertNull(RewardUtls.Companion.getInstance().getAlertDialog());

        server.stop();
        RewardUtls.Companion.getInstance().startReward(act, 12, "done-3");
        assertTrue("a reward lost to the network lets the next one go", Host.waitFor(() -> !RewardUtls.Companion.getInstance().isShowGeMoreGoldSeting()));
        server = Host.server();
    }

    @Test
    public void theOfferWallCardsOpenTheirWalls() throws Exception {
        clickCard("oks_offer_wall");
        Intent wall = shadowOf(act).getNextStartedActivity();
        assertEquals(IntegralWallWebActivity.class.getName(), wall.getComponent().getClassName());
        assertTrue(wall.getStringExtra("url").endsWith("uid=" + user.id));
        IntegralWallWebActivity web = Robolectric.buildActivity(IntegralWallWebActivity.class, wall).setup().get();
        WebView view = (WebView) ((android.view.ViewGroup) web.getMDataBinding().webviewFramentlayout).getChildAt(0);
        ShadowWebView page = shadowOf(view);
        assertEquals(wall.getStringExtra("url"), page.getLastLoadedUrl());
        IntegralWallWebActivity.NativeCallJs bridge = (IntegralWallWebActivity.NativeCallJs) page.getJavascriptInterface("android");
        bridge.jsAction("OPEN_URL", "https://offerwall.example/offer/1");
        Host.waitFor(() -> false);
        assertEquals("https://offerwall.example/offer/1", shadowOf(web).getNextStartedActivity().getDataString());
        bridge.jsAction("OPEN_URL", "intent://offer/2#Intent;scheme=https;component=com.oh.cash/.activity.SplashActivity;"
                + "SEL;component=com.oh.cash/.activity.MainAct;end");
        Host.waitFor(() -> false);
        Intent link = shadowOf(web).getNextStartedActivity();
        assertEquals("https://offer/2", link.getDataString());
        assertNull("a page's link names no component of the app", link.getComponent());
        assertNull(link.getSelector());
        assertTrue(link.hasCategory(Intent.CATEGORY_BROWSABLE));
        String tapped = "intent://offer/3#Intent;scheme=https;component=com.oh.cash/.activity.SplashActivity;end";
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(tapped); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }));
        assertNull("a tapped link names no component of the app", shadowOf(web).getNextStartedActivity().getComponent());
        bridge.jsAction("OPEN_URL", "intent:#Intent;broken");
        Host.waitFor(() -> false);
        assertNull("a malformed link opens nothing", shadowOf(web).getNextStartedActivity());
        bridge.openBrowser("https://offerwall.example/help");
        Host.waitFor(() -> false);
        assertEquals("https://offerwall.example/help", shadowOf(web).getNextStartedActivity().getDataString());
        bridge.close();
        assertTrue(Host.waitFor(web::isFinishing));

        CheckUtils.INSTANCE.getHashMap().clear();
        clickCard("youmi_offer_wall");
        assertEquals(YoumiOffersWallActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.id, SdkConfig.getInstance().thirdUid);
    }
}
