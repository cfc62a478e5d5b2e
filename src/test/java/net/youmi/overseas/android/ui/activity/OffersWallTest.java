package net.youmi.overseas.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oh.cash.host.Host;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.Wall;
import net.youmi.overseas.android.base.YoumiWebActivity;
import net.youmi.overseas.android.ui.fragment.YoumiAdsListFragment;
import net.youmi.overseas.android.ui.fragment.YoumiUserTaskRecordListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.offerwall.core.internal.dialog.TaskGuideDialog;
import sdk.offerwall.core.internal.dialog.UnfinishedTaskDialog;
import server.youmi.YoumiServer;

/** The wall as the app's Earn card opens it: its shell, the task list, the popup and guide dialogs, its blocks and errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = com.oh.cash.host.ShadowAdvertisingIdClient.class)
public class OffersWallTest {
    private YoumiServer server;
    private ActivityController<YoumiOffersWallActivity> controller;
    private YoumiOffersWallActivity wall;

    @Before
    public void start() throws Exception {
        server = Wall.server();
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("http.proxyHost");
    }

    private void open() throws InterruptedException {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Wall.open("u-42");
        wall = controller.get();
        assertTrue(Host.waitFor(() -> wall.adsListFragment != null && wall.adsListFragment.tasks.size() == 20
                && server.requests.contains("/v1/ad/success")));
    }

    private YoumiServer.User user() {
        return server.users.values().iterator().next();
    }

    private RecyclerView list() {
        return wall.adsListFragment.getView().findViewById(R.id.rv_task);
    }

    private static Dialog dialog(Class<?> type) throws InterruptedException {
        assertTrue(Host.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theShellRegistersShowsItsTextsAndSwitchesBetweenTasksAndRecords() throws Exception {
        server.config.put("titleTextColor", "#5D5FEZ");
        open();
        YoumiServer.User user = user();
        assertEquals("u-42", user.thirdUid);
        // the device's advertising id, got at the SDK's start
        assertEquals("a1b2c3d4e5f60718/" + com.oh.cash.host.ShadowAdvertisingIdClient.ADVERTISING_ID, user.device);
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast(wall.getString(R.string.youmi_unable_to_get_gaid)));
        assertEquals(String.valueOf(user.id), SdkConfig.getInstance().userId);
        assertTrue(server.requests.containsAll(java.util.Arrays.asList("/v1/locale_setup", "/v1/config", "/v1/lang", "/v1/yy", "/v1/p", "/v1/task_records", "/v1/popup_ads")));
        assertEquals("Tasks", wall.taskNavText.getText().toString());
        assertEquals("Customer service", wall.serviceNavText.getText().toString());
        assertEquals(View.GONE, wall.recordRedPoint.getVisibility());

        wall.recordNav.performClick();
        Host.waitFor(() -> false);
        assertEquals("User ID " + user.id, wall.titleText.getText().toString());
        assertTrue(wall.taskRecordFragment.isVisible());
        assertFalse(wall.adsListFragment.isVisible());
        wall.taskNav.performClick();
        Host.waitFor(() -> false);
        assertEquals("Earn Coins", wall.titleText.getText().toString());
        assertTrue(wall.adsListFragment.isVisible());

        wall.serviceNav.performClick();
        Intent service = shadowOf(wall).getNextStartedActivity();
        assertEquals(YoumiWebActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("https://support.offer-service.example/help", service.getStringExtra("url"));
        wall.agreementNav.performClick();
        assertEquals("https://offer-service.example/agreement", shadowOf(wall).getNextStartedActivity().getStringExtra("url"));

        // a step claimed and not finished: the Record entry's red dot, until the records are seen
        user.claimed.put(10021L, new Date());
        open();
        assertTrue(Host.waitFor(() -> wall.recordRedPoint.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, wall.menuRedPoint.getVisibility());
        wall.recordNav.performClick();
        assertEquals(View.INVISIBLE, wall.recordRedPoint.getVisibility());

        wall.findViewById(R.id.iv_close).performClick();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void theTaskListPagesRefreshesEndsAndOpensATask() throws Exception {
        open();
        YoumiAdsListFragment fragment = wall.adsListFragment;
        assertEquals("Offer 1", fragment.tasks.get(0).getName());
        assertEquals(21, fragment.taskAdapter.getItemCount());
        list().smoothScrollToPosition(20);
        assertTrue(Host.waitFor(() -> fragment.tasks.size() == 40));
        list().smoothScrollToPosition(40);
        assertTrue(Host.waitFor(() -> fragment.tasks.size() == 45));
        assertFalse("no more after the last page", fragment.taskAdapter.showFooter);
        assertEquals(45, fragment.taskAdapter.getItemCount());

        server.offers.remove(0);
        SwipeRefreshLayout refresh = fragment.getView().findViewById(R.id.swipeRefresh);
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(refresh)).onRefresh();
        assertTrue(Host.waitFor(() -> fragment.tasks.size() == 20 && "Offer 2".equals(fragment.tasks.get(0).getName())));

        list().scrollToPosition(0);
        Host.waitFor(() -> list().findViewHolderForAdapterPosition(0) != null);
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(wall).getNextStartedActivity();
        assertEquals(YoumiTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1002L, detail.getLongExtra("oid", 0));
        String pixel = shadowOf((android.webkit.WebView) fragment.getView().findViewById(R.id.web_task_detail)).getLastLoadedUrl();
        assertTrue(pixel, pixel.startsWith(System.getProperty("youmi.server") + "/v1/zz?") && pixel.contains("oid=1002"));
    }

    @Test
    public void theUnfinishedTasksPopupOpensATaskAndCanBeSilencedForADay() throws Exception {
        open();
        user().claimed.put(10021L, new Date());
        open();
        UnfinishedTaskDialog popup = (UnfinishedTaskDialog) dialog(UnfinishedTaskDialog.class);
        assertEquals("Continue your tasks", ((TextView) popup.findViewById(R.id.tv_unfinished_task_dialog_title)).getText().toString());
        RecyclerView tasks = popup.findViewById(R.id.rv_unfinished_task);
        assertEquals(1, tasks.getAdapter().getItemCount());
        Host.waitFor(() -> tasks.findViewHolderForAdapterPosition(0) != null);
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(wall).getNextStartedActivity();
        assertEquals(1002L, detail.getLongExtra("oid", 0));
        assertEquals(2, detail.getIntExtra("fromType", 0));

        popup.recommendCheckbox.performClick();
        popup.findViewById(R.id.tv_confirm_task).performClick();
        assertTrue(Host.waitFor(() -> server.requests.contains("/v1/popup_ads/no_reminder")));
        assertFalse(popup.isShowing());
        open();
        assertFalse("silenced for a day", ShadowDialog.getLatestDialog() instanceof UnfinishedTaskDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewUserSeesTheGuideOnceOnTheFirstLoad() throws Exception {
        open();
        TaskGuideDialog guide = (TaskGuideDialog) dialog(TaskGuideDialog.class);
        assertEquals("Offer 1", guide.titleText.getText().toString());
        guide.clickButton.performClick();
        assertEquals(1001L, shadowOf(wall).getNextStartedActivity().getLongExtra("oid", 0));
        list().smoothScrollToPosition(20);
        assertTrue(Host.waitFor(() -> wall.adsListFragment.tasks.size() == 40));
        assertFalse(guide.isShowing());
        open();
        assertFalse("a known user has no guide", ShadowDialog.getLatestDialog() instanceof TaskGuideDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theConfigBlocksAProxyAndDeveloperMode() throws Exception {
        open();
        server.config.put("isCheckProxy", 1);
        server.config.put("isCheckDebugging", 1);
        System.setProperty("http.proxyHost", "127.0.0.1");
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        open();
        // its texts are the language texts stored by the first visit
        Dialog vpn = dialog(sdk.offerwall.core.internal.dialog.VpnCheckDialog.class);
        assertTrue(Host.waitFor(() -> "Access denied".equals(((TextView) vpn.findViewById(R.id.tv_title)).getText().toString())));
        vpn.findViewById(R.id.tv_confirm).performClick();
        assertTrue(wall.isFinishing());

        Dialog developer = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof sdk.offerwall.core.internal.dialog.DisableDevModeDialog) {
                developer = shown;
            }
        }
        assertNotNull(developer);
        developer.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(wall).getNextStartedActivity().getAction());
    }

    @Test
    public void theServersRefusalsShowTheirMessages() throws Exception {
        server.restricted.add(800001L);
        controller = Wall.open("u-42");
        wall = controller.get();
        assertTrue(Host.waitFor(() -> wall.emptyView.getVisibility() == View.VISIBLE));
        assertEquals(wall.getString(R.string.youmi_net_err_code_5003), status());
        // refusals are reported
        assertTrue(Host.waitFor(() -> server.errors.size() == 1));
        assertEquals("/v1/sdk_register", server.errors.get(0).get("url"));
        assertTrue(server.errors.get(0).get("errMsg").toString().contains("-5003"));
        server.restricted.clear();

        server.busy = true;
        controller.destroy();
        controller = Wall.open("u-42");
        wall = controller.get();
        assertTrue(Host.waitFor(() -> wall.getString(R.string.youmi_net_err_code_501).equals(status())));
        assertTrue(Host.waitFor(() -> server.errors.size() == 2));
        server.busy = false;

        server.offers.clear();
        controller.destroy();
        controller = Wall.open("u-42");
        wall = controller.get();
        Host.waitFor(() -> wall.getString(R.string.youmi_net_err_code_1300).equals(status()));
        assertEquals(wall.getString(R.string.youmi_net_err_code_1300), status());
        // an empty list is not a refusal
        assertEquals("/v1/config", server.errors.get(1).get("url"));
        assertEquals(2, server.errors.size());
    }

    @Test
    public void theRecordsSayWhenTheirRequestFails() throws Exception {
        open();
        server.stop();
        wall.recordNav.performClick();
        assertTrue(Host.waitFor(() -> wall.taskRecordFragment != null && wall.taskRecordFragment.isAdded()
                && !wall.taskRecordFragment.getChildFragmentManager().getFragments().isEmpty()));
        YoumiUserTaskRecordListFragment ongoing =
                (YoumiUserTaskRecordListFragment) wall.taskRecordFragment.getChildFragmentManager().getFragments().get(0);
        assertTrue("the page is told the records did not come", Host.waitFor(() -> ongoing.emptyView.getVisibility() == View.VISIBLE));
        server = new YoumiServer(Integer.getInteger("youmi.port", 18090)).start();
    }

    private String status() {
        return ((TextView) wall.emptyView.findViewById(R.id.tv_list_status)).getText().toString();
    }
}
