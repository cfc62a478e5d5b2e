package offerwall.sdk.internal.core.mvp.contract;

import java.util.List;

import net.youmi.overseas.android.mvp.model.TaskRecordEntity;
import offerwall.sdk.internal.core.base.BaseView;

/**
 * 任务记录的 View
 */
public interface TaskRecordView extends BaseView {
    void showTaskRecordListSuccess(List<TaskRecordEntity> list);

    void showTaskRecordListError(int errCode);
}
