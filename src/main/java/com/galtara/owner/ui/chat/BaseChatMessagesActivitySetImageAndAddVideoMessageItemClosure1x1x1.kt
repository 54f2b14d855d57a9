/*
 * Glide target for a video message. Once the thumbnail has loaded it points the thumbnail at the
 * URL and attaches the video media to the item, then adds it by the same rules as
 * setDefaultImageAndAddVideoMessageItem.
 */
package com.galtara.owner.ui.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.twilio.conversations.Media
import com.galtara.owner.ui.chat.model.VideoMessageItem

class BaseChatMessagesActivitySetImageAndAddVideoMessageItemClosure1x1x1(private val messageItem: VideoMessageItem?,
                              private val imageUrl: String,
                              private val videoMedia: Media,
                              private val addToStart: Boolean,
                              private val activity: BaseChatMessagesActivity): CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        if (messageItem != null) {
            messageItem.setThumbImage(messageItem.ThumbNailImage())
            messageItem.getThumbImage()?.url = imageUrl

            messageItem.videoMedia = videoMedia

            // With addToStart, used for new messages, the item is appended and pushed to the
            // adapter front without a duplicate check. Otherwise, the history path, it is added
            // only if the list lacks it and the whole adapter is refreshed.
            if (addToStart) {
                activity.messages.add(messageItem)
                activity.messagesAdapter?.addToStart(messageItem, true)
            } else {
                if (!activity.messages.contains(messageItem)) {
                    activity.messages.add(messageItem)
                    activity.messages.distinct().toList()
                    activity.messagesAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
