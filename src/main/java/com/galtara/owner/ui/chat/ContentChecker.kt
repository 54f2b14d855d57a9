package com.galtara.owner.ui.chat

import com.stfalcon.chatkit.messages.MessageHolders
import com.galtara.owner.ui.chat.model.MessageItem

/**
 * Tells the message list which items get the custom view type.
 */
class ContentChecker : MessageHolders.ContentChecker<MessageItem> {
    override fun hasContentFor(message: MessageItem?, type: Byte): Boolean {
        // Only the video content type is mapped; every other type and a null message report no
        // content.
        return when (type) {
            ChatMessageActivity.CONTENT_TYPE_VIDEO -> message?.isVideo() == true
            else -> false
        }
    }
}
