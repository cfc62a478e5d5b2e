/*
 * Receives load results for the pop native slot: a successful load is logged and then calls the
 * caller's callback.
 */
package com.oh.cash

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.by.libcommon.utils.CommonUtils

class PopNativeNetworkListener(private val successLister: (()->Unit)) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        CommonUtils.getInstance().Log("原生广告", "弹窗广告加载成功")
        successLister.invoke()
    }

    /**
     * A failure is only logged, so successLister never runs for a failed load.
     */
    override fun onNativeAdLoadFail(adError: AdError?) {
        CommonUtils.getInstance().Log("原生广告", "弹窗广告加载失败$adError")
    }
}
