package com.oh.cash.ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.libcommon.utils.CheckUtils;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.ohcash.OhCashServer;

/** What follows the first load of the Earn tab: the notification permission, the new-user gift and its double, the update. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class EarnFirstLoadTest {
    private OhCashServer server;

    @Before
    public void start() throws Exception {
        CheckUtils.INSTANCE.getHashMap().clear();
        RewardUtls.Companion.getInstance().setAlertDialog(null);
        Host.device();
        server = Host.server();
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
    }

    private static Dialog rationale() throws InterruptedException {
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.determine) != null));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void thePermissionThenTheNewUserGiftAndItsDoubleThenTheUpdate() throws Exception {
        server.latestVersion = "9.0.0";
        MainAct act = Host.main();
        EarnModel model = (EarnModel) act.getEarnFragment().getMViewModel();
        rationale().findViewById(R.id.determine).performClick();
        assertTrue(Host.waitFor(() -> shadowOf(act).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(Host.waitFor(() -> model.getNewGiftDialog() != null && model.getNewGiftDialog().isShowing()));
        model.getNewGiftDialog().findViewById(R.id.tv_open).performClick();
        RewardUtls rewards = RewardUtls.Companion.getInstance();
        assertTrue(Host.waitFor(() -> rewards.getAlertDialog() != null && rewards.getAlertDialog().isShowing()));
        OhCashServer.User user = server.users.values().iterator().next();
        assertEquals(500, user.balance);
        assertEquals(View.VISIBLE, rewards.getAlertDialog().findViewById(R.id.iv_video).getVisibility());
        ViewGroup popAd = rewards.getAlertDialog().findViewById(R.id.ff_native);
        assertTrue("the dialog's native ad", Host.waitFor(() -> popAd.getChildCount() > 0));

        rewards.getAlertDialog().findViewById(R.id.ll_bg).performClick();
        assertTrue("double plays a video and credits again", Host.waitFor(() -> user.balance == 1000));
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.get_more)
                .equals(((TextView) rewards.getAlertDialog().findViewById(R.id.tv_title)).getText().toString())));
        assertEquals("500", ((TextView) rewards.getAlertDialog().findViewById(R.id.tv_gold)).getText().toString());
        assertEquals("1000/10000", ((TextView) rewards.getAlertDialog().findViewById(R.id.tv_ri)).getText().toString());

        View close = rewards.getAlertDialog().findViewById(R.id.close);
        assertTrue(Host.waitFor(close::isEnabled));
        close.performClick();
        assertTrue("the update follows", Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.up) != null
                && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void cancellingThePermissionRationaleStillOffersTheGift() throws Exception {
        MainAct act = Host.main();
        EarnModel model = (EarnModel) act.getEarnFragment().getMViewModel();
        rationale().cancel();
        assertTrue(Host.waitFor(() -> model.getNewGiftDialog() != null && model.getNewGiftDialog().isShowing()));
    }

    @Test
    public void theEarnAndRedeemNativeSlotsShowTheNetworksAds() throws Exception {
        MainAct act = Host.main();
        ViewGroup earnAd = act.getEarnFragment().getViewStub().findViewById(R.id.ff_native);
        assertTrue(Host.waitFor(() -> earnAd.getChildCount() > 0));
        assertEquals(View.VISIBLE, act.getEarnFragment().getViewStub().findViewById(R.id.ff_adv).getVisibility());
        act.getMDataBinding().llRedeem.performClick();
        assertTrue(Host.waitFor(() -> act.getRedeemFragment().getView() != null
                && act.getRedeemFragment().getView().findViewById(R.id.ff_native) != null
                && ((ViewGroup) act.getRedeemFragment().getView().findViewById(R.id.ff_native)).getChildCount() > 0));
        assertNotNull(act.getRedeemFragment());
    }
}
