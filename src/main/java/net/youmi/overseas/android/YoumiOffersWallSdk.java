package net.youmi.overseas.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

import app.util.SdkUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import io.reactivex.schedulers.Schedulers;
import net.youmi.overseas.android.instrument.anrreport.ANRError;
import net.youmi.overseas.android.mvp.model.CrashLogEntity;

import net.youmi.overseas.android.mvp.model.OfferWallCallbackEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import offers.wall.sdk.core.api.report.PackageUploader;
import offers.wall.sdk.core.api.report.UninstalledPackageRemover;
import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.core.internal.monitor.anr.AnrWatchDog;
import offerwall.sdk.internal.core.base.BasePresenter;
import sdk.lib.core.app.db.dao.InstallTaskDao;
import sdk.lib.core.app.db.model.InstallTask;

/**
 * 积分墙 SDK 入口：初始化、设置积分回调、打开积分墙
 */
public class YoumiOffersWallSdk {

    public static volatile YoumiOffersWallSdk instance;
    public static Context app;
    public static final int ANR_TIMEOUT_MS = 5000;
    public OfferWallCallback offerWallCallback;
    public AnrWatchDog anrWatchDog;

    /**
     * 任务应用装上时上报安装步骤完成，卸载时清理记录
     */
    public final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String pkg = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            final PackageUploader uploader = PackageUploader.instance;
            if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    uploader.executor.execute(new UninstalledPackageRemover(uploader, pkg));
                }
                return;
            }
            uploader.executor.execute(() -> {
                InstallTask task = new InstallTaskDao().findInstallTask(SdkConfig.getInstance().userId, pkg);
                if (task != null) {
                    uploader.reportInstallTask(task);
                }
            });
        }
    };

    /**
     * 积分回调：用户 id 与本次获得的积分
     */
    public interface OfferWallCallback {
        void onPoints(String uid, long points);
    }

    public static YoumiOffersWallSdk getInstance() {
        if (instance == null) {
            synchronized (YoumiOffersWallSdk.class) {
                if (instance == null) {
                    instance = new YoumiOffersWallSdk();
                }
            }
        }
        return instance;
    }

    public static Context getApp() {
        return app;
    }

    public void init(Context context, String aid) {
        app = context.getApplicationContext();
        SdkConfig.getInstance().aid = aid;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            app.registerReceiver(packageReceiver, filter);
            anrWatchDog = new AnrWatchDog(ANR_TIMEOUT_MS);
            anrWatchDog.anrHandler = YoumiOffersWallSdk::reportAnr;
            anrWatchDog.setDaemon(true);
            anrWatchDog.start();
            Schedulers.io().scheduleDirect(() -> {
                try {
                    SdkConfig.getInstance().gaid = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 主线程卡住时上报其堆栈（/v1/crash）
     */
    public static void reportAnr(ANRError error) {
        ArrayList<CrashLogEntity> logs = new ArrayList<>();
        logs.add(new CrashLogEntity("anr", Log.getStackTraceString(error), SdkUtils.formatDate(new Date())));
        SdkUtils.getApiService().postCrashLog(logs).subscribeOn(Schedulers.io())
                .subscribe(BasePresenter::runAction, Throwable::printStackTrace);
    }

    public void setOfferWallCallback(OfferWallCallback callback) {
        this.offerWallCallback = callback;
    }

    public void startOffersWall(Context context, String userId) {
        SdkConfig.getInstance().thirdUid = userId;
        Intent intent = new Intent(context, YoumiOffersWallActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfferWallCallback(OfferWallCallbackEntity entity) {
        if (offerWallCallback != null) {
            offerWallCallback.onPoints(entity.getUid(), entity.getPoints());
        }
    }
}
