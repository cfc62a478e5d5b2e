package offerwall.sdk.internal.core.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import offerwall.sdk.core.internal.util.AppLauncher;

/**
 * 用浏览器打开链接
 */
public class IntentOpener {
    public static boolean openInBrowser(Activity activity, String url) {
        return !TextUtils.isEmpty(url) && AppLauncher.start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
