/*
 * Guards click handlers: each check returns true when the caller should skip the action, either
 * because a Wi-Fi proxy was found and the VPN dialog shown, or because the call came too soon
 * after the last accepted one.
 */
package com.by.libcommon.utils

import android.os.Handler
import androidx.collection.ArrayMap

object CheckUtils {

    var lastClickTime: Long = 0

    /**
     * 判断应用层vpn
     */
    fun activityCheck(): Boolean {

        if (CommonUtils.getInstance().checkWifiProxy()) {
            DilogHintUtils.showVpnDialog(null)
            return true
        }

        val time = System.currentTimeMillis()
        // Calls at 1000 and 1200 ms: the second returns true and lastClickTime stays at 1000, so
        // the window counts from the last accepted call.
        if (lastClickTime > 0 && time - lastClickTime < 300) {
            return true
        }
        lastClickTime = time
        return false
    }

    /**
     * 单个button 多个button
     */
    var hashMap: ArrayMap<Int, Boolean> = ArrayMap()
    /**
     * Locks per key: a key whose entry is true is refused. Otherwise the key is locked, and when
     * ab is true a Handler on the calling thread's Looper unlocks it 1.5 s later; with ab false it
     * stays locked until its entry is removed.
     */
    fun activityCheck(activity: Int, ab: Boolean = true): Boolean {
        if (hashMap[activity] != null && hashMap[activity]!!) {
            return true
        }
        if (CommonUtils.getInstance().checkWifiProxy()) {
            DilogHintUtils.showVpnDialog(null)
            return true
        }
        hashMap[activity] = true
        if (!ab) {

            return false
        } else {
            // 1.5 秒后自动解除锁定
            Handler().postDelayed({
                hashMap.remove(activity)
            }, 1500L)
            return false
        }


    }


    private var lastTime: Long = 0
    fun isClickAI(time1: Long): Boolean {
        val time = System.currentTimeMillis()
        if (lastTime > 0 && time - lastTime < time1) {
            return true
        }
        lastTime = time
        return false
    }
}
