package com.oh.cash.activity

class NativeCallJsOpenWebview(private val url: String) : (InteractionAdvActivity.NativeCallJs) -> Unit {
    override fun invoke(p1: InteractionAdvActivity.NativeCallJs) {
        if (url != null && url.length != 0) {
            p1.h5Acity?.get()?.mWebView!!.loadUrl(url)
        }
    }
}
