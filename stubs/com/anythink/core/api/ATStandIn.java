/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's own switch: every placement fills unless a test sets {@link #fill} to false. */
public final class ATStandIn {
    public static volatile boolean fill = true;
    private static int shows;

    private ATStandIn() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static ATAdInfo nextAdInfo(String placementId, String scenarioId) {
        return new ATAdInfo(placementId + "-" + (++shows), scenarioId);
    }

    public static AdError noFill() {
        return new AdError("4001", "no fill");
    }
}
