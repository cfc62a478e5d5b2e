package com.oh.cash.model

/**
 * One shared instance that serves as an error handler and does nothing.
 */
object EarnModelFirebaseClosure2 : (Throwable) -> Unit{

    // Errors are ignored.
    override fun invoke(it: Throwable) {

    }

}
