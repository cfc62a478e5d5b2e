/*
 * Redraws all rows of the given fragment's home tag adapter; does nothing when that adapter is
 * null.
 */
package com.oh.cash.ff

object EarnFragmentStartPollingClosure1x1:(EarnFragment)->Unit {

    override fun invoke(fragment: EarnFragment) {
        fragment.homeTagAdapter?.notifyDataSetChanged()
    }
}
