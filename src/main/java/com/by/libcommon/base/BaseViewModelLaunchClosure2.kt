package com.by.libcommon.base

object BaseViewModelLaunchClosure2 : () -> Unit {
    override fun invoke() {
    }
}
