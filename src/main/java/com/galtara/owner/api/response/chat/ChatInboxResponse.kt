/*
 * Moshi model for the inbox, mapping the chat_channels array to ChatChannelResponse entries.
 */
package com.galtara.owner.api.response.chat

import com.squareup.moshi.Json

data class ChatInboxResponse(@Json(name="chat_channels")
var chatChannels: List<ChatChannelResponse>? = null
)
