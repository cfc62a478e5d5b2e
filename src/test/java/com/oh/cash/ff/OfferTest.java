package com.oh.cash.ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.by.libcommon.utils.CheckUtils;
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

import java.util.ArrayList;
import java.util.List;

import server.ohcash.OhCashServer;

/** The Offer tab: its list page by page, and an offer's click, mark and links. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class OfferTest {
    private OhCashServer server;
    private MainAct act;
    private OfferFragment offers;

    @Before
    public void start() throws Exception {
        CheckUtils.INSTANCE.getHashMap().clear();
        Host.device();
        server = Host.server();
    }

    private void open(int shown) throws InterruptedException {
        act = Host.main();
        act.getMDataBinding().llOfflist.performClick();
        offers = act.getOfferFragment();
        assertTrue(Host.waitFor(() -> offers.getOfferInegralWallListAdapter() != null
                && offers.getOfferInegralWallListAdapter().getItemCount() == shown && !offers.getMViewModel().isNet()));
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
    }

    @Test
    public void theListLoadsMoreUntilTheLastPageUnderTheBalanceHeader() throws Exception {
        server.users.clear();
        Host.splash();
        server.users.values().iterator().next().balance = 2500;
        open(10);
        assertTrue(Host.waitFor(() -> "2500/10000".equals(offers.getMDataBinding().llRedeem.tvMoneyProcess.getText().toString())));
        assertEquals(2500, offers.getMDataBinding().llRedeem.moneyProcess.getProgress());
        offers.loadOfferList(2);
        assertTrue(Host.waitFor(() -> offers.getOfferInegralWallListAdapter().getItemCount() == 15));
    }

    @Test
    public void aNewOfferIsMarkedAndOpensItsLinksAndAnInstalledOneLeavesTheList() throws Exception {
        open(10);
        RecyclerView list = offers.getView().findViewById(R.id.offer_wall_recylerview);
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.go_offer).performClick();
        OhCashServer.User user = server.users.values().iterator().next();
        assertTrue(Host.waitFor(() -> user.offersMarked.containsKey("offer1")));
        assertEquals(Integer.valueOf(3), user.offersMarked.get("offer1"));
        List<String> opened = new ArrayList<>();
        assertTrue(Host.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(act.getApplication()).getNextStartedActivity()) != null) {
                opened.add(next.getDataString());
            }
            return opened.size() >= 2;
        }));
        assertTrue(opened.contains("https://play.google.com/store/apps/details?id=com.offer.app1"));
        assertTrue(opened.stream().anyMatch(url -> url.startsWith("https://track.example/click?offer=offer1&chn=1603403&andid=")
                && url.contains("&aff_sub=" + user.id + "&os_version=Android")));

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.offer.app2";
        shadowOf(act.getPackageManager()).installPackage(installed);
        CheckUtils.INSTANCE.getHashMap().clear();
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.go_offer).performClick();
        assertTrue(Host.waitFor(() -> Integer.valueOf(1).equals(user.offersMarked.get("offer2"))));
        assertTrue(Host.waitFor(() -> offers.getOfferInegralWallListAdapter().getData().stream()
                .noneMatch(offer -> "offer2".equals(offer.offer_id))));
    }

    @Test
    public void anEmptyListThenNoNetworkThenRetryLoadsTheList() throws Exception {
        List<java.util.Map<String, String>> all = new ArrayList<>(server.offers);
        server.offers.clear();
        open(0);
        com.by.libcommon.view.LodingDataView loading = offers.getMDataBinding().loading;
        assertTrue(Host.waitFor(() -> loading.getVisibility() == android.view.View.VISIBLE
                && loading.findViewById(R.id.no_data).getVisibility() == android.view.View.VISIBLE));
        java.util.Map<String, OhCashServer.User> users = new java.util.HashMap<>(server.users);
        server.stop();
        offers.loadOfferList(1);
        assertTrue(Host.waitFor(() -> loading.findViewById(R.id.no_net).getVisibility() == android.view.View.VISIBLE));
        server = Host.server();
        server.users.putAll(users);
        server.offers.addAll(all);
        CheckUtils.INSTANCE.getHashMap().clear();
        loading.findViewById(R.id.tv_load).performClick();
        assertTrue(Host.waitFor(() -> offers.getOfferInegralWallListAdapter().getItemCount() == 10));
        assertEquals(android.view.View.VISIBLE, offers.getMDataBinding().offerList.getVisibility());
    }

    @Test
    public void aRefreshThatEmptiesTheListShowsTheEmptyState() throws Exception {
        open(10);
        server.offers.clear();
        offers.loadOfferList(1);
        com.by.libcommon.view.LodingDataView loading = offers.getMDataBinding().loading;
        assertTrue(Host.waitFor(() -> offers.getOfferInegralWallListAdapter().getItemCount() == 0 && !offers.getMViewModel().isNet()));
        assertEquals(android.view.View.VISIBLE, loading.getVisibility());
        assertEquals(android.view.View.VISIBLE, loading.findViewById(R.id.no_data).getVisibility());
        assertEquals(android.view.View.GONE, offers.getMDataBinding().offerList.getVisibility());
    }
}
