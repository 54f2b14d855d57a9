/*
 * Coroutine exception handler that reports an uncaught exception as an error string on the given
 * policy LiveData.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class WalkDetailViewModelCancelPolicyLiveDataSpecialInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key, private val data:  WalkDetailViewModel.CancelPolicyLiveData) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is kept, so an exception without a message reports as "Exception
        // handled: null".
        data.onError("Exception handled: ${exception.message}")
    }
}
