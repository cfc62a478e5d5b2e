/*
 * Receives the result of submitting feedback and updates FeedBackModel's dialog and LiveData state
 * from it.
 */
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
            // On success, loading is dismissed, isShow is cleared, a dialog is shown on mCount,
            // and 1L is posted to uploadScuessListData for observers. A failed body only dismisses
            // loading.
            model.callBackBody(null, sucessListener = { body ->

                model.diss()
                model.isShow = false
                model.showDialog(mCount)
                model.uploadScuessListData.postValue(1L)

            }, filedListener = { i: Int?, s: String? ->
                model.diss()
            }, json = errorResponse, response = response1)

        } catch (e: Exception) {
            // Exceptions thrown here go to showError, not to diss.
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
