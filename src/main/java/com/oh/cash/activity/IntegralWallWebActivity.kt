/*
 * Hosts a web page passed in the "url" extra inside a WebView that is created at runtime and added
 * to the layout's frame. The page can call back into native code through a bridge object
 * registered as "android". initView reads the extra and calls loadWebView, which sets up settings,
 * clients and the bridge before loading the page. Back presses, the close button and the bridge's
 * close call all go through WebView history first and only then finish. The global
 * AppConst.isAtInteractionAdvPage flag is set in initView and cleared in finish, and onDestroy
 * tears the WebView down through dis.
 */
package com.oh.cash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.by.libcommon.AppGlobalss
import com.by.libcommon.base.BaseVmActivity
import com.by.libcommon.config.AppConst
import com.by.libcommon.utils.WebViewUtil
import com.by.libcommon.utils.ZToast
import com.by.libcommon.utils.ktxRunOnUi
import com.gyf.immersionbar.ImmersionBar
import com.oh.cash.R
import com.oh.cash.databinding.ActInteractionAdvBinding
import com.oh.cash.model.InteractionAdvModel
import java.lang.ref.WeakReference
import java.util.Locale

// Shows an offer-wall page in a WebView with a JS bridge
class IntegralWallWebActivity : BaseVmActivity<InteractionAdvModel, ActInteractionAdvBinding>() {

    override fun initDataBind(): ActInteractionAdvBinding {
        return ActInteractionAdvBinding.inflate(layoutInflater)
    }

    /**
     * Created in loadWebView and set back to null in dis. It stays null when no url extra arrives,
     * which is why out and onBackPressed check it before asking for history.
     */
    private var mWebView: WebView? = null
    /**
     * Frame from the binding that hosts the WebView; dis removes the view from it again.
     */
    private var framentlayout: FrameLayout? = null
    /**
     * Hidden once the page first reports 90 percent progress.
     */
    private var webViewProgressBar: ProgressBar? = null

    @SuppressLint("SuspiciousIndentation")
    override fun initView(savedInstanceState: Bundle?) {
        // Set before anything else so the flag is true for as long as the page is shown; finish
        // clears it.
        AppConst.isAtInteractionAdvPage = true
        framentlayout = mDataBinding?.webviewFramentlayout
        mDataBinding?.llMoney?.visibility = View.INVISIBLE
        mDataBinding?.tvTitle?.visibility = View.INVISIBLE

        webViewProgressBar = mDataBinding?.webViewProgressBar

        // Without a url extra no WebView is created, the user only sees a toast, and mWebView
        // stays null.
        val url = intent.getStringExtra("url")
        if (url != null) {
            loadWebView(url)
        } else {
            ZToast.showToast(this, "No DATA")
        }

        // The event is logged even when url is null; string templating then gives the value
        // url=null.
        mViewModel?.buryingPoint("WallWeb", "url", "${"url="}${url}")
    }

    override fun initListener() {
        // The close button does not finish directly: it first goes back one page when the WebView
        // has history.
        mDataBinding?.close?.setOnClickListener {
            out()
        }
    }

    fun loadWebView(oldurl: String) {
        // Built with the application context rather than this activity; the bridge reaches the
        // activity only through a weak reference.
        mWebView = WebView(AppGlobalss.getApplication())
        framentlayout!!.addView(mWebView)
        val webSettings = mWebView!!.settings
        // Needed for the bridge, because the page's scripts call the object registered below.
        webSettings!!.javaScriptEnabled = true
        // 设置支持DOM storage API，为localStorage与sessionStorage提供物理存储空间
        webSettings.domStorageEnabled = true
        // 设置支持数据库API
        webSettings.databaseEnabled = true
        // 设置WebView的缓存模式.
        //LOAD_CACHE_ELSE_NETWORK：只要缓存文件存在，即使已经过期也使用WebView缓存；
        //LOAD_CACHE_ONLY：只使用WebView缓存；
        //LOAD_NO_CACHE：不使用缓存；
        //LOAD_DEFAULT：按照一定的规则使用缓存;
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.useWideViewPort = true//设置网页适配屏幕宽度
        webSettings.loadWithOverviewMode = true//缩放至屏幕的大小
        //是否显示网页图片：
        webSettings.loadsImagesAutomatically = true
        //进行web渲染的时候使用什么编码
        webSettings.defaultTextEncodingName = "utf-8"
        // 设置支持缩放
        webSettings.setSupportZoom(true)
        // 设置出现放大缩小按钮
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false //是否应该显示屏幕屏幕变放控制的显示
        val sdkVersion = Build.VERSION.SDK_INT
        // 如果版本在五及其以上，就要进行相关的设置操作 Android版本变量
        // 允许http+https混合内容的兼容模式
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // All three arguments are strings, so the locale does not change the result. Release,
        // model and build display are dropped into a fixed browser-style template in that order.
        val WebView_UserAgent = String.format(Locale.getDefault(),
            "Mozilla/5.0 (Linux; <Android %s>; %s Build/%s) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.149 Mobile Safari/537.36",
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.DISPLAY
        )
        mWebView!!.settings.userAgentString = WebView_UserAgent

        var h5Acity: IntegralWallWebActivity = this

        //jsbridge
        val nativeCallJs = NativeCallJs(WeakReference(h5Acity))

        // Exposes jsAction, close and openBrowser to page scripts as window.android. Only methods
        // marked with JavascriptInterface can be called from the page.
        mWebView?.addJavascriptInterface(nativeCallJs, "android")

        // From API N the request-based shouldOverrideUrlLoading is overridden; older versions get
        // the string-based overload. Both branches apply the same logic.
        if(sdkVersion>=Build.VERSION_CODES.N) {
            mWebView?.webViewClient = object : WebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    runOnUiThread {

                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // If openIntent throws, returning false lets the WebView load the url itself.
                    // If it returns true, the navigation counts as handled and the WebView stays
                    // on the current page; otherwise the default handling decides.
                    var b: Boolean = try {
                        WebViewUtil.openIntent(this@IntegralWallWebActivity, url)
                    } catch (e: Throwable) {
                        return false
                    }

                    return if (b) {
                        b
                    } else super.shouldOverrideUrlLoading(view, request)
                }
            }
        } else {
            mWebView?.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    runOnUiThread {

                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    var b: Boolean = try {
                        WebViewUtil.openIntent(this@IntegralWallWebActivity, url)
                    } catch (e: Throwable) {
                        return false
                    }

                    return if (b) {
                        b
                    } else super.shouldOverrideUrlLoading(view, url)
                }


            }
        }

        mWebView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs from 0 to 100 and can be reported many times. The bar is hidden on
                // the first report of 90 or more and is never shown again, not even for later
                // navigations.
                if (newProgress >= 90) {
                    runOnUiThread {
                        webViewProgressBar!!.visibility = View.GONE
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

        }

        // Downloads are not handled inside the WebView. The download url goes to
        // WebViewUtil.openUrl, and the other callback arguments are ignored.
        mWebView!!.setDownloadListener { url, _, contentDisposition, _, _ ->
            WebViewUtil.openUrl(
                mActivity,
                url
            )
        }

        mWebView!!.loadUrl(oldurl)
    }

    override fun createViewModel(): InteractionAdvModel {
        return InteractionAdvModel()
    }

    /**
     * Used by the bridge's openBrowser to decide whether to pin the intent to the package from
     * getDefaultBrowser; the comparison ignores case.
     */
    fun isHw(): Boolean {
        return "huawei".equals(Build.MANUFACTURER, ignoreCase = true)
    }


    /**
     * Bridge called by page scripts on a WebView background thread. Each method hands its work to
     * ktxRunOnUi and reaches the activity through a weak reference, so calls made after the
     * activity is gone do nothing.
     */
    class NativeCallJs {
        var h5Acity: WeakReference<IntegralWallWebActivity>? = null

        /**
         * With this constructor h5Acity stays null, and every bridge call ends without effect.
         */
        constructor() {

        }

        constructor(acitty: WeakReference<IntegralWallWebActivity>) {
            this.h5Acity = acitty
        }

        @JavascriptInterface
        fun jsAction(eventName: String?, params: String?) {
            ktxRunOnUi(this) {
                try {
                    // Only the OPEN_URL event is handled; other event names are ignored. A null or
                    // empty params value still builds an ACTION_VIEW intent, and any failure, such
                    // as having no handler, is caught and printed.
                    if ("OPEN_URL" == eventName) {
                        h5Acity?.get()
                            ?.startActivity(
                                if (params.isNullOrEmpty() || !params.startsWith("intent")) {
                                    Intent(Intent.ACTION_VIEW, Uri.parse(params))
                                } else {
                                    Intent.parseUri(params, Intent.URI_INTENT_SCHEME).apply {
                                        addCategory(Intent.CATEGORY_BROWSABLE)
                                        component = null
                                        selector = null
                                    }
                                }
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun close() {
            ktxRunOnUi(this) {
                h5Acity?.get()?.out()
            }
        }

        @JavascriptInterface
        fun openBrowser(url: String) {
            ktxRunOnUi(this) {
                try {
                    // Unlike jsAction, this path replaces any parsed flags with
                    // FLAG_ACTIVITY_NEW_TASK. When isHw is true it also limits the intent to the
                    // package from getDefaultBrowser. Exceptions are swallowed silently.
                    val it: Intent = if (url.startsWith("intent")) {
                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    } else {
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    }
                    if (it != null) {
                        if (h5Acity?.get()!!.isHw()) {
                            // A null result from getDefaultBrowser leaves the intent unrestricted.
                            it.setPackage(h5Acity?.get()?.getDefaultBrowser())
                        }
                        it.addCategory(Intent.CATEGORY_BROWSABLE)
                        it.component = null
                        it.selector = null
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    h5Acity?.get()?.startActivity(it)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Asks first for the default handler of an https view intent. When there is none, or the
     * resolver answers with the "android" package because no default has been chosen, it scans all
     * handlers instead.
     */
    fun getDefaultBrowser(): String? {
        var packageName: String? = null
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        val resolveInfo = packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            packageName = resolveInfo.activityInfo.packageName
        }
        if (packageName == null || packageName == "android") {
            var systemBrowser: String? = null
            var thirdBrowser: String? = null
            val otherBrowser: MutableList<String> = ArrayList()
            val pManager = packageManager
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://"))
            val browserList = pManager.queryIntentActivities(intent, 0)
            for (browser in browserList) {
                val appInfo: ActivityInfo = browser.activityInfo
                // Entries with the lowest flag bit set go to systemBrowser; all others go to
                // thirdBrowser and otherBrowser. Later matches overwrite earlier ones, so each
                // variable keeps the last one seen.
                if (appInfo.flags and 1 != 0) {
                    systemBrowser = appInfo.packageName
                } else {
                    thirdBrowser = appInfo.packageName
                    otherBrowser.add(thirdBrowser)
                }
            }
            // The named package wins when it is among the unflagged handlers. Otherwise
            // thirdBrowser overrides systemBrowser because it is assigned last: with one flagged
            // and two unflagged handlers, the last unflagged one is returned. With no handlers the
            // earlier value, null or "android", is kept.
            if (otherBrowser.contains("com.android.chrome")) {
                packageName = "com.android.chrome"
            } else {
                if (systemBrowser != null) {
                    packageName = systemBrowser
                }
                if (thirdBrowser != null) {
                    packageName = thirdBrowser
                }
            }
        }
        return packageName
    }


    fun out() {
        // Goes through ktxRunOnUi because the bridge's close calls this method from a non-UI
        // thread.
        ktxRunOnUi(this) {
            // 判断有没有上一页
            if (mWebView != null && mWebView?.canGoBack()!!) {
                mWebView?.goBack() // goBack()表示返回webView的上一页面
            } else {
                finish()
            }
        }
    }
    override fun onBackPressed() {
        // Same history check as out, so the system back key and the close button behave alike.
        if (mWebView != null && mWebView?.canGoBack()!!) {
            mWebView?.goBack() // goBack()表示返回webView的上一页面
            return
        }
        super.onBackPressed()
    }

    fun setStabar() {
        // The status bar font and the navigation icons are dark exactly when darkMode is false.
        ImmersionBar.with(mActivity)
            .titleBar(mDataBinding?.titelLayout) //解决状态栏和布局重叠问题，任选其一
            .transparentStatusBar() //透明状态栏，不写默认透明色
            .statusBarDarkFont(!darkMode) //需要设置这个才能设置状态栏图片颜色
            .navigationBarDarkIcon(!darkMode) //虚拟按键图标颜色
            .navigationBarColor(R.color.colorWhite) //虚拟按键的颜色
            .init()
    }

    override fun initImmersionBar() {
        setStabar()
    }

    override fun onDestroy() {
        // dis runs only if a WebView was created. Any teardown error is printed, and
        // super.onDestroy still runs in finally.
        try {
            if (mWebView != null) {
                dis()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            super.onDestroy()
        }
    }

    override fun finish() {
        // Clearing the flag here means it turns false as soon as the activity starts closing,
        // before onDestroy.
        AppConst.isAtInteractionAdvPage = false
        super.finish()
    }

    fun dis() {
        //清除WebView缓存并销毁WebView
        mWebView?.stopLoading()
        mWebView?.clearCache(true)
        mWebView?.clearHistory()
        mWebView?.webChromeClient = null
        mWebView?.removeJavascriptInterface("android")
        mWebView?.getSettings()?.javaScriptEnabled = false
        mWebView?.removeAllViewsInLayout()
        mWebView?.removeAllViews()
        framentlayout?.removeView(mWebView)
        mWebView?.destroy()
        mWebView = null
    }
}
