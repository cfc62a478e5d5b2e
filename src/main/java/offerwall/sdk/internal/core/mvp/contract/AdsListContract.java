package offerwall.sdk.internal.core.mvp.contract;

/**
 * 任务列表的 Presenter
 */
public interface AdsListContract {
}
