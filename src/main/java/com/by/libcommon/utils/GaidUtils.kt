package com.by.libcommon.utils

import android.content.Context
import com.by.libcommon.room.CacheManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * 取设备的广告 ID（GAID），缓存后回调
 */
fun fetchGaid(context: Context, commonUtils: CommonUtils, callBack: (String) -> Unit) {
    try {
        val gaid = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext).id
        if (!gaid.isNullOrEmpty()) {
            CacheManager.save("GAIDReal", gaid)
            SPUtils.putString("GAIDReal", gaid)
            ktxRunOnUi(commonUtils) { callBack(gaid) }
        }
    } catch (e: Exception) {
        commonUtils.Log("GAID", "unavailable: $e")
    }
}
