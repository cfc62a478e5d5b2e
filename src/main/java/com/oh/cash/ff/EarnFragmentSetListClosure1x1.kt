/*
 * Empty callback; invoking it has no effect on any state.
 */
package com.oh.cash.ff

object EarnFragmentSetListClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
