/*
 * Pre-draw hook that dismisses the view model's loading state and removes itself from the zong
 * view's tree observer. It returns true so the pending draw goes ahead.
 */
package com.oh.cash.ff

import android.view.ViewTreeObserver

class EarnFragmentRunderRobotClosure1x6(private val that: EarnFragment) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        that.mViewModel?.dismissLoading()
        that.mDataBinding?.let {
            it.zong?.apply {
                val viewTreeObserver = this.viewTreeObserver
                viewTreeObserver?.let {
                    it.removeOnPreDrawListener(this@EarnFragmentRunderRobotClosure1x6)
                }
            }
        }
        return true
    }
}
