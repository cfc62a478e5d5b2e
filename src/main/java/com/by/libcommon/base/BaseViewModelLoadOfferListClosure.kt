/*
 * Loads one page of offers, ten per page, and answers through sucessListener or failListener. The
 * parameters are signed and the call is enqueued, so invoke returns before any result arrives. On
 * a response, callBackBody gets no target class, so its success value is read again as JSON and
 * its list array is turned into OfferListBean items. A missing payload or a missing list gives an
 * empty list, not a failure.
 */
package com.by.libcommon.base

import com.alibaba.fastjson.JSON
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.http.bean.OfferListBean
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseViewModelLoadOfferListClosure(
    private val page: Int,
    private val model: BaseViewModel,
    private val failListener: () -> Unit,
    private val sucessListener: (ArrayList<OfferListBean>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //公参
        val commonParams: MutableMap<String, Any?> = HashMap()
        commonParams["gaid"] = (CommonUtils.getInstance().getAndroidId())
        // The page is sent as text, so page 3 becomes "3"; the page size is fixed at ten.
        commonParams["page"] = page.toString()
        commonParams["page_size"] = "10"

        val sign = SignatureGenerator.getSign(commonParams)
        HttpUtil.getInstance().getService(sign).loadOfferList(commonParams)
            .enqueue(object : Callback<HttpResponse<Any>> {
                override fun onResponse(
                    call: Call<HttpResponse<Any>>,
                    response: Response<HttpResponse<Any>>,
                ) {
                    try {
                        val res = response.body()
                        val errorBody = response.errorBody()
                        val errorInfo = errorBody?.string()
                        model.callBackBody(null, res, errorInfo, sucessListener = { list ->
                            if (list != null) {
                                // Relies on the object's toString giving JSON text, such as
                                // {"list":[...]}.
                                val offLisrt = JSON.parseObject(list.toString())
                                model.TAG2 + "offLisrt:" + offLisrt
                                // Null when the key is absent, which the else branch below
                                // handles.
                                val list1 = offLisrt.getJSONArray("list")
                                if (list1 != null) {
                                    val dataList = JSON.parseArray(list1.toString(), OfferListBean::class.java)
                                    // Copied into an ArrayList because the listener takes an
                                    // ArrayList while parseArray returns a List.
                                    val tempList = ArrayList<OfferListBean>()
                                    tempList.addAll(dataList)
                                    sucessListener(tempList)
                                } else {
                                    sucessListener(ArrayList())
                                }
                            } else {
                                sucessListener(ArrayList())
                            }
                        }, filedListener = { _, _ ->
                            model.dismissLoading()
                            failListener()
                        }
                        )
                    } catch (e: Exception) {
                        // Exceptions skip dismissLoading, unlike the filedListener path above.
                        model.showError(e)
                        failListener()
                    }
                }

                override fun onFailure(call: Call<HttpResponse<Any>>, e: Throwable) {
                    model.showError(e)
                    failListener()
                }
            })
    }
}
