/*
 * Handles a failed fetch of earlier messages for a conversation and reports it on the given
 * ChatMessage. It stores the error, writes its code and message to Timber, logs a failure to the
 * chat logging and records the error with the conversation. It then publishes null as the result.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.Conversation
import com.twilio.util.ErrorInfo

import timber.log.Timber

class WagChatManagerChatMessageGetMessageBeforeClosure(private val chatMessage: WagChatManager.ChatMessage, private val conversation: Conversation): Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
        chatMessage.error = it

        Timber.e("Error getting last messages: error code:  ${it.code}${it.message}")

        WagChatLogging.logError(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "getMessageBefore.onError",
            "failedToGetMessagesBefore",
            "Failed to get messages before"
        )

        WagChatErrorLogger.recordCustomEvent(
            it,
            conversation,
            "WagChatManager",
            "getMessageBefore"
        )

        // The error is assigned before this call, so code reacting to the null value can already
        // read the cause from the ChatMessage.
        chatMessage.setValue(null)
    }
}
