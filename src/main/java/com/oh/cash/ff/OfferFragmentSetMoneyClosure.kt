/*
 * A callback that does nothing when invoked.
 */
package com.oh.cash.ff

internal object OfferFragmentSetMoneyClosure : () -> Unit {

    override fun invoke() {
    }
}
