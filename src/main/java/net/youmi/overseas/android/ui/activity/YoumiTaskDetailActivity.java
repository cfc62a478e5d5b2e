/*
 * Shows one offer-wall task by its oid and walks the user through the current step of that task.
 * initData wires a TaskDetailPresenterImpl to this view and starts two requests: one for the task
 * detail and one for ad points. The presenter calls back into showTaskDetail, onStepAction, the
 * error handlers and the ad-point handlers. Clicking the action button claims the current step. A
 * successful claim opens the step's link and sets actionPending, so the next onResume reloads the
 * detail and asks for points again. Two RxJava interval timers share activity state: one drives
 * the button countdown and one auto-closes the requesting dialog, and onDestroy disposes both.
 */
package net.youmi.overseas.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.base.YoumiWebActivity;
import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import net.youmi.overseas.android.mvp.model.OfferWallCallbackEntity;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;
import net.youmi.overseas.android.ui.adapter.TaskDetailStepAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.offerwall.core.internal.dialog.RequestingDialog;
import sdk.offerwall.core.internal.dialog.LoadingDialog;
import offerwall.sdk.internal.core.dialog.PermissionTipsDialog;
import offerwall.sdk.internal.core.mvp.presenter.TaskDetailPresenterImpl;
import offerwall.sdk.internal.core.mvp.contract.TaskDetailPresenter;
import offerwall.sdk.internal.core.mvp.contract.TaskDetailView;
import offerwall.sdk.internal.core.data.dao.TaskSummaryDao;
import offerwall.sdk.internal.core.data.model.TaskSummary;
import app.util.SdkUtils;
import offerwall.sdk.internal.core.util.common.UsageAccessUtils;
import offerwall.sdk.core.internal.util.UrlOpener;
import offerwall.sdk.internal.core.link.IntentOpener;

public class YoumiTaskDetailActivity extends YoumiBaseActivity implements TaskDetailView {
    public TaskDetailPresenter presenter;
    /**
     * Task id read from the "oid" extra; it stays 0 when the extra is absent and is passed to
     * every presenter load and claim.
     */
    public long oid;

    public TaskDetailEntity taskDetail;

    /**
     * Set by onStepAction when the user leaves to perform a step, and consumed once by the next
     * onResume to trigger a refresh.
     */
    public boolean actionPending = false;
    /**
     * Once true, the back button returns RESULT_OK to the caller that started this screen with
     * request code 101.
     */
    public boolean resultChanged = false;
    public TextView titleView;
    public RecyclerView stepList;
    public TextView doTaskView;
    public TextView lastClickView;
    public ShapeableImageView doTaskBgView;
    public ConstraintLayout doTaskLayout;
    public TaskDetailStepAdapter stepAdapter;
    /**
     * One-based index into the task step list, so every lookup reads get(currentStep - 1).
     */
    public int currentStep;
    /**
     * Counts failures of both detail loads and step claims, which share this one counter; at
     * exactly 4 the screen gives up.
     */
    public int networkErrorCount = 0;
    /**
     * Counts ad-point request failures, both exceptions and fail codes; retries stop once this
     * reaches 4.
     */
    public int adPointErrorCount = 0;
    public Disposable timerDisposable;
    public RequestingDialog countdownDialog;
    public Disposable dialogDisposable;//定时器倒计时
    /**
     * Starts from the "fromType" extra and is sent with each task-state report; onResume
     * overwrites it with 4.
     */
    public int fromType;
    public TaskSummary taskSummary;


    @Override
    public int getLayoutId() {
        return R.layout.activity_youmi_task_detail;
    }

    @SuppressLint("SetTextI18n")
    public final void loadTaskSummary() {
        // Reads the locale-specific summary texts on the io scheduler and hands the result to the
        // main thread, because showTaskSummary touches views. An error shows the default title
        // instead.
        Observable.create(new ObservableOnSubscribe<TaskSummary>() {
                    @Override
                    public void subscribe(ObservableEmitter<TaskSummary> emitter) throws Exception {
                        emitter.onNext(new TaskSummaryDao().findByLocale(SdkConfig.getInstance().locale));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TaskSummary>() {
                    @Override
                    public void accept(TaskSummary taskSummary) throws Exception {
                        showTaskSummary(taskSummary);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showTaskSummary(null);
                    }
                });
    }

    /**
     * A null summary leaves the taskSummary field unchanged, so later text falls back to string
     * resources. Otherwise the title joins title and subtitle with a space, for example "Daily
     * Bonus".
     */
    public final void showTaskSummary(TaskSummary summary) throws Exception {
        if (summary != null) {
            this.taskSummary = summary;
            titleView.setText(taskSummary.title + " " + taskSummary.subtitle);
        } else {
            titleView.setText(R.string.youmi_task_detail);
        }
    }


    @Override
    public void initData() {
        // Registration needs the @Subscribe method onEvent below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("oid")) {
                oid = getIntent().getLongExtra("oid", 0);
            }

            if (getIntent().hasExtra("fromType")) {
                fromType = getIntent().getIntExtra("fromType", 0);
            }
        }

        // Debug mode switches the base class status-bar mode to 2 before the views are styled.
        if (SdkConfig.getInstance().debugMode) {
            statusBarMode = 2;
            showDebugMode();
        }

        loadTaskSummary();
        showLoadingDialog();
        // The view reference must be set before loadTaskDetail, because the presenter reports its
        // results through it.
        TaskDetailPresenterImpl presenterImpl = new TaskDetailPresenterImpl();
        presenter = presenterImpl;
        presenterImpl.view = this;
        // The detail load and the ad-point request start together. Their results arrive
        // independently, through showTaskDetail/onDetailError and getAdPoint*.
        presenterImpl.loadTaskDetail(this.oid);
        ((TaskDetailPresenterImpl) presenter).requestAdPoint();

    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this.context);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initViews() {
        RelativeLayout titleBarView = findViewById(R.id.rl_tool_bar);
        titleView = findViewById(R.id.tv_title);
        stepList = findViewById(R.id.rv_task_step);
        doTaskView = findViewById(R.id.tv_do_task);
        doTaskLayout = findViewById(R.id.cl_do_task);
        doTaskBgView = findViewById(R.id.iv_do_task_bg);
        lastClickView = findViewById(R.id.tv_last_click_time);
        FrameLayout backView = findViewById(R.id.fl_back);

        // Color.parseColor throws IllegalArgumentException for an unknown color string. So a
        // configured title color must be a valid color such as "#RRGGBB".
        if (!TextUtils.isEmpty(SdkConfig.getInstance().titleBackgroundColor)) {
            setupStatusBar(4);
            titleBarView.setBackgroundColor(Color.parseColor(SdkConfig.getInstance().titleBackgroundColor));
            if (!TextUtils.isEmpty(SdkConfig.getInstance().titleTextColor)) {
                titleView.setTextColor(Color.parseColor(SdkConfig.getInstance().titleTextColor));
            }
        } else {
            setupStatusBar(0);
        }

        doTaskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click until detail with at least one step is loaded, and while the
                // current step's record status is 2. The same status also hides the button in
                // showTaskDetail.
                if (taskDetail == null || taskDetail.getTaskStepList() == null || taskDetail.getTaskStepList().isEmpty()
                        || taskDetail.getTaskStepList().get(currentStep - 1).getRecordStatus() == 2) return;
                // On API 23 and above a claim needs usage access. Without it the tips dialog is
                // shown, and dismissing it opens the settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !UsageAccessUtils.isPermissionGranted(context)) {
                    showPermissionDialog();
                    return;
                }
                // The loading dialog stays up until the claim result is handled: onStepAction or
                // onClaimError dismiss it.
                showLoadingDialog();
                ((TaskDetailPresenterImpl) presenter).claimStep(oid, taskDetail.getTaskStepList().get(currentStep - 1).getId());
            }
        });

        backView.setOnClickListener(v -> {
            // setResult must come before finish for the caller to receive RESULT_OK.
            if (resultChanged) {
                setResult(RESULT_OK);
            }
            finish();
        });
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void showTaskDetail(TaskDetailEntity detailEntity) {
        try {
            // The detail result can arrive after the activity is gone, so view work is skipped
            // then.
            if (isDestroyed()) return;
            dismissLoadingDialog();
            this.taskDetail = detailEntity;
            // currentStep comes from the server. Any bad index or null field below raises an
            // exception that the catch at the end swallows, which also skips the state report.
            currentStep = detailEntity.getCurrentStep();
            if (detailEntity.getTaskStepList() != null) {
                if (!taskDetail.getTaskStepList().isEmpty()) {
                    // The adapter is built once, with whatever taskSummary has loaded by then.
                    // Later refreshes only swap its taskDetail and redraw the list.
                    if (this.stepAdapter == null) {
                        stepList.setLayoutManager(new LinearLayoutManager(this));
                        this.stepAdapter = new TaskDetailStepAdapter(this, detailEntity, taskSummary);
                        stepList.setAdapter(this.stepAdapter);
                    } else {
                        stepAdapter.taskDetail = taskDetail;
                        stepAdapter.notifyDataSetChanged();
                    }
                }
                // Uses the localized summary prefix when present, otherwise the formatted string
                // resource.
                if (TextUtils.isEmpty(detailEntity.getLastClickTime())) {
                    lastClickView.setVisibility(View.GONE);
                } else {
                    lastClickView.setVisibility(View.VISIBLE);
                    if (taskSummary != null) {
                        lastClickView.setText(taskSummary.lastClickPrefix + ": " + detailEntity.getLastClickTime());
                    } else {
                        lastClickView.setText(context.getString(R.string.youmi_last_click_format, detailEntity.getLastClickTime()));
                    }
                }

                // Status 2 hides the button entirely. Otherwise a positive remaining interval
                // greys the button and starts a countdown of that many ticks, and zero shows the
                // payout text in configured or default colors.
                if (detailEntity.getTaskStepList().get(currentStep - 1).getRecordStatus() == 2) {
                    doTaskLayout.setVisibility(View.GONE);
                } else {
                    doTaskLayout.setVisibility(View.VISIBLE);
                    if (detailEntity.getTaskStepList().get(currentStep - 1).getRemainClickInterval() > 0) {
                        doTaskBgView.setBackgroundColor(Color.parseColor("#dddddd"));
                        long remainClickInterval = (detailEntity.getTaskStepList().get(currentStep - 1).getRemainClickInterval());
                        startCountdownTimer(remainClickInterval);
                    } else {
                        if (!TextUtils.isEmpty(SdkConfig.getInstance().btnBackgroundColor)) {
                            doTaskBgView.setBackgroundColor(Color.parseColor(SdkConfig.getInstance().btnBackgroundColor));
                        } else {
                            doTaskBgView.setBackgroundColor(Color.parseColor("#5D5FEF"));
                        }
                        if (!TextUtils.isEmpty(SdkConfig.getInstance().btnTextColor)) {
                            doTaskView.setTextColor(Color.parseColor(SdkConfig.getInstance().btnTextColor));
                        } else {
                            doTaskView.setTextColor(Color.parseColor("#FFFFFFFF"));
                        }
                        if (taskSummary != null) {
                            // Builds the button text from the payout, for example prefix "Earn",
                            // payout 50 and currency "coins" give "Earn 50coins", since no space
                            // is added before the currency name.
                            doTaskView.setText(taskSummary.pointPrefix + " " + detailEntity.getTotPayout() + SdkConfig.getInstance().currencyName);
                        } else {
                            doTaskView.setText(context.getString(R.string.youmi_earn_coins, detailEntity.getTotPayout() + SdkConfig.getInstance().currencyName));
                        }
                    }
                }
            }

            // Each successful detail load reports the task state with the current fromType and the
            // formatted current date.
            if (taskDetail == null) return;
            ((TaskDetailPresenterImpl) presenter).reportTaskState(SdkConfig.getInstance().appId, SdkConfig.getInstance().appKey,
                    taskDetail.getOid(), fromType, taskDetail.getPackageName(), SdkUtils.formatDate(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public final void showPermissionDialog() {
        PermissionTipsDialog permissionTipsDialog = new PermissionTipsDialog(this);
        permissionTipsDialog.tipsText.setText(R.string.task_detail_request_permissions_tips);
        // Whatever way the dialog closes, the app settings are opened so the user can grant usage
        // access.
        permissionTipsDialog.setOnDismissListener(dialog -> {
            onPermissionDialogDismiss(dialog);
        });
        permissionTipsDialog.show();
    }

    public final void onPermissionDialogDismiss(DialogInterface dialog) {
        UsageAccessUtils.openAppSettings(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before initData has created the presenter, so nothing is done until it
        // exists.
        if (presenter == null) return;

        // Runs only on the first resume after a step was started. It refreshes the step state,
        // shows the requesting dialog for four seconds, and polls for points once more.
        if (actionPending) {
            actionPending = false;
            ((TaskDetailPresenterImpl) presenter).loadTaskDetail(oid);
            startDialogTimer(4);
            ((TaskDetailPresenterImpl) presenter).requestAdPoint();
        }

        if (taskDetail == null) return;
        // Every later resume is reported with fromType 4, replacing the value from the intent.
        fromType = 4;
        ((TaskDetailPresenterImpl) presenter).reportTaskState(SdkConfig.getInstance().appId, SdkConfig.getInstance().appKey, taskDetail.getOid(),
                fromType, taskDetail.getPackageName(), SdkUtils.formatDate(new Date()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and detaches the presenter so late results stop reaching this
        // view. Both timers are disposed so their main-thread ticks cannot touch destroyed views.
        EventBus.getDefault().unregister(this);
        ((TaskDetailPresenterImpl) presenter).detach();
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        if (dialogDisposable != null) {
            dialogDisposable.dispose();
            dialogDisposable = null;
        }
    }

    @Override
    public void onDetailError(String msg) {
        // Retries the detail load on each failure until the fourth shared failure, then shows a
        // no-network message and closes. With one earlier claim failure, only two more detail
        // failures are tolerated.
        networkErrorCount += 1;
        if (networkErrorCount == 4) {
            showMessage(R.string.youmi_common_no_network);
            finish();
        } else {
            ((TaskDetailPresenterImpl) presenter).loadTaskDetail(oid);
        }
    }

    @Override
    public void onClaimError(String msg) {
        // Retries the same current step claim using the shared counter. The loading dialog is
        // dismissed here and is not shown again for the retry.
        dismissLoadingDialog();
        networkErrorCount += 1;
        if (networkErrorCount == 4) {
            showMessage(R.string.youmi_common_no_network);
            finish();
        } else {
            ((TaskDetailPresenterImpl) presenter).claimStep(oid, taskDetail.getTaskStepList().get(currentStep - 1).getId());
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startDialogTimer(long s) {
        if (countdownDialog == null) {
            // The dialog instance is reused across resumes; only the timer subscription is
            // recreated.
            countdownDialog = new RequestingDialog(this);
        }
        countdownDialog.show();
        try {
            long period = 1;
            // interval(0, 1s) emits 0 at once, then 1, 2, and so on. With s = 4 the dialog closes
            // on tick 4, about four seconds later, unless getAdPointSuccess has closed it first.
            dialogDisposable = Flowable.interval(0, period, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) //这里可以切换到主线程，从而对UI进行操作。
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Comparing the boxed tick with a long unboxes it, so this is a
                            // numeric check.
                            if (aLong == s) {
                                if (countdownDialog != null && countdownDialog.isShowing()) {
                                    countdownDialog.dismiss();
                                }
                                dialogDisposable.dispose();
                                dialogDisposable = null;
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void startCountdownTimer(long s) {
        if (isDestroyed()) return;
        try {
            long period = 1;
            // A new countdown disposes any running one first, so a repeated detail load does not
            // leave two timers writing to the button.
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            // The first tick comes after one second with value 0. For s = 3 the button shows
            // 00:00:03, 00:00:02 and 00:00:01, and on tick 3, about four seconds in, it is
            // re-enabled.
            timerDisposable = Flowable.interval(period, period, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) //这里可以切换到主线程，从而对UI进行操作。
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            long downTime = s - period * aLong;
                            if (aLong == s) {
                                // When the countdown finishes, the button takes the configured or
                                // default color and the resource-formatted payout text, and the
                                // timer stops itself.
                                doTaskLayout.setEnabled(true);
                                if (!TextUtils.isEmpty(SdkConfig.getInstance().btnBackgroundColor)) {
                                    doTaskBgView.setBackgroundColor(Color.parseColor(SdkConfig.getInstance().btnBackgroundColor));
                                } else {
                                    doTaskBgView.setBackgroundColor(Color.parseColor("#5D5FEF"));
                                }
                                doTaskView.setText(context.getString(R.string.youmi_earn_coins, taskDetail.getTotPayout() + SdkConfig.getInstance().currencyName));
                                timerDisposable.dispose();
                            } else {
                                String format = getString(R.string.step_click_after);
                                // remaining time as HH:mm:ss
                                int seconds = (int) (downTime * 1000 / 1000);
                                int minutes = 0;
                                if (seconds >= 60) {
                                    minutes = seconds / 60;
                                    seconds %= 60;
                                }
                                int hours = 0;
                                if (minutes >= 60) {
                                    hours = minutes / 60;
                                    minutes %= 60;
                                }
                                String duration = (hours >= 10 ? "" : "0") + hours + ":"
                                        + (minutes >= 10 ? "" : "0") + minutes + ":"
                                        + (seconds >= 10 ? String.valueOf(seconds) : "0" + seconds);
                                doTaskView.setText(String.format(format, duration));
                                // The layout stays disabled for every tick before the last one, so
                                // clicks are blocked during the countdown.
                                doTaskLayout.setEnabled(false);
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNetErrDialog() {
        closeLoading();
    }

    @Override
    public void onAdDismissed(int showCount) {
        // A dismissed ad closes this screen, unless the activity is already destroyed.
        if (isDestroyed()) return;
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onAdLoadingDone(int showCount) {
        dismissLoadingDialog();
    }

    @Override
    public void onStepAction() throws Exception {
        // Called after a successful claim. The two flags make back return RESULT_OK and make the
        // next onResume refresh the step and poll for points.
        if (isDestroyed()) return;
        dismissLoadingDialog();
        resultChanged = true;
        actionPending = true;
        final long id = taskDetail.getTaskStepList().get(currentStep - 1).getId();
        final String actionUrl = taskDetail.getTaskStepList().get(currentStep - 1).getActionLink();
        final String actionUrlAndroid = taskDetail.getTaskStepList().get(currentStep - 1).getActionLinkAndroid();
        final String title = taskDetail.getTaskStepList().get(currentStep - 1).getTitle();
        final int payoutType = taskDetail.getTaskStepList().get(currentStep - 1).getPayoutType();
        final int xp = taskDetail.getTaskStepList().get(currentStep - 1).getExperienceDuration();
        // Payout type 1 prefers the Android-specific link. Failing that, it tries the external
        // browser when configured, and it ends in the in-app web screen if neither opened.
        if (payoutType == 1) {
            if (!TextUtils.isEmpty(actionUrlAndroid)) {
                UrlOpener.openUrl(this, actionUrlAndroid);
                return;
            } else if (SdkConfig.getInstance().openWithBrowser) {
                boolean result = IntentOpener.openInBrowser(this, actionUrl);
                if (result) {
                    return;
                }
            }
        } else {
            // For the other types UrlOpener.openTarget gets the first try. If it declines, Play
            // Store or android-app links, and any type other than 2, stop without a fallback. Only
            // type 2 goes on to the browser or the web screen.
            if (payoutType == 2) {
                Toast.makeText(this, getString(R.string.youmi_after_open_app), Toast.LENGTH_LONG).show();
            }
            if (UrlOpener.openTarget(YoumiTaskDetailActivity.this, actionUrl, String.valueOf(id), taskDetail.getOid(), 0,
                    id, taskDetail.getTaskStepList().get(currentStep - 1).getStep(), payoutType, xp, taskDetail.getPackageName())) {
                return;
            }
            if (actionUrl.startsWith("https://play.google.com/store/apps/details?") || actionUrl.startsWith("android-app://")
                    || payoutType != 2) {
                return;
            }
            if (SdkConfig.getInstance().openWithBrowser) {
                IntentOpener.openInBrowser(this, actionUrl);
                return;
            }
        }
        YoumiWebActivity.launch(this, actionUrl, title);
    }

    public static void start(Activity activity, long oid, int fromType) {
        Intent intent = new Intent(activity, YoumiTaskDetailActivity.class);
        intent.putExtra("oid", oid);
        intent.putExtra("fromType", fromType);
        // Request code 101 is the code whose result carries RESULT_OK when a step was started
        // here.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void getAdPointSuccess(GetAdSuccessEntity getAdSuccessEntity) {
        // Points arrived, so the four-second requesting dialog is closed early.
        if (countdownDialog != null && countdownDialog.isShowing()) {
            countdownDialog.dismiss();
        }
        String points = getAdSuccessEntity.getPointsFloatStr();
        int errFlag = YoumiReceivePointDialog.FLAG_NONE;
        Intent intent = new Intent(this, YoumiReceivePointDialog.class);
        intent.putExtra("point", points);
        // NEW_TASK is added to the intent that opens the points dialog, with the points passed as
        // the "point" extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Posts the third-party uid and the numeric points on the default EventBus, so subscribers
        // elsewhere in the app can credit the user.
        OfferWallCallbackEntity callback = new OfferWallCallbackEntity(SdkConfig.getInstance().thirdUid,
                getAdSuccessEntity.getPoints());
        EventBus.getDefault().post(callback);
    }

    @Override
    public void getAdPointException(String msg) {
        // Counts a failed ad-point request and retries; after three retries, when the count
        // reaches 4, it stops. The counter is never reset, so later onResume polls also count
        // toward the limit.
        adPointErrorCount++;
        if (adPointErrorCount < 4) {
            ((TaskDetailPresenterImpl) presenter).requestAdPoint();
        }
    }

    @Override
    public void getAdPointFail(int code) {
        // Uses the same counter and limit as getAdPointException, so mixed failure kinds share the
        // four-attempt budget.
        adPointErrorCount++;
        if (adPointErrorCount < 4) {
            ((TaskDetailPresenterImpl) presenter).requestAdPoint();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {

    }
}
