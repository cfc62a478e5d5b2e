package com.by.libcommon.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.by.libcommon.databinding.ToastViewBinding

/**
 * 自定义样式的 Toast
 */
object ZToast {

    fun showToast(context: Context?, resId: Int) {
        context ?: return
        showToast(context, context.getString(resId))
    }

    fun showToast(context: Context?, msg: String?) {
        show(context, msg, Toast.LENGTH_SHORT)
    }

    fun showToastLong(context: Context?, msg: String?) {
        show(context, msg, Toast.LENGTH_LONG)
    }

    private fun show(context: Context?, msg: String?, duration: Int) {
        if (context == null || msg.isNullOrEmpty()) return
        ktxRunOnUi(context) {
            val binding = ToastViewBinding.inflate(LayoutInflater.from(applicationContext))
            binding.tvText.text = msg
            val toast = Toast(applicationContext)
            toast.view = binding.root
            toast.duration = duration
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
