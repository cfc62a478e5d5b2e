package app.sdk.offers.core.util.tasks;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.core.base.net.BaseResponse;
import app.util.SdkUtils;
import net.youmi.overseas.android.mvp.model.ErrorRecordEntity;

public class ErrorRecordReporter {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Disposable disposable;

    public ErrorRecordReporter() {
    }

    public final void cancel(BaseResponse result) throws Exception {
        result.getCode();
        disposable.dispose();
        disposable = null;
    }

    public void report(String scene, String followingSteps, String result) {
        try {
            long appId = TextUtils.isEmpty(SdkConfig.getInstance().appId) ? 0 : Long.parseLong(SdkConfig.getInstance().appId);
            long userId = TextUtils.isEmpty(SdkConfig.getInstance().userId) ? 0 : Long.parseLong(SdkConfig.getInstance().userId);
            ErrorRecordEntity errorRecord = new ErrorRecordEntity(appId, userId, scene, followingSteps, result);
            disposable = SdkUtils.getApiService().reportError(errorRecord)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::cancel, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
