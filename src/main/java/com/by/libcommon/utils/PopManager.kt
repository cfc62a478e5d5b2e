/*
 * A lazily created shared helper that builds DialogView instances in the CustomDialog style and
 * shows or hides them only while the owning activity is alive. getInstance uses double-checked
 * locking on the volatile field, so every thread gets the same instance.
 */
package com.by.libcommon.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import com.by.libcommon.R
import com.by.libcommon.view.DialogView

class PopManager {

    companion object {
        @Volatile
        private var retrofitClient: PopManager? = null
        fun getInstance(): PopManager {
            return retrofitClient ?: synchronized(this) {
                retrofitClient ?: this.let {
                    PopManager().also { retrofitClient = it }
                }
            }
        }

    }

    /**
     * The dialog is centred; a null context throws at the !! operator.
     */
    fun initView(context: Context?, layout: Int): DialogView {
        return DialogView(context!!, layout, R.style.CustomDialog, Gravity.CENTER)
    }

    fun initView(context: Context?, layout: Int, gravity: Int): DialogView {
        return DialogView(context!!, layout, R.style.CustomDialog, gravity)
    }

    fun show(activity: Activity?, view: DialogView?) {
        if (activity == null) {
            return
        }
        // A dialog on a destroyed or finishing activity can throw when shown or dismissed, so such
        // calls do nothing.
        if (activity.isDestroyed || activity.isFinishing || view == null) return
        if (!view.isShowing) {
            view.show()
        }
    }


    fun hide(activity: Activity?, view: DialogView?) {
        if (activity == null) {
            return
        }
        if (activity.isDestroyed || activity.isFinishing || view == null) return
        if (view.isShowing) {
            view.dismiss()
        }
    }

}
