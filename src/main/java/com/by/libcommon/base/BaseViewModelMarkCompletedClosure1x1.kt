/*
 * Handles the OkHttp reply to marking a task completed. A 200 status clears the net flag and
 * chains into isSueReward, dismissing loading before passing on its result either way. Other
 * statuses send the server's code and message through toErrorOur, and filedListener gets that
 * code; a transport failure gives -1.
 */
package com.by.libcommon.base

import com.alibaba.fastjson.JSON
import com.by.libcommon.http.bean.BalanceBean
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class BaseViewModelMarkCompletedClosure1x1(
    private val model: BaseViewModel,
    private val rewardType: Int,
    private val completedId: String,
    private val filedListener: (Int) -> Unit,
    private val sucessListener: (data: BalanceBean?) -> Unit,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        model.showError(e)
        model.dismissLoading()
        filedListener(-1)
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        // Read once before the status check, since the error path parses it.
        val result = body?.string()
        if (200 == response.code) {
            model.setNet(false)
            model.isSueReward(false, rewardType, completedId = completedId, sucessListener = { data ->
                model.dismissLoading()
                sucessListener(data)
            }, filedListener = {
                model.dismissLoading()
                filedListener(it)
            })
        } else {
            // For example, status 500 with body {"code":1001,"msg":"x"} reports 1001; an
            // unparseable body leaves 500.
            var code = response.code
            try {
                var data = JSON.parseObject(result)
                code = data.getInteger("code")
                model.toErrorOur(code, data.getString("msg"), true)
            } catch (e: Exception) {
                model.showError(e)
            }
            model.setNet(false)
            model.dismissLoading()
            filedListener(code)
        }
    }
}
