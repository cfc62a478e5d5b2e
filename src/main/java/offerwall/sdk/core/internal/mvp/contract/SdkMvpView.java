package offerwall.sdk.core.internal.mvp.contract;

import java.util.List;

import net.youmi.overseas.android.mvp.model.ConfigEntity;
import net.youmi.overseas.android.mvp.model.TaskListEntity;
import net.youmi.overseas.android.mvp.model.TaskRecordEntity;
import net.youmi.overseas.android.mvp.model.TranslateEntity;
import offerwall.sdk.internal.core.base.BaseView;

/**
 * 积分墙主页的 View
 */
public interface SdkMvpView extends BaseView {
    void showConfig(ConfigEntity config);

    void showConfigError(int code);

    void showStatusSuccess();

    void showStatusError(int code);

    void showRegisterError(int code, String msg);

    void showTaskRecordList(List<TaskRecordEntity> records);

    void showTaskRecordError(int code);

    void showTranslate(TranslateEntity translate);

    void showTranslateError(int code);

    void showPopupAds(TaskListEntity tasks);

    void showPopupAdsError(int code);

    void showCurrencyName(String currencyName);

    void showCustomerServiceUrl(String url);

    void showUserAgreementUrl(String url);

    void showLocaleSetupError(int code);
}
