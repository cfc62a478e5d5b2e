/*
 * Routes URLs navigated inside the web activity. The rewardhub and pointhub schemes go to
 * DownloadHelper, store and intent links go to UrlOpener, and links whose path ends in .apk are
 * downloaded. A successful hand-off finishes the activity, and any other URL is loaded into the
 * activity's own web view.
 */
package offerwall.sdk.internal.core.base;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.youmi.overseas.android.base.YoumiWebActivity;

import offerwall.sdk.internal.core.util.DownloadHelper;
import offerwall.sdk.core.internal.util.UrlOpener;

public class SdkWebViewClient extends WebViewClient {
    public final YoumiWebActivity activity;

    public SdkWebViewClient(YoumiWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            if (url.startsWith("rewardhub://") || url.startsWith("pointhub://")) {
                // If the hand-off fails, the default WebViewClient handling decides the result
                // instead.
                if (DownloadHelper.openAppLink(activity.context, url)) {
                    activity.finish();
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
            // Play Store, android-app and intent links are handed to UrlOpener. A failure falls
            // back to the default handling, just like the scheme branch above.
            if (url.startsWith("market://details?") || url.startsWith("https://play.google.com/store/apps/details?") || url.startsWith("android-app://") || url.startsWith("intent://")) {
                if (UrlOpener.openUrl(activity.context, url)) {
                    activity.finish();
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
            int index = url.lastIndexOf("?");
            String validUrl = index != -1 ? url.substring(0, url.lastIndexOf("?")) : url;
            if (validUrl.toLowerCase().endsWith(".apk")) {//当下载apk时，直接进行下载
                boolean isSuccess = false;
                try {
                    // The full URL, query included, is passed for download. An exception counts as
                    // failure, so the URL is then loaded in the web view.
                    isSuccess = DownloadHelper.downloadApk(activity.context, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    activity.finish();
                    return true;
                }
            }
            // Loading here and returning true keeps navigation inside this web view, rather than
            // leaving it to the default behaviour.
            activity.webView.loadUrl(url);
        } catch (Exception e) {
            // any failure still consumes the URL
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
