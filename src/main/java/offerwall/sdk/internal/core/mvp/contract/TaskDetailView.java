package offerwall.sdk.internal.core.mvp.contract;

import net.youmi.overseas.android.mvp.model.TaskDetailEntity;
import offerwall.sdk.internal.core.base.BaseView;

/**
 * 任务详情的 View
 */
public interface TaskDetailView extends AdPointView {
    void showTaskDetail(TaskDetailEntity detail);

    void onDetailError(String msg);

    void onClaimError(String msg);

    void onStepAction() throws Exception;

    void onAdDismissed(int showCount);

    void onAdLoadingDone(int showCount);
}
