/*
 * Sets up the splash ad for the activity and, when setup calls back, shows it only if both
 * AdvUtls.mFrament and AdvUtls.splashAd are non-null.
 */
package com.oh.cash.model

import android.app.Activity
import com.oh.cash.AdvUtls
import kotlinx.coroutines.CoroutineScope

class SplashActModelInitSplshAdClosure(
    private val mContent: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AdvUtls.initSplash(mContent) {
            AdvUtls.mFrament?.let { AdvUtls.splashAd?.show(mContent, it) }
        }
    }
}
