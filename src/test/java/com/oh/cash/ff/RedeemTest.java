package com.oh.cash.ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.libcommon.room.CacheDatabase;
import com.by.libcommon.utils.CheckUtils;
import com.by.libcommon.utils.CommonUtils;
import com.oh.cash.MainStartTest;
import com.oh.cash.R;
import com.oh.cash.activity.MainAct;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.ohcash.OhCashServer;

/** The Redeem tab: its options, the payment info asked once, withdrawing, and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class RedeemTest {
    private OhCashServer server;
    private OhCashServer.User user;
    private MainAct act;
    private RedeemFragment redeem;

    @Before
    public void start() throws Exception {
        CheckUtils.INSTANCE.getHashMap().clear();
        Host.device();
        server = Host.server();
        Host.splash();
        user = server.users.values().iterator().next();
        user.balance = 60000;
        user.today = 700;
        user.total = 60000;
        act = Host.main();
        act.getMDataBinding().llRedeem.performClick();
        redeem = act.getRedeemFragment();
        assertTrue(Host.waitFor(() -> redeem.getRedeemTagAdapter() != null && redeem.getRedeemTagAdapter().getItemCount() == 2));
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
    }

    private void redeemOption(int position) throws InterruptedException {
        CheckUtils.INSTANCE.getHashMap().clear();
        RecyclerView list = redeem.getViewStb().findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_redeem).performClick();
    }

    private static Dialog shown(int viewId) throws InterruptedException {
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theOptionsOfTheCountryAndTooSmallABalance() throws Exception {
        assertEquals("10000", redeem.getRedeemTagAdapter().getData().get(0).gold);
        assertEquals("50000", redeem.getRedeemTagAdapter().getData().get(1).gold);
        assertEquals("60000", ((TextView) redeem.getViewStb().findViewById(R.id.tv_money)).getText().toString());
        CacheDatabase.get().getMoney().upda("9000", "60000", "700", CommonUtils.Companion.getInstance().getUserid());
        redeemOption(0);
        assertEquals(act.getString(com.by.libcommon.R.string.balance_of_gold_coins), Host.lastToast());
    }

    @Test
    public void paymentInfoIsAskedOnceThenWithdrawingDeductsTheBalance() throws Exception {
        redeem.getViewStb().findViewById(R.id.ff_2).performClick();
        redeemOption(0);
        Dialog info = shown(R.id.et_full_name);
        assertFalse("submit waits for all four", info.findViewById(R.id.get_coins).isEnabled());
        ((EditText) info.findViewById(R.id.et_full_name)).setText("Ana <Silva>");
        assertEquals("the name filter refuses restricted characters", "",
                ((EditText) info.findViewById(R.id.et_full_name)).getText().toString());
        ((EditText) info.findViewById(R.id.et_full_name)).setText("Ana Silva");
        ((EditText) info.findViewById(R.id.et_payment_account)).setText("ana@pay.example");
        ((EditText) info.findViewById(R.id.et_phone_num)).setText("5550100");
        assertFalse(info.findViewById(R.id.get_coins).isEnabled());
        ((EditText) info.findViewById(R.id.et_email)).setText("ana@mail.example");
        assertTrue(info.findViewById(R.id.get_coins).isEnabled());
        info.findViewById(R.id.get_coins).performClick();
        shown(R.id.ll_bg).findViewById(R.id.ll_bg).performClick();
        assertTrue(Host.waitFor(() -> user.paymentInfo != null));
        assertEquals("Ana Silva", user.paymentInfo.get("full_name"));
        assertTrue(Host.waitFor(() -> CacheDatabase.get().getPaymetnInfoDao().queryInfo(CommonUtils.Companion.getInstance().getUserid()) != null));

        redeemOption(0);
        assertTrue(Host.waitFor(() -> user.balance == 50000 && !user.redeems.isEmpty()));
        assertTrue(user.redeems.get(0).get("status_tips").contains("Amazon"));
        shown(R.id.ll_bg);
        assertTrue(Host.waitFor(() -> "50000".equals(((TextView) redeem.getViewStb().findViewById(R.id.tv_money)).getText().toString())));
        assertTrue(Host.waitFor(() -> "50000".equals(MainStartTest.text(act.getEarnFragment(), R.id.tv_money))));
        assertEquals("a withdrawal earns nothing", "700", MainStartTest.text(act.getEarnFragment(), R.id.tv_today));
        assertEquals("60000", MainStartTest.text(act.getEarnFragment(), R.id.tv_total));

        redeemOption(1);
        assertTrue("a second withdrawal goes out too", Host.waitFor(() -> user.balance == 0));
    }

    @Test
    public void theServersRefusalsShowTheirMessages() throws Exception {
        CacheDatabase.get().getPaymetnInfoDao().insert(paymentInfo());
        redeemOption(0);
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.plase_input_panment_info).equals(Host.lastToast())));
        user.paymentInfo = new java.util.HashMap<>();
        user.balance = 100;
        redeemOption(0);
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.balance_of_gold_coins).equals(Host.lastToast())));
        user.balance = 60000;
        server.stock.put("$5", 0);
        redeemOption(1);
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.Insufficient_inventory).equals(Host.lastToast())));
        redeemOption(0);
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.Redeem_successful).equals(Host.lastToast())));
        redeemOption(0);
        assertTrue(Host.waitFor(() -> act.getString(com.by.libcommon.R.string.have_already_redeemed).equals(Host.lastToast())));
    }

    @Test
    public void indonesiaHasItsOwnOptionsAndGooglePlayOnly() throws Exception {
        Host.close();
        server.stop();
        server = Host.server();
        server.country = "ID";
        act = Host.main();
        act.getMDataBinding().llRedeem.performClick();
        redeem = act.getRedeemFragment();
        assertTrue(Host.waitFor(() -> redeem.getRedeemTagAdapter() != null && redeem.getRedeemTagAdapter().getItemCount() == 2));
        assertEquals("12360", redeem.getRedeemTagAdapter().getData().get(0).gold);
        assertEquals("30902", redeem.getRedeemTagAdapter().getData().get(1).gold);
        assertEquals(android.view.View.GONE, redeem.getViewStb().findViewById(R.id.bottom).getVisibility());
        assertEquals(android.view.View.VISIBLE, redeem.getViewStb().findViewById(R.id.googly_pay).getVisibility());
    }

    private static com.by.libcommon.entity.PaymentInfoEntity paymentInfo() {
        com.by.libcommon.entity.PaymentInfoEntity info = new com.by.libcommon.entity.PaymentInfoEntity();
        info.setFull_name("Ana");
        info.setPayment_account("ana@pay.example");
        info.setPhone("5550100");
        info.setEmail("ana@mail.example");
        info.setUserid(CommonUtils.Companion.getInstance().getUserid());
        return info;
    }
}
