/*
 * Delivers a received list of messages to the given ChatMessage by calling setValue with it
 * unchanged.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.Message

class WagChatManagerChatMessageGetMessageBeforeClosure2(private val chatMessage: WagChatManager.ChatMessage) : Function1<List<Message>, Unit> {
    override fun invoke(it: List<Message>) {
        chatMessage.setValue(it)
    }
}
