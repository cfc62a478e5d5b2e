package com.by.libcommon.base

import kotlinx.coroutines.CoroutineScope

class BaseViewModelLaunchClosure4(
    private val block: suspend CoroutineScope.() -> Unit,
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            scope.block()
        } finally {
            onComplete()
        }
    }
}
