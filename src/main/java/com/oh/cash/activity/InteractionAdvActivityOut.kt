/*
 * Back action that steps the web view back through its history when it can go back, and otherwise
 * finishes the activity.
 */
package com.oh.cash.activity

object InteractionAdvActivityOut: (InteractionAdvActivity) -> Unit {
    override fun invoke(activity: InteractionAdvActivity) {
        if (activity.mWebView != null && activity.mWebView?.canGoBack() == true) {
            activity.mWebView?.goBack()
        } else {
            activity.finish()
        }
    }
}
