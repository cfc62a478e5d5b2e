/*
 * Mirrors the page's loading progress on the activity's progress bar. The bar is hidden at 100 and
 * shown with the current value otherwise.
 */
package offerwall.sdk.internal.core.base;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.youmi.overseas.android.base.YoumiWebActivity;

/**
 * 加载进度监听
 */
public class WebProgressChromeClient extends WebChromeClient {
    public final YoumiWebActivity activity;

    public WebProgressChromeClient(YoumiWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);//加载完成
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            // API 24 and above animate the bar to the new value, while older versions set the
            // value directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.progressBar.setProgress(newProgress, true);
            } else {
                activity.progressBar.setProgress(newProgress);
            }//设置进度值
        }
    }
}
