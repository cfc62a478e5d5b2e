package com.oh.cash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.oh.cash.R;
import com.oh.cash.ff.RedeemRecordFragment;
import com.oh.cash.ff.TaskRecordFragment;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;
import com.oh.cash.model.RecordModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import server.ohcash.OhCashServer;

/** The records screen: the task and redeem histories, page by page, and a redeem's status tips. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class RecordActTest {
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
    public void theTaskTabPagesItsRecordsAndTheRedeemTabShowsStatusTips() throws Exception {
        Host.splash();
        OhCashServer.User user = server.users.values().iterator().next();
        for (int i = 0; i < 12; i++) {
            Map<String, String> reward = new LinkedHashMap<>();
            reward.put("reward_coin", String.valueOf(10 + i));
            reward.put("reward_name", "Task " + i);
            reward.put("reward_time", "2026-12-10 10:00:00");
            user.rewards.add(reward);
        }
        Map<String, String> redeem = new LinkedHashMap<>();
        redeem.put("redeem_amount", "$1");
        redeem.put("redeem_status", "0");
        redeem.put("status_tips", "Paid within 48 hours");
        user.redeems.add(redeem);

        RecordAct tasks = Host.opened(Robolectric.buildActivity(RecordAct.class)).setup().get();
        TaskRecordFragment taskList = ((RecordModel) tasks.getMViewModel()).getTaskRecordFragment();
        assertTrue(Host.waitFor(() -> taskList.adapter != null && taskList.adapter.getItemCount() == 10));
        taskList.onLoadMore(taskList.mRefreshLayout);
        assertTrue("the second page follows", Host.waitFor(() -> taskList.adapter.getItemCount() == 12));
        tasks.getMDataBinding().titelLayout.back.performClick();
        assertTrue(tasks.isFinishing());

        Intent onRedeem = new Intent().putExtra("positon", 1);
        RecordAct redeems = Host.opened(Robolectric.buildActivity(RecordAct.class, onRedeem)).setup().get();
        assertEquals(1, redeems.getMDataBinding().viewPager.getCurrentItem());
        RedeemRecordFragment redeemList = ((RecordModel) redeems.getMViewModel()).getRedeemRecordFragment();
        assertTrue(Host.waitFor(() -> redeemList.adapter != null && redeemList.adapter.getItemCount() == 1));
        RecyclerView list = redeemList.mRecyclerView;
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_redeem_status).performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }
}
