/*
 * Runs the SDK start-up network sequence and passes each result to the attached view. registerSdk
 * sends device and app attributes. On success it stores the app id, decrypted sign key, token and
 * user fields in the SdkConfig singleton, starts periodic upload and stats, then fires the locale
 * setup, config, usage, installed-apps and task-record requests. A successful config response in
 * turn triggers loadTranslate. Every request subscribes on the io scheduler, delivers on the main
 * thread and stores its subscription in the shared disposable field. Failures and non-zero
 * response codes go through reportError with the endpoint path and the sent parameters as JSON.
 */
package offerwall.sdk.core.internal.mvp.presenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.util.SdkUtils;
import offerwall.sdk.core.internal.net.support.EventManager;
import app.sdk.offers.core.util.tasks.TranslateStore;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.mvp.model.ConfigEntity;
import net.youmi.overseas.android.mvp.model.LocalStepEntity;
import net.youmi.overseas.android.mvp.model.SdkRegisterEntity;
import net.youmi.overseas.android.mvp.model.TaskListEntity;
import net.youmi.overseas.android.mvp.model.TaskRecordListEntity;
import net.youmi.overseas.android.mvp.model.TranslateEntity;
import net.youmi.overseas.android.utils.NetworkTypeEnum;

import offerwall.sdk.core.internal.stats.StatsReporter;
import offerwall.sdk.core.internal.util.DeviceChecks;
import offerwall.sdk.internal.core.base.BasePresenter;
import offerwall.sdk.core.internal.mvp.contract.SdkMvpView;
import offerwall.sdk.core.internal.mvp.contract.SdkView;
import offerwall.sdk.core.base.net.BaseResponse;
import offerwall.sdk.core.internal.SdkConfig;

/**
 * Presenter bound to SdkMvpView; the view field, isAttached, reportError, formatError and
 * checkNetworkError all come from BasePresenter.
 */
public class SdkPresenter extends BasePresenter<SdkMvpView> implements SdkView {

    // 检测 SDK 全局配置信息
    public void loadConfig() {
        // Both callbacks capture this same map, so a failure is reported with exactly the
        // parameters that were sent.
        HashMap<String, String> params = SdkUtils.buildSignedParams(null);
        disposable = SdkUtils.getApiService().getConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onConfigResult(params, response)
                        , throwable -> onConfigError(params, throwable));
    }

    /**
     * A code of 0 means success. The view is updated only while it is attached, but a non-zero
     * code is reported whether or not a view is attached.
     */
    public final void onConfigResult(HashMap params, BaseResponse response) throws Exception {
        if (response.getCode() == 0) {
            if (isAttached()) {
                // Server flags arrive as ints and only the value 1 counts as true, so 0 or 2 both
                // turn the check off.
                SdkConfig.getInstance().isCheckVpn = ((ConfigEntity) response.getData()).getIsCheckVpn() == 1;
                SdkConfig.getInstance().isCheckProxy = ((ConfigEntity) response.getData()).getIsCheckProxy() == 1;
                SdkConfig.getInstance().newUserGuidePopup = ((ConfigEntity) response.getData()).getNewUserGuidePopup();
                // isNewUser is set by the registration response, which runs before config is
                // loaded. For example, a popup flag of 1 with a new user gives showGuide true, and
                // a popup flag of 0 gives false regardless of the user.
                SdkConfig.getInstance().showGuide = SdkConfig.getInstance().newUserGuidePopup == 1 && SdkConfig.getInstance().isNewUser;
                SdkConfig.getInstance().clientCallback = ((ConfigEntity) response.getData()).getClientCallback() == 1;
                // Translations are requested only after the config has been stored and shown, so
                // they never load when the config call fails.
                view.showConfig((ConfigEntity) response.getData());
                // 拉取语言文字配置
                loadTranslate();
            }
        } else {
            reportError("/v1/config", new Gson().toJson(params), formatError(response.getCode(), response.getMessage()));
            if (isAttached()) {
                view.showConfigError(response.getCode());
            }
        }
    }

    /**
     * A transport failure here is only printed and reported. The view gets no callback, unlike a
     * non-zero response code, which calls showConfigError.
     */
    public final void onConfigError(HashMap params, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/config", new Gson().toJson(params), throwable.getMessage());
    }

    /**
     * Only delegates to the base class; any disposal of the current subscription happens there.
     */
    @Override
    public void detach() {
        super.detach();
    }

    // 上报 SDK 调用结果
    public void reportResult(int result) {
        // The numeric result is sent as a string, e.g. 3 becomes "3".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("result", String.valueOf(result));
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);
        // Errors from this call are printed but not passed to reportError, unlike the other
        // requests.
        disposable = SdkUtils.getApiService().reportResult(signedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSdkStatusResult(response)
                        , throwable -> throwable.printStackTrace());
    }

    // SDK 调用结果上报的返回数据处理
    public final void onSdkStatusResult(BaseResponse response) throws Exception {
        // Calls the view without an isAttached check, unlike most handlers in this class.
        if (response.getCode() == 0) {
            view.showStatusSuccess();
        } else {
            view.showStatusError(response.getCode());
        }
    }

    // "/v1/sdk_register"
    public void registerSdk() {
        checkNetworkError();
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", SdkConfig.getInstance().aid);
        params.put("osv", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        params.put("brand", Build.BRAND);
        params.put("device_name", DeviceChecks.getDeviceName(YoumiOffersWallSdk.getApp()));
        // A null or empty advertising id is sent as an empty string, so the key is always present.
        params.put("gaid", TextUtils.isEmpty(SdkConfig.getInstance().gaid) ? "" : SdkConfig.getInstance().gaid);
        params.put("android_id", DeviceChecks.getAndroidId(YoumiOffersWallSdk.getApp()));
        Context app = YoumiOffersWallSdk.getApp();
        // Without an application context the package name is sent as an empty string.
        params.put("package", app != null ? app.getPackageName() : "");
        params.put("third_uid", SdkConfig.getInstance().thirdUid);
        params.put("lang", Locale.getDefault().getLanguage());
        params.put("device_country", Locale.getDefault().getCountry());

        Context context = YoumiOffersWallSdk.getApp();
        String appInstallTime = "";
        try {
            // firstInstallTime is milliseconds since the epoch. Formatting in GMT makes the value
            // independent of the device time zone; for example, 0 becomes "1970-01-01 00:00:00".
            long l = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            appInstallTime = sdf.format(l);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, first_install_time is still sent, but as an empty
            // string.
            e.printStackTrace();
        }
        params.put("first_install_time", appInstallTime);

        NetworkTypeEnum networkTypeEnum = SdkUtils.getNetworkType(YoumiOffersWallSdk.getApp());
        // Any enum value not listed here, including null, falls through to "no_network".
        params.put("network", networkTypeEnum == NetworkTypeEnum.MOBILE_2G ? "2G"
                : networkTypeEnum == NetworkTypeEnum.MOBILE_3G ? "3G"
                : networkTypeEnum == NetworkTypeEnum.MOBILE_4G ? "4G"
                : networkTypeEnum == NetworkTypeEnum.MOBILE_5G ? "5G"
                : networkTypeEnum == NetworkTypeEnum.MOBILE ? "mobile"
                : networkTypeEnum == NetworkTypeEnum.WIFI ? "wifi"
                : networkTypeEnum == NetworkTypeEnum.UNKNOWN ? "unknown" : "no_network");
        // Root status is sent as "1" or "0".
        params.put("is_root", String.valueOf(DeviceChecks.isRooted() ? 1 : 0));
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);
        // The handlers receive the signed map, so error reports show the signed request.
        disposable = SdkUtils.getApiService().registerSdk(signedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSdkRegisterResult(signedParams, response)
                        , throwable -> onSdkRegisterError(signedParams, throwable));
    }

    /**
     * Registration failure shows the network error dialog, because nothing else can proceed
     * without the stored credentials.
     */
    public final void onSdkRegisterError(HashMap signedParams, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/sdk_register", new Gson().toJson(signedParams), throwable.getMessage());
        if (isAttached()) {
            view.showNetErrDialog();
        }
    }

    public final void onSdkRegisterResult(HashMap signedParams, BaseResponse response) throws Exception {
        if (response.getCode() == 0) {
            // Any exception while storing credentials or starting the follow-up calls is printed
            // and swallowed. The remaining steps after the failing one are skipped, and the view
            // is not notified.
            try {
                final SdkRegisterEntity detail = (SdkRegisterEntity) response.getData();
                SdkConfig.getInstance().appId = detail.getAppId();
                // The sign key arrives encrypted and is stored only after SdkUtils.decrypt.
                SdkConfig.getInstance().signKey = SdkUtils.decrypt(detail.getSignKey());
                SdkConfig.getInstance().token = detail.getToken();

                // A user id of 0 means no user was returned. In that case userId and isNewUser
                // keep their previous values.
                if (0 != detail.getUserId()) {
                    SdkConfig.getInstance().userId = String.valueOf(detail.getUserId());
                    SdkConfig.getInstance().isNewUser = detail.getIsNewUser() == 1;
                }

                // Background upload and stats start only after the app id, key and token are
                // stored.
                SdkUtils.schedulePeriodicUpload(YoumiOffersWallSdk.getApp());
                StatsReporter.instance.start();
                EventManager.getInstance().onRTActive();

                // sdk 使用语言信息
                loadLocaleSetup();

                // 配置信息
                loadConfig();

                // These follow-up requests are launched in sequence but run asynchronously, so
                // their responses may arrive in any order.
                reportSdkUsage();

                // 上传应用包信息
                reportInstalledApps();

                loadTaskRecords();

            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            // A non-zero code reports the error and passes both code and message to the view.
            reportError("/v1/sdk_register", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
            if (isAttached()) {
                view.showRegisterError(response.getCode(), response.getMessage());
            }
        }
    }

    /**
     * Always requests the first page: 20 items, os "2", status 1.
     */
    public void loadTaskRecords() {
        checkNetworkError();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("page_size", String.valueOf(20));
        params.put("os", "2");
        params.put("status", String.valueOf(1));
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);
        disposable = SdkUtils.getApiService().getTaskRecords(signedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onTaskRecordsResult(signedParams, response), throwable -> onTaskRecordsError(signedParams, throwable));
    }

    /**
     * A transport failure is only printed and reported; the view's task-record state is left
     * untouched.
     */
    public final void onTaskRecordsError(HashMap signedParams, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/task_records", new Gson().toJson(signedParams), throwable.getMessage());
    }

    public final void onTaskRecordsResult(HashMap signedParams, BaseResponse response) throws Exception {
        if (response.getCode() == 0) {
            if (isAttached()) {
                // The data is cast to TaskRecordListEntity, so the endpoint must return that type
                // when the code is 0.
                view.showTaskRecordList(((TaskRecordListEntity) response.getData()).getTaskEntityList());
            }
        } else {
            reportError("/v1/task_records", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
            if (isAttached()) {
                view.showTaskRecordError(response.getCode());
            }
        }
    }

    // "/v1/lang"
    public void loadTranslate() {
        // No endpoint-specific parameters; only what buildSignedParams adds is sent.
        HashMap<String, String> params = SdkUtils.buildSignedParams(null);
        disposable = SdkUtils.getApiService().getTranslate(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onTranslateResult(params, response), throwable -> onTranslateError(params, throwable));
    }

    public final void onTranslateError(HashMap signedParams, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/lang", new Gson().toJson(signedParams), throwable.getMessage());
    }

    public final void onTranslateResult(HashMap signedParams, BaseResponse response) throws Exception {
        if (response.getCode() == 0) {
            // The locale is stored and the translation persisted in TranslateStore before the view
            // is updated, so the saved copy exists even if showTranslate fails.
            SdkConfig.getInstance().locale = ((TranslateEntity) response.getData()).getLocale();

            TranslateStore.instance.saveTranslate((TranslateEntity) response.getData());
            view.showTranslate((TranslateEntity) response.getData());

        } else {
            // The view is notified before the error is reported, without an isAttached check.
            view.showTranslateError(response.getCode());
            reportError("/v1/lang", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
        }
    }

    // "/v1/yy"
    public void reportSdkUsage() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends the fixed flag sdk=1.
        params.put("sdk", "1");

        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);
        disposable = SdkUtils.getApiService().reportUsage(signedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onSdkReportResult(signedParams, response), throwable -> onSdkReportError(signedParams, throwable));
    }

    public final void onSdkReportError(HashMap signedParams, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/yy", new Gson().toJson(signedParams), throwable.getMessage());
        // A transport failure shows the network error dialog, while a non-zero response code is
        // only reported.
        if (isAttached()) {
            view.showNetErrDialog();
        }
    }

    public final void onSdkReportResult(HashMap signedParams, BaseResponse response) throws Exception {
        if (response.getCode() != 0) {
            reportError("/v1/yy", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
        }
    }


    // "/v1/popup_ads"
    public void loadPopupAds() {
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(null);
        disposable = SdkUtils.getApiService().getPopupAds(signedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onPopupAdsResult(signedParams, response), throwable -> onPopupAdsError(signedParams, throwable));
    }

    public final void onPopupAdsError(HashMap signedParams, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/popup_ads", new Gson().toJson(signedParams), throwable.getMessage());
        if (isAttached()) {
            view.showNetErrDialog();
        }
    }

    public final void onPopupAdsResult(HashMap signedParams, BaseResponse response) throws Exception {
        if (response.getCode() == 0) {
            // A success code with null data shows nothing and reports nothing.
            if (response.getData() != null && isAttached()) {
                view.showPopupAds((TaskListEntity) response.getData());
            }
        } else {
            // -6001 is not reported as an error
            if (response.getCode() != -6001) {
                reportError("/v1/popup_ads", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
            }
            if (isAttached()) {
                // The view receives every non-zero code, including -6001.
                view.showPopupAdsError(response.getCode());
            }
        }
    }

    // "/v1/popup_ads/no_reminder"
    public void loadNoReminder() {
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(null);
        // The response carries nothing used here; only failures are acted on.
        disposable = SdkUtils.getApiService().getNoReminder(signedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onNoReminderResult(signedParams, response), throwable -> onNoReminderError(signedParams, throwable));
    }

    public final void onNoReminderError(HashMap signedParams, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/popup_ads/no_reminder", new Gson().toJson(signedParams), throwable.getMessage());
    }

    public final void onNoReminderResult(HashMap signedParams, BaseResponse response) throws Exception {
        // On success nothing else happens; only a non-zero code is reported.
        if (response.getCode() != 0) {
            reportError("/v1/popup_ads/no_reminder", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
        }
    }

    // "/v1/p"
    public void reportInstalledApps() {
        HashMap<String, String> params = new HashMap<>();

        // The cast below requires getInstalledPackages to return an ArrayList; any other List type
        // throws ClassCastException.
        List<String> pkgList = SdkUtils.getInstalledPackages(YoumiOffersWallSdk.getApp());
        StringBuilder packages = new StringBuilder();
        ArrayList<String> pkgArrayList = (ArrayList<String>) pkgList;
        int size = pkgArrayList.size();
        // Joins names with commas and no trailing separator: ["a","b","c"] gives "a,b,c", and an
        // empty list gives "".
        for (int i = 0; i < size; i++) {
            if (i != size - 1) {
                packages.append(pkgArrayList.get(i)).append(",");
            } else {
                packages.append(pkgArrayList.get(i));
            }
        }
        params.put("xpkgs", packages.toString());
        // "up" carries the host app's package name next to the installed list.
        params.put("up", YoumiOffersWallSdk.getApp().getPackageName());

        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);
        disposable = SdkUtils.getApiService().reportApps(signedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onInstalledAppsResult(signedParams, response), throwable -> onInstalledAppsError(signedParams, throwable));
    }

    public final void onInstalledAppsError(HashMap signedParams, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/p", new Gson().toJson(signedParams), throwable.getMessage());
    }

    public final void onInstalledAppsResult(HashMap signedParams, BaseResponse response) throws Exception {
        if (response.getCode() != 0) {
            reportError("/v1/p", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
        }
    }

    /**
     * 拉取本地化配置（"/v1/locale_setup"）
     */
    public void loadLocaleSetup() {
        // Unlike the other requests, these parameters go out unsigned and contain only the aid.
        checkNetworkError();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("aid", SdkConfig.getInstance().aid);
        disposable = SdkUtils.getApiService().getLocaleSetup(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onLocaleSetupResult(params, response), throwable -> onLocaleSetupError(params, throwable));
    }

    public final void onLocaleSetupResult(HashMap params, BaseResponse localStepEntityApiResponse) throws Exception {
        if (localStepEntityApiResponse.getCode() == 0) {
            LocalStepEntity entity = (LocalStepEntity) localStepEntityApiResponse.getData();
            // Currency name and the browser flag are cached in SdkConfig before the view is
            // touched, so they are set even when no view is attached.
            SdkConfig.getInstance().currencyName = entity.getCurrencyName();
            SdkConfig.getInstance();
            entity.getCurrencyNameSingle();
            // Only 1 enables opening in the browser; any other value disables it.
            SdkConfig.getInstance().openWithBrowser = entity.getOpenWithBrowser() == 1;
            if (isAttached()) {
                // The three display values come from the same response entity, re-read from the
                // response each time.
                view.showCurrencyName(((LocalStepEntity) localStepEntityApiResponse.getData()).getCurrencyName());
                view.showCustomerServiceUrl(((LocalStepEntity) localStepEntityApiResponse.getData()).getCustomerServiceUrl());
                view.showUserAgreementUrl(((LocalStepEntity) localStepEntityApiResponse.getData()).getUserAgreementUrl());
            }
        } else {
            // A non-zero code is reported with the unsigned parameters, and the code is passed to
            // the view.
            reportError("/v1/locale_setup", new Gson().toJson(params), formatError(localStepEntityApiResponse.getCode(), localStepEntityApiResponse.getMessage()));
            if (isAttached()) {
                view.showLocaleSetupError(localStepEntityApiResponse.getCode());
            }
        }
    }

    /**
     * A transport failure shows the network error dialog rather than showLocaleSetupError.
     */
    public final void onLocaleSetupError(HashMap params, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        reportError("/v1/locale_setup", new Gson().toJson(params), throwable.getMessage());
        if (isAttached()) {
            view.showNetErrDialog();
        }
    }
}
