/*
 * Adapts a chat channel response to ChatKit's IUser, reading id, name and avatar from its walker
 * fields as strings on each call.
 */
package com.galtara.owner.ui.chat.model

import com.stfalcon.chatkit.commons.models.IUser
import com.galtara.owner.api.response.chat.ChatChannelResponse

data class WalkerUserItem
    (var chatChannelResponse: ChatChannelResponse) : IUser {

    override fun getId(): String = chatChannelResponse.walkerId.toString()

    override fun getName(): String = chatChannelResponse.walkerName.toString()

    override fun getAvatar(): String = chatChannelResponse.walkerImage.toString()
}
