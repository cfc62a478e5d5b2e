/*
 * Splash-ad listener that tells its caller when loading is done. It releases the shared container
 * AdvUtls.mFrament on an error or dismiss, and reports shows and clicks through
 * AdvUtls.buryingPoint.
 */
package com.oh.cash

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdEZListener
import com.anythink.splashad.api.ATSplashAdExtraInfo
import kotlinx.coroutines.launch

class AdvUtlsInitSplashClosure(private val callLister: () -> Unit) : ATSplashAdEZListener() {
    override fun onAdLoaded() {
        Log.d(AdvUtls.TAG, "开屏广告加载完毕")
        // callLister runs on every load callback, with no once-only guard.
        callLister()
    }

    override fun onNoAdError(adError: AdError?) {
        Log.d(AdvUtls.TAG, "开屏广告错误: " + adError?.code + ",eero=" + adError?.toString())
        // Views are removed before the reference is cleared. The safe call makes a repeated error
        // or dismiss a no-op once mFrament is null.
        AdvUtls.mFrament?.removeAllViews()
        AdvUtls.mFrament = null
        if ("2004" == adError?.code) {
        }
    }

    override fun onAdShow(adInfo: ATAdInfo?) {
        Log.d(AdvUtls.TAG, "开屏广告展示")
        AdvUtls.viewModelScope.launch {
        }
        AdvUtls.buryingPoint("startPage", "showSplashads", "success")
    }

    override fun onAdClick(adInfo: ATAdInfo?) {
        Log.d(AdvUtls.TAG, "开屏广告点击")
        AdvUtls.buryingPoint("startPage", "clickSplashads", "")
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        Log.d(AdvUtls.TAG, "开屏广告关闭")
        AdvUtls.mFrament?.removeAllViews()
        AdvUtls.mFrament = null
    }
}
