/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.rewardvideo.api;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;

import java.util.HashSet;
import java.util.Set;

/**
 * Auto-loaded rewarded videos: a placement is ready once loaded (when the stand-in fills), and showing it
 * plays the whole video at once: start, reward, end, close.
 */
public class ATRewardVideoAutoAd {
    private static final Set<String> READY = new HashSet<>();

    public static void init(Activity activity, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        final boolean fill = ATStandIn.fill;
        ATStandIn.post(() -> {
            for (String placementId : placementIds) {
                if (fill) {
                    READY.add(placementId);
                    listener.onRewardVideoAutoLoaded(placementId);
                } else {
                    READY.remove(placementId);
                    listener.onRewardVideoAutoLoadFail(placementId, ATStandIn.noFill());
                }
            }
        });
    }

    public static boolean isAdReady(String placementId) {
        return ATStandIn.fill && READY.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        show(activity, placementId, null, listener);
    }

    public static void show(Activity activity, String placementId, String scenarioId, ATRewardVideoAutoEventListener listener) {
        ATAdInfo info = ATStandIn.nextAdInfo(placementId, scenarioId);
        ATStandIn.post(() -> {
            if (!isAdReady(placementId)) {
                listener.onRewardedVideoAdPlayFailed(ATStandIn.noFill(), info);
                return;
            }
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
