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
        act = Host.main();
        act.getMDataBinding().llOfflist.performClick();
        offers = act.getOfferFragment();
        assertTrue(Host.waitFor(() -> offers.getOfferInegralWallListAdapter() != null
                && offers.getOfferInegralWallListAdapter().getItemCount() == 10));
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
    }

    @Test
    public void theListLoadsMoreUntilTheLastPage() throws Exception {
        offers.loadOfferList(2);
        assertTrue(Host.waitFor(() -> offers.getOfferInegralWallListAdapter().getItemCount() == 15));
    }

    @Test
    public void aNewOfferIsMarkedAndOpensItsLinksAndAnInstalledOneLeavesTheList() throws Exception {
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
}
