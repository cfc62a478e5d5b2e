/*
 * Turns native-ad load results into EventBus events. Success and failure each post an EventData of
 * type AppConst.atNative with nativeType AppConst.atNativeHome, so subscribers can tell which
 * native slot finished.
 */
package com.oh.cash

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.by.libcommon.bean.EventData
import com.by.libcommon.config.AppConst
import com.by.libcommon.utils.CommonUtils
import org.greenrobot.eventbus.EventBus

class AdvUtlsInitATNativeClosure3 : ATNativeNetworkListener  {
    override fun onNativeAdLoaded() {
        CommonUtils.getInstance().Log("原生广告","我的页面广告加载成功")
        val eebb = EventData(AppConst.atNative)
        eebb.nativeType = AppConst.atNativeHome
        EventBus.getDefault().post(eebb)
    }

    override fun onNativeAdLoadFail(adError: AdError?) {
        val eebb = EventData(AppConst.atNative)
        eebb.nativeType = AppConst.atNativeHome
        // Only the failure path sets isSuccess, so a success event keeps whatever default
        // EventData has.
        eebb.isSuccess = false
        EventBus.getDefault().post(eebb)
        CommonUtils.getInstance().Log("原生广告","我的页面广告加载失败$adError")
    }
}
