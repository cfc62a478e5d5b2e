/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.expressad.splash.listener;

import com.anythink.expressad.splash.view.ATSplashNativeView;

public interface SplashRenderCallback {
    void onRenderSuccess(ATSplashNativeView view);

    void onRenderFailed(String msg);
}
