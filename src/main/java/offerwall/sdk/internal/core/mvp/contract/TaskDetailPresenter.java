package offerwall.sdk.internal.core.mvp.contract;

/**
 * 任务详情的 Presenter
 */
public interface TaskDetailPresenter {
}
