/*
 * No-op callback that returns at once without touching anything.
 */
package com.oh.cash.ff

object EarnFragmentSetListClosure1x2 : () -> Unit {
    override fun invoke() {
    }
}
