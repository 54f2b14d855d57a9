/*
 * Passes a fetched list of conversation messages, unchanged, to the given ChatMessage through
 * setValue.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.Message

class WagChatManagerChatMessageGetLastMessagesClosure2(private val chatMessage: WagChatManager.ChatMessage) : Function1<List<Message>, Unit> {
    override fun invoke(it: List<Message>) {
        chatMessage.setValue(it)
    }
}
