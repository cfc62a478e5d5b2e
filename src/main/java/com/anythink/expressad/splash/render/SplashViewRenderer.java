/*
 * Builds an ATSplashNativeView from a splash view and ad model and reports the outcome through a
 * callback, not a return value. Any Throwable thrown while the view is built becomes a failure
 * callback with a fixed message; renderWithContext does the same with a caller-supplied context
 * and tolerates a null callback.
 */
package com.anythink.expressad.splash.render;

import android.content.Context;

import com.anythink.core.common.context.ContextProvider;
import com.anythink.expressad.splash.listener.SplashRenderCallback;
import com.anythink.expressad.splash.model.SplashAdModel;
import com.anythink.expressad.splash.view.ATSplashNativeView;
import com.anythink.expressad.splash.view.ATSplashView;

/**
 * Splash View 渲染器
 * 负责将 SplashAdModel 渲染为可用的 View
 *
 */
public class SplashViewRenderer {
    
    /**
     * 渲染 Splash View，结果通过回调返回
     */
    public static void render(ATSplashView splashView, SplashAdModel adModel, 
            SplashRenderCallback callback) {
        // splashView must be non-null, since its context is read before any check.
        Context context = splashView.getContext();

        // View 没有 Context 时使用全局 Context
        if (context == null) {
            context = ContextProvider.getInstance().getContext();
        }

        ATSplashNativeView nativeView;
        try {
            nativeView = new ATSplashNativeView(context, splashView, adModel);
        } catch (Throwable throwable) {
            // The callback is not null-checked on this path, so it must be non-null.
            callback.onRenderFailed("View render error.");
            return;
        }
        // This call sits outside the try, so an exception thrown by the callback propagates
        // instead of being reported as a render failure.
        callback.onRenderSuccess(nativeView);
    }
    
    /**
     * 使用指定 Context 渲染
     */
    private static void renderWithContext(Context context, ATSplashView splashView, 
            SplashAdModel adModel, SplashRenderCallback callback) {
        ATSplashNativeView nativeView;
        try {
            // 创建 ATSplashNativeView
            nativeView = new ATSplashNativeView(context, splashView, adModel);
        } catch (Throwable t) {
            if (callback != null) {
                callback.onRenderFailed("View render error.");
            }
            return;
        }
        if (callback != null) {
            callback.onRenderSuccess(nativeView);
        }
    }
}
