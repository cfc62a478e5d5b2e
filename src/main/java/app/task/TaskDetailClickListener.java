/*
 * Handles a tap on an unfinished task item by opening the task detail screen for that task's id,
 * passing 2 as the third argument. The activity comes from the adapter's callback, and nothing
 * happens while that callback is null.
 */
package app.task;

import android.view.View;

import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;
import net.youmi.overseas.android.ui.adapter.UnfinishedTaskAdapter;

import offerwall.sdk.internal.core.page.AdapterCallbackImpl;

/**
 * 任务详情跳转的监听
 */
public class TaskDetailClickListener implements View.OnClickListener {
    public final UnfinishedTaskAdapter adapter;
    public final TaskEntity task;

    public TaskDetailClickListener(UnfinishedTaskAdapter unfinishedTaskAdapter, TaskEntity entity) {
        this.adapter = unfinishedTaskAdapter;
        this.task = entity;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so a callback set or cleared after construction
        // still takes effect. The cast requires it to be an AdapterCallbackImpl.
        UnfinishedTaskAdapter.AdapterCallback callback = adapter.callback;
        if (callback != null) {
            long taskId = task.getId();
            YoumiTaskDetailActivity.start(((AdapterCallbackImpl) callback).getActivity(), taskId, 2);
        }
    }
}
