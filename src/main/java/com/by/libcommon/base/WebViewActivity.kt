/*
 * Shows a web page whose URL and optional title come from intent extras, inside a WebView built at
 * runtime and placed in the binding's frame layout. initView reads the extras, leaves early if
 * there is no URL, and otherwise creates, configures and loads the WebView. The on-screen back
 * button and the system back key both step back through the WebView history before closing the
 * activity. mWebView is shared by every method, set only in initView and cleared in onDestroy,
 * which tears the view down before calling super.
 */
package com.by.libcommon.base

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.by.libcommon.AppGlobalss
import com.by.libcommon.R
import com.by.libcommon.config.AppConst
import com.by.libcommon.databinding.ActH5WebViewBinding
import com.by.libcommon.model.CommonModel
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.StatusBar
import com.by.libcommon.utils.ZToast

class WebViewActivity : BaseVmActivity<CommonModel, ActH5WebViewBinding>() {

    /**
     * Stays null until initView finds a non-empty URL, and goes back to null in onDestroy;
     * onBackPressed falls back to normal back handling while it is null.
     */
    var mWebView: WebView? = null
    var framentlayout: FrameLayout? = null
    var webViewProgressBar: ProgressBar? = null


    override fun initDataBind(): ActH5WebViewBinding {
        return ActH5WebViewBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mDataBinding?.titelLayout?.back?.setOnClickListener {
            if (mWebView!!.canGoBack()) {
                mWebView?.goBack()
            } else finish()
        }
    }

    override fun onBackPressed() {
        if (mWebView != null) {
            if (mWebView!!.canGoBack()) {
                mWebView?.goBack()
            } else super.onBackPressed()
        } else super.onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBar.setBarHight(mDataBinding?.top)
        webViewProgressBar = mDataBinding?.webViewProgressBar
        framentlayout = mDataBinding?.webviewFramentlayout

        var title = intent.getStringExtra(AppConst.title)
        if (!CommonUtils.getInstance().isStringEmpty(title)) {
            mDataBinding?.titelLayout?.titel?.text = title
        }


        var url = intent.getStringExtra(AppConst.url)
        // A null or empty URL shows a toast and finishes before any WebView exists, so onDestroy
        // skips the teardown block.
        if (url == null || url.isEmpty()) {
            ZToast.showToast(this, "eeor ,url is empty")
            finish()
            return
        }
        // Built from the application object rather than this activity, and added to the frame
        // layout that onDestroy later removes it from.
        mWebView = WebView(AppGlobalss.getApplication())

        framentlayout!!.addView(mWebView)
        mWebView!!.apply {

            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                blockNetworkImage = false  //是否禁止网络图像 false为下载
                javaScriptCanOpenWindowsAutomatically = true//允许通过JavaScript打开窗口，默认为false
                loadsImagesAutomatically = true//支持自动加载图片
                domStorageEnabled = true
                defaultTextEncodingName = "UTF-8"//设置编码格式
                allowContentAccess = false //是否可访问Content Provider的资源
                allowFileAccess = false    //是否可访问本地文件
            }

            webViewClient = object : WebViewClient() {
                // Loading the link here and returning true keeps every navigation in this WebView,
                // so each page joins the history that the back handlers walk through.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    runOnUiThread {

                    }
                }
            }

            loadUrl(url)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The bar is hidden once progress reaches 90, not 100; no code here makes it
                    // visible again, so later page loads show no progress.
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

        }
    }

    override fun createViewModel(): CommonModel {
        return CommonModel()
    }

    override fun onDestroy() {
        // Teardown runs in order: stop loading, drop the chrome client, turn off JavaScript, clear
        // child views, detach from the layout, then destroy. Any throwable is only printed, and
        // the finally block makes sure super.onDestroy runs either way.
        try {
            if (mWebView != null) {
                mWebView!!.stopLoading()
                mWebView!!.webChromeClient = null
                mWebView?.removeJavascriptInterface("android")
                mWebView!!.settings.javaScriptEnabled = false
                mWebView!!.removeAllViewsInLayout()
                mWebView!!.removeAllViews()
                framentlayout!!.removeView(mWebView)
                mWebView!!.destroy()
                mWebView = null//WebView销毁
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            super.onDestroy()
        }
    }

    var TAG = this::class.java.simpleName
    override fun initImmersionBar() {
        StatusBar.setBar(mActivity, darkMode, R.color.transparent)

    }
}
