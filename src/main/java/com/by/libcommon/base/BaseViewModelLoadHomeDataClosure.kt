/*
 * Requests the home data with signed common parameters and passes the result to the caller's
 * callbacks. As a coroutine block, it only enqueues the call and returns, so the work finishes
 * later in the Retrofit callback rather than in the given scope. On any HTTP response it runs
 * closeLiser, then hands the body and error text to callBackBody with HomeData as the target type.
 * Non-null data goes to sucessListener and starts a follow-up coroutine; null data, a failed
 * callback or an exception dismisses loading, calls fileLisetr and clears the net flag.
 */
package com.by.libcommon.base

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.by.libcommon.R
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.HomeData
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.ZToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseViewModelLoadHomeDataClosure(
    private val mContext: Activity?,
    private val closeLiser: () -> Unit,
    private val model: BaseViewModel,
    private val sucessListener: (data: HomeData) -> Unit,
    private val fileLisetr: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //公参
        val commonParams: MutableMap<String, Any?> = HashMap()
        commonParams["version"] = CommonUtils.getInstance().getVersionName(mContext)
        commonParams["gaid"] = CommonUtils.getInstance().getAndroidId()
        commonParams["source"] = CommonUtils.getInstance().getChannel(mContext)
        // The sign covers the map as it stands here, so every parameter must be set before this
        // line.
        val sign = SignatureGenerator.getSign(commonParams)
        HttpUtil.getInstance().getService(sign).getHomeData(commonParams)
            .enqueue(object : Callback<HttpResponse<Any>> {
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(
                    call: Call<HttpResponse<Any>>,
                    response: Response<HttpResponse<Any>>,
                ) {
                    // Runs on any HTTP response, whatever its status; onFailure also calls it, so
                    // it runs once per request.
                    closeLiser()
                    try {
                        val res = response.body()
                        val errorBody = response.errorBody()
                        // Retrofit gives an error body only for non-2xx responses, so errorInfo is
                        // null on success.
                        val errorInfo = errorBody?.string()
                        model.callBackBody(
                            HomeData::class.java, res, errorInfo, false, true, fromServerMsg = false, sucessListener = { obj ->
                                if (obj != null) {
                                    val data = obj as HomeData
                                    sucessListener(data)
                                    // The caller gets the data before the follow-up coroutine
                                    // starts; because it runs in viewModelScope, that coroutine is
                                    // cancelled if the ViewModel is cleared.
                                    model.viewModelScope.launch(block = BaseViewModelLoadHomeDataOnResponseClosure1x1x1x1(data))
                                } else {
                                    // A missing payload counts as a failure, with a toast added.
                                    ZToast.showToast(mContext, R.string.no_data)
                                    model.dismissLoading()
                                    fileLisetr()
                                    model.setNet(false)
                                }
                            }
                        ) { _, _ ->
                            model.dismissLoading()
                            fileLisetr()
                            model.setNet(false)
                        }
                    } catch (e: Exception) {
                        model.dismissLoading()
                        fileLisetr()
                        model.setNet(false)
                    }
                }

                override fun onFailure(call: Call<HttpResponse<Any>>, e: Throwable) {
                    // A transport failure shows the error but does not call fileLisetr or
                    // dismissLoading.
                    model.showError(e)
                    closeLiser()
                }
            })
    }
}
