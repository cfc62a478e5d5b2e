package offerwall.sdk.internal.core.page;

import android.app.Activity;

import net.youmi.overseas.android.ui.adapter.UnfinishedTaskAdapter;

/**
 * 未完成任务列表的回调：持有弹窗所在的 Activity
 */
public class AdapterCallbackImpl implements UnfinishedTaskAdapter.AdapterCallback {
    public final Activity activity;

    public AdapterCallbackImpl(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
