/*
 * Binds an incoming video message. It sets the time, then loads the item's stored thumbnail URL if
 * one exists. Otherwise it asks the Twilio message for temporary media URLs and loads the first
 * one. boundItem records the current item so that a late callback reaching a recycled holder is
 * dropped.
 */
package com.galtara.owner.ui.chat.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import co.lorbemex.android.R

import com.lanvaria.wagandroid554504.util.DateUtil
import com.stfalcon.chatkit.messages.MessageHolders
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.owner.ui.chat.model.MessageItem
import com.galtara.owner.ui.chat.model.VideoMessageItem

class IncomingVideoMessageViewHolder(viewItem: View, payload: Any? = Any()) :
    MessageHolders.BaseMessageViewHolder<MessageItem>(viewItem, payload) {

    val image: ImageView = viewItem.findViewById<ImageView>(R.id.image)!!
    val timeStamp: TextView = viewItem.findViewById<TextView>(com.lanvaria.wagandroid554504.R.id.messageTime)!!

    private var boundItem: MessageItem? = null

    override fun onBind(item: MessageItem?) {
        boundItem = item
        item?.let {
            if (it.createdAt != null) timeStamp.text = DateUtil.getTime(it.createdAt)
        }

        (item as VideoMessageItem).run {
            // Any non-null URL, even an empty one, is loaded directly, and the return leaves
            // onBind before the network lookup.
            getThumbImage()?.url?.let {
                imageLoader.loadImage(image, it, payload)
                return
            }
            // The callback arrives asynchronously; if the holder has been rebound meanwhile, the
            // result is ignored.
            getMessage()?.getTemporaryContentUrlsForAttachedMedia { publicUrls ->
                if (boundItem !== item) return@getTemporaryContentUrlsForAttachedMedia
                publicUrls?.let {
                    // Only the first value of the URL map is loaded, and it is not saved as the
                    // item's thumbnail here.
                    imageLoader.loadImage(image, it.values.first(), payload)
                } ?: run {
                    // Handle failure to download the content of the media
                    WagChatLogging.logError(
                        WAGChatLoggingSource.TWILIO,
                        "IncomingVideoMessageViewHolder",
                        "onBind",
                        "noVideoUrl",
                        "Download Video URL Failure"
                    )
                }
            }
        }
    }
}
