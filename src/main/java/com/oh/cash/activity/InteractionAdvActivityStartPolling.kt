package com.oh.cash.activity

import android.view.View

object InteractionAdvActivityStartPolling : (InteractionAdvActivity) -> Unit {
    override fun invoke(p1: InteractionAdvActivity) {
        p1.timIng = false
        p1.isSucess = true
        p1.mDataBinding?.tvTime?.visibility = View.GONE
        p1.mDataBinding?.ivClose?.visibility = View.VISIBLE
    }
}
