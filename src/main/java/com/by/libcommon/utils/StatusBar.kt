package com.by.libcommon.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * 状态栏占位与沉浸式状态栏
 */
object StatusBar {

    /** 把占位 View 的高度设为状态栏高度 */
    fun setBarHight(view: View?) {
        view ?: return
        val id = view.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) view.resources.getDimensionPixelSize(id) else 0
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    fun setBar(activity: Activity?, darkMode: Boolean, colorRes: Int) {
        activity ?: return
        ImmersionBar.with(activity).statusBarColor(colorRes).statusBarDarkFont(!darkMode)
            .navigationBarDarkIcon(!darkMode).init()
    }

    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    fun getScreenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0
}
