/*
 * Cancel callback for the splash network failure prompt that only calls setNetFalse.
 */
package com.oh.cash.activity

class SplashNetworkFailureCancel(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.setNetFalse()
    }
}
