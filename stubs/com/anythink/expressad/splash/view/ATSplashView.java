/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ATSplashView extends FrameLayout {
    public ATSplashView(Context context) {
        super(context);
    }
}
