/*
 * Reply to starting a chat: the channel under chat_channel, plus an optional message.
 */
package com.galtara.owner.api.response.chat

import com.squareup.moshi.Json

data class StartChatResponse(
    @Json(name="chat_channel")
    val chatChannelResponse: ChatChannelResponse? = null,

    var message: String? = null,
)
