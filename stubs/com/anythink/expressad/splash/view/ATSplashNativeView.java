/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.expressad.splash.model.SplashAdModel;

/** The rendered splash ad: a full-size view with the ad's label. */
public class ATSplashNativeView extends FrameLayout {
    public ATSplashNativeView(Context context, ATSplashView splashView, SplashAdModel adModel) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad " + adModel.placementId);
        addView(label);
    }
}
