/*
 * Reads and writes single values in one private SharedPreferences file, reached through the
 * application held by AppGlobalss. Each put method commits synchronously, which is why the
 * ApplySharedPref lint check is suppressed, while clear uses the asynchronous apply. Getters
 * return a default when the key is absent or no application is available; the numbered variants
 * differ only in that default.
 */
package com.by.libcommon.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.by.libcommon.AppGlobalss

@SuppressLint("ApplySharedPref")
object SPUtils {
    const val CACHE_FILE = "ohcash_file"

    fun putString(key: String, value: String?) {
        getShared()?.edit()?.putString(key, value)?.commit()
    }

    /**
     * A missing key and an unavailable application both give an empty string; putString with null
     * removes the key, so it also reads back as empty.
     */
    fun getString(key: String): String? {
        var mShared = getShared()
        if (mShared == null) {
            return ""
        } else {
            return mShared.getString(key, "")
        }
    }
    fun getLong(key: String): Long {
        var mShared = getShared()
        if (mShared == null) {
            return 0
        } else {
            return mShared.getLong(key, 0)
        }
    }

    fun putLong(key: String, value: Long) {
        getShared()?.edit()?.putLong(key, value)?.commit()
    }
    fun putBoolean(key: String, value: Boolean) {
        getShared()?.edit()?.putBoolean(key, value)?.commit()
    }
    fun getBoolean(key: String): Boolean {
        var mShared = getShared()
        if (mShared == null) {
            return false
        } else {
            return mShared.getBoolean(key, false)
        }
    }
    /**
     * With no application available this returns false whatever defaultValue is.
     */
    fun getBoolean(key: String,defaultValue:Boolean): Boolean {
        var mShared = getShared()
        if (mShared == null) {
            return false
        } else {
            return mShared.getBoolean(key, defaultValue)
        }
    }
    /**
     * Unlike getBoolean, a key that was never written reads as true here.
     */
    fun getFirst(key: String): Boolean {
        var mShared = getShared()
        if (mShared == null) {
            return true
        } else {
            return mShared.getBoolean(key, true)
        }
    }

    fun putInt(key: String, value: Int) {
        getShared()?.edit()?.putInt(key, value)?.commit()
    }

    fun getInt(key: String, default: Int = 0): Int {
        var mShared = getShared()
        if (mShared == null) {
            return default
        } else {
            return mShared.getInt(key, default)
        }
    }

    /**
     * -1 tells a key that was never stored apart from a stored 0.
     */
    fun getInt2(key: String): Int {
        var mShared = getShared()
        if (mShared == null) {
            return -1
        } else {
            return mShared.getInt(key, -1)
        }
    }

    /**
     * A key that was never stored reads as 1.
     */
    fun getInt3(key: String): Int {
        var mShared = getShared()
        if (mShared == null) {
            return 1
        } else {
            return mShared.getInt(key, 1)
        }
    }

    fun getLong2(key: String): Long {
        var mShared = getShared()
        if (mShared == null) {
            return -1
        } else {
            return mShared.getLong(key, -1)
        }
    }

    /**
     * Returns null when AppGlobalss has no application, which the getters and put methods handle.
     */
    fun getShared(): SharedPreferences? {
        val application = AppGlobalss.getApplication() ?: return null
        return application.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE)
    }

    /**
     * Removes the key with apply, so the disk write happens in the background; unlike the other
     * methods, this one does not go through getShared.
     */
    fun clear(key: String) {
        AppGlobalss.getApplication().getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }
}
