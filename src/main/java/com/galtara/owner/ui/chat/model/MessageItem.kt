/*
 * Wraps an optional conversation message as a chat-UI message with image support, deriving the id,
 * text and date from the message. The author is built from the constructor values on first request
 * and cached. Stored creation dates and images override or add to what the message provides.
 */
package com.galtara.owner.ui.chat.model

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.galtara.owner.api.response.Owner

import java.util.Date

import timber.log.Timber

const val IS_HIDDEN_KEY = "isHidden"
const val MEDIA_MESSAGE = "Media Message"

open class MessageItem(
    private val owner: Owner?,
    private val message: Message?,
    private val participants: List<Participant>?,
    private var currentUser: String
) : IMessage, MessageContentType, MessageContentType.Image {
    private var author: Author? = null
    private var image: Image? = null
    private var isVideo = false
    private var createdAt: Date? = null

    // The author is created lazily on first access and cached afterwards
    override fun getUser(): Author {
        if (author == null) {
            author = Author(getOwner(), getMessage(), getParticipants(), getCurrentUser())
        }
        return author as Author
    }

    override fun getCreatedAt(): Date {
        // Precedence runs from a date stored through setCreatedAt, to the message's creation date,
        // to the current time when neither exists.
        return createdAt ?: getMessage()?.getDateCreatedAsDate() ?: Date()
    }

    internal open fun getCurrentUser(): String {
        return currentUser
    }

    internal open fun setCurrentUser(currentUser: String) {
        this.currentUser = currentUser
    }

    override fun getId(): String {
        // Without a message the id is empty, so several message-less items share the same id.
        return getMessage()?.sid ?: ""
    }

    fun getImage(): Image? {
        return image
    }

    override fun getImageUrl(): String? {
        return image?.url
    }

    open fun getMessage(): Message? {
        return message
    }

    open fun getOwner(): Owner? {
        return owner
    }

    open fun getParticipants(): List<Participant>? {
        return participants
    }

    override fun getText(): String {
        return getMessage()?.body ?: ""
    }

    open fun isVideo() = isVideo

    fun getAuthor(): Author? {
        return author
    }

    fun setAuthor(author: Author?) {
        this.author = author
    }

    fun setCreatedAt(createdAt: Date) {
        // Stored value takes precedence over the message's creation date.
        this.createdAt = createdAt
    }

    fun setImage(image: MessageItem.Image) {
        this.image = image
    }

    /**
     * Despite its name, this only records the date through setCreatedAt and leaves the message
     * unchanged.
     */
    fun setMessage(createdAt: Date) {
        setCreatedAt(createdAt)
    }

    inner class Image {
        /**
         * Being inner, each Image keeps a reference to its owning item; the url starts as "."
         * until assigned.
         */
        var url: String = "."
    }

    fun updateUserAlternateId(id: String) {
        Timber.i("MessageItem update user.alternateId = $id")
        // Going through user forces the cached Author to exist, and the alternate id then takes
        // priority in that author's getId.
        user.alternateId = id
    }
}
