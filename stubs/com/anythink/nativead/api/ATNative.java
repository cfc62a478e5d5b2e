/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;

import java.util.Map;

/** A native placement: a request fills it (or not, with the stand-in's switch off) and the listener hears it. */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private ATAdSourceStatusListener statusListener;
    private NativeAd ready;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        final boolean fill = ATStandIn.fill;
        ATStandIn.post(() -> {
            if (fill) {
                ready = new NativeAd(ATStandIn.nextAdInfo(placementId, null));
                if (statusListener != null) {
                    statusListener.onAdSourceLoadFilled(null);
                }
                listener.onNativeAdLoaded();
            } else {
                if (statusListener != null) {
                    statusListener.onAdSourceLoadFail(null, ATStandIn.noFill());
                }
                listener.onNativeAdLoadFail(ATStandIn.noFill());
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready != null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = ready;
        ready = null;
        return ad;
    }
}
