/*
 * Runs the offers wall screen, which has a title bar and a start-side drawer. The drawer holds
 * task and record tabs that swap two fragments in one container, plus service and agreement links.
 * initPresenter creates an SdkPresenter whose view is this activity and asks it to register, and
 * the show* and *Error methods are the SdkMvpView callbacks. showConfig applies colours and title
 * and copies config values into the SdkConfig singleton. It then adds the ads list fragment, runs
 * a chain of device checks and reports one result code. showTranslate and showTranslateError both
 * request popup ads, and both popup callbacks then call loadTaskList.
 */
package net.youmi.overseas.android.ui.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.mvp.model.ConfigEntity;
import net.youmi.overseas.android.mvp.model.TaskListEntity;
import net.youmi.overseas.android.mvp.model.TaskRecordEntity;
import net.youmi.overseas.android.mvp.model.TranslateEntity;
import net.youmi.overseas.android.ui.fragment.YoumiAdsListFragment;
import net.youmi.overseas.android.ui.fragment.YoumiUserTaskRecordFragment;
import net.youmi.overseas.android.view.YoumiEmptyView;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.offerwall.core.internal.dialog.UnfinishedTaskDialog;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import offerwall.sdk.core.internal.mvp.contract.SdkMvpView;
import offerwall.sdk.core.internal.mvp.contract.SdkView;
import offerwall.sdk.core.internal.mvp.presenter.SdkPresenter;
import offerwall.sdk.core.internal.util.DeviceChecks;
import offerwall.sdk.lib.core.util.Navigator;

public class YoumiOffersWallActivity extends YoumiBaseActivity implements SdkMvpView {

    /**
     * Holds the SdkPresenter built in initPresenter. Several methods cast it back to SdkPresenter,
     * so they rely on initPresenter having run first.
     */
    public SdkView presenter;
    public DrawerLayout drawerLayout;
    public ConstraintLayout titleBar;
    public TextView titleText;
    public YoumiEmptyView emptyView;
    /**
     * Red dot on the menu button, kept in step with recordRedPoint so it shows even while the
     * drawer is closed.
     */
    public ImageView menuRedPoint;

    // 左侧导航
    public LinearLayout taskNav;
    public ImageView taskIcon;
    public TextView taskNavText;
    public ImageView taskArrow;
    public ConstraintLayout recordNav;
    public ImageView recordIcon;
    public TextView recordNavText;
    public ImageView recordRedPoint;
    public ImageView recordArrow;
    public LinearLayout serviceNav;
    public LinearLayout agreementNav;
    public TextView serviceNavText;
    public TextView agreementNavText;

    // Fragment
    public YoumiAdsListFragment adsListFragment;
    public YoumiUserTaskRecordFragment taskRecordFragment;

    public String serviceUrl;
    public String agreementUrl;

    /**
     * Read by onTaskNavClick to decide whether the empty view comes back when the user returns to
     * the task tab.
     */
    public boolean hasEmptyNotice = false;
    /**
     * Ensures the snapshot check in selectTab runs at most once per activity instance, the first
     * time the record tab is selected.
     */
    public boolean devSnapChecked = false;
    /**
     * Stays null until showTranslate gives a value. While it is null, titles and nav labels fall
     * back to string resources.
     */
    public TranslateEntity translate;

    @Override
    public void showTaskRecordList(List<TaskRecordEntity> recordEntityList) {
        // Any non-empty list lights both dots. Null or empty hides them with GONE, while
        // onRecordNavClick hides them with INVISIBLE.
        if (recordEntityList != null && recordEntityList.size() > 0) {
            recordRedPoint.setVisibility(View.VISIBLE);
            menuRedPoint.setVisibility(View.VISIBLE);
        } else {
            recordRedPoint.setVisibility(View.GONE);
            menuRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youmi_offers_wall;
    }

    @Override
    public void initViews() {
        // Sets a transparent status bar as a starting state. showConfig calls setupStatusBar again
        // once the config arrives.
        setupStatusBar(Color.TRANSPARENT);

        drawerLayout = findViewById(R.id.dl_main);
        ImageView navMenuImg = findViewById(R.id.iv_nav_menu);
        ImageView closeImg = findViewById(R.id.iv_close);
        titleBar = findViewById(R.id.cl_title);
        titleText = findViewById(R.id.tv_title);
        emptyView = findViewById(R.id.empty_view);
        menuRedPoint = findViewById(R.id.iv_menu_red_point);

        // 导航项
        taskNav = findViewById(R.id.ll_task_nav);
        taskIcon = findViewById(R.id.iv_task_nav);
        taskNavText = findViewById(R.id.tv_task_nav);
        taskArrow = findViewById(R.id.iv_task_arrow_nav);
        recordNav = findViewById(R.id.cl_record_nav);
        recordIcon = findViewById(R.id.iv_record_nav);
        recordNavText = findViewById(R.id.tv_record_nav);
        recordRedPoint = findViewById(R.id.iv_record_red_point);
        recordArrow = findViewById(R.id.iv_record_arrow_nav);
        serviceNav = findViewById(R.id.ll_service_nav);
        agreementNav = findViewById(R.id.ll_agreement_nav);
        serviceNavText = findViewById(R.id.tv_service_nav);
        agreementNavText = findViewById(R.id.tv_agreement_nav);

        // 默认显示任务tab
        selectTab(0);

        // 菜单按钮
        navMenuImg.setOnClickListener(v -> {
            // A single button both opens and closes the drawer, depending on its current state.
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        // Closing finishes the whole activity, not just the drawer.
        closeImg.setOnClickListener(this::onCloseClick);

        // 导航点击
        taskNav.setOnClickListener(this::onTaskNavClick);
        recordNav.setOnClickListener(this::onRecordNavClick);
        serviceNav.setOnClickListener(this::onServiceClick);
        agreementNav.setOnClickListener(this::onAgreementClick);
    }

    /**
     * Index 0 selects the task tab and any other index selects the record tab. The selected flag
     * drives each view's state drawables, and text is white when selected and gray otherwise. It
     * returns early on a destroyed activity, because callbacks can arrive after teardown.
     */
    public final void selectTab(int index) {
        if (isDestroyed()) return;

        if (index == 0) {
            // 选中任务tab
            taskNav.setSelected(true);
            taskIcon.setSelected(true);
            taskArrow.setSelected(true);
            taskNavText.setTextColor(getResources().getColor(R.color.youmi_white));
            // 取消记录tab
            recordNav.setSelected(false);
            recordIcon.setSelected(false);
            recordArrow.setSelected(false);
            recordNavText.setTextColor(getResources().getColor(R.color.youmi_gray_99));
        } else {
            // 选中记录tab
            taskNav.setSelected(false);
            taskIcon.setSelected(false);
            taskArrow.setSelected(false);
            taskNavText.setTextColor(getResources().getColor(R.color.youmi_gray_99));
            recordNav.setSelected(true);
            recordIcon.setSelected(true);
            recordArrow.setSelected(true);
            recordNavText.setTextColor(getResources().getColor(R.color.youmi_white));

            // The first time the record tab opens with enableCollectDevSnap set, it sets
            // sensorType to 3 and calls collectDevSnap. devSnapChecked becomes true even when the
            // flag is off. So if the flag was false on that first visit, later visits never
            // collect, even if the config changes.
            if (!devSnapChecked) {
                if (SdkConfig.getInstance().enableCollectDevSnap) {
                    sensorType = 3;
                    collectDevSnap();
                }
                devSnapChecked = true;
            }
        }
    }

    /**
     * Tapping the tab that is already selected only closes the drawer. Any exception is printed
     * and swallowed, so the UI can be left half-switched.
     */
    public final void onTaskNavClick(View view) {
        try {
            // 已选中任务tab，关闭侧边栏
            if (taskNav.isSelected()) {
                drawerLayout.closeDrawer(Gravity.START);
                return;
            }
            // 切换到任务tab
            selectTab(0);
            // The fragment is created lazily. showConfig normally adds it first, so this branch
            // only runs if the user taps before the config arrives.
            if (adsListFragment == null) {
                adsListFragment = new YoumiAdsListFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_content, adsListFragment).commit();
            }
            // The hide/show only runs once the record fragment exists. Before that, the freshly
            // added ads fragment is already the visible one.
            if (taskRecordFragment != null && taskRecordFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(taskRecordFragment).show(adsListFragment).commit();
            }
            drawerLayout.closeDrawer(Gravity.START);
            // The empty view shows again only when hasEmptyNotice is true. onRecordNavClick always
            // hides it.
            emptyView.setVisibility(hasEmptyNotice ? View.VISIBLE : View.GONE);
            // 更新标题为赚取积分
            if (!TextUtils.isEmpty(SdkConfig.getInstance().titleText)) {
                // Title precedence: a non-empty config title wins. Otherwise the translated "earn"
                // word plus the currency name is used, and otherwise the resource string formatted
                // with the currency name.
                titleText.setText(SdkConfig.getInstance().titleText);
            } else if (translate != null) {
                titleText.setText(translate.getLang().getEarn() + " " + SdkConfig.getInstance().currencyName);
            } else {
                titleText.setText(getString(R.string.youmi_earn_coins, SdkConfig.getInstance().currencyName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dots are cleared before the already-selected check, so every tap on the record item
     * hides them. The title then shows the user ID, translated when available.
     */
    public final void onRecordNavClick(View view) {
        try {
            recordRedPoint.setVisibility(View.INVISIBLE);
            menuRedPoint.setVisibility(View.INVISIBLE);
            // 已选中记录tab，关闭侧边栏
            if (recordNav.isSelected()) {
                drawerLayout.closeDrawer(Gravity.START);
                return;
            }
            // 切换到记录tab
            selectTab(1);
            if (taskRecordFragment == null) {
                taskRecordFragment = new YoumiUserTaskRecordFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_content, taskRecordFragment).commit();
            }
            if (adsListFragment != null && adsListFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(adsListFragment).show(taskRecordFragment).commit();
            }
            drawerLayout.closeDrawer(Gravity.START);
            // The empty view belongs to the task list, so it is hidden while records are shown.
            emptyView.setVisibility(View.GONE);
            // 更新标题为用户ID
            if (translate != null) {
                titleText.setText(translate.getLang().getUserId() + " " + SdkConfig.getInstance().userId);
            } else {
                titleText.setText(getString(R.string.youmi_user_id_format, SdkConfig.getInstance().userId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null URL skips opening and only closes the drawer. showCustomerServiceUrl also
     * hides this item in that case. Errors from opening the URL are printed and ignored.
     */
    public final void onServiceClick(View view) {
        if (!TextUtils.isEmpty(serviceUrl)) {
            try {
                Navigator.openUrl(context, serviceUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Same flow as onServiceClick, using agreementUrl.
     */
    public final void onAgreementClick(View view) {
        if (!TextUtils.isEmpty(agreementUrl)) {
            try {
                Navigator.openUrl(context, agreementUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        drawerLayout.closeDrawer(Gravity.START);
    }

    public final void onCloseClick(View view) {
        finish();
    }

    @Override
    public void initPresenter() {
        // A missing GAID only raises a long toast, and registration still goes ahead.
        if (TextUtils.isEmpty(SdkConfig.getInstance().gaid)) {
            Toast.makeText(this, getString(R.string.youmi_unable_to_get_gaid), Toast.LENGTH_LONG).show();
        }
        SdkPresenter offersWallPresenter = new SdkPresenter();
        // The view is assigned before registerSdk, so any callback the presenter makes while
        // registering reaches this activity.
        presenter = offersWallPresenter;
        offersWallPresenter.view = this;
        offersWallPresenter.registerSdk();
    }

    @Override
    public void showConfig(ConfigEntity config) {
        // Both colours sit in one try block. If the background colour fails to parse (for example
        // "#12"), the text colour step is skipped too.
        try {
            if (!TextUtils.isEmpty(config.getTitleBackgroundColor())) {
                titleBar.setBackgroundColor(Color.parseColor(config.getTitleBackgroundColor()));
                // The colour is stored in SdkConfig only after parseColor succeeded and the bar
                // was painted.
                SdkConfig.getInstance().titleBackgroundColor = config.getTitleBackgroundColor();
            }
            if (!TextUtils.isEmpty(config.getTitleTextColor())) {
                titleText.setTextColor(Color.parseColor(config.getTitleTextColor()));
                SdkConfig.getInstance().titleTextColor = config.getTitleTextColor();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The title is applied outside the try, so a bad colour does not block it. onTaskNavClick
        // later reuses the stored title.
        if (!TextUtils.isEmpty(config.getTitleText())) {
            titleText.setText(config.getTitleText());
            SdkConfig.getInstance().titleText = config.getTitleText();
        }
        // Button values are copied as given, including null or empty, for whatever reads
        // SdkConfig.
        SdkConfig.getInstance().btnTextColor = config.getBtnTextColor();
        SdkConfig.getInstance().btnBackgroundColor = config.getBtnBackgroundColor();
        SdkConfig.getInstance().btnCurrencyIcon = config.getBtnCurrencyIcon();
        // Passes 4 whenever a background colour string was present, even if it failed to parse
        // above, and 0 otherwise.
        if (!TextUtils.isEmpty(config.getTitleBackgroundColor())) {
            setupStatusBar(4);
        } else {
            setupStatusBar(0);
        }
        // Stored here, before the user can open the record tab, where selectTab reads
        // enableCollectDevSnap.
        SdkConfig.getInstance().enableCollectDevSnap = config.isEnableCollectDevSnap();
        SdkConfig.getInstance().collectInterval = config.getCollectInterval();
        SdkConfig.getInstance().dailyLimit = config.getDailyLimit();
        SdkConfig.getInstance().checkDebugging = config.getIsCheckDebugging();
        // Only the exact value 1 opens the developer dialog. Any other value just gets stored.
        if (config.getIsCheckDebugging() == 1) {
            showDeveloperDialog();
        }
        checkVpnProxy();

        // 默认加载广告列表fragment
        if (adsListFragment == null) {
            // The null check keeps a repeated showConfig from adding a second ads fragment.
            adsListFragment = new YoumiAdsListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, adsListFragment).commit();
        }
        // Brings the ads list back to the front if the record fragment is already showing.
        if (taskRecordFragment != null && taskRecordFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(taskRecordFragment).show(adsListFragment).commit();
        }

        // 模拟器检测
        boolean isEmulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || DeviceChecks.isIntelOrAmdCpu()
                || DeviceChecks.hasEmulatorFiles();
        // isEmulator is true when any of the listed build-property or file and CPU checks match.
        // reportCode stays 0 when no check in the whole chain matches, and exactly one code is
        // passed to reportResult.
        int reportCode = 0;

        // The ladder repeats the same tests in the same order, so the code comes from the first
        // match. For example, a fingerprint starting with "generic" gives 1001, even if the model
        // also contains "Emulator". Fingerprint tests are lower-cased, but the model and
        // manufacturer tests are case-sensitive.
        if (isEmulator) {
            if (Build.FINGERPRINT.startsWith("generic")) reportCode = 1001;
            else if (Build.FINGERPRINT.toLowerCase().contains("vbox")) reportCode = 1002;
            else if (Build.FINGERPRINT.toLowerCase().contains("test-keys")) reportCode = 1003;
            else if (Build.MODEL.contains("google_sdk")) reportCode = 1004;
            else if (Build.MODEL.contains("Emulator")) reportCode = 1005;
            else if (Build.MODEL.contains("Android SDK built for x86")) reportCode = 1006;
            else if (Build.MANUFACTURER.contains("Genymotion")) reportCode = 1007;
            else if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) reportCode = 1008;
            else if ("google_sdk".equals(Build.PRODUCT)) reportCode = 1009;
            else if (DeviceChecks.isIntelOrAmdCpu()) reportCode = 1010;
            else if (DeviceChecks.hasEmulatorFiles()) reportCode = 1011;
        } else {
            // Runs only on non-emulators. The first matching check decides among 2001 to 2004, and
            // each check is evaluated a second time inside the ladder.
            if (DeviceChecks.hasAccessibilityServices(this)
                    || DeviceChecks.hasHookFramework(this)
                    || DeviceChecks.hasRootApps(this)
                    || DeviceChecks.hasHookStackTrace()) {
                if (DeviceChecks.hasAccessibilityServices(this)) reportCode = 2001;
                else if (DeviceChecks.hasHookFramework(this)) reportCode = 2002;
                else if (DeviceChecks.hasRootApps(this)) reportCode = 2003;
                else if (DeviceChecks.hasHookStackTrace()) reportCode = 2004;
            } else {
                // Scans every installed application for one package name and stops at the first
                // hit, which gives code 3.
                boolean xposedInstalled = false;
                for (ApplicationInfo pkg : getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
                    if (pkg.packageName.equals("de.robv.android.xposed.installer")) {
                        xposedInstalled = true;
                        break;
                    }
                }
                if (xposedInstalled) {
                    reportCode = 3;
                } else {
                    try {
                        // Throws and catches at once just to obtain the current call stack. Any
                        // frame whose class name contains either hook class name gives code 3.
                        throw new Exception("gg");
                    } catch (Exception e) {
                        boolean xposedClass = false;
                        for (StackTraceElement element : e.getStackTrace()) {
                            if (element.getClassName().contains("de.robv.android.xposed.XposedHelpers")
                                    || element.getClassName().contains("de.robv.android.xposed.XposedBridge")) {
                                xposedClass = true;
                                break;
                            }
                        }
                        if (xposedClass) {
                            reportCode = 3;
                        } else {
                            try {
                                // Tries to load both classes through the system class loader.
                                // ClassNotFoundException means they are absent. Instantiation or
                                // access errors still prove a class was found, so those count as
                                // present. If present, the code is 3. Otherwise code 4 is used
                                // only when shouldReportHook returns true, and it stays 0 if not.
                                ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers").newInstance();
                                ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge").newInstance();
                                xposedClass = true;
                            } catch (InstantiationException | IllegalAccessException ex) {
                                ex.printStackTrace();
                                xposedClass = true;
                            } catch (ClassNotFoundException ex) {
                                ex.printStackTrace();
                                xposedClass = false;
                            }
                            if (xposedClass) {
                                reportCode = 3;
                            } else if (DeviceChecks.shouldReportHook()) {
                                reportCode = 4;
                            }
                        }
                    }
                }
            }
        }
        ((SdkPresenter) presenter).reportResult(reportCode);
    }

    @Override
    public void showCurrencyName(String popupText) {
        if (isDestroyed()) return;
        try {
            recordNav.isSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTranslate(TranslateEntity translate) {
        // The field is stored before the null check, so a null translation also resets the labels
        // and later titles to resources. Both branches then request popup ads.
        this.translate = translate;
        if (translate != null) {
            taskNavText.setText(translate.getLang().getTask());
            recordNavText.setText(translate.getLang().getRecord());
            serviceNavText.setText(translate.getLang().getCustomerService());
            agreementNavText.setText(translate.getLang().getUserAgreement());
        } else {
            taskNavText.setText(R.string.youmi_task);
            recordNavText.setText(R.string.youmi_record);
            serviceNavText.setText(R.string.youmi_service);
            agreementNavText.setText(R.string.youmi_agreement);
        }
        ((SdkPresenter) presenter).loadPopupAds();
    }

    @Override
    public void showPopupAds(TaskListEntity taskListEntity) {
        // The dialog appears only for a non-empty task list. loadTaskList runs either way, and
        // showPopupAdsError also calls it, so the task list loads whether or not the popup step
        // succeeds.
        if (taskListEntity.getTaskEntityList() != null && taskListEntity.getTaskEntityList().size() > 0) {
            UnfinishedTaskDialog dialog = new UnfinishedTaskDialog(this, taskListEntity.getTaskEntityList(), translate);
            // The listener keeps a reference to this activity for as long as the dialog holds it.
            dialog.listener = new OffersWallListener(this);
            // Only the dialog's own controls can dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        loadTaskList();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached after the base teardown, so it stops calling back into this
        // activity.
        super.onDestroy();
        YoumiOffersWallSdk.getApp();
        ((SdkPresenter) presenter).detach();
    }

    @Override
    public void showCustomerServiceUrl(String url) {
        // Stores the URL and shows the nav item only when it is non-empty. onServiceClick reads
        // the stored URL.
        if (isDestroyed()) return;
        serviceUrl = url;
        serviceNav.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showUserAgreementUrl(String url) {
        if (isDestroyed()) return;
        agreementUrl = url;
        agreementNav.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPopupAdsError(int errorCode) {
        loadTaskList();
    }

    @Override
    public void showTaskRecordError(int recordCount) {
        // A failed record fetch hides both dots, the same as an empty list.
        recordRedPoint.setVisibility(View.GONE);
        menuRedPoint.setVisibility(View.GONE);
    }

    @Override
    public void showStatusError(int points) {
        // 空实现
    }

    @Override
    public void showLocaleSetupError(int taskCount) {
        // 空实现
    }

    @Override
    public void showNetErrDialog() {
        // Immediately retries through the inherited retryLoad instead of showing a dialog.
        retryLoad();
    }

    /**
     * A failed translation still moves the flow on to popup ads, keeping the same order as
     * showTranslate.
     */
    @Override
    public void showTranslateError(int requestType) {
        ((SdkPresenter) presenter).loadPopupAds();
    }

    @Override
    public void showStatusSuccess() {
        // 空实现
    }

    @Override
    public void showRegisterError(int errCode, String errMsg) {
        if (isDestroyed()) return;
        // 将错误显示在全屏 emptyView 中
        emptyView.setListStatusImg(R.mipmap.ic_error);
        emptyView.setVisibility(View.VISIBLE);
        // Codes -5003, -5001 and -510 map to fixed strings, and any other code shows errMsg. The
        // second check runs after the first, so for -510 errMsg is set first and then replaced by
        // the 5001 string.
        if (errCode == -5003) {
            emptyView.setListStatusContent(getString(R.string.youmi_net_err_code_5003));
        } else {
            emptyView.setListStatusContent(errMsg);
        }
        if (errCode == -5001 || errCode == -510) {
            emptyView.setListStatusContent(getString(R.string.youmi_net_err_code_5001));
        }
    }

    /**
     * 按错误码显示错误状态
     *
     * @param errorCode 错误码
     */
    @Override
    public void showConfigError(int errorCode) {
        if (isDestroyed()) {
            return;
        }

        // Only -501 changes the screen. Any other code leaves the UI as it was.
        if (errorCode == -501) {
            emptyView.setListStatusContent(getString(R.string.youmi_net_err_code_501));
            emptyView.setListStatusImg(R.mipmap.ic_error);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 未完成任务弹窗的回调：持有积分墙页面
     */
    public static class OffersWallListener implements UnfinishedTaskDialog.Listener {
        /**
         * The single field ties the listener to the activity that created the dialog.
         */
        public final YoumiOffersWallActivity offersWallActivity;

        public OffersWallListener(YoumiOffersWallActivity offersWallActivity) {
            this.offersWallActivity = offersWallActivity;
        }
    }
}
