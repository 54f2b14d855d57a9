/*
 * Glide target for an incoming image message. Once the bitmap has loaded it points the item's
 * image at the URL and adds the item only if no loaded item has the same id. The session history
 * is then updated and the item is pushed to the front of the adapter.
 */
package com.galtara.owner.ui.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galtara.owner.ui.chat.model.MessageItem
import timber.log.Timber

class BaseChatMessagesActivityRefreshOnNewMessageClosure1x1x1x1(private val messageItem: MessageItem?,
                                private val imageUrl: String,
                                private val activity: BaseChatMessagesActivity): CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        messageItem?.let {
            messageItem.setImage(messageItem.Image())
            messageItem.getImage()?.url = imageUrl

            if (!activity.getMessageIdList().contains(messageItem.id)) {
                activity.messages.add(messageItem)
                activity.wagChatSession?.messageHistory?.put(activity.channelSid, activity.messages)

                // addDownloadMessage reads activity.messageItem, so the field must be set before
                // that call.
                activity.messageItem = messageItem

                activity.addDownloadMessage()
                Timber.v("new media message added")
            }
        }
    }
}
