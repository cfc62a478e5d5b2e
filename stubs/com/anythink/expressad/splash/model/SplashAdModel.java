/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.expressad.splash.model;

public class SplashAdModel {
    public final String placementId;

    public SplashAdModel(String placementId) {
        this.placementId = placementId;
    }
}
