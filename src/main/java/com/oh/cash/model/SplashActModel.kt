/*
 * Backs the launch screen: it reports startup analytics events, starts the token request in a
 * coroutine and uploads the advertising id once a token exists. getToken guards against
 * overlapping requests with the flag read by isNet and written by setNet. A set flag turns the
 * call away with a toast; otherwise the flag is set, loading is shown, and the work is launched in
 * viewModelScope. The login callback clears the flag again on its completion paths. gaidToServer
 * posts an encrypted, signed JSON body through OkHttp asynchronously and only reacts to non-200
 * replies.
 */
package com.oh.cash.model

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.bean.PhoneInfo
import com.by.libcommon.config.Config
import com.by.libcommon.http.RetrofitClient
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.TimeUtils
import com.by.libcommon.utils.ZToast
import com.by.libcommon.utils.ktxRunOnUi
import com.oh.cash.R
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class SplashActModel : BaseViewModel() {

    var TAG = SplashActModel::class.java.simpleName

    /**
     * The work lives in SplashActModelInitSplshAdClosure; launching it in viewModelScope ties its
     * lifetime to this view model, so it is cancelled when the model is cleared.
     */
    fun initSplshAd(mContent: Activity) {
        viewModelScope.launch(block = SplashActModelInitSplshAdClosure(mContent))
    }

    /**
     * Sends three events, each carrying isFirst in its detail text; for example, isFirst=true
     * yields "success,isFirst=true" for the first event.
     */
    fun bury(isFirst: Boolean) {
        buryingPoint(
            "app", "initApp", "success,isFirst=$isFirst"
        )
        buryingPoint(
            "startPage", "showStartPage", "isFirst=$isFirst"
        )
        // 冷启动与热启动只上报冷启动
        buryingPoint(
            "app", "showStartMode", "cold,isFirst=$isFirst"
        )
    }


    /**
     * callBackLister and FileLisetr are handed to SplashActModelGetTokenClosure2 together with
     * info; withLoading only decides whether a loading indicator is shown first.
     */
    fun getToken(
        mContent: Activity,
        withLoading: Boolean = true,
        info: PhoneInfo?,
        callBackLister: () -> Unit,
        FileLisetr: () -> Unit
    ) {
        // While the flag is set, a second call shows act_login_no and returns without starting a
        // request.
        val isNet = isNet()
        if (isNet) {
            ZToast.showToast(mContent, R.string.act_login_no)
            return
        }
        // The flag is set before anything is launched, so a repeated tap made before the callback
        // clears it is rejected.
        setNet(true)

        if (withLoading)
            ktxRunOnUi {
                showLoading()
            }

        viewModelScope.launch(
            block = SplashActModelGetTokenClosure2(info, this@SplashActModel, FileLisetr, mContent, callBackLister)
        )
    }

    /**
     * 上传gaid
     */
    fun gaidToServer(mContent: Activity) {
        launch({
            try {
                // The id arrives in this callback; the timestamp is whole seconds by integer
                // division, so 5999 ms becomes "5".
                CommonUtils.getInstance().getGaid(mContent) {
                    val params = HashMap<String, String?>().apply {
                        put("google_advertising_id", it)
                        put("timestamp", (TimeUtils.getInstance().getSystemTime() / 1000).toString())
                    }
                    // A null or empty encryption result ends the upload silently with no request
                    // sent.
                    val generatedKey = CryptoUtils.encryptJson(params)
                    if (generatedKey.isNullOrEmpty()) {
                        return@getGaid
                    }
                    // The body is sent as {"data": <encrypted text>}.
                    val rsaData = HashMap<String, Any>()
                    rsaData["data"] = generatedKey
                    val bodyData = JSON.toJSONString(rsaData)
                    val mediaType: MediaType?
                    mediaType = JSON3

                    // The signature is computed over the plain params, not the encrypted body, and
                    // goes to the client built by getOkHttpClient.
                    val sign = SignatureGenerator.getSign(params)
                    val body = RequestBody.create(mediaType, bodyData)
                    val builder = Request.Builder()
                        .url(Config.BASE_URL() + "user/update-attribute")
                        .post(body)
                    RetrofitClient.getInstance().getOkHttpClient(sign)
                        .newCall(builder.build())
                        .enqueue(object : Callback {
                            // Network failures are dropped and the upload is not retried.
                            override fun onFailure(call: Call, e: IOException) {}
                            @Throws(IOException::class)
                            override fun onResponse(call: Call, response: Response) {
                                // A 200 reply needs no handling; any other code has its body
                                // parsed for code and msg, which go to toErrorOur, and parse
                                // errors are ignored.
                                if (200 != response.code) {
                                    val s = response.body?.string()
                                    try {
                                        val result: JSONObject = JSON.parseObject(s)
                                        toErrorOur(
                                            code = result.getInteger("code"),
                                            msg = result.getString("msg"),
                                            fromServerMsg = true,
                                        )
                                    } catch (e: Exception) {
                                    }

                                }
                                // Closing the response on every path releases the OkHttp
                                // connection.
                                response.close()
                            }
                        })
                }
            } catch (e: Exception) {
            }
        }, {
            // Errors raised inside the launched block go to showError.
            showError(it)
        })
    }

    fun prepareAdv(mContent: Activity) {

    }
}
