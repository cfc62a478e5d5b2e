/*
 * Negative callback for the splash screen that only calls setNetFalse on the activity.
 */
package com.oh.cash.activity

class SplashInitViewNegative(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.setNetFalse()
    }
}
