/*
 * Opens a URL from the JS bridge outside the app. URLs starting with "intent" are parsed as intent
 * URIs, and all others become ACTION_VIEW intents. The intent is then limited to browsable
 * handlers and launched from the referenced activity. Any failure, including a missing activity,
 * is swallowed.
 */
package com.oh.cash.activity

import android.content.Intent
import android.net.Uri

class NativeCallJsOpenBrowser(private val url: String) : (InteractionAdvActivity.NativeCallJs) -> Unit {
    override fun invoke(nativeCallJs: InteractionAdvActivity.NativeCallJs) {
        try {
            var intent: Intent? = null
            if (url.startsWith("intent")) {
                intent = Intent.parseUri(
                    url, Intent.URI_INTENT_SCHEME
                )
            } else {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            if (intent != null) {
                // When isHw() returns true, the intent is pinned to the package that
                // getDefaultBrowser() returns.
                if (nativeCallJs.h5Acity?.get()!!.isHw()) {
                    val defaultBrowser = nativeCallJs.h5Acity?.get()?.getDefaultBrowser()
                    intent.setPackage(defaultBrowser)
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                // a parsed intent URI may carry a selector that would bypass the browsable restriction
                intent.selector = null;
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            nativeCallJs.h5Acity?.get()?.let {
                it.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }
}
