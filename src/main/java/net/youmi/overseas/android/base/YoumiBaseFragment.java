/*
 * Sets up a shared base for fragments that gather readings from six device sensors, send them to
 * the API once, and report errors. onCreateView inflates the subclass layout, and onViewCreated
 * then runs initViews followed by initData. Subclasses fill the public manager, sensor, listener
 * and reading fields, and onDestroyView unregisters each listener whose manager is set and cancels
 * the timer. reportError and uploadSensorData share uploadSubscription, so starting a sensor
 * upload disposes any request still running, including an error report.
 */
package net.youmi.overseas.android.base;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import net.youmi.overseas.android.mvp.model.ErrorRecordEntity;

import offerwall.sdk.core.internal.SdkConfig;
import app.util.SdkUtils;
import offerwall.sdk.core.base.net.BaseResponse;

public abstract class YoumiBaseFragment extends Fragment {

    /**
     * onDestroyView unregisters and nulls a manager only when it is non-null, so a manager left
     * unset skips that sensor. The matching sensor and listener fields are passed with it.
     */
    public SensorManager accelerometerManager;
    public SensorManager gyroscopeManager;
    public SensorManager lightManager;
    public SensorManager magneticFieldManager;
    public SensorManager orientationManager;
    public SensorManager rotationVectorManager;

    public Sensor accelerometerSensor;
    public Sensor gyroscopeSensor;
    public Sensor lightSensor;
    public Sensor magneticFieldSensor;
    public Sensor orientationSensor;
    public Sensor rotationVectorSensor;

    public SensorEventListener accelerometerListener;
    public SensorEventListener gyroscopeListener;
    public SensorEventListener lightListener;
    public SensorEventListener magneticFieldListener;
    public SensorEventListener orientationListener;
    public SensorEventListener rotationVectorListener;

    public Disposable uploadSubscription;
    /**
     * Sent as the page_view parameter, as a decimal string.
     */
    public int pageView = 0;
    public CountDownTimer countDownTimer;
    public String accelerometer = "";
    public String gyroscope = "";
    public String light = "";
    public String magneticField = "";
    public String orientation = "";
    public String rotationVector = "";
    /**
     * Together with uploadCount and submitted, this caps uploads. With the defaults 1 and 0, the
     * first successful upload raises uploadCount to 1, and every later call then returns early.
     */
    public int maxUploadCount = 1;
    public int uploadCount = 0;
    public boolean submitted = false;

    public abstract int getLayoutId();

    public abstract void initViews(View layout);

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing null as the root returns the view unattached, and the Fragment adds it to the
        // container itself.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling each manager after unregistering keeps a second onDestroyView from unregistering
        // the same listener again.
        if (null != accelerometerManager) {
            accelerometerManager.unregisterListener(accelerometerListener, accelerometerSensor);
            accelerometerManager = null;
        }
        if (null != gyroscopeManager) {
            gyroscopeManager.unregisterListener(gyroscopeListener, gyroscopeSensor);
            gyroscopeManager = null;
        }
        if (null != lightManager) {
            lightManager.unregisterListener(lightListener, lightSensor);
            lightManager = null;
        }
        if (null != magneticFieldManager) {
            magneticFieldManager.unregisterListener(magneticFieldListener, magneticFieldSensor);
            magneticFieldManager = null;
        }
        if (null != orientationManager) {
            orientationManager.unregisterListener(orientationListener, orientationSensor);
            orientationManager = null;
        }
        if (null != rotationVectorManager) {
            rotationVectorManager.unregisterListener(rotationVectorListener, rotationVectorSensor);
            rotationVectorManager = null;
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before initData, so data setup can use the views the subclass has just
        // bound.
        initViews(view);
        initData();
    }

    public final void reportError(String status, String csession, String msg) {
        try {
            // An empty appId or userId is sent as 0. A non-numeric one throws
            // NumberFormatException, which is caught below, so no report is sent.
            long appId = !TextUtils.isEmpty(SdkConfig.getInstance().appId) ? Long.parseLong(SdkConfig.getInstance().appId) : 0;
            long userId = !TextUtils.isEmpty(SdkConfig.getInstance().userId) ? Long.parseLong(SdkConfig.getInstance().userId) : 0;
            ErrorRecordEntity entity = new ErrorRecordEntity(appId, userId, status, csession, msg);
            // The request runs on the io scheduler and its result is delivered on the main thread.
            // The new Disposable replaces whatever uploadSubscription held without disposing it.
            uploadSubscription = SdkUtils.getApiService().reportError(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(YoumiBaseFragment::handleResponse, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success consumer for reportError; it reads the response code and does nothing further with
     * it.
     */
    public static void handleResponse(BaseResponse data) throws Exception {
        data.getCode();
    }

    // Uploads the collected sensor readings once every value is present and the upload limit is not reached
    public final void uploadSensorData() {
        // A failed upload leaves submitted false and the readings in place, so the next call
        // passes this check and sends the same values again.
        if (TextUtils.isEmpty(accelerometer) ||
                TextUtils.isEmpty(gyroscope) ||
                TextUtils.isEmpty(light) ||
                TextUtils.isEmpty(magneticField) ||
                TextUtils.isEmpty(orientation) ||
                TextUtils.isEmpty(rotationVector) ||
                submitted ||
                uploadCount >= maxUploadCount
        ) {
            return;
        }
        // Cancels any in-flight request held here, which may be a pending error report rather than
        // an earlier upload.
        if (null != uploadSubscription) {
            uploadSubscription.dispose();
            uploadSubscription = null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("coordinate", accelerometer);
        params.put("angle", gyroscope);
        params.put("light", light);
        params.put("magnetic_field", magneticField);
        params.put("orientation", orientation);
        params.put("rotation_vector", rotationVector);
        params.put("page_view", String.valueOf(pageView));
        // The map returned by buildSignedParams is the one sent, so signing must happen after
        // every key is added.
        params = SdkUtils.buildSignedParams(params);

        uploadSubscription = SdkUtils.getApiService().uploadSnap(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Clearing the readings and setting submitted means only this first successful
                    // response counts.
                    uploadCount++;
                    accelerometer = "";
                    gyroscope = "";
                    light = "";
                    magneticField = "";
                    orientation = "";
                    rotationVector = "";
                    submitted = true;
                }, e -> e.printStackTrace());
    }
}
