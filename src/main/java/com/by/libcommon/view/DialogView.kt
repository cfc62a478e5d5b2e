package com.by.libcommon.view

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 弹窗：指定布局、样式和位置
 */
class DialogView(context: Context, layout: Int, style: Int, gravity: Int) : Dialog(context, style) {
    init {
        setContentView(layout)
        window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = gravity
            it.attributes = params
        }
    }
}
