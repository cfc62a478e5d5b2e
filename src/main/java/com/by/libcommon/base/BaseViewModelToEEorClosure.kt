package com.by.libcommon.base

class BaseViewModelToEEorClosure(private val code: Int) : (BaseViewModel) -> Unit {
    override fun invoke(model: BaseViewModel) {
        model.toErrorOur(code, null)
    }
}
