/*
 * Failure callback for adding the video/mp4 media to a video message. It logs a failure to the
 * chat logging, writes the error code and message to Timber and records the error with the
 * conversation in the error logger. It sets no value or error on any SendMediaMessage.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.Conversation
import com.twilio.util.ErrorInfo

import timber.log.Timber

class WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x2x4(private val conversation: Conversation) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {

        WagChatLogging.logError(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "sendVideoMediaMessageData.onFailed",
            "failedToAddVideo",
            "Failed to add video to video message"
        )

        Timber.e("Video/mp4 Error sending media message: error code:  ${error.code}${error.message}")
        WagChatErrorLogger.recordCustomEvent(
            error,
            conversation,
            "WagChatManager",
            "sendMediaMessageData.onError"
        )
    }

}
