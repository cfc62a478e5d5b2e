package com.oh.cash.ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.libcommon.base.WebViewActivity;
import com.by.libcommon.utils.CheckUtils;
import com.oh.cash.R;
import com.oh.cash.activity.MainAct;
import com.oh.cash.activity.RecordAct;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;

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

import server.ohcash.OhCashServer;

/** The Me tab: the user's id and coins, its entries, and the web pages it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class MeTest {
    private OhCashServer server;
    private MainAct act;

    @Before
    public void start() throws Exception {
        CheckUtils.INSTANCE.getHashMap().clear();
        Host.device();
        server = Host.server();
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
    }

    private void openMe() throws Exception {
        act = Host.main();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        act.getMDataBinding().llMe.performClick();
        assertTrue(Host.waitFor(() -> entry(R.id.recyclerView2, 2) != null));
    }

    private View entry(int list, int position) {
        RecyclerView view = act.findViewById(list);
        RecyclerView.ViewHolder holder = view == null ? null : view.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private Intent tap(int list, int position) throws Exception {
        CheckUtils.INSTANCE.getHashMap().clear();
        entry(list, position).performClick();
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheUsersIdAndCoinsAndOpensTheRecords() throws Exception {
        server.country = "IN";
        Host.splash();
        OhCashServer.User user = server.users.values().iterator().next();
        user.balance = 4200;
        user.today = 200;
        user.total = 5200;
        openMe();
        assertEquals(user.id, act.getMeFragment().getMDataBinding().tvId.getText().toString());
        assertEquals("4200", ((TextView) act.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("200", ((TextView) act.findViewById(R.id.tv_today)).getText().toString());
        assertEquals("5200", ((TextView) act.findViewById(R.id.tv_total)).getText().toString());

        assertEquals(RecordAct.class.getName(), tap(R.id.recyclerView1, 0).getComponent().getClassName());
        Intent telegram = tap(R.id.recyclerView1, 1);
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.me/ohcash_in", telegram.getDataString());
    }

    @Test
    public void telegramSaysSoWhereTheCountryHasNoGroup() throws Exception {
        openMe();
        CheckUtils.INSTANCE.getHashMap().clear();
        entry(R.id.recyclerView1, 1).performClick();
        assertEquals(act.getString(com.by.libcommon.R.string.Your_country_has_no_task_yet), Host.lastToast());
    }

    @Test
    public void privacyAndTermsOpenTheirPagesInTheWebScreen() throws Exception {
        openMe();
        Intent privacy = tap(R.id.recyclerView2, 0);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://api.rewards.example/privacy-policy.html?lang=en", privacy.getStringExtra("url"));
        assertEquals(act.getString(com.by.libcommon.R.string.Privacy_Policy2), privacy.getStringExtra("title"));
        Intent terms = tap(R.id.recyclerView2, 1);
        assertEquals("https://api.rewards.example/user-agreement.html?lang=en", terms.getStringExtra("url"));
    }

    @Test
    public void theVersionEntryShowsTheVersionAndOffersAKnownUpdate() throws Exception {
        openMe();
        TextView version = entry(R.id.recyclerView2, 2).findViewById(R.id.tv_value);
        assertEquals("v1.0.0", version.getText().toString());
        assertEquals(View.GONE, entry(R.id.recyclerView2, 2).findViewById(R.id.iv_red).getVisibility());
        CheckUtils.INSTANCE.getHashMap().clear();
        entry(R.id.recyclerView2, 2).performClick();
        assertEquals(act.getString(com.by.libcommon.R.string.upda_no), Host.lastToast());
        Host.close();

        server.latestVersion = "1.1.0";
        openMe();
        assertEquals(View.VISIBLE, entry(R.id.recyclerView2, 2).findViewById(R.id.iv_red).getVisibility());
        CheckUtils.INSTANCE.getHashMap().clear();
        entry(R.id.recyclerView2, 2).performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        TextView up = ShadowDialog.getLatestDialog().findViewById(com.by.libcommon.R.id.up);
        shadowOf(act.getPackageManager()).setCanRequestPackageInstalls(true);
        DownloadManager downloads = (DownloadManager) act.getSystemService(Context.DOWNLOAD_SERVICE);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        for (int status : new int[]{DownloadManager.STATUS_FAILED, DownloadManager.STATUS_SUCCESSFUL}) {
            up.performClick();
            long id = shadowOf(downloads).getRequestCount() - 1;
            shadowOf(shadowOf(downloads).getRequest(id)).setStatus(status);
            act.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            assertTrue(Host.waitFor(up::isEnabled));
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (status == DownloadManager.STATUS_FAILED) {
                assertEquals("a failed download can be tried again", act.getString(com.by.libcommon.R.string.now_updata), up.getText().toString());
                assertNull("nothing to install", install);
            } else {
                assertEquals(act.getString(com.by.libcommon.R.string.mTextFinish), up.getText().toString());
                assertEquals("application/vnd.android.package-archive", install.getType());
            }
        }
    }

    @Test
    public void theWebScreenShowsItsTitleAndWalksBackThroughItsPagesBeforeClosing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Privacy").putExtra("url", "https://api.rewards.example/privacy-policy.html?lang=en");
        ActivityController<WebViewActivity> controller = Host.opened(Robolectric.buildActivity(WebViewActivity.class, intent)).setup();
        WebViewActivity web = controller.get();
        assertEquals("Privacy", ((TextView) web.findViewById(com.by.libcommon.R.id.titel)).getText().toString());
        WebView page = web.getMWebView();
        assertEquals("https://api.rewards.example/privacy-policy.html?lang=en", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://api.rewards.example/contact.html");
        assertEquals("https://api.rewards.example/contact.html", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory("https://api.rewards.example/privacy-policy.html?lang=en");
        shadowOf(page).pushEntryToHistory("https://api.rewards.example/contact.html");
        web.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertTrue(!web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
