/*
 * Nested interfaces split chat work into channel setup and lookup, text sends, recent-message
 * fetching and media sends. The setup and fetch calls return Unit, so any result has to reach
 * callers some other way, and every send is a suspend function.
 */
package com.galtara.chatlibrary.manager

import com.twilio.conversations.Attributes
import com.twilio.conversations.Conversation

interface Chattable {

    interface ChannelDescriptor {
        fun initChannels()
    }

    interface Channels {
        fun setupChannel()
        fun getChannel(channelSid: String)
    }

    interface ChatMessage {
        suspend fun sendMessage(conversation: Conversation?, message: String)
        suspend fun sendMessage(conversation: Conversation?, messageOption: Attributes, message: String)
    }

    interface ChatMessages {
        fun getLastMessages(conversation: Conversation?, numOfMessages: Int)
    }

    interface MediaMessage {
        suspend fun sendMediaMessage(conversation: Conversation?, fileName: String, filePath: String)

        /**
         * Takes file names and paths for a video and its thumbnail as two separate pairs.
         */
        suspend fun sendVideoMediaMessage(
            conversation: Conversation?,
            thumbNailFileName: String,
            thumbNailFilePath: String,
            videoFileName: String,
            videoFilePath: String
        )
    }
}
