/*
 * Exposes the suspend template fetch through a callback. The fetch runs in a coroutine launched on
 * the caller's scope, its outcome reaches the listener through a forwarder, and the returned token
 * cancels that coroutine.
 */
package com.twilio.conversations.content

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.internal.CallbackListenerForwarder
import com.twilio.util.ErrorReason
import com.twilio.util.getLogger
import com.twilio.util.toTwilioException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ContentClient.getContentTemplates(coroutineScope: CoroutineScope, listener: CallbackListener<List<ContentTemplate>>): CancellationToken {
    val listenerForwarder = CallbackListenerForwarder(listener)
    val job = coroutineScope.launch {
        // Any failure except cancellation is converted to a ContentTemplatesFetchError, logged, then passed to
        // onError.
        runCatching { getContentTemplates() }
            .onFailure { error ->
                if (error is CancellationException) throw error
                // The throwable is wrapped with a fetch-specific reason so the listener receives
                // its errorInfo rather than the raw exception.
                error.toTwilioException(ErrorReason.ContentTemplatesFetchError)
                    .also { getLogger(this).e("Error fetching content templates", it) }
                    .let { listenerForwarder.onError(it.errorInfo) }
            }
        .onSuccess {
            listenerForwarder.onSuccess(it)
            }
    }

    // Cancelling mid-fetch makes the rethrown CancellationException end the job, so the listener
    // gets neither onSuccess nor onError.
    return CancellationToken { job.cancel() }
}
