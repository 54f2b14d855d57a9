package com.galtara.owner.ui.chat.model

import com.stfalcon.chatkit.commons.models.IUser
import com.galtara.owner.api.response.chat.ChatChannelResponse

data class WalkerUserItem
    (var chatChannelResponse: ChatChannelResponse) : IUser {

    // toString() on a null walkerId yields the text "null" rather than throwing, so id is never
    // null.
    override val id: String
        get() = chatChannelResponse.walkerId.toString()

    override val name: String
        get() = chatChannelResponse.walkerName.toString()

    override val avatar: String
        get() = chatChannelResponse.walkerImage.toString()
}
