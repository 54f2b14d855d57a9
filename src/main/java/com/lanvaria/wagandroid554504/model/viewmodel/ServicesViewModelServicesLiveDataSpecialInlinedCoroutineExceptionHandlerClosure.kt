/*
 * Coroutine exception handler that passes an uncaught exception's message to onError with a fixed
 * prefix. A null message shows as "null". The caller supplies the key.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ServicesViewModelServicesLiveDataSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val data: ServicesViewModel.ServicesLiveData
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        data.onError("Exception handled: ${exception.message}")
    }
}
