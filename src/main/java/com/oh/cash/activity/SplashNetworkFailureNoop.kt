/*
 * Shared stateless callback; invoking it has no effect.
 */
package com.oh.cash.activity

object SplashNetworkFailureNoop : (() -> Unit) {
    override fun invoke() {}
}
