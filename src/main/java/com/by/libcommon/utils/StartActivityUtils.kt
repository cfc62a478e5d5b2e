package com.by.libcommon.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 防重复点击地打开页面，打开其他应用
 */
object StartActivityUtils {

    fun startActivity(clickId: Int, activity: Activity?, cls: Class<*>) {
        activity ?: return
        startActivity(clickId, activity, Intent(activity, cls))
    }

    fun startActivity(clickId: Int, activity: Activity?, intent: Intent) {
        activity ?: return
        if (CheckUtils.activityCheck(clickId)) return
        activity.startActivity(intent)
    }

    fun startActivity(activity: Activity?, intent: Intent) {
        activity ?: return
        if (CheckUtils.activityCheck()) return
        activity.startActivity(intent)
    }

    /** 打开已安装的应用 */
    fun startOtherActivity(context: Context?, packageName: String) {
        context ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
