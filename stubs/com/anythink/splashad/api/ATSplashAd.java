/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.common.context.ContextProvider;
import com.anythink.expressad.splash.listener.SplashRenderCallback;
import com.anythink.expressad.splash.model.SplashAdModel;
import com.anythink.expressad.splash.render.SplashViewRenderer;
import com.anythink.expressad.splash.view.ATSplashNativeView;
import com.anythink.expressad.splash.view.ATSplashView;

/** A splash placement: loads (fills or not), then shows its rendered view in the app's container. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdEZListener listener;
    private boolean loaded;

    public ATSplashAd(Context context, String placementId, ATSplashAdEZListener listener) {
        this.placementId = placementId;
        this.listener = listener;
        if (context != null) {
            ContextProvider.getInstance().setContext(context);
        }
    }

    public void loadAd() {
        final boolean fill = ATStandIn.fill;
        ATStandIn.post(() -> {
            loaded = fill;
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onNoAdError(ATStandIn.noFill());
            }
        });
    }

    public boolean isAdReady() {
        return loaded;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!loaded) {
            listener.onNoAdError(ATStandIn.noFill());
            return;
        }
        loaded = false;
        ATAdInfo info = ATStandIn.nextAdInfo(placementId, null);
        ATSplashView splashView = new ATSplashView(activity);
        SplashViewRenderer.render(splashView, new SplashAdModel(placementId), new SplashRenderCallback() {
            @Override
            public void onRenderSuccess(ATSplashNativeView view) {
                container.removeAllViews();
                container.addView(view);
                listener.onAdShow(info);
                // the ad ends when its close is tapped or its five seconds are up
                Runnable dismiss = () -> {
                    if (view.getParent() != null) {
                        listener.onAdDismiss(info, new ATSplashAdExtraInfo());
                    }
                };
                view.setOnClickListener(v -> listener.onAdClick(info));
                TextView close = new TextView(activity);
                close.setText("Skip");
                close.setOnClickListener(v -> dismiss.run());
                view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                view.postDelayed(dismiss, 5000);
            }

            @Override
            public void onRenderFailed(String msg) {
                listener.onNoAdError(ATStandIn.noFill());
            }
        });
    }
}
