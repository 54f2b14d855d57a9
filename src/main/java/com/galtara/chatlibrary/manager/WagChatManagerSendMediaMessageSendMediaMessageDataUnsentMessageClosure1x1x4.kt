/*
 * Failure callback for adding an image to a media message. It writes the error code and message to
 * Timber, logs a failure to the chat logging and records the error with the held conversation in
 * the error logger. Unlike the send callbacks, it sets no value or error on any SendMediaMessage.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.Conversation
import com.twilio.util.ErrorInfo

import timber.log.Timber

class WagChatManagerSendMediaMessageSendMediaMessageDataUnsentMessageClosure1x1x4(private val conversation: Conversation) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {

        Timber.e("Error sending media message: error code:  ${error.code}${error.message}")

        WagChatLogging.logError(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "sendMediaMessageData.onFailed",
            "failedToAddImage",
            "Failed to add image to image message"
        )

        WagChatErrorLogger.recordCustomEvent(
            error,
            conversation,
            "WagChatManager",
            "sendMediaMessageData.onError"
        )
    }

}
