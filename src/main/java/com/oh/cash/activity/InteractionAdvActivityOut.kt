package com.oh.cash.activity

object InteractionAdvActivityOut: (InteractionAdvActivity) -> Unit {
    override fun invoke(p1: InteractionAdvActivity) {
        if (p1.mWebView != null && p1.mWebView?.canGoBack() == true) {
            p1.mWebView?.goBack()
        } else {
            p1.finish()
        }
    }
}
