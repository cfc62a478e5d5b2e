/*
 * Failure callback: cancels the pending runnable and clears the mark flag.
 */
package com.oh.cash.ff

class EarnFragmentRunderRobotMarkFail(private val that: EarnFragment) : () -> Unit {

    override fun invoke() {
        that.handler.removeCallbacks(that.runnable)
        that.isMark = false
    }
}
