package offerwall.sdk.lib.core.util;

import android.content.Context;

import net.youmi.overseas.android.base.YoumiWebActivity;

/**
 * 在积分墙的网页里打开客服、协议等链接
 */
public class Navigator {
    public static void openUrl(Context context, String url) {
        YoumiWebActivity.launch(context, url, "");
    }
}
