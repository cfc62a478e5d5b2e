/*
 * Builds and shows a non-cancelable retention dialog about an unclaimed gold reward, offering
 * either to continue or to give up.
 */
package com.oh.cash.model

import android.annotation.SuppressLint
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.utils.PopManager
import com.oh.cash.R

class InteractionAdvModel : BaseViewModel() {
    @SuppressLint("SetTextI18n")
    fun showMissDialog(activity: Activity, gold: String?, continueLister:()->Unit) {
        // A destroyed activity cannot host the dialog, so nothing is shown or tracked.
        if (activity.isDestroyed) return
        val missReward = PopManager.getInstance().initView(activity, R.layout.dialog_h5_miss)
        val closeView = missReward?.findViewById<View>(R.id.close)

        val tvGold = missReward?.findViewById<TextView>(R.id.tv_gold)
        // The text is gold placed between the two miss_confirm strings. A null gold appears as the
        // literal text null.
        tvGold?.text =
            activity.getString(com.by.libcommon.R.string.miss_confirm) + gold + activity.getString(com.by.libcommon.R.string.miss_confirm2)
        missReward?.setCancelable(false)
        // Swallow the search key so it cannot dismiss the dialog
        missReward?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        // Tapping the background and the close view behave the same way: continueLister runs, then
        // the dialog hides.
        missReward?.findViewById<View>(R.id.ll_bg)?.setOnClickListener {
            continueLister()
            PopManager.getInstance().hide(activity, missReward)
        }

        // Giving up hides the dialog, records clickGiveUp and finishes the host activity.
        missReward?.findViewById<View>(R.id.tv_give_up_rewards)?.setOnClickListener {
            PopManager.getInstance().hide(activity, missReward)
            buryingPoint("EarnPage", "clickGiveUp", "")
            activity.finish()
        }
        closeView?.setOnClickListener {
            continueLister()
            PopManager.getInstance().hide(activity, missReward)

        }
        PopManager.getInstance().show(activity, missReward)
        // showRetentionPop is recorded once per call, right after the dialog is shown.
        buryingPoint("EarnPage", "showRetentionPop", "")
    }
}
