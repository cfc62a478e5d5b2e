package com.by.libcommon.base

object BaseViewModelLaunchClosure : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
