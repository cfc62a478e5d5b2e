/*
 * Handles the reply to a redeem payment request. The body and any error body text go to
 * model.callBackBody, whose first lambda runs with a result that it casts to BalanceBean.
 * Exceptions raised while handling the reply and transport failures both end in model.showError.
 */
package com.oh.cash.model

import android.app.Activity

import com.by.libcommon.R
import com.by.libcommon.http.bean.BalanceBean
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.ZToast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemModelRequestPaymentClosure1x1(private val model: RedeemModel, private val activity: Activity?, private val coin: String?) :
    Callback<HttpResponse<Any>> {
    override fun onResponse(
        call: Call<HttpResponse<Any>>,
        response: Response<HttpResponse<Any>>
    ) {
        try {
            val response1 = response.body()
            val asString = response.errorBody()?.string()
            model.callBackBody(BalanceBean::class.java, response1, asString, true,
                true,
                true,
                true,
                { t ->
                    //提现成功
                    model.showLineUpialog(activity, null)
                    ZToast.showToast(activity, R.string.Redeem_successful);
                    // The stored balance is refreshed only when a result object arrives, and a
                    // null result still shows the line-up dialog and the success toast.
                    if (t != null) {
                        val nowBalance = t as BalanceBean
                        CommonUtils.getInstance().updaMoney(null, nowBalance.balance)
                    }
                }, { c: Int?, msg: String? ->
                })
        } catch (e: Exception) {
            model.showError(e)
        }
    }

    override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {
        model.showError(t)
    }
}
