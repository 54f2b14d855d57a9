package com.galtara.chatlibrary.model

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation

/** A conversation of the client's list, kept by sid in WagChatManager. */
class ChannelModel(private val conversation: Conversation) {
    /**
     * Answers synchronously with the held conversation and never calls onError.
     */
    fun getChannel(listener: CallbackListener<Conversation>) = listener.onSuccess(conversation)
}
