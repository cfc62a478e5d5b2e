/*
 * No-op callback; invoking it leaves every state unchanged.
 */
package com.oh.cash.ff

object EarnFragmentSetListClosure1x5 : () -> Unit {
    override fun invoke() {
    }
}
