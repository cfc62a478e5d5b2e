package net.youmi.overseas.android.base;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.util.SdkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.youmi.overseas.android.R;
import net.youmi.overseas.android.ui.fragment.YoumiAdsListFragment;
import net.youmi.overseas.android.view.YoumiEmptyView;
import sdk.offerwall.core.internal.dialog.DisableDevModeDialog;
import offerwall.sdk.core.internal.SdkConfig;
import sdk.offerwall.core.internal.dialog.LoadingDialog;
import sdk.offerwall.core.internal.dialog.VpnCheckDialog;
import offerwall.sdk.internal.core.mvp.presenter.AdsListPresenter;

/**
 * 积分墙页面基类：布局、状态栏、提示、加载框、网络错误页、开发者模式检测、设备传感器快照
 */
public abstract class YoumiBaseActivity extends AppCompatActivity {

    public Context context;
    public LoadingDialog loadingDialog;
    public int statusBarMode;
    public int sensorType;
    public Disposable snapDisposable;
    private SensorEventListener snapListener;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initData() {
    }

    public void initPresenter() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        initViews();
        initData();
        initPresenter();
    }

    /**
     * 状态栏：4 为有颜色的标题栏（浅色图标），其余为浅色背景（深色图标）
     */
    public void setupStatusBar(int mode) {
        statusBarMode = mode;
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(mode == 4 ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    public void showDebugMode() {
        showMessage(R.string.youmi_debug_mode);
    }

    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 网络错误：全屏错误页，点击后重新加载
     */
    public void retryLoad() {
        closeLoading();
        YoumiEmptyView emptyView = findViewById(R.id.empty_view);
        if (emptyView == null || isDestroyed()) {
            return;
        }
        emptyView.setListStatusImg(R.mipmap.ic_error);
        emptyView.setListStatusContent(getString(R.string.youmi_common_no_network));
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            emptyView.setVisibility(View.GONE);
            initPresenter();
        });
    }

    /**
     * 重新加载任务列表第一页
     */
    public void loadTaskList() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof YoumiAdsListFragment && fragment.isAdded()) {
                YoumiAdsListFragment list = (YoumiAdsListFragment) fragment;
                list.pageIndex = 1;
                ((AdsListPresenter) list.presenter).loadPage(1);
            }
        }
    }

    /**
     * 开启了开发者模式时提示关闭
     */
    public void showDeveloperDialog() {
        if (Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
                && !isFinishing()) {
            new DisableDevModeDialog(this).show();
        }
    }

    /**
     * 配置要求检测时，开着 VPN 或代理则拦截
     */
    public void checkVpnProxy() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkCapabilities network = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean vpn = network != null && network.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        boolean proxy = !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
        if (((SdkConfig.getInstance().isCheckVpn && vpn) || (SdkConfig.getInstance().isCheckProxy && proxy)) && !isFinishing()) {
            new VpnCheckDialog(this).show();
        }
    }

    /**
     * 采集一次各传感器的读数并上报设备快照（/v1/dev/snap）
     */
    public void collectDevSnap() {
        SensorManager manager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (manager == null) {
            return;
        }
        final HashMap<Integer, String> keys = new HashMap<>();
        keys.put(Sensor.TYPE_ACCELEROMETER, "coordinate");
        keys.put(Sensor.TYPE_GYROSCOPE, "angle");
        keys.put(Sensor.TYPE_LIGHT, "light");
        keys.put(Sensor.TYPE_MAGNETIC_FIELD, "magnetic_field");
        keys.put(Sensor.TYPE_ORIENTATION, "orientation");
        keys.put(Sensor.TYPE_ROTATION_VECTOR, "rotation_vector");
        final HashMap<String, String> values = new HashMap<>();
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                String key = keys.get(event.sensor.getType());
                if (key == null || values.containsKey(key)) {
                    return;
                }
                values.put(key, event.sensor.getType() == Sensor.TYPE_LIGHT
                        ? String.format(Locale.US, "%.2f", event.values[0])
                        : String.format(Locale.US, "%.2f,%.2f,%.2f", event.values[0], event.values[1], event.values[2]));
                if (values.size() == keys.size()) {
                    manager.unregisterListener(this);
                    values.put("page_view", String.valueOf(sensorType));
                    snapDisposable = SdkUtils.getApiService().uploadSnap(SdkUtils.buildSignedParams(values))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> response.getCode(), Throwable::printStackTrace);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        snapListener = listener;
        for (int type : new ArrayList<>(keys.keySet())) {
            Sensor sensor = manager.getDefaultSensor(type);
            if (sensor != null) {
                manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                keys.remove(type);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeLoading();
        if (snapListener != null) {
            ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(snapListener);
        }
        if (snapDisposable != null) {
            snapDisposable.dispose();
            snapDisposable = null;
        }
    }
}
