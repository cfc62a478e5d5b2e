/*
 * JS bridge action that loads a non-empty URL into the referenced activity's web view.
 */
package com.oh.cash.activity

class NativeCallJsOpenWebview(private val url: String) : (InteractionAdvActivity.NativeCallJs) -> Unit {
    override fun invoke(nativeCallJs: InteractionAdvActivity.NativeCallJs) {
        if (url != null && url.length != 0) {
            nativeCallJs.h5Acity?.get()?.mWebView!!.loadUrl(url)
        }
    }
}
