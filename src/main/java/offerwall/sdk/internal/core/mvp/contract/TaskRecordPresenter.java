package offerwall.sdk.internal.core.mvp.contract;

/**
 * 任务记录的 Presenter
 */
public interface TaskRecordPresenter {
}
