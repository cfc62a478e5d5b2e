package com.by.libcommon.base

import com.by.libcommon.http.bean.HttpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseViewModelOfferlistMarkClosure1x1(
    private val model: BaseViewModel,
    private val fileCallBack: () -> Unit,
    private val sucessCallback: () -> Unit,
) : Callback<HttpResponse<Any>> {
    override fun onResponse(call: Call<HttpResponse<Any>>, response: Response<HttpResponse<Any>>) {
        model.callBackBody(null, response.body(), response.errorBody()?.string(), sucessListener = {
            sucessCallback()
        }, filedListener = { _, _ ->
            model.dismissLoading()
            fileCallBack()
        })
    }

    override fun onFailure(call: Call<HttpResponse<Any>>, e: Throwable) {
        model.showError(e, false)
        fileCallBack()
    }
}
