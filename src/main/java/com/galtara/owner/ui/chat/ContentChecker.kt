package com.galtara.owner.ui.chat

import com.stfalcon.chatkit.messages.MessageHolders
import com.galtara.owner.ui.chat.model.MessageItem

/**
 * Tells the message list which items get the custom view type.
 */
class ContentChecker : MessageHolders.ContentChecker<MessageItem> {
    override fun hasContentFor(message: MessageItem?, type: Byte): Boolean {
        // Only type 1 is mapped, to video messages; every other type and a null message report no
        // content.
        return when (type) {
            1.toByte() -> message?.isVideo() == true
            else -> false
        }
    }
}
