/*
 * Uploads snapshots of the fragment's six sensor strings, plus its page view count, once the
 * sensor listeners have filled every string. Each tick, and onFinish once more, checks that all
 * six are non-empty and that the upload count is below the maximum. It then disposes any pending
 * upload, builds signed parameters and posts them. A successful response increments the count and
 * clears all six strings, so the listeners capture fresh readings. A failure leaves the strings
 * set, so a later tick posts them again, and the failure is reported through the fragment.
 */
package offerwall.sdk.internal.core.base;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import net.youmi.overseas.android.base.YoumiBaseFragment;

import offerwall.sdk.core.base.net.BaseResponse;
import app.util.SdkUtils;

public class ReportTimer extends CountDownTimer {

    public final YoumiBaseFragment fragment;

    /**
     * Both values go straight to CountDownTimer, which calls onTick every countDownInterval and
     * onFinish once millisInFuture has elapsed.
     */
    public ReportTimer(YoumiBaseFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Any empty string means a listener has not captured its reading since the last successful
        // upload, so this tick does nothing.
        if (!TextUtils.isEmpty(fragment.accelerometer) && !TextUtils.isEmpty(fragment.gyroscope)
                && !TextUtils.isEmpty(fragment.light) && !TextUtils.isEmpty(fragment.magneticField)
                && !TextUtils.isEmpty(fragment.orientation) && !TextUtils.isEmpty(fragment.rotationVector)) {
            // e.g. with maxUploadCount 3, uploadCount is 3 after three successes, and every later
            // tick returns here.
            if (fragment.uploadCount >= fragment.maxUploadCount) {
                return;
            }
            // Disposing the earlier request keeps at most one upload in flight, and its callbacks
            // no longer run. A slow response therefore cannot clear readings after a newer request
            // has started.
            if (fragment.uploadSubscription != null) {
                fragment.uploadSubscription.dispose();
                fragment.uploadSubscription = null;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("coordinate", fragment.accelerometer);
            map.put("angle", fragment.gyroscope);
            map.put("light", fragment.light);
            map.put("magnetic_field", fragment.magneticField);
            map.put("orientation", fragment.orientation);
            map.put("rotation_vector", fragment.rotationVector);
            map.put("page_view", String.valueOf(fragment.pageView));
            // The signed map replaces the local one. It is both sent and kept for the error
            // report.
            map = SdkUtils.buildSignedParams(map);
            // A separate local is needed because map is reassigned, and a lambda can capture only
            // effectively final locals.
            HashMap finalMap = map;
            fragment.uploadSubscription = SdkUtils.getApiService().uploadSnap(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> onTickUploaded(apiResult), throwable -> reportTickError(finalMap, throwable));
        }
    }

    /**
     * 记录传感器上传异常
     */
    public final void reportTickError(HashMap finalMap, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Logs the failed request's parameters as JSON together with the throwable's message. The
        // strings stay filled, so a later tick retries.
        fragment.reportError("/v1/dev/snap", new Gson().toJson(finalMap), throwable.getMessage());
    }

    public final void onTickUploaded(BaseResponse apiResult) throws Exception {
        // Runs on the main thread because of observeOn. The response content is not checked, so
        // any delivered response counts toward maxUploadCount.
        fragment.uploadCount++;
        // Emptying the strings lets each listener store its next reading, and each listener then
        // triggers uploadSensorData again.
        fragment.accelerometer = "";
        fragment.gyroscope = "";
        fragment.light = "";
        fragment.magneticField = "";
        fragment.orientation = "";
        fragment.rotationVector = "";
    }

    @Override
    public void onFinish() {
        // cancel stops further ticks. onFinish then performs the same upload check one last time.
        cancel();
        if (!TextUtils.isEmpty(fragment.accelerometer) && !TextUtils.isEmpty(fragment.gyroscope)
                && !TextUtils.isEmpty(fragment.light) && !TextUtils.isEmpty(fragment.magneticField)
                && !TextUtils.isEmpty(fragment.orientation) && !TextUtils.isEmpty(fragment.rotationVector)) {
            // Same cap as in onTick. Once uploadCount reaches maxUploadCount, the final upload is
            // skipped.
            if (fragment.uploadCount >= fragment.maxUploadCount) {
                return;
            }
            if (fragment.uploadSubscription != null) {
                fragment.uploadSubscription.dispose();
                fragment.uploadSubscription = null;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("coordinate", fragment.accelerometer);
            map.put("angle", fragment.gyroscope);
            map.put("light", fragment.light);
            map.put("magnetic_field", fragment.magneticField);
            map.put("orientation", fragment.orientation);
            map.put("rotation_vector", fragment.rotationVector);
            map.put("page_view", String.valueOf(fragment.pageView));
            map = SdkUtils.buildSignedParams(map);
            HashMap finalMap = map;
            // Replaces any tick upload disposed just above, so only this final request can still
            // complete.
            fragment.uploadSubscription = SdkUtils.getApiService().uploadSnap(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> onFinishUploaded(apiResult), throwable -> reportFinishError(finalMap, throwable));
        }
    }

    /**
     * 记录传感器上传异常
     */
    public final void reportFinishError(HashMap finalMap, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Same reporting as reportTickError, for the upload started in onFinish.
        fragment.reportError("/v1/dev/snap", new Gson().toJson(finalMap), throwable.getMessage());
    }

    public final void onFinishUploaded(BaseResponse apiResult) throws Exception {
        // Same reset as onTickUploaded. It counts the final upload and frees all six slots.
        fragment.uploadCount++;
        fragment.accelerometer = "";
        fragment.gyroscope = "";
        fragment.light = "";
        fragment.magneticField = "";
        fragment.orientation = "";
        fragment.rotationVector = "";
    }
}
