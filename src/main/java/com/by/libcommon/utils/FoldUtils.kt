/*
 * Classifies an activity's display as large by aspect ratio: the long side divided by the short
 * side must be under 5/3, about 1.667. A null activity counts as not large.
 */
package com.by.libcommon.utils

import android.app.Activity
import android.os.Build
import me.jessyan.autosize.utils.ScreenUtils
import kotlin.math.max
import kotlin.math.min

object FoldUtils {


    fun isLargeWindow(context: Activity?): Boolean {
        if (context == null) return false
        var maxLength = 0f
        var minLength = 0f
        // API 30 and up measures the current window bounds, so a split-screen or freeform size
        // counts; older versions use the screen size from StatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = context.windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            maxLength = max(bounds.width() , bounds.height()).toFloat()
            minLength = min(bounds.width() , bounds.height()).toFloat()
        } else {
            val width = StatusBar.getScreenWidth(context)
            val height = StatusBar.getScreenHeight(context)
            maxLength = max(width, height).toFloat()
            minLength = min(width, height).toFloat()
        }


        // 计算屏幕的宽高比
        val screenAspectRatio = maxLength / minLength

        // 判断是否为大窗口
        return screenAspectRatio < 5.0 / 3

    }


    fun isLargeScreen(context: Activity?): Boolean {
        if (context == null) return false
        var maxLength = 0f
        var minLength = 0f
        // Same test as isLargeWindow but on the full screen size from AutoSize's ScreenUtils.
        // Example: 1080×2400 gives 2.22 and false; 1840×2208 gives 1.2 and true.
        val metrics = ScreenUtils.getScreenSize(context)
        maxLength = max(metrics!![0] , metrics[1]).toFloat()
        minLength = min(metrics[0] , metrics[1]).toFloat()

        // 计算屏幕的宽高比
        val screenAspectRatio = maxLength / minLength

        // 判断是否为大窗口
        return screenAspectRatio < 5.0 / 3
    }

}
