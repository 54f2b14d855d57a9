/*
 * Adapts a conversation message author to the chat UI's user type, identifying them by an override
 * id when set, then the message author, else an empty string.
 */
package com.galtara.owner.ui.chat.model

import com.stfalcon.chatkit.commons.models.IUser
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.galtara.owner.api.response.Owner

data class Author(val owner: Owner?, val message: Message?, val participants: List<Participant>?, internal var currentUser: String) : IUser {
    var alternateId: String? = null
    override fun getId(): String {
        return alternateId ?: message?.getAuthor() ?: ""
    }

    override fun getName(): String {
        return message?.getAuthor() ?: ""
    }

    override fun getAvatar(): String {
        return ""
    }
}
