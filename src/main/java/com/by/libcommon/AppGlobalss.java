package com.by.libcommon;

import android.app.Application;

/**
 * 全局 Application：取当前进程的 Application
 */
public class AppGlobalss {
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
