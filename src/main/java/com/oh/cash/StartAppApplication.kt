/*
 * Sets up the app process at startup: it resolves the process name and, only when one is found,
 * starts background SDK and screen-adaptation setup and registers activity lifecycle callbacks.
 * These callbacks count started activities to track foreground state, which is stored in companion
 * fields. A "hotStart" event is posted on EventBus whenever the app returns from the background.
 * The callbacks also keep AtyContainer's activity list current, and the background setup later
 * uses it to show dialogs and toasts.
 */
package com.oh.cash

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Process

import com.by.libcommon.AtyContainer
import com.by.libcommon.bean.EventData
import com.by.libcommon.config.Config
import com.by.libcommon.http.SSLSocketClient
import com.by.libcommon.utils.DilogHintUtils
import com.by.libcommon.utils.FoldUtils
import com.by.libcommon.utils.ZToast
import com.google.firebase.FirebaseApp

import java.util.HashMap

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

import net.youmi.overseas.android.YoumiOffersWallSdk

import org.greenrobot.eventbus.EventBus

class StartAppApplication : Application() {
    /**
     * Counts activities that are started but not yet stopped, so zero means no activity of this
     * app is visible.
     */
    private var rusumeActivityCount = 0

    var TAG = StartAppApplication::class.java.simpleName

    /***
     * 获取当前进程名
     * @param context
     * @return 进程名，找不到时为 null
     */
    fun getProcessName(context: Context): String? {
        val manager = context
                .getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null process list yields null, and onCreate then skips all setup.
        val processes = manager.runningAppProcesses ?: return null
        for (processInfo in processes) {
            // Matches this process's pid, so the result is the name of the process running this
            // code.
            if (processInfo.pid == Process.myPid() && processInfo.processName != null) {
                return processInfo.processName
            }
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val name = getProcessName(this)
        if (name != null) {
            SSLSocketClient.getSSLSocketFactory();
            // setInint only starts a thread, so onCreate returns before Firebase, Youmi and
            // AutoSize setup have finished.
            setInint()
            registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Registering every created activity lets currentActivity() supply a host for
                    // the debug dialogs and toasts in setInint.
                    AtyContainer.getInstance().addActivity(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    // Example trace: A starts (count 1, hotStart posted), B starts (2), A stops
                    // (1), B stops (0, background), then A starts again (1, hotStart posted
                    // again). The very first launch also posts hotStart, because the count goes
                    // from 0 to 1.
                    rusumeActivityCount++
                    if (rusumeActivityCount == 1) {
                        isinForeBackground = true
                        EventBus.getDefault().post(EventData("hotStart"))
                    }
                }

                override fun onActivityResumed(activity: Activity) {}

                override fun onActivityPaused(activity: Activity) {}

                @SuppressLint("SuspiciousIndentation")
                override fun onActivityStopped(activity: Activity) {
                    rusumeActivityCount--
                    if (rusumeActivityCount == 0) {
                        isinForeBackground = false
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                // Any destroyed activity empties the shared clickStack, not only entries tied to
                // that activity.
                override fun onActivityDestroyed(activity: Activity) {
                    clickStack.clear()
                    AtyContainer.getInstance().removeActivity(activity)
                }
            })
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun setInint() {
        val t = Thread {
            /** 初始化有米积分墙 */
            try {
                FirebaseApp.initializeApp(this@StartAppApplication)
                // The offer-wall callback shows its uid and content in a dialog only when
                // Config.isformal is false; both dialog listeners do nothing further.
                YoumiOffersWallSdk.getInstance().setOfferWallCallback { s, l ->
                    if (Config.isformal.not())
                        DilogHintUtils.showDilog(
                            AtyContainer.getInstance().currentActivity(), "有米积分墙", "uid:$s,内容=$l",
                            determineListener = {
                            }, canceListener = {

                            }
                        )
                }
                YoumiOffersWallSdk.getInstance().init(this@StartAppApplication, "YOUR_YOUMI_APP_ID")

            } catch (e: Exception) {
                // A failure in Firebase or Youmi setup is shown as a toast only in non-formal
                // builds and is otherwise swallowed; the AutoSize listener below is still
                // registered.
                if (Config.isformal.not()) {
                    val activit = AtyContainer.getInstance().currentActivity();
                    ZToast.showToast(activit, "Firebase EEor:$e");
                }
            }


            // The listener runs before each adaptation, so the design size is chosen again per
            // activity from its current screen state and orientation.
            AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    AutoSizeConfig.getInstance().setExcludeFontScale(true)
                        .setUseDeviceSize(false).setLog(false).isCustomFragment =
                        true
                    // Design sizes in dp: a large screen with a large window gets 1556×1395 in
                    // landscape or 1395×1556 in portrait; a large screen without a large window
                    // gets 773×375 or 375×773; any other screen gets 375×773.
                    if (FoldUtils.isLargeScreen(activity)) {
                        // 大屏，先判断展开折叠还是三折叠
                        if (FoldUtils.isLargeWindow(activity)) {
                            if (activity.resources.configuration.orientation
                                == Configuration.ORIENTATION_LANDSCAPE
                            ) {
                                // 横屏
                                AutoSizeConfig.getInstance()
                                    .setDesignWidthInDp(1556)
                                    .setDesignHeightInDp(1395)
                            } else {
                                AutoSizeConfig.getInstance()
                                    .setDesignWidthInDp(1395)
                                    .setDesignHeightInDp(1556)
                            }
                        } else {
                            //展开折叠的折叠态或展开态
                            if (activity.resources.configuration.orientation
                                == Configuration.ORIENTATION_LANDSCAPE
                            ) {
                                // 横屏
                                AutoSizeConfig.getInstance()
                                    .setDesignWidthInDp(773)
                                    .setDesignHeightInDp(375)
                            } else {
                                AutoSizeConfig.getInstance()
                                    .setDesignWidthInDp(375)
                                    .setDesignHeightInDp(773)
                            }
                        }
                    } else {
                        // On screens that are not large, orientation is not checked, so landscape
                        // also uses the portrait 375×773 design.
                        AutoSizeConfig.getInstance()
                            .setDesignWidthInDp(375)
                            .setDesignHeightInDp(773)
                    }
                }

                override fun onAdaptAfter(target: Any, activity: Activity) {}
            })
        }
        t.start()
    }

    /**
     * Companion fields are shared across the whole process and read without synchronization.
     */
    companion object {
        /**
         * 标记程序是否在前台
         */
        var isinForeBackground = true
        /**
         * Maps integer keys to strings; within this class it is only cleared, in
         * onActivityDestroyed.
         */
        val clickStack = HashMap<Int, String>()

        var isMainAcitryOpen = false
    }
}
