/*
 * Loads one page of task records for a given page index and status and passes the list or an error
 * code to TaskRecordView. Results arrive on the main thread, and the subscription is kept in the
 * shared disposable field.
 */
package offerwall.sdk.internal.core.mvp.presenter;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.util.SdkUtils;
import offerwall.sdk.internal.core.base.BasePresenter;
import offerwall.sdk.internal.core.mvp.contract.TaskRecordPresenter;
import offerwall.sdk.internal.core.mvp.contract.TaskRecordView;

public class TaskRecordPresenterImpl extends BasePresenter<TaskRecordView> implements TaskRecordPresenter {

    /**
     * index is sent unchanged as the page number with a fixed size of 20. For example, index 2 and
     * useStatus 1 send page=2, page_size=20, os=2, status=1.
     */
    public void loadTaskRecords(int index, int useStatus) {
        checkNetworkError();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(index));
        params.put("page_size", String.valueOf(20));
        params.put("os", "2");
        params.put("status", String.valueOf(useStatus));
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(params);

        disposable = SdkUtils.getApiService().getTaskRecords(signedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskRecordListEntityApiResponse -> {
                    if (taskRecordListEntityApiResponse.getCode() == 0) {
                        if (isAttached()) {
                            // Here the response type already yields the list without a cast.
                            view.showTaskRecordListSuccess(taskRecordListEntityApiResponse.getData().getTaskEntityList());
                        }
                    } else {
                        // A non-zero code is reported with the signed parameters and forwarded to
                        // the view.
                        reportError("/v1/task_records", new Gson().toJson(signedParams), formatError(taskRecordListEntityApiResponse.getCode(), taskRecordListEntityApiResponse.getMessage()));
                        if (isAttached()) {
                            view.showTaskRecordListError(taskRecordListEntityApiResponse.getCode());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    reportError("/v1/task_records", new Gson().toJson(signedParams), throwable.getMessage());
                    if (isAttached()) {
                        // Transport failures reach the view as code -1, through the same callback
                        // used for server error codes.
                        view.showTaskRecordListError(-1);
                    }
                });

    }
}
