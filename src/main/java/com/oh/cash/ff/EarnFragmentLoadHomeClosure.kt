/*
 * Empty callback; invoking it does nothing and returns immediately.
 */
package com.oh.cash.ff

object EarnFragmentLoadHomeClosure : () -> Unit {

    override fun invoke() {
    }
}
