/*
 * Base for presenters that holds a view reference and one network disposable, and detach clears
 * both. reportError sends an error record built from the configured app and user ids.
 * checkNetworkError shows the view's network error dialog only when the device is offline and a
 * view is attached.
 */
package offerwall.sdk.internal.core.base;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.mvp.model.ErrorRecordEntity;
import net.youmi.overseas.android.utils.NetworkTypeEnum;

import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.core.base.net.BaseResponse;
import app.util.SdkUtils;

/**
 * Present层基类
 */
public class BasePresenter<V extends BaseView> {
    public Disposable disposable;//网络请求
    public V view;//view引用

    /**
     * 上传错误记录
     */
    public void reportError(String url, String params, String errMsg) {
        try {
            // A blank id becomes 0. A non-numeric id throws NumberFormatException, which the outer
            // catch absorbs, so no report is sent.
            long appId = !TextUtils.isEmpty(SdkConfig.getInstance().appId) ? Long.parseLong(SdkConfig.getInstance().appId) : 0;
            long uid = !TextUtils.isEmpty(SdkConfig.getInstance().userId) ? Long.parseLong(SdkConfig.getInstance().userId) : 0;
            ErrorRecordEntity entity = new ErrorRecordEntity(appId, uid, url, params, errMsg);
            // Kept in disposable so detach can cancel it. The request runs on the IO scheduler and
            // its result arrives on the main thread.
            disposable = SdkUtils.getApiService().reportError(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BasePresenter::runAction, throwable -> throwable.printStackTrace());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runAction(BaseResponse apiResult) throws Exception {
        // Success handler for reportError. It only reads the response code.
        apiResult.getCode();
    }

    /**
     * 释放网络请求、解绑view
     */
    public void detach() {
        // Clearing the view first makes isAttached false, so checkNetworkError stops calling into
        // it.
        view = null;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public String formatError(int code, String msg) {
        // e.g. code 404 and msg "not found" give "errCode = 404，msg = not found", with a
        // full-width comma.
        return "errCode = " + code + "，msg = " + msg;
    }

    /**
     * 检测网络
     */
    public void checkNetworkError() {
        NetworkTypeEnum networkType = SdkUtils.getNetworkType(
                YoumiOffersWallSdk.getApp());
        // The empty branch covers an available network or no attached view. The dialog needs both
        // offline and attached.
        if (networkType != NetworkTypeEnum.NO_NETWORK || !isAttached()) {

        } else {
            view.showNetErrDialog();
        }
    }

    /**
     * Presenter是否绑定了View
     *
     * @return true/false
     */
    public boolean isAttached() {
        return view != null;
    }
}
