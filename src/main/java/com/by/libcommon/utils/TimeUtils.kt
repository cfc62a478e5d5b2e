package com.by.libcommon.utils

import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 服务器校准的时间（登录时记下服务器时间与开机时长之差）、日期与倒计时格式
 */
class TimeUtils private constructor() {

    /** 当前时间（毫秒）：有服务器时间差时以服务器为准 */
    fun getSystemTime(): Long {
        val diff = SPUtils.getLong("elapsedRealtimeDiff")
        return if (diff != 0L) SystemClock.elapsedRealtime() + diff else System.currentTimeMillis()
    }

    @get:JvmName("systemTime")
    val systemTime: Long
        get() = getSystemTime()

    /** 当天的日期，用于判断是否跨天 */
    fun getsamDday(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(systemTime))

    /** 毫秒数格式化为 HH:mm:ss */
    fun secondToTime(millis: Long): String {
        val seconds = (if (millis < 0) 0 else millis) / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    companion object {
        @get:JvmName("instance")
        val instance: TimeUtils by lazy { TimeUtils() }

        @JvmStatic
        fun getInstance(): TimeUtils = instance
    }
}
