/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public abstract class ATSplashAdEZListener {
    public void onAdLoaded() {
    }

    public void onNoAdError(AdError adError) {
    }

    public void onAdShow(ATAdInfo adInfo) {
    }

    public void onAdClick(ATAdInfo adInfo) {
    }

    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
    }
}
