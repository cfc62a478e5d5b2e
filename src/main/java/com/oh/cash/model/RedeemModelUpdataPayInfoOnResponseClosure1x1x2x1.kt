/*
 * A shared no-argument function object whose call does nothing and returns Unit.
 */
package com.oh.cash.model

internal object RedeemModelUpdataPayInfoOnResponseClosure1x1x2x1 : () -> Unit {
    override fun invoke() = Unit
}
