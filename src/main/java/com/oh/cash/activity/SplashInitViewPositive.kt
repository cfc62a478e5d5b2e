/*
 * Positive callback for the splash screen: sets changeFisrt, stores FIRST as true, hides
 * alertDialog, starts polling at the activity's speed and then calls setNetFalse.
 */
package com.oh.cash.activity

import com.by.libcommon.utils.PopManager
import com.by.libcommon.utils.SPUtils

class SplashInitViewPositive(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.changeFisrt = true
        (SPUtils.putBoolean("FIRST", true))
        PopManager.getInstance()
            .hide(activity, activity.alertDialog)
        activity.startPolling(activity.speed)
        activity.setNetFalse()
    }
}
