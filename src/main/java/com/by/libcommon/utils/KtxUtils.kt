package com.by.libcommon.utils

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * 在主线程执行
 */
@JvmName("ktxRunOnUiReceiver")
fun <T> T.ktxRunOnUi(block: T.() -> Unit) {
    ktxRunOnUi(this, block)
}

fun <T> ktxRunOnUi(target: T, block: T.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        target.block()
    } else {
        mainHandler.post { target.block() }
    }
}
