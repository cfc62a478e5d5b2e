/*
 * JS bridge close action that calls out() on the referenced activity, if the activity is still
 * reachable.
 */
package com.oh.cash.activity

object NativeCallJsClose : (InteractionAdvActivity.NativeCallJs) -> Unit {
    override fun invoke(nativeCallJs: InteractionAdvActivity.NativeCallJs) {
        nativeCallJs.h5Acity?.get()?.out()
    }

}
