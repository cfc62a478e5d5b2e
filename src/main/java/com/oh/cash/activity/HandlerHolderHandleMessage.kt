/*
 * Ends the countdown on the interaction ad activity when invoked with a handler holder: clears
 * timIng, sets isSucess, hides the timer text and shows the close button.
 */
package com.oh.cash.activity

import android.view.View

/**
 * 处理handler消息
 */
class HandlerHolderHandleMessage(
    private val activity: InteractionAdvActivity,
) : (InteractionAdvActivity.HandlerHolder) -> Unit {
    override fun invoke(holder: InteractionAdvActivity.HandlerHolder) {
        activity.timIng = false
        activity.isSucess = true
        activity.mDataBinding?.tvTime?.visibility = View.GONE
        activity.mDataBinding?.ivClose?.visibility = View.VISIBLE
    }
}
