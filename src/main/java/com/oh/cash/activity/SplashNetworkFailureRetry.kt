/*
 * Retry callback that restarts polling at the activity's speed and calls setNetFalse. It then
 * hides dialogHint only while the activity is neither finishing nor destroyed.
 */
package com.oh.cash.activity

import com.by.libcommon.utils.PopManager

class SplashNetworkFailureRetry(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.startPolling(activity.speed)
        activity.setNetFalse()
        if (!activity.isFinishing && !activity.isDestroyed) {
            PopManager.getInstance().hide(activity.mActivity, activity.dialogHint);
        }
    }
}
