/*
 * Shows a page in a WebView with a title bar and back button, or hands app-store and intent links
 * to UrlOpener instead. launch packs the url and title into Intent extras that initData reads
 * back. initData uses webView and titleView, which initViews assigns, so initViews must run first.
 * The pause, resume and destroy overrides keep the WebView in step with the activity lifecycle.
 */
package net.youmi.overseas.android.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.youmi.overseas.android.R;

import offerwall.sdk.core.internal.util.UrlOpener;
import offerwall.sdk.internal.core.base.WebProgressChromeClient;
import offerwall.sdk.internal.core.base.SdkWebViewClient;

public class YoumiWebActivity extends YoumiBaseActivity {

    public WebView webView;
    public TextView titleView;
    public String url;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and leaves the activity only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initViews() {
        setupStatusBar(1);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.tv_title);

        // The toolbar back button closes the activity outright, without walking the WebView
        // history.
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        //设置可以进行js执行
        settings.setJavaScriptEnabled(true);
        //支持本地存储
        settings.setDomStorageEnabled(true);
        //支持数据库存储
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置图片与界面自适应
        settings.setUseWideViewPort(true);
        // With the wide viewport on, pages first appear zoomed out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        //支持缩放
        settings.setSupportZoom(true);
        //设置内置的缩放控件
        settings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        //混合加载内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebProgressChromeClient(this));
        webView.setWebViewClient(new SdkWebViewClient(this));
    }

    public static void launch(Context context, String targetUrl, String targetTitle) {
        Intent intent = new Intent(context, YoumiWebActivity.class);
        intent.putExtra("url", targetUrl);
        intent.putExtra("title", targetTitle);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Loading an empty page and clearing history stops the current content before teardown.
        // The view is removed from its parent before destroy, and the cast requires that parent to
        // be a ViewGroup.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();

        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume must
        // call resumeTimers to restart them.
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youmi_web;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        // The url extra must be non-null, because startsWith is called on it. Play Store,
        // android-app and intent links go to UrlOpener. The activity finishes only when openUrl
        // returns true; otherwise it stays open with no page loaded.
        if (url.startsWith("market://details?") ||
                url.startsWith("https://play.google.com/store/apps/details?") ||
                url.startsWith("android-app://") ||
                url.startsWith("intent://")
        ) {
            if (UrlOpener.openUrl(context, url)){
                finish();
            }
        } else {

            webView.loadUrl(url);
        }
        titleView.setText(getIntent().getStringExtra("title"));
    }
}
