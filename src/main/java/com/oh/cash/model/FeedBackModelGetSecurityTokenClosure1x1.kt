/*
 * Handles the reply to a request for OSS upload credentials for a FeedBackModel. A usable body is
 * unpacked by model.callBackBody as an OssToken, stored on the model, used to set up the OOsUtls
 * singleton and then cached. A failure, null-body or exception path resets the model's isUPload
 * and isNet flags.
 */
package com.oh.cash.model

import android.app.Activity
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.http.bean.OssToken
import com.by.libcommon.room.CacheManager
import com.by.libcommon.utils.OOsUtls
import com.by.libcommon.utils.ZToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedBackModelGetSecurityTokenClosure1x1(private val model: FeedBackModel,
                            private val isshowLoding: Boolean,
                            private val mCount: Activity?,
                            private val callBackLiser:()->Unit):
    Callback<HttpResponse<Any>> {
    override fun onResponse(
        call: Call<HttpResponse<Any>>,
        response: Response<HttpResponse<Any>>
    ) {
        try {
            val response1 = response.body()
            val contenterror = response.errorBody()?.string()
            // errorBody is read before delegating, so callBackBody gets both the parsed body and
            // any raw error text. The same isshowLoding value fills both of its flag arguments.
            model. callBackBody( OssToken::class.java, response1, contenterror, isshowLoding, isshowLoding, sucessListener = { body ->
                if (body != null) {
                    model.ossToken = body as OssToken
                    OOsUtls.getInstance().setInit(
                        mCount,
                        model.ossToken!!.endpoint,
                        model.ossToken!!.access_key_id,
                        model.ossToken!!.access_key_secret,
                        model.ossToken!!.security_token,
                        model.ossToken!!.expiration
                    )
                    // The callback runs only after OOsUtls is set up. It runs before the cache is
                    // updated. Delete and then save replaces any earlier token stored under
                    // AppConst.OOstoken.
                    callBackLiser()
                    CacheManager.delete(AppConst.OOstoken,model.ossToken)
                    CacheManager.save(AppConst.OOstoken,model.ossToken)
                } else {
                    ZToast.showToast(mCount, com.oh.cash.R.string.to_retry)
                }
            }, filedListener = { i: Int?, s: String? ->
                model.dismissLoading()
                model.isUPload =false
                model.isNet = false
            })
        } catch (e: Exception) {
            model.isUPload =false
            model.isNet = false
        }
    }

    override fun onFailure(
        call: Call<HttpResponse<Any>>,
        t: Throwable
    ) {
        model.isUPload =false
        model.isNet = false
        model.isUPload = false
    }
}
