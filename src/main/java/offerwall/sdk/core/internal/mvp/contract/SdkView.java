package offerwall.sdk.core.internal.mvp.contract;

/**
 * 积分墙主页的 Presenter
 */
public interface SdkView {
}
