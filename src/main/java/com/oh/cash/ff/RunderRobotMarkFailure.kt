/*
 * Failure path for a mark request: cancels the timeout and clears isMark.
 */
package com.oh.cash.ff

internal class RunderRobotMarkFailure(private val fragment: OfferFragment) : () -> Unit {

    override fun invoke() {
        fragment.handler.removeCallbacks(fragment.runnable)
        fragment.isMark = false
    }

}
