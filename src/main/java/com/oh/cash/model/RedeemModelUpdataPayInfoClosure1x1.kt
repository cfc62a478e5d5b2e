/*
 * Saves edited payment details once the server accepts them. The response passes through
 * model.callBackBody, and its first lambda shows a toast, closes model.confirmDialog, stores the
 * entered values in the local database and updates the main screen's cached data. Transport
 * failures go to model.showError.
 */
package com.oh.cash.model

import android.app.Activity

import com.by.libcommon.R
import com.by.libcommon.entity.PaymentInfoEntity
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.room.CacheDatabase
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.PopManager
import com.by.libcommon.utils.ZToast
import com.oh.cash.activity.MainAct

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemModelUpdataPayInfoClosure1x1(
    private val model: RedeemModel,
    private val context: Activity,
    private val etName: String?,
    private val etAbout: String?,
    private val etNum: String?,
    private val etMail: String?
) : Callback<HttpResponse<Any>> {
    override fun onResponse(call: Call<HttpResponse<Any>>, response: Response<HttpResponse<Any>>) {
        try {
            val httpResponse = response.body()
            val asString = response.errorBody()?.string()
            model.callBackBody(null, httpResponse, asString, true, true, true, true, { t ->
                ZToast.showToast(context, R.string.savesucess)
                PopManager.getInstance().hide(context, model.confirmDialog)
                // The cached record pairs the four entered strings with the user id that
                // CommonUtils returns, so the stored entry is tied to that id.
                val userid = CommonUtils.getInstance().getUserid()
                val paymentInfoEntity =
                    PaymentInfoEntity()
                paymentInfoEntity.full_name = etName
                paymentInfoEntity.payment_account = etAbout
                paymentInfoEntity.phone = etNum
                paymentInfoEntity.email = etMail
                paymentInfoEntity.userid = userid
                CacheDatabase.get().getPaymetnInfoDao().insert(paymentInfoEntity)
                // When the host is MainAct, the earn page's homeData receives the same entity that
                // was just stored, and otherwise only the database is updated.
                if (context is MainAct) {
                    val earnFragment = context.earnFragment?.mViewModel
                    val homeData = earnFragment?.homeData
                    if (homeData != null) homeData.payment_info = paymentInfoEntity
                }
            }, { c: Int?, m: String? ->
            })
        } catch (ignored: Exception) {
        }
    }

    override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {
        model.showError(t)
    }
}
