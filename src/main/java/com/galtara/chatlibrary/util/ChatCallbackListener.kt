package com.galtara.chatlibrary.util

import com.twilio.conversations.CallbackListener
import com.twilio.util.ErrorInfo

/** CallbackListener that hands the result or the error to the given functions. */
class ChatCallbackListener<T>(
    private val onError: (ErrorInfo) -> Unit = {},
    private val onSuccess: (T) -> Unit
) : CallbackListener<T> {
    override fun onSuccess(result: T) = onSuccess.invoke(result)

    // With the default onError an error is silently ignored. onSuccess comes last so it can be
    // passed as a trailing lambda.
    override fun onError(errorInfo: ErrorInfo) = onError.invoke(errorInfo)
}
