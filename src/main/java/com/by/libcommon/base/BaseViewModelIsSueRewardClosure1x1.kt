package com.by.libcommon.base

import com.by.libcommon.http.bean.BalanceBean
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.utils.CommonUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseViewModelIsSueRewardClosure1x1(
    private val model: BaseViewModel,
    private val sucessListener: (data: BalanceBean?) -> Unit,
    private val filedListener: (code: Int) -> Unit,
) : Callback<HttpResponse<Any>> {
    override fun onResponse(call: Call<HttpResponse<Any>>, response: Response<HttpResponse<Any>>) {
        model.callBackBody(BalanceBean::class.java, response.body(), response.errorBody()?.string(), sucessListener = { obj ->
            val balance = obj as BalanceBean?
            if (balance != null) {
                CommonUtils.getInstance().updaMoney(balance.reward_coin, balance.balance)
            }
            sucessListener(balance)
        }, filedListener = { code, _ ->
            model.dismissLoading()
            filedListener(code ?: -1)
        })
    }

    override fun onFailure(call: Call<HttpResponse<Any>>, e: Throwable) {
        model.showError(e)
        filedListener(-1)
    }
}
