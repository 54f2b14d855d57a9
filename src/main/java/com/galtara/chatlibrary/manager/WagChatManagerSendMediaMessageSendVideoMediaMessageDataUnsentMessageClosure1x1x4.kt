/*
 * Failure callback for adding the image/jpeg thumbnail to a video message. It writes the error to
 * Timber, logs a failure to the chat logging and records the error with the conversation in the
 * error logger. It sets no result, so any reporting on a SendMediaMessage is left to other code.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.Conversation
import com.twilio.util.ErrorInfo

import timber.log.Timber

class WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x1x4(private val conversation: Conversation) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        Timber.e("image/jpeg Error sending media message: error code:  ${error.code}${error.message}")

        WagChatLogging.logError(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "sendVideoMediaMessageData.onFailed",
            "failedToAddImage",
            "Failed to add thumbnail to video message"
        )

        WagChatErrorLogger.recordCustomEvent(
            error,
            conversation,
            "WagChatManager",
            "sendMediaMessageData.onError"
        )
    }

}
