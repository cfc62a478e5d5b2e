package offerwall.sdk.internal.core.base;

/**
 * View 层基类
 */
public interface BaseView {
    void showNetErrDialog();
}
