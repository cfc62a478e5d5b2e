package com.by.libcommon.base

import com.by.libcommon.AtyContainer
import com.by.libcommon.R
import com.by.libcommon.utils.ZToast
import retrofit2.HttpException

class BaseViewModelShowErrorClosure(private val err: Throwable?, private val showToast: Boolean) : (BaseViewModel) -> Unit {
    override fun invoke(model: BaseViewModel) {
        model.isNet = false
        model.dismissLoading()
        if (!showToast) return
        if (err is HttpException) {
            model.catchHttpException(err.code())
        } else {
            ZToast.showToast(AtyContainer.instance.currentActivity(), R.string.no_net)
        }
    }
}
