package net.youmi.overseas.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oh.cash.host.Host;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.Wall;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Date;

import server.youmi.YoumiServer;

/** The Record entry: ongoing and rewarded tasks, page by page, each opening its task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = com.oh.cash.host.ShadowAdvertisingIdClient.class)
public class TaskRecordsTest {
    private YoumiServer server;
    private ActivityController<YoumiOffersWallActivity> controller;

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void recordsShowByStatusPageByPageAndOpenTheirTask() throws Exception {
        server = Wall.server();
        server.config.put("newUserGuidePopup", 0);
        controller = Wall.open("u-42");
        assertTrue(Host.waitFor(() -> !server.users.isEmpty()));
        YoumiServer.User user = server.users.values().iterator().next();
        int ongoing = 0;
        for (YoumiServer.Offer offer : server.offers) {
            long step = offer.steps.get(0).id;
            user.claimed.put(step, new Date());
            if (offer.steps.get(0).payoutType == 1) {
                user.finished.put(step, new Date());
            } else {
                ongoing++;
            }
        }
        assertEquals(30, ongoing);
        controller.pause().stop().destroy();
        controller = Wall.open("u-42");
        YoumiOffersWallActivity wall = controller.get();
        assertTrue(Host.waitFor(() -> wall.adsListFragment != null && wall.adsListFragment.tasks.size() == 20));
        wall.recordNav.performClick();
        assertTrue(Host.waitFor(() -> wall.taskRecordFragment != null && wall.taskRecordFragment.pages != null && wall.taskRecordFragment.pages.get(0).records.size() == 20));
        YoumiUserTaskRecordListFragment ongoingPage = wall.taskRecordFragment.pages.get(0);
        RecyclerView list = ongoingPage.getView().findViewById(R.id.rv_task_record);
        list.smoothScrollToPosition(20);
        assertTrue(Host.waitFor(() -> ongoingPage.records.size() == 30));
        assertEquals("Offer 2", ongoingPage.records.get(0).getName());

        wall.taskRecordFragment.rewardedTab.performClick();
        YoumiUserTaskRecordListFragment rewardedPage = wall.taskRecordFragment.pages.get(1);
        assertTrue(Host.waitFor(() -> rewardedPage.records.size() == 15 && rewardedPage.recyclerView.findViewHolderForAdapterPosition(0) != null));
        RecyclerView.ViewHolder first = rewardedPage.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("+50", ((TextView) first.itemView.findViewById(R.id.tv_record_point)).getText().toString());
        first.itemView.performClick();
        Intent detail = shadowOf(wall).getNextStartedActivity();
        assertEquals(YoumiTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001L, detail.getLongExtra("oid", 0));
        assertEquals(3, detail.getIntExtra("fromType", 0));
    }
}
