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
import offerwall.sdk.internal.core.base.AdPointPresenter;
import offerwall.sdk.internal.core.mvp.contract.TaskDetailPresenter;
import offerwall.sdk.internal.core.mvp.contract.TaskDetailView;

/**
 * 任务详情：详情（/v1/ads/detail）、领取步骤（/v1/ads/steps/start）、待领取积分（/v1/ad/success）、任务状态事件
 */
public class TaskDetailPresenterImpl extends AdPointPresenter<TaskDetailView> implements TaskDetailPresenter {

    public static final int EVENT_TASK_STATE = 2;

    public void loadTaskDetail(long oid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", String.valueOf(oid));
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);
        disposable = SdkUtils.getApiService().getAdDetail(signedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isAttached()) {
                        return;
                    }
                    if (response.getCode() == 0 && response.getData() != null) {
                        view.showTaskDetail(response.getData());
                    } else {
                        reportError("/v1/ads/detail", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
                        view.onDetailError(response.getMessage());
                    }
                }, throwable -> {
                    reportError("/v1/ads/detail", new Gson().toJson(signedParams), throwable.getMessage());
                    if (isAttached()) {
                        view.onDetailError(throwable.getMessage());
                    }
                });
    }

    public void claimStep(long oid, long stepId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", String.valueOf(oid));
        params.put("step_id", String.valueOf(stepId));
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);
        disposable = SdkUtils.getApiService().startAdSteps(signedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isAttached()) {
                        return;
                    }
                    if (response.getCode() == 0) {
                        view.onStepAction();
                    } else {
                        reportError("/v1/ads/steps/start", new Gson().toJson(signedParams), formatError(response.getCode(), response.getMessage()));
                        view.onClaimError(response.getMessage());
                    }
                }, throwable -> {
                    reportError("/v1/ads/steps/start", new Gson().toJson(signedParams), throwable.getMessage());
                    if (isAttached()) {
                        view.onClaimError(throwable.getMessage());
                    }
                });
    }

    /**
     * 记录打开任务详情的事件
     */
    public void reportTaskState(String appId, String appKey, long oid, int fromType, String pkg, String date) {
        EventDataRecord record = new EventDataRecord();
        record.aid = TextUtils.isEmpty(appId) ? 0 : Long.parseLong(appId);
        record.oid = oid;
        record.eventFrom = fromType;
        record.event = EVENT_TASK_STATE;
        record.pkg = pkg;
        record.eventTime = date;
        EventReporter.getInstance().saveEvent(SdkConfig.getInstance().userId, record);
    }
}
