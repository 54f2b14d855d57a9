/*
 * Binds an outgoing video message. A stored thumbnail URL, or a missing Twilio message, goes
 * straight to the image loader. Otherwise the first attachment's temporary URL is fetched and
 * Glide downloads it as a bitmap. Once the bitmap is ready, the URL is saved as the item's
 * thumbnail so later binds take the direct path. The image is shown only if the holder still holds
 * that item.
 */
package com.galtara.owner.ui.chat.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import co.lorbemex.android.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvaria.wagandroid554504.util.DateUtil
import com.stfalcon.chatkit.messages.MessageHolders
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.owner.ui.chat.model.MessageItem
import com.galtara.owner.ui.chat.model.VideoMessageItem

class OutcomingVideoMessageViewHolder(viewItem: View) :
    MessageHolders.BaseMessageViewHolder<MessageItem>(viewItem) {

    val image: ImageView = viewItem.findViewById<ImageView>(R.id.image)!!
    val timeStamp: TextView = viewItem.findViewById<TextView>(com.lanvaria.wagandroid554504.R.id.messageTime)!!

    /**
     * Compared by identity inside the Glide callback to tell whether the holder has been rebound.
     */
    private var boundItem: MessageItem? = null

    override fun onBind(item: MessageItem?) {
        boundItem = item
        (item as VideoMessageItem).run {
            timeStamp.text = DateUtil.getTime(item.createdAt)
            // With no message, the loader gets the thumbnail URL even when it is null or empty. A
            // null or empty URL with a message present takes the else branch.
            if (getThumbImage()?.url.isNullOrEmpty() == false || this.getMessage() == null) {
                imageLoader.loadImage(image, getThumbImage()?.url, payload)
            } else {
                // With no attachments, firstOrNull() is null, so the callback never runs and
                // nothing is logged.
                getMessage()?.attachedMedia?.firstOrNull()?.getTemporaryContentUrl { tempUrl ->
                    val target = tempUrl?.let {
                        Glide.with(itemView.context).asBitmap().load(
                            tempUrl
                        ).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The URL is stored on the item, not on the holder, so it outlives
                                // recycling and skips the fetch on the next bind.
                                item.setThumbImage(item.ThumbNailImage())
                                item.getThumbImage()?.url = it
                                if (boundItem === item) {
                                    imageLoader.loadImage(image, tempUrl, payload)
                                }
                            }

                            // Nothing to release here because the bitmap is never kept.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                    }

                    if (target == null) {
                        // Handle failure to download the content of the media
                        WagChatLogging.logError(
                            WAGChatLoggingSource.TWILIO,
                            "OutComingVideoMessageViewHolder",
                            "onBind",
                            "noVideoUrl",
                            "Download Video URL Failure"
                        )
                    }
                }
            }
        }
    }
}
