/*
 * Collects device and app details into a map, encrypts it into one "data" field, signs the plain
 * map to get the request token, and sends a login call. The reply is handled asynchronously by
 * SplashActModelGetTokenClosure2x1, which receives the same model, activity and both callbacks.
 */
package com.oh.cash.model

import android.app.Activity
import com.by.libcommon.AppGlobalss
import com.by.libcommon.bean.PhoneInfo
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope

class SplashActModelGetTokenClosure2(
    private val phoneInfo: PhoneInfo?,
    private val model: SplashActModel,
    private val fileLisetr: () -> Unit,
    private val mContent: Activity,
    private val callBackLister: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Any?>()
        // Device name, brand and Android version are added only when non-null and non-empty, and a
        // null PhoneInfo skips all three.
        phoneInfo?.deviceName?.let {
            if (it.isNotEmpty()) {
                map.put("dmanufacturer", phoneInfo?.deviceName)
            }
        }
        phoneInfo?.deviceBrand?.let {
            if (it.isNotEmpty()) {
                map.put("brand", phoneInfo?.deviceBrand)
            }
        }
        phoneInfo?.deviceAndroidVersion?.let {
            if (it.isNotEmpty()) {
                // For example, a version of "13" is sent as "Android13".
                map.put("os_version", "Android${phoneInfo?.deviceAndroidVersion}")
            }
        }

        val application = AppGlobalss.getApplication()
        map.put("version", CommonUtils.getInstance().getVersionName(application))
        map.put("source", CommonUtils.getInstance().getChannel(application))
        map.put("gaid", CommonUtils.getInstance().getAndroidId())

        val jsonQqq = CryptoUtils.encryptJson(map)
        // Without an encrypted payload there is nothing to send; report failure right away
        if (jsonQqq.isNullOrEmpty()) {
            fileLisetr.invoke()
            return
        }
        val qmp = HashMap<String, Any>()
        qmp["data"] = jsonQqq
        // The signature is computed over the unencrypted map, not over qmp, so the token covers
        // the plain fields.
        val token = SignatureGenerator.getSign(map)
        val call = HttpUtil.getInstance().getService(token).login(qmp)
        // invoke returns right after enqueue, and both callbacks are handed to the callback
        // object.
        call.enqueue(
            SplashActModelGetTokenClosure2x1(
                model,
                mContent,
                fileLisetr,
                callBackLister
            )
        )
    }
}
