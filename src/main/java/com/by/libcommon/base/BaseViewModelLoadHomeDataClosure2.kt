/*
 * Wraps closeLiser as an error handler that ignores the throwable.
 */
package com.by.libcommon.base

class BaseViewModelLoadHomeDataClosure2(private val closeLiser: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        closeLiser()
    }
}
