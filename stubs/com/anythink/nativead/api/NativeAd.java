/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

/** A filled native ad: a template ad that renders its title into the ad view. */
public class NativeAd {
    private final ATAdInfo adInfo;
    private final ATNativeMaterial material;
    private ATNativeEventListener listener;
    private boolean destroyed;

    public NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
        this.material = new ATNativeMaterial("Ad " + adInfo.getShowId());
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        if (adView == null || destroyed) {
            return;
        }
        if (selfRenderView != null) {
            adView.addView(selfRenderView);
            return;
        }
        TextView title = new TextView(adView.getContext());
        title.setText(material.getTitle());
        title.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(adView, adInfo);
            }
        });
        adView.addView(title);
    }

    public void prepare(ATNativeAdView adView, ATNativePrepareInfo info) {
        if (listener != null && !destroyed) {
            listener.onAdImpressed(adView, adInfo);
        }
    }

    public void destory() {
        destroyed = true;
        listener = null;
    }
}
