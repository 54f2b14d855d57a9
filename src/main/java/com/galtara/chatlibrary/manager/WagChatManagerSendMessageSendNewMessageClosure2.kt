package com.galtara.chatlibrary.manager

import com.twilio.conversations.Message

/** Success listener for sending a text message: publishes the sent message. */
class WagChatManagerSendMessageSendNewMessageClosure2(private val sendMessage: WagChatManager.SendMessage) : (Message) -> Unit {
    override fun invoke(message: Message) {
        WagChatLogging.logSuccess(WAGChatLoggingSource.TWILIO, "WagChatManager", "sendNewMessage.onSuccess", "successfullySentMessage", "Successfully sent message")
        // Only value is set. error keeps whatever an earlier failed send left in it.
        sendMessage.value = message
    }
}
