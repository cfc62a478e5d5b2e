package com.by.libcommon.utils

import android.text.InputFilter
import android.widget.EditText
import java.security.MessageDigest

/**
 * md5 与输入过滤
 */
class FileUtils private constructor() {

    fun md5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    companion object {
        private val instance by lazy { FileUtils() }

        @JvmStatic
        fun getInstence(): FileUtils = instance

        @JvmStatic
        fun setFilters(editText: EditText?, filter: InputFilter) {
            editText ?: return
            editText.filters = editText.filters + filter
        }
    }
}
