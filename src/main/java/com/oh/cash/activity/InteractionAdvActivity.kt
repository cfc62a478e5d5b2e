/*
 * Shows a web page in a WebView and runs a countdown that must finish before a gold amount is
 * returned to the caller. initView reads url, gold, resultCode and time (in seconds) from the
 * intent and loads the page. Once loading reaches 90%, startPolling runs a one-second task that
 * lowers time and posts messages to HandlerHolder: what 1 updates the label and what 2 marks the
 * task done. The flags timIng, isSucess and booisOne tie the steps together, so finish only calls
 * setResult after a what-2 message has set isSucess and cleared timIng. onPause stops the timer,
 * onResume restarts it, and NativeCallJs lets page script close the page or open URLs.
 */
package com.oh.cash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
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
import com.by.libcommon.config.Config
import com.by.libcommon.utils.ktxRunOnUi
import com.by.libcommon.utils.WebViewUtil
import com.gyf.immersionbar.ImmersionBar
import com.oh.cash.databinding.ActInteractionAdvBinding
import com.oh.cash.model.InteractionAdvModel
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class InteractionAdvActivity :
    BaseVmActivity<InteractionAdvModel, ActInteractionAdvBinding>() {
    var mWebView: WebView? = null
    private var framentlayout: FrameLayout? = null
    var gold: String? = "0"
    /**
     * Remaining milliseconds. Each tick of startPolling subtracts 1000, and any value of 0 or less
     * counts as finished.
     */
    var time = 30 * 1000 //任务时间
    /**
     * Result code taken from the intent (default 0) and passed to setResult in finish.
     */
    var resultCode = 0
    var Tag = InteractionAdvActivity::class.java.simpleName
    private var webViewProgressBar: ProgressBar? = null
    var executor: ScheduledExecutorService? = null //定时执行器
    var handler: HandlerHolder? = null //倒计时消息处理

    /**
     * Stays true until page progress first reaches 90%, so the countdown starts only once per
     * load. onResume reads false as meaning the countdown has begun.
     */
    var booisOne = true
    /**
     * Set only by a what-2 message, on the main thread.
     */
    var isSucess = false //判断是否成功
    /**
     * True from the first what-1 message until what 2. While it is true, the close button does
     * nothing and back opens the miss dialog.
     */
    var timIng = false

    override fun createViewModel(): InteractionAdvModel {

        return InteractionAdvModel()
    }

    override fun initDataBind(): ActInteractionAdvBinding {

        return ActInteractionAdvBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mDataBinding?.close?.setOnClickListener {
            // Closing works when no countdown is running or time has dropped below 1. With time 0
            // from the intent, the page can be closed at once.
            if (!timIng || time < 1) {
                out()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        AppConst.isAtInteractionAdvPage = true
        framentlayout = mDataBinding?.webviewFramentlayout
        webViewProgressBar = mDataBinding?.webViewProgressBar
        if (!Config.isformal) {
            mDataBinding?.tvHint?.visibility = View.VISIBLE
        }

        handler = HandlerHolder()
        var oldurl = intent.getStringExtra("url")
        gold = intent.getStringExtra("gold")
        resultCode = intent.getIntExtra("resultCode", 0)
        // The extra is in seconds and defaults to 30, so 30 becomes 30000 ms. A value of 0 means
        // no countdown.
        time = intent.getIntExtra("time", 30) * 1000


        // With zero time, polling never starts, so a what-2 message is sent directly to mark
        // success right away.
        if (time == 0) {
            val info = handler?.obtainMessage()
            info?.what = 2
            if (info != null) {
                handler?.sendMessage(info)
            }
        }
        // INVISIBLE rather than GONE keeps the money box's space in the layout when gold is
        // missing or "0".
        if (gold.isNullOrEmpty() || "0" == gold) {
            mDataBinding?.llMoney?.visibility = View.INVISIBLE
        } else {
            mDataBinding?.tvMoney?.text = gold
        }
        // post runs after layout, so llMoney has a measured width. With a countdown, the close
        // button takes that width; without one, the money box is shrunk to dp_44.
        mDataBinding?.llMoney?.post {
            val width = mDataBinding?.llMoney!!.width


            if (time > 0) {
                val params = mDataBinding?.close?.getLayoutParams()
                params?.width = width
                mDataBinding?.close?.setLayoutParams(params)
            } else {
                val paramsMoney = mDataBinding?.llMoney?.getLayoutParams()
                paramsMoney?.width =
                    resources.getDimension(com.by.libcommon.R.dimen.dp_44).toInt()
                mDataBinding?.llMoney?.setLayoutParams(paramsMoney)
            }

        }
        // Only strings starting with "http" are loaded, which includes https. Otherwise the frame
        // stays empty.
        if (oldurl != null && oldurl.startsWith("http")) {
            loadWebView(oldurl)
        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebView(oldurl: String) {
        // Built with the application context and added to the frame at runtime. dis later removes
        // and destroys it.
        mWebView = WebView(AppGlobalss.getApplication())
        framentlayout?.addView(mWebView)
        val webSettings = mWebView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = 2
        }
        val newUserAgent = String.format(
            Locale.getDefault(),
            "Mozilla/5.0 (Linux; <Android %s>; %s Build/%s) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.149 Mobile Safari/537.36",
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.DISPLAY
        )
        webSettings.userAgentString = newUserAgent

                        // The bridge holds only a weak reference, so page script cannot keep the
                        // activity alive after it is destroyed.
                        val js = NativeCallJs(WeakReference(this))//注册方法
        mWebView?. addJavascriptInterface(js, "toAiyouAndroid")//toAiyouAndroid 为 js 中调用的全局对象名
        // API N and above use the request-based callback and older versions use the string one.
        // Both return WebViewUtil.openIntent's answer, and false after an exception lets the
        // WebView load the URL itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mWebView?.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    runOnUiThread {
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    var url = request.url.toString()
                    return try {
                        WebViewUtil.openIntent(this@InteractionAdvActivity, url)
                    } catch (e: Throwable) {
                        false
                    }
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
                    return try {
                        WebViewUtil.openIntent(this@InteractionAdvActivity, url)
                    } catch (e: Throwable) {
                        false
                    }
                }

            }

        }

        mWebView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress of 90 or more counts as loaded. This callback can fire several times,
                // so booisOne guards startPolling to a single call.
                if (newProgress >= 90) {
                    runOnUiThread {
                        webViewProgressBar!!.visibility = View.GONE
                        if (time != 0) {
                            mDataBinding?.tvTime?.visibility = View.VISIBLE
                            mDataBinding?.ivClose?.visibility = View.GONE
                            if (booisOne) {
                                booisOne = false
                                startPolling()
                            }
                        }
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        // Downloads are handed to WebViewUtil.openUrl instead of being handled inside the WebView.
        mWebView!!.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            WebViewUtil.openUrl(
                mActivity,
                url
            )
        }
        mWebView!!.loadUrl(oldurl)
    }

    /**
     * Compares Build.MANUFACTURER with the fixed string, ignoring case.
     */
    fun isHw(): Boolean {
        return "huawei".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    /**
     * Asks the package manager for the default handler of an https VIEW intent. A null answer or
     * the package "android" triggers the fallback scan below.
     */
    fun getDefaultBrowser(): String? {
        val intent =
            Intent("android.intent.action.VIEW", Uri.parse("https://"))
        val resolveInfo =
            packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        var defaultBrowser: String? = null
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            defaultBrowser = resolveInfo.activityInfo.packageName
        }
        if ((defaultBrowser == null || defaultBrowser == "android")) {
            //获取设备上处理 跳转https请求的所有应用
            val localPkgList =
                packageManager.queryIntentActivities(intent, 0)
            //定义个 可能的浏览器列表，用来保存chrome 和 第三方 浏览器
            val possibleBrowserList =
                ArrayList<String>()
            var systemBrowser: String? = null
            var thirdPartyBrowser: String? = null
            // Keeps the last system app and the last non-system app found. If both exist, the
            // non-system one overrides the system one, and the named package in the non-system
            // list beats both.
            for (activityInfo in localPkgList) {
                val packageName = activityInfo.activityInfo.packageName
                if ((activityInfo.activityInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    //获得 浏览器应用在手机中的名称
                    systemBrowser = packageName
                } else {
                    thirdPartyBrowser = packageName
                    possibleBrowserList.add(packageName)
                }
            }
            if (possibleBrowserList.contains("com.android.chrome")) {
                defaultBrowser = "com.android.chrome"
            } else {
                if (systemBrowser != null) {
                    defaultBrowser = systemBrowser
                }
                if (thirdPartyBrowser != null) {
                    defaultBrowser = thirdPartyBrowser
                }
            }
        }
        return defaultBrowser
    }

    override fun onBackPressed() {
        // During a countdown with positive gold, back pauses the timer and shows the miss dialog.
        // Choosing to continue restarts polling and logs a click event.
        if (timIng && !this.gold.isNullOrEmpty() && this.gold?.toInt()!! > 0) {
            executor?.shutdownNow()
            mViewModel?.showMissDialog(this, gold) {
                startPolling()
                mViewModel?.buryingPoint(
                    "EarnPage",
                    "clickContinue",
                    ""
                )
            }
            return
        }
        // Otherwise, back walks the WebView history before leaving the activity.
        if (mWebView != null && mWebView!!.canGoBack()) {
            mWebView!!.goBack()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Runs finish through ktxRunOnUi, so it can be called from the JavaScript bridge thread.
     */
    fun out() {
        ktxRunOnUi {
            finish()
        }

    }

    fun setStabar() {
        ImmersionBar.with(mActivity).titleBar(mDataBinding?.titelLayout).transparentStatusBar()
            .statusBarDarkFont(!darkMode).navigationBarDarkIcon(!darkMode)
            .navigationBarColor(sg.bigo.ads.R.color.white).init()
    }

    override fun initImmersionBar() {
        setStabar()
    }

    /**
     * Replaces any running executor with a new single-thread one. The initial delay is 0, so the
     * first tick subtracts at once: 30000 becomes 29000 and the label shows "29s".
     */
    fun startPolling() {
        if (executor != null && executor!!.isShutdown == false) {
            executor?.shutdownNow()
        }
        executor = Executors.newScheduledThreadPool(1)
        executor?.scheduleWithFixedDelay({
            val info = handler?.obtainMessage()

            //倒计时
            time = time - 1000
            // On reaching zero, the task stops its own executor, sends what 2, and swaps the timer
            // text for the close icon.
            if (time <= 0) {
                executor?.shutdownNow()


                info?.what = 2
                if (info != null) {
                    handler?.sendMessage(info)
                }
                ktxRunOnUi {
                    mDataBinding?.tvTime?.visibility = View.GONE
                    mDataBinding?.ivClose?.visibility = View.VISIBLE
                }
            } else {
                info?.what = 1
                info?.let { handler?.sendMessage(it) }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS)
    }

    override fun onResume() {
        super.onResume()
        // Once the countdown has begun, 1000 is added back to offset the immediate tick in
        // startPolling. For example, paused at 12000, it resumes at 13000 and the first tick
        // returns it to 12000.
        if (!booisOne) {
            if (time > 0) {
                time = time + 1000

                startPolling()
            }
        }
        val info = handler?.obtainMessage()
        // A finished countdown resends what 2, so success is still recorded after returning to the
        // page.
        if (time <= 0) {
            executor?.shutdownNow()

            info?.what = 2
            info?.let { handler?.sendMessage(it) }
        }

    }

    override fun onPause() {
        super.onPause()
        // Stopping here means time spent away from the page is not counted.
        executor?.shutdownNow()

    }

    /**
     * The executor is stopped before the WebView is torn down, and super.onDestroy runs in finally
     * even if teardown throws.
     */
    override fun onDestroy() {
        try {
            executor?.shutdownNow()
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

        // A result is set only when the countdown has finished and gold is positive. The flag
        // below is cleared in every case.
        if (!timIng && isSucess && !gold.isNullOrEmpty() && gold?.toInt()!! > 0) {
            val intent = Intent()
            intent.putExtra("gold", gold)
            setResult(resultCode, intent)
        }
        AppConst.isAtInteractionAdvPage = false
        super.finish()
    }


    /**
     * Stops loading, clears cache and history, detaches the chrome client and the script bridge,
     * removes the view from its parent, and only then destroys it.
     */
    fun dis() {
        mWebView?.stopLoading()
        mWebView?.clearCache(true)
        mWebView?.clearHistory()
        mWebView?.webChromeClient = null
        mWebView?.removeJavascriptInterface("toAiyouAndroid")
        mWebView?.settings?.javaScriptEnabled = false
        mWebView?.removeAllViewsInLayout()
        mWebView?.removeAllViews()
        mWebView?.let { framentlayout?.removeView(it) }
        mWebView?.destroy()
        mWebView = null
    }

    /**
     * Bound to the main looper, because messages arrive from the executor thread.
     */
    @SuppressLint("HandlerLeak")
    inner class HandlerHolder : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    timIng = true
                    // For example, time 29000 shows "29s".
                    mDataBinding?.tvTime?.text = "${time / 1000}s"
                }
                // Clears timIng and sets isSucess, which lets both the close button and finish
                // proceed.
                2 -> {

                    val activity = this@InteractionAdvActivity
                    ktxRunOnUi {
                        activity.timIng = false
                        activity.isSucess = true
                    }
                }

            }

        }
    }
    /**
     * Page script calls these methods off the main thread. Each one posts to the UI thread and
     * does nothing if the activity has already been collected.
     */
    class NativeCallJs(acitty: WeakReference<InteractionAdvActivity>) {
        var h5Acity: WeakReference<InteractionAdvActivity>? = null

        @JavascriptInterface
        fun openBrowser(url: String) {//打开浏览器页
            ktxRunOnUi {
                h5Acity?.get()?.let { WebViewUtil.openUrl(it, url) }
            }
        }

        @JavascriptInterface
        fun close() {//关闭页面
            ktxRunOnUi {
                h5Acity?.get()?.out()
            }
        }

        @JavascriptInterface
        fun openWebview(url: String?) {//打开ｗｅｂ页面
            ktxRunOnUi {
                // Loads the URL in the same WebView and ignores null or empty input.
                if (!url.isNullOrEmpty()) {
                    h5Acity?.get()?.mWebView?.loadUrl(url)
                }
            }

        }

        init {
            h5Acity = acitty
        }
    }

}
