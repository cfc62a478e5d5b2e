/*
 * Native-ad event listener for the home slot whose only action is reporting clicks. The impression
 * and video callbacks do nothing.
 */
package com.oh.cash

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener

class AdvUtlsShowNativeAdHomeClosure : ATNativeEventListener {
    override fun onAdImpressed(adView: ATNativeAdView?, adInfo: ATAdInfo?) {
    }

    override fun onAdClicked(adView: ATNativeAdView?, adInfo: ATAdInfo?) {
        // Each click sends two reports: a generic clickAd carrying the ad's scenarioId, which may
        // be null, and a walkPage clickNative.
        AdvUtls.buryingPoint("app", "clickAd", adInfo?.scenarioId)
        AdvUtls.buryingPoint("walkPage", "clickNative", "")
    }

    override fun onAdVideoStart(adView: ATNativeAdView?) {
    }

    override fun onAdVideoEnd(adView: ATNativeAdView?) {
    }

    override fun onAdVideoProgress(adView: ATNativeAdView?, progress: Int) {
    }
}
