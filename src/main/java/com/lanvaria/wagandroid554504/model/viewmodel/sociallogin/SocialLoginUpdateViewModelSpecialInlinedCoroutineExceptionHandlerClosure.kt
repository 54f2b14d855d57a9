/*
 * Coroutine context element registered under the given handler key, so that uncaught coroutine
 * exceptions are routed to the view model's onError.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.sociallogin

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Exception handler
public class SocialLoginUpdateViewModelSpecialInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key, private val viewModel: SocialLoginUpdateViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    public override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The throwable's string form is appended to the message passed to onError.
        viewModel.onError("Exception handled: " + exception)
    }

}
