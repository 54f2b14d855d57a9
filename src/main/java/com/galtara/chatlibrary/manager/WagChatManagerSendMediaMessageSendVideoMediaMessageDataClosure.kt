/*
 * Receives the result of sending a video message through the Twilio conversation and reports it on
 * the SendMediaMessage. On success it logs to Timber and the chat logging, then publishes the sent
 * Message. On error it logs to Timber, the chat logging and the error logger, stores the error and
 * publishes null.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.Message
import com.twilio.util.ErrorInfo

import timber.log.Timber

class WagChatManagerSendMediaMessageSendVideoMediaMessageDataClosure(private val sendMedia: WagChatManager.SendMediaMessage, private val conversation: Conversation?) : CallbackListener<Message> {
    override fun onSuccess(msg: Message) {
        Timber.i("Successfully sent MEDIA message")

        WagChatLogging.logSuccess(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "sendVideoMediaMessageData.onSuccess",
            "successfullySentVideo",
            "Successfully sent video message"
        )

        sendMedia.setValue(msg)
    }

    /**
     * The error may be null, so code and message are read with safe calls and appear as null in
     * the log line.
     */
    override fun onError(error: ErrorInfo?) {
        Timber.e("Error sending media message: error code:  ${error?.code}${error?.message}")

        WagChatLogging.logError(
            WAGChatLoggingSource.TWILIO,
            "WagChatManager",
            "sendVideoMediaMessageData.onError",
            "failedToSendVideo",
            "Failure to send video message"
        )

        // The error logger receives the same method label as the image path, while the chat
        // logging above uses the video label.
        WagChatErrorLogger.recordCustomEvent(
            error,
            conversation,
            "WagChatManager",
            "sendMediaMessageData.onError"
        )
        // The error is set first so that whoever observes the null value can read the failure
        // cause.
        sendMedia.error = error
        sendMedia.setValue(null)
    }
}
