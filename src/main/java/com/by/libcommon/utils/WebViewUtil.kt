package com.by.libcommon.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 网页里的链接：非 http 的交给系统处理，外部链接用浏览器打开
 */
object WebViewUtil {

    /** 非 http(s) 的链接（market:、intent:、应用的 scheme）交给系统，返回 true 表示已处理 */
    fun openIntent(activity: Activity?, url: String?): Boolean {
        if (activity == null || url.isNullOrEmpty()) return false
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        return try {
            val intent = if (url.startsWith("intent://")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
            else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            true
        }
    }

    /** 用浏览器打开 */
    fun openUrl(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
