/*
 * Models a chat message with a video attachment. It keeps the attached Media and a thumbnail URL
 * that starts unset. The outgoing video holder fills that URL in once the media's temporary URL
 * loads.
 */
package com.galtara.owner.ui.chat.model

import com.twilio.conversations.Media
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.galtara.owner.api.response.Owner

class VideoMessageItem(
    owner: Owner?,
    message: Message?,
    participants: List<Participant>?,
    currentUser: String,
    var videoMedia: Media
) :
    MessageItem(owner, message, participants, currentUser) {

    /**
     * Null until setThumbImage is called; both video holders read it with a null-safe call.
     */
    private var thumbNailImage: ThumbNailImage? = null

    override fun isVideo() = true

    fun getThumbImage(): ThumbNailImage? {
        return thumbNailImage
    }

    fun setThumbImage(image: ThumbNailImage) {
        thumbNailImage = image
    }

    inner class ThumbNailImage {
        var url = ""
    }
}
