/*
 * Loads pages of redeem records from a remote list endpoint and publishes them to the inherited
 * list holders. load builds page parameters, signs them, enqueues the call, and turns the "list"
 * array of a successful payload into beans. Page 1 goes to refreshListData and later pages go to
 * moreListData. The shared isNet flag blocks a second load while one is running, and the failure
 * paths clear it.
 */
package com.oh.cash.model

import com.alibaba.fastjson.JSON
import com.by.libcommon.base.AbsViewModel
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.http.bean.RedeemRecordBean
import com.by.libcommon.sign.SignatureGenerator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemRecordModel : AbsViewModel<RedeemRecordBean>() {

    override fun load(page: Long) {
        launch({
            // A call made while isNet is set returns without any request, so overlapping loads are
            // dropped, not queued.
            if (isNet) return@launch
            isNet = true
            val map = HashMap<String, Any>()
            map["page"] = page.toString()
            // Page size is fixed at ten and values are sent as strings; the signature is computed
            // over this exact map, so any parameter added after getSign would not be covered by
            // it.
            map["page_size"] = "10"
            val sign = SignatureGenerator.getSign(map)
            HttpUtil.getInstance().getService(sign).redeemList(map)
                .enqueue(object : Callback<HttpResponse<Any>> {
                    override fun onResponse(
                        call: Call<HttpResponse<Any>>,
                        response: Response<HttpResponse<Any>>
                    ) {
                        try {
                            callBackBody(
                                null,
                                response.body(),
                                response.errorBody()?.string(),
                                sucessListener = {
                                    if (it != null) {
                                        // The success payload is serialized with toString and
                                        // parsed again, so its text form must be JSON holding a
                                        // "list" array.
                                        val jsonObj = JSON.parseObject(it.toString())
                                        val dataArray = jsonObj.getJSONArray("list")
                                        if (dataArray != null) {
                                            val data: List<RedeemRecordBean> = JSON.parseArray(
                                                dataArray.toString(),
                                                RedeemRecordBean::class.java
                                            )
                                            // An empty page, a missing list and a null payload all
                                            // reach setNoData, so observers get an empty list
                                            // rather than no update.
                                            if (data.size > 0) {
                                                val temp = ArrayList<RedeemRecordBean>()
                                                temp.addAll(data)
                                                // Page 1 replaces the shown list, while page 3, for
                                                // example, is posted to moreListData.
                                                if (page == 1L) {
                                                    refreshListData.value = temp
                                                } else {
                                                    moreListData.value = temp
                                                }
                                            } else {
                                                setNoData(page)
                                            }
                                        } else {
                                            setNoData(page)
                                        }
                                    } else {
                                        setNoData(page)
                                    }
                                },
                                filedListener = { _, _ ->
                                    isNet = false
                                })
                        } catch (e: Exception) {
                            // Exceptions from callBackBody or from parsing land here and clear the
                            // flag so the next load can run.
                            isNet = false
                        }
                    }

                    override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {
                        isNet = false
                    }
                })
        }, {
            isNet = false
        })
    }

    /**
     * Posts an empty list to the holder that matches page, so observers can stop refreshing or end
     * paging.
     */
    fun setNoData(page: Long) {
        if (page == 1L) {
            refreshListData.value = ArrayList()
        } else {
            moreListData.value = ArrayList()
        }
    }

}
