/*
 * Receives the result of sending an image message through the Twilio conversation and reports it
 * on the SendMediaMessage. On success it logs to the chat logging and Timber, then publishes the
 * sent Message. On error it logs to the chat logging, Timber and the error logger, stores the
 * error and publishes null.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.Message
import com.twilio.util.ErrorInfo

import timber.log.Timber

/**
 * The conversation is nullable here and is handed as is to the error logger.
 */
class WagChatManagerSendMediaMessageSendMediaMessageDataClosure(private val sendMedia: WagChatManager.SendMediaMessage, private val conversation: Conversation?): CallbackListener<Message> {
    override fun onSuccess(msg: Message) {

        WagChatLogging.logSuccess(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "sendMediaMessageData.onSuccess",
            "successfullySentImage",
            "Successfully sent image message"
        )

        Timber.d("Successfully sent MEDIA message")
        sendMedia.setValue(msg)
    }
    override fun onError(error: ErrorInfo?) {

        WagChatLogging.logError(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "sendMediaMessageData.onError",
            "failedToSendImage",
            "Failed to send image message"
        )

        // The error may be null, so code and message are read with safe calls, and the log line
        // then shows null for both.
        Timber.e("Error sending media message: error code:  ${error?.code}${error?.message}")
        WagChatErrorLogger.recordCustomEvent(
            error,
            conversation,
            "WagChatManager",
            "sendMediaMessageData.onError"
        )
        // Storing the error before setValue(null) means a consumer reacting to the null result
        // already sees why the send failed.
        sendMedia.error = error
        sendMedia.setValue(null)
    }
}
