package offerwall.sdk.internal.core.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;

import app.util.SdkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import offers.wall.sdk.core.api.report.EventReporter;
import offerwall.sdk.core.base.db.entity.EventDataRecord;
import offerwall.sdk.core.base.net.BaseResponse;
import offerwall.sdk.core.internal.SdkConfig;
import net.youmi.overseas.android.mvp.model.TaskListEntity;
import offerwall.sdk.internal.core.base.AdPointPresenter;
import offerwall.sdk.internal.core.mvp.contract.AdsListContract;
import offerwall.sdk.internal.core.mvp.contract.AdsListView;

/**
 * 任务列表：分页加载（/v1/ads）、待领取积分（/v1/ad/success）、访问事件
 */
public class AdsListPresenter extends AdPointPresenter<AdsListView> implements AdsListContract {

    public static final int PAGE_SIZE = 20;
    public static final int EVENT_VISIT = 1;

    public void loadPage(int page) {
        checkNetworkError();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(PAGE_SIZE));
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);
        disposable = SdkUtils.getApiService().getAds(signedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPageResult(signedParams, response), throwable -> onPageError(signedParams, throwable));
    }

    public final void onPageResult(HashMap<String, String> params, BaseResponse<TaskListEntity> response) {
        if (response.getCode() == 0 && response.getData() != null) {
            if (isAttached()) {
                view.showTaskListSuccess(response.getData().getTaskEntityList());
            }
        } else {
            if (response.getCode() != -1300) {
                reportError("/v1/ads", new Gson().toJson(params), formatError(response.getCode(), response.getMessage()));
            }
            if (isAttached()) {
                view.showTaskListError(response.getCode(), response.getMessage());
            }
        }
    }

    public final void onPageError(HashMap<String, String> params, Throwable throwable) {
        throwable.printStackTrace();
        reportError("/v1/ads", new Gson().toJson(params), throwable.getMessage());
        if (isAttached()) {
            view.showNetErrDialog();
        }
    }

    /**
     * 列表加载后查询待领取的积分
     */
    public void onListLoaded() {
        requestAdPoint();
    }

    /**
     * 记录一次任务列表的访问
     */
    public void reportVisit(String userId, String appKey, String date) {
        EventDataRecord record = new EventDataRecord();
        record.aid = TextUtils.isEmpty(SdkConfig.getInstance().appId) ? 0 : Long.parseLong(SdkConfig.getInstance().appId);
        record.event = EVENT_VISIT;
        record.eventTime = date;
        EventReporter.getInstance().saveEvent(userId, record);
    }
}
