package net.youmi.overseas.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.oh.cash.host.Host;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.Wall;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.base.YoumiWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import offerwall.sdk.internal.core.dialog.PermissionTipsDialog;
import server.youmi.YoumiServer;

/** A task's detail: its steps, the do-task button as each payout type says, the points collected, and the wall's web page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = com.oh.cash.host.ShadowAdvertisingIdClient.class)
public class TaskDetailTest {
    private YoumiServer server;
    private ActivityController<YoumiOffersWallActivity> wall;
    private ActivityController<YoumiTaskDetailActivity> controller;
    private YoumiTaskDetailActivity detail;
    private final List<String> callbacks = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() throws Exception {
        server = Wall.server();
        server.config.put("newUserGuidePopup", 0);
        Wall.installed("com.android.vending", Intent.ACTION_VIEW, "https");
        wall = Wall.open("u-42");
        YoumiOffersWallSdk.getInstance().setOfferWallCallback((uid, points) -> callbacks.add(uid + ":" + points));
        assertTrue(Host.waitFor(() -> wall.get().adsListFragment != null && wall.get().adsListFragment.tasks.size() == 20));
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        wall.pause().stop().destroy();
        server.stop();
    }

    private static void usageAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private void openDetail(long oid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoumiTaskDetailActivity.class)
                .putExtra("oid", oid).putExtra("fromType", 2);
        controller = Robolectric.buildActivity(YoumiTaskDetailActivity.class, intent).setup();
        detail = controller.get();
        // the points not yet collected are asked for, and asked again when there are none
        assertTrue(Host.waitFor(() -> detail.taskDetail != null && detail.stepAdapter != null && detail.adPointErrorCount == 4));
    }

    private String button() {
        return detail.doTaskView.getText().toString();
    }

    private Intent doTask() throws InterruptedException {
        detail.doTaskLayout.performClick();
        Host.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return shadowOf(detail).getNextStartedActivity();
    }

    private int detailRequests() {
        return Collections.frequency(server.requests, "/v1/ads/detail");
    }

    @Test
    public void aLinkStepOpensItsPageAndItsPointsReachTheApp() throws Exception {
        openDetail(1001);
        RecyclerView steps = detail.stepList;
        Host.waitFor(() -> steps.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, steps.getAdapter().getItemCount());
        assertTrue(button(), button().contains("50"));

        Intent page = doTask();
        assertEquals(YoumiWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://offers.example/landing/1", page.getStringExtra("url"));

        // back from the page: the detail reloads once and the step's points are collected
        int before = detailRequests();
        controller.pause().resume();
        assertTrue(Host.waitFor(() -> callbacks.size() == 1));
        assertEquals("u-42:50", callbacks.get(0));
        Intent points = shadowOf(detail).getNextStartedActivity();
        assertEquals(YoumiReceivePointDialog.class.getName(), points.getComponent().getClassName());
        assertEquals("50", points.getStringExtra("point"));
        assertTrue(Host.waitFor(() -> detailRequests() == before + 1 && !detail.doTaskLayout.isShown()));
        controller.pause().resume();
        Host.waitFor(() -> false);
        assertEquals("coming back again does not reload", before + 1, detailRequests());
    }

    @Test
    public void anInstallStepAsksForUsageAccessOpensThePlayStoreAndWaitsOutItsInterval() throws Exception {
        usageAccess(AppOpsManager.MODE_DEFAULT);
        Wall.installed("com.android.settings", Settings.ACTION_USAGE_ACCESS_SETTINGS, null);
        openDetail(1002);
        detail.doTaskLayout.performClick();
        PermissionTipsDialog tips = (PermissionTipsDialog) ShadowDialog.getLatestDialog();
        tips.dismiss();
        Host.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(detail).getNextStartedActivity().getAction());

        usageAccess(AppOpsManager.MODE_ALLOWED);
        Intent store = doTask();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.wall.app2", store.getDataString());
        controller.pause().resume();
        assertTrue(Host.waitFor(() -> button().startsWith(detail.getString(R.string.step_click_after).replace("%s", "00:59:"))));
        assertFalse(detail.doTaskLayout.isEnabled());
    }

    @Test
    public void aRunStepComesAfterTheInstallAndOpensTheApp() throws Exception {
        YoumiServer.User user = server.users.values().iterator().next();
        user.claimed.put(10031L, new Date());
        user.finished.put(10031L, new Date());
        openDetail(1003);
        assertEquals(2, detail.currentStep);
        Intent store = doTask();
        assertEquals("https://play.google.com/store/apps/details?id=com.wall.app3", store.getDataString());
        assertTrue(user.claimed.containsKey(10032L));
    }

    @Test
    public void theWebPageHandsStoreAndAppLinksOnAndWalksBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoumiWebActivity.class)
                .putExtra("url", "https://offers.example/landing/1").putExtra("title", "Offer 1");
        Wall.installed("com.rewardhub", Intent.ACTION_VIEW, "rewardhub");
        YoumiWebActivity web = Robolectric.buildActivity(YoumiWebActivity.class, intent).setup().get();
        WebView page = web.webView;
        assertEquals("https://offers.example/landing/1", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "rewardhub://open?offer=1");
        assertEquals("rewardhub://open?offer=1", shadowOf(web).getNextStartedActivity().getDataString());
        assertTrue(web.isFinishing());

        web = Robolectric.buildActivity(YoumiWebActivity.class, intent).setup().get();
        page = web.webView;
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://offers.example/landing/1/step");
        shadowOf(page).pushEntryToHistory("https://offers.example/landing/1");
        shadowOf(page).pushEntryToHistory("https://offers.example/landing/1/step");
        web.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://play.google.com/store/apps/details?id=com.wall.app1");
        assertEquals("https://play.google.com/store/apps/details?id=com.wall.app1", shadowOf(web).getNextStartedActivity().getDataString());
        assertTrue(web.isFinishing());
    }
}
