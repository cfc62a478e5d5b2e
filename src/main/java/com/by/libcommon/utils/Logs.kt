package com.by.libcommon.utils

import android.util.Log

/**
 * 日志
 */
object Logs {
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg ?: "")
    }
}
