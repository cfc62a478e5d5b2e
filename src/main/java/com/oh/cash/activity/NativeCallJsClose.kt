package com.oh.cash.activity

object NativeCallJsClose : (InteractionAdvActivity.NativeCallJs) -> Unit {
    override fun invoke(p1: InteractionAdvActivity.NativeCallJs) {
        p1.h5Acity?.get()?.out()
    }

}
