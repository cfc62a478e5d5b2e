/*
 * Callback that calls the fragment's showNative each time it is invoked.
 */
package com.oh.cash.ff

class EarnFragmentSetListClosure1x3(private val that: EarnFragment) : () -> Unit {

    override fun invoke() {
        that.showNative()
    }
}
