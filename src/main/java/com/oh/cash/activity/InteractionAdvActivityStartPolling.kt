/*
 * Ends the countdown on the given activity: clears timIng, sets isSucess, hides the timer text and
 * shows the close button.
 */
package com.oh.cash.activity

import android.view.View

object InteractionAdvActivityStartPolling : (InteractionAdvActivity) -> Unit {
    override fun invoke(activity: InteractionAdvActivity) {
        activity.timIng = false
        activity.isSucess = true
        activity.mDataBinding?.tvTime?.visibility = View.GONE
        activity.mDataBinding?.ivClose?.visibility = View.VISIBLE
    }
}
