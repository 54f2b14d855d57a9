package com.galtara.chatlibrary.manager

import com.twilio.conversations.Conversation
import com.twilio.util.ErrorInfo
import timber.log.Timber

/** Error listener for sending a text message: records the error, then publishes null. */
class WagChatManagerSendMessageSendNewMessageClosure(private val sendMessage: WagChatManager.SendMessage, private val conversation: Conversation) : (ErrorInfo) -> Unit {
    /**
     * Logs the failure three ways, then publishes the result.
     */
    override fun invoke(error: ErrorInfo) {
        WagChatLogging.logError(WAGChatLoggingSource.TWILIO, "WagChatManager", "sendNewMessage.onError", "failedToSendMessage", "Failed to send message")
        Timber.e("Error sending message: error code:  ${error.code}${error.message}")
        WagChatErrorLogger.recordCustomEvent(error, conversation, "WagChatManager", "sendNewMessage.onError")
        // The error is set before the value, so observers reacting to the null value can already
        // read it.
        sendMessage.error = error
        sendMessage.value = null
    }
}
