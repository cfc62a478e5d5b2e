/*
 * Sends the stored Firebase push token to the server, but only when a login token is saved. The
 * token and a timestamp in seconds are encrypted into a single "data" field. The plain map is
 * signed and the request is enqueued. Its success and failure callbacks do nothing.
 */
package com.oh.cash.model

import android.app.Activity
import com.by.libcommon.config.AppConst
import com.by.libcommon.config.Config
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.SPUtils
import com.by.libcommon.utils.TimeUtils
import com.by.libcommon.utils.ZToast
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EarnModelFirebaseClosure(private val mContent: Activity?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = SPUtils.getString("token")
        val fireToken = SPUtils.getString(AppConst.fireBaseToekn)
        if (token.isNullOrEmpty()) {
            return
        }
        if (fireToken.isNullOrEmpty()) {
            // A missing push token shows a long toast only when Config.isformal is false, and the
            // method returns either way.
            if(!Config.isformal){
                ZToast.showToastLong(
                    mContent,
                    "您的设备没有获取到firbaseToken,无法推送"
                )
            }
            return
        }
        val map = HashMap<String, Any>()
        map["firebase_token"] = fireToken
        // Converts milliseconds to whole seconds by integer division, so 5999 ms becomes "5".
        map["timestamp"] = (TimeUtils.getInstance().systemTime / 1000).toString()
        // Returns silently if encryption yields null or an empty string, and no request is sent.
        val data = CryptoUtils.encryptJson(map) ?: return
        if (data.isEmpty()) {
            return
        }
        val requestMap = HashMap<String, Any>()
        requestMap["data"] = data
        // The signature is computed over the unencrypted map, not over the encrypted data.
        var sign = SignatureGenerator.getSign(map)
        HttpUtil.getInstance().getService(sign).firebaseToken(requestMap)
            .enqueue(object : Callback<HttpResponse<Any>> {
                override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {

                }

                override fun onResponse(call: Call<HttpResponse<Any>>, response: Response<HttpResponse<Any>>) {

                }
            })
    }
}
