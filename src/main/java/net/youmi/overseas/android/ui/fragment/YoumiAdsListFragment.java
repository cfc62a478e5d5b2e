/*
 * Shows a paged, pull-to-refresh list of offer tasks. Pages load through an AdsListPresenter, and
 * its callbacks become list updates or an empty or error notice on the hosting
 * YoumiOffersWallActivity. pageIndex is the shared cursor: refresh and a RESULT_OK activity result
 * reset it to 1, and scrolling to the end while the adapter's footer flag is set moves it forward.
 * The success and error callbacks read it to choose between replacing and appending. When the
 * config allows it, initData also registers six sensor listeners and starts a ReportTimer.
 * onDestroyView undoes the EventBus registration, the presenter link and the web view.
 */
package net.youmi.overseas.android.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.base.YoumiBaseFragment;
import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import net.youmi.overseas.android.mvp.model.OfferWallCallbackEntity;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import net.youmi.overseas.android.ui.activity.YoumiReceivePointDialog;
import net.youmi.overseas.android.ui.adapter.TaskAdapter;
import net.youmi.overseas.android.utils.NetworkTypeEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.offerwall.core.internal.dialog.TaskGuideDialog;
import offerwall.sdk.internal.core.mvp.contract.AdsListContract;
import offerwall.sdk.internal.core.mvp.contract.AdsListView;
import offerwall.sdk.internal.core.mvp.presenter.AdsListPresenter;
import offerwall.sdk.internal.core.base.AccelerometerListener;
import offerwall.sdk.internal.core.base.GyroscopeListener;
import offerwall.sdk.internal.core.base.RotationVectorListener;
import offerwall.sdk.internal.core.base.LightListener;
import offerwall.sdk.internal.core.base.MagneticFieldListener;
import offerwall.sdk.internal.core.base.OrientationListener;
import offerwall.sdk.internal.core.base.ReportTimer;
import app.util.SdkUtils;

public class YoumiAdsListFragment extends YoumiBaseFragment implements AdsListView, TaskAdapter.OnTaskClickListener {

    public RecyclerView taskList;
    public SwipeRefreshLayout refreshLayout;
    public WebView detailWebView;

    /**
     * The same list instance is handed to TaskAdapter, so clear and addAll here change what the
     * adapter shows once notifyDataSetChanged runs.
     */
    public List<TaskEntity> tasks = new ArrayList<>();
    public TaskAdapter taskAdapter;
    /**
     * A 1-based page cursor. Page 1 means a fresh load that replaces the list; any higher page
     * appends to it.
     */
    public int pageIndex = 1;
    public AdsListContract presenter;
    /**
     * Starts true because the fragment counts as shown until onHiddenChanged reports otherwise.
     * onResume reads it to skip visit reports while hidden.
     */
    public boolean isShown = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youmi_ads_list;
    }

    @Override
    public void initViews(View view) {
        taskList = view.findViewById(R.id.rv_task);
        refreshLayout = view.findViewById(R.id.swipeRefresh);
        detailWebView = view.findViewById(R.id.web_task_detail);
        // With no network, the spinner stops at once and the net-error handler runs without
        // sending any request. Otherwise the list restarts from page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkTypeEnum.NO_NETWORK == SdkUtils.getNetworkType(YoumiOffersWallSdk.getApp())) {
                    refreshLayout.setRefreshing(false);
                    showNetErrDialog();
                } else {
                    pageIndex = 1;
                    ((AdsListPresenter) presenter).loadPage(pageIndex);
                }
            }
        });
        taskList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This relies on the LinearLayoutManager that initData sets on the list.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checking only when scrolling settles, not in onScrolled, means at most one page
                // request per scroll that ends at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    assert lm != null;
                    int pos = lm.getItemCount();
                    int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                    // For example, if the layout manager reports 21 items, the next page is
                    // requested only when position 20 is the last visible one.
                    if (lastVisibleItemPosition == pos - 1) {
                        // showFooter is true only after a full page, so a short last page stops
                        // further requests. pageIndex is bumped before the call, so the success
                        // callback sees a page above 1 and appends.
                        if (taskAdapter.showFooter) {
                            ((AdsListPresenter) presenter).loadPage(++pageIndex);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // This registration is undone in onDestroyView. onEvent supplies the @Subscribe method
        // that EventBus registration requires.
        EventBus.getDefault().register(this);
        AdsListPresenter adsListPresenter = new AdsListPresenter();
        presenter = adsListPresenter;
        // The view is wired before loadPage runs, so the presenter's callbacks have a target.
        adsListPresenter.view = this;
        taskAdapter = new TaskAdapter(requireActivity(), tasks);
        taskAdapter.listener = this;
        taskList.setAdapter(taskAdapter);
        taskList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((AdsListPresenter) presenter).loadPage(pageIndex);

        // Sensor collection runs only when the config flag is on. maxUploadCount starts at 1 and
        // becomes the daily limit once both limits are non-zero.
        if (SdkConfig.getInstance().enableCollectDevSnap) {
            //传感器上报
            maxUploadCount = 1;

            //上报次数
            int reportTimes = SdkConfig.getInstance().dailyLimit;
            //每次上报时间间隔
            int reportInterval = SdkConfig.getInstance().collectInterval;

            // A zero daily limit or interval skips every sensor registration and the timer, and
            // leaves maxUploadCount at 1. Nothing follows this block, so returning early skips
            // nothing else.
            if (reportTimes == 0 || reportInterval == 0) {
                return;
            }
            maxUploadCount = reportTimes;

            //上报上报总时间
            int reportTotalTime = reportTimes * reportInterval;


            //加速度传感器
            accelerometerSensor = (accelerometerManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Each listener receives this fragment. All six sensors are registered the same way,
            // at SENSOR_DELAY_NORMAL, each through its own SensorManager field.
            accelerometerListener = new AccelerometerListener(this);
            accelerometerManager.registerListener(accelerometerListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);

            //陀螺仪传感器
            gyroscopeSensor = (gyroscopeManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            gyroscopeListener = new GyroscopeListener(this);
            gyroscopeManager.registerListener(gyroscopeListener, gyroscopeSensor, SensorManager.SENSOR_DELAY_NORMAL);

            //环境光传感器
            lightSensor = (lightManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_LIGHT);
            lightListener = new LightListener(this);
            lightManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);

            //磁力计传感器
            magneticFieldSensor = (magneticFieldManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            magneticFieldListener = new MagneticFieldListener(this);
            magneticFieldManager.registerListener(magneticFieldListener, magneticFieldSensor, SensorManager.SENSOR_DELAY_NORMAL);

            //方向传感器
            orientationSensor = (orientationManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_ORIENTATION);
            orientationListener = new OrientationListener(this);
            orientationManager.registerListener(orientationListener, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);

            //旋转矢量传感器
            rotationVectorSensor = (rotationVectorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            rotationVectorListener = new RotationVectorListener(this);
            rotationVectorManager.registerListener(rotationVectorListener, rotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);


            // The null check stops a repeated initData call from starting a second timer.
            if (countDownTimer == null) {
                // Config values are in seconds and are converted to milliseconds. For example,
                // dailyLimit 5 and collectInterval 60 give a 300000 ms run that ticks every 60000
                // ms.
                countDownTimer = new ReportTimer(this, reportTotalTime * 1000L, reportInterval * 1000L);
                countDownTimer.start();
            }


        }
    }

    /**
     * Receives String events on the main thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {

    }

    public void showLoadingDialog() {

    }

    public void dismissLoadingDialog() {

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showTaskListSuccess(List<TaskEntity> list) {
        // A response can arrive after the user has left, so the update is dropped if the host
        // activity is gone or closing.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // The guide dialog appears once, for the first task of the first non-empty response.
        // Clearing the flag in the shared config keeps later pages and refreshes from showing it
        // again.
        if(!list.isEmpty() && SdkConfig.getInstance().showGuide){
            TaskEntity taskEntity = list.get(0);
            showGuideTaskDialog(taskEntity);
            SdkConfig.getInstance().showGuide = false;
        }
        // Page 1 replaces the list and ends the pull-to-refresh spinner; later pages only append.
        if (pageIndex == 1) {
            tasks.clear();
            refreshLayout.setRefreshing(false);
        }
        // A page of exactly PAGE_SIZE items means more may follow, which arms the scroll listener.
        // A shorter page, including an empty one, ends paging.
        taskAdapter.showFooter = list.size() == AdsListPresenter.PAGE_SIZE;
        tasks.addAll(list);
        taskAdapter.notifyDataSetChanged();

        // The cast assumes the host is YoumiOffersWallActivity. Any successful load hides its
        // empty notice and clears hasEmptyNotice.
        YoumiOffersWallActivity parentActivity = ((YoumiOffersWallActivity) requireActivity());
        parentActivity.hasEmptyNotice = false;
        parentActivity.emptyView.setVisibility(View.GONE);
        ((AdsListPresenter) presenter).onListLoaded();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showTaskListError(int errorCode, String errorMsg) {
        String nlEmptyNoticeContent;
        if (pageIndex == 1) {
            refreshLayout.setRefreshing(false);
        }

        // Code -1300 on a later page only ends paging and keeps the tasks already shown. Every
        // other case, including -1300 on page 1, clears the list and fills the activity's empty
        // view with a message and an image chosen by the code.
        if (errorCode == -1300 && pageIndex != 1) {
            taskAdapter.showFooter = false;
        } else {
            tasks.clear();
            taskAdapter.notifyDataSetChanged();

            YoumiOffersWallActivity parentActivity = ((YoumiOffersWallActivity) requireActivity());
            // The list has already been cleared at this point, even if the activity is destroyed
            // and the notice is skipped.
            if (parentActivity.isDestroyed())
                return;
            // Any exception while filling the empty view is printed and dropped. If one occurs,
            // hasEmptyNotice stays unchanged.
            try {
                switch (errorCode) {
                    case -5002:
                        parentActivity.emptyView.setListStatusContent(parentActivity.getString(R.string.youmi_net_err_code_5002));
                        parentActivity.emptyView.setListStatusImg(R.mipmap.ic_error);
                        break;
                    case -6102:
                        parentActivity.emptyView.setListStatusContent(parentActivity.getString(R.string.youmi_net_err_code_5006));
                        parentActivity.emptyView.setListStatusImg(R.mipmap.ic_error);
                        break;
                    case -5001:
                        nlEmptyNoticeContent = parentActivity.getString(R.string.youmi_net_err_code_5001);
                        parentActivity.emptyView.setListStatusContent(nlEmptyNoticeContent);
                        parentActivity.emptyView.setListStatusImg(R.mipmap.ic_error);
                        break;
                    case -1300:
                        parentActivity.emptyView.setListStatusContent(parentActivity.getString(R.string.youmi_net_err_code_1300));
                        parentActivity.emptyView.setListStatusImg(R.mipmap.ic_empty);
                        break;
                    default:
                        nlEmptyNoticeContent = errorMsg;
                        parentActivity.emptyView.setListStatusContent(nlEmptyNoticeContent);
                        parentActivity.emptyView.setListStatusImg(R.mipmap.ic_error);
                        break;
                }
                // The empty view is made visible only while the ads list fragment is added and
                // visible. hasEmptyNotice is set either way, so the notice is recorded even when
                // it is not on screen.
                if (null != parentActivity.adsListFragment
                        && parentActivity.adsListFragment.isAdded()
                        && parentActivity.adsListFragment.isVisible()) {
                    parentActivity.emptyView.setVisibility(View.VISIBLE);
                }
                parentActivity.hasEmptyNotice = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void showNetErrDialog() {
        // Unlike the error path, this keeps the current list. It only stops the spinner, hides the
        // empty view and clears hasEmptyNotice.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        refreshLayout.setRefreshing(false);
        YoumiOffersWallActivity parentActivity = ((YoumiOffersWallActivity) requireActivity());
        parentActivity.hasEmptyNotice = false;
        parentActivity.emptyView.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void loadAntiCheating(String url) {
        // Loads the URL from the presenter into detailWebView with JavaScript enabled.
        detailWebView.getSettings().setJavaScriptEnabled(true);
        detailWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        detailWebView.loadUrl(url);
    }

    @Override
    public void getAdPointSuccess(GetAdSuccessEntity item) {
        // Needs an attached activity. The formatted points string goes to the dialog as the
        // "point" extra, and EventBus subscribers get the numeric points with the configured
        // thirdUid.
        Context context = requireActivity();
        String pointsFloatStr = item.getPointsFloatStr();
        Intent intent = new Intent(context, YoumiReceivePointDialog.class);
        intent.putExtra("point", pointsFloatStr);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        EventBus.getDefault().post(new OfferWallCallbackEntity(SdkConfig.getInstance().thirdUid, item.getPoints()));
    }

    @Override
    public void getAdPointFail(int code) {

    }

    @Override
    public void getAdPointException(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads. The spinner is started by hand because setRefreshing does not
        // fire the refresh listener, and then the list restarts from page 1.
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.setRefreshing(true);
            pageIndex = 1;
            ((AdsListPresenter) presenter).loadPage(pageIndex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This ends the EventBus registration made in initData and the presenter link wired there.
        // The web view is then cleared and destroyed.
        EventBus.getDefault().unregister(this);
        ((AdsListPresenter) presenter).detach();
        if (null != detailWebView) {
            detailWebView.removeAllViews();
            detailWebView.destroy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SdkUtils.log("YoumiAdsListFragment", "--------------> setUserVisibleHint--->" + isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isShown mirrors hide and show, so onResume can skip visit reports while the fragment is
        // hidden.
        isShown = !hidden;
        SdkUtils.log("YoumiAdsListFragment", "--------------> onHiddenChanged--->" + hidden);
        if (isShown) { //只有回到前台且可见时，才会记录可见时间
            ((AdsListPresenter) presenter).reportVisit(SdkConfig.getInstance().userId,SdkConfig.getInstance().appKey, SdkUtils.formatDate(new Date()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A visit is reported, with the current formatted date, on every resume while the fragment
        // is shown and also on each un-hide.
        if (isShown) {
            ((AdsListPresenter) presenter).reportVisit(SdkConfig.getInstance().userId,SdkConfig.getInstance().appKey, SdkUtils.formatDate(new Date()));
        }
        SdkUtils.log("YoumiAdsListFragment", "--------------> onResume");
    }

    public void showGuideTaskDialog(TaskEntity taskEntity){
        // This needs an attached activity. Its only caller, showTaskListSuccess, has already
        // checked that the activity is alive.
        TaskGuideDialog dialog = new TaskGuideDialog(YoumiAdsListFragment.this.requireActivity());
        dialog.bind(taskEntity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
