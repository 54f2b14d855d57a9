/*
 * Glide target for an image message on the history path. Once the bitmap at the temporary URL has
 * loaded, it gives the item an image pointing at that URL. The loaded bitmap itself is not kept.
 * The item is added only if the activity's list does not already contain it, and the session
 * history and the adapter are then updated.
 */
package com.galtara.owner.ui.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galtara.owner.ui.chat.model.MessageItem

class BaseChatMessagesActivityLoadAndShowMessagesClosure1x1x1(private val messageItem: MessageItem?,
                         private val tempUrl: String,
                         private val activity: BaseChatMessagesActivity): CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        messageItem?.let {
            messageItem.setImage(messageItem.Image())
            messageItem.getImage()?.url = tempUrl.toString()

            // Items that loadAndShowMessages builds again for the same message are not added a
            // second time if contains reports them equal.
            if (!activity.messages.contains(messageItem)) {
                activity.messageItem = messageItem
                activity.messages.add(messageItem)

                activity.wagChatSession?.messageHistory?.put(activity.channelSid, activity.messages)
                activity.messagesAdapter?.notifyDataSetChanged()
            }
        }
    }
}
