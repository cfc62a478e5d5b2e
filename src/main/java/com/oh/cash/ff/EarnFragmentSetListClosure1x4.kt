/*
 * Empty callback; calling it does nothing and returns immediately.
 */
package com.oh.cash.ff

object EarnFragmentSetListClosure1x4 : () -> Unit {
    override fun invoke() {
    }
}
