package com.by.libcommon.base

import com.alibaba.fastjson.JSON
import com.by.libcommon.config.Config
import com.by.libcommon.http.RetrofitClient
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 告诉服务器一项任务已完成（reward/mark-completed），成功后再发奖
 */
class BaseViewModelMarkCompletedClosure(
    private val completedId: String?,
    private val type: Int,
    private val model: BaseViewModel,
    private val filedListener: (Int) -> Unit,
    private val sucessListener: (data: com.by.libcommon.http.bean.BalanceBean?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, String>()
        params["reward_type"] = type.toString()
        if (!completedId.isNullOrEmpty()) {
            params["completed_id"] = completedId
        }
        params["timestamp"] = (TimeUtils.getInstance().systemTime / 1000).toString()
        val body = JSON.toJSONString(mapOf("data" to CryptoUtils.encryptJson(params))).toRequestBody(model.JSON3)
        val request = Request.Builder().url(Config.BASE_URL() + "reward/mark-completed").post(body).build()
        RetrofitClient.getInstance().getOkHttpClient(SignatureGenerator.getSign(params)).newCall(request)
            .enqueue(BaseViewModelMarkCompletedClosure1x1(model, type, completedId ?: "", filedListener, sucessListener))
    }
}
