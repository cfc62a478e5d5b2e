package offerwall.sdk.internal.core.mvp.contract;

import java.util.List;

import net.youmi.overseas.android.mvp.model.TaskEntity;
import offerwall.sdk.internal.core.base.BaseView;

/**
 * 任务列表的 View
 */
public interface AdsListView extends AdPointView {
    void showTaskListSuccess(List<TaskEntity> list);

    void showTaskListError(int errorCode, String errorMsg);

    void loadAntiCheating(String url);
}
