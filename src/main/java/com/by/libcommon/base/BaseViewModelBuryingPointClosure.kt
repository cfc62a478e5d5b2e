package com.by.libcommon.base

import com.alibaba.fastjson.JSON
import com.by.libcommon.config.Config
import com.by.libcommon.http.RetrofitClient
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * 统计埋点：页面、事件与附加数据（index/bury）
 */
class BaseViewModelBuryingPointClosure(
    private val page: String,
    private val event: String,
    private val data: String?,
    private val model: BaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, String>()
        params["data_page_title"] = page
        params["event"] = event
        params["data"] = data ?: ""
        params["timestamp"] = (TimeUtils.getInstance().systemTime / 1000).toString()
        val body = JSON.toJSONString(mapOf("data" to CryptoUtils.encryptJson(params))).toRequestBody(model.JSON3)
        val request = Request.Builder().url(Config.BASE_URL() + "index/bury").post(body).build()
        RetrofitClient.getInstance().getOkHttpClient(SignatureGenerator.getSign(params)).newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
    }
}
