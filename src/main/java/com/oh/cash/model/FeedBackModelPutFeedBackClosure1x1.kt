package com.oh.cash.model

import android.app.Activity
import com.by.libcommon.http.bean.HttpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedBackModelPutFeedBackClosure1x1( private val model:FeedBackModel,
                           private val mCount:Activity ):
    Callback<HttpResponse<Any>> {
    override fun onResponse(
        call: Call<HttpResponse<Any>>,
        response: Response<HttpResponse<Any>>
    ) {
        try {
            val response1 = response.body()
            val errorResponse = response.errorBody()?.string()
            model.callBackBody(null, callBack = { body ->

                model.show = false
                model.showDialog(mCount)
                model.uploadScuessListData.postValue(1L)

            }, errerBack = { i: Int?, s: String? ->

            }, response = errorResponse, resbody = response1)

        } catch (e: Exception) {
            model.showError(e)
        }
    }

    override fun onFailure(
        call: Call<HttpResponse<Any>>,
        t: Throwable
    ) {
    model.diss()
    }
}
