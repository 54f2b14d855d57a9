/*
 * Presents a conversation summary from the backend as both a conversation-SDK message and a
 * chat-UI message, so it can stand where a live message would. The id, sid and conversation sid
 * all come from the response sid, the body and text come from its last message, and the times come
 * from its last-message timestamp. Everything that needs a live conversation returns null, an
 * empty value or a no-op token: media, receipts, email parts and participant links. The update and
 * attribute calls do nothing.
 */
package com.galtara.owner.ui.chat.model

import com.lanvaria.wagandroid554504.util.DateUtil
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.twilio.conversations.AggregatedDeliveryReceipt
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.Conversation
import com.twilio.conversations.DetailedDeliveryReceipt
import com.twilio.conversations.Media
import com.twilio.conversations.MediaCategory
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.StatusListener
import com.twilio.conversations.content.ContentData
import com.galtara.owner.api.response.chat.ConversationBackendResponse
import java.util.Date

data class BackendMessage(val backendResponse: ConversationBackendResponse) : Message, IMessage {
    override fun getAggregatedDeliveryReceipt(): AggregatedDeliveryReceipt? {
        return null
    }

    override fun getAttachedMedia(): List<Media> {
        return ArrayList<Media>()
    }

    override fun getAttributes(): Attributes {
        return Attributes("")
    }

    override fun getAuthor(): String {
        // Uses the first participant's sid as the author, so an empty participants list throws
        // here; getUser relies on this value for the author's id and name.
        return backendResponse.participants[0].sid
    }

    override fun getBody(): String? {
        return backendResponse.lastMessage
    }

    // Backend-only messages have no content to load, so the returned token does nothing
    override fun getContentData(listener: CallbackListener<ContentData>): CancellationToken {
        return CancellationToken { }
    }

    override fun getContentSid(): String? {
        return null
    }

    override fun getConversation(): Conversation? {
        return null
    }

    override fun getConversationSid(): String {
        return backendResponse.sid
    }

    override fun getCreatedAt(): Date {
        // A timestamp that fails to parse falls back to the current time, so the date shown can
        // change each time this is called.
        return DateUtil.parseDate(backendResponse.lastMessageTime) ?: Date()
    }

    override fun getDateCreated(): String {
        return backendResponse.lastMessageTime
    }

    override fun getDateCreatedAsDate(): Date {
        // With a non-null timestamp the parse result is returned, falling back to the current
        // time as getCreatedAt does.
        if (backendResponse?.lastMessageTime != null) {
            return DateUtil.parseDate(backendResponse.lastMessageTime) ?: Date()
        }
        return Date()
    }

    override fun getDateUpdated(): String {
        // No update record exists for a backend summary, so this is empty and getDateUpdatedAsDate
        // returns the current time.
        return ""
    }

    override fun getDateUpdatedAsDate(): Date {
        return Date()
    }

    /**
     * The listener is never invoked, so a caller waiting on receipts gets no callback.
     */
    override fun getDetailedDeliveryReceiptList(listener: CallbackListener<MutableList<DetailedDeliveryReceipt>>?) {
    }

    override fun getEmailBody(): Media? {
        return null
    }

    override fun getEmailBody(contentType: String): Media? {
        return null
    }

    override fun getEmailHistory(): Media? {
        return null
    }

    override fun getEmailHistory(contentType: String): Media? {
        return null
    }

    override fun getId(): String {
        return backendResponse.sid
    }

    override fun getLastUpdatedBy(): String? {
        // Returns an empty string rather than null, so callers checking only for null will treat
        // it as set.
        return ""
    }

    override fun getMediaByCategories(categories: MutableSet<MediaCategory>): MutableList<Media> {
        return ArrayList<Media>()
    }

    override fun getMessageIndex(): Long {
        // A value of -1 marks the message as having no position in a conversation's index
        // sequence.
        return -1
    }

    override fun getParticipant(): Participant? {
        return null
    }

    override fun getParticipantSid(): String? {
        return null
    }

    override fun getSid(): String {
        return backendResponse.sid
    }

    override fun getSubject(): String? {
        return null
    }

    /**
     * Like getContentData, these URL lookups return tokens that cancel nothing and never call the
     * listener.
     */
    override fun getTemporaryContentUrlsForAttachedMedia(listener: CallbackListener<MutableMap<String, String>>): CancellationToken {
        return CancellationToken { }

    }

    override fun getTemporaryContentUrlsForMedia(
        media: MutableList<Media>,
        listener: CallbackListener<MutableMap<String, String>>
    ): CancellationToken {
        return CancellationToken { }

    }

    override fun getTemporaryContentUrlsForMediaSids(
        mediaSids: MutableList<String>,
        listener: CallbackListener<MutableMap<String, String>>
    ): CancellationToken {
        return CancellationToken { }
    }

    override fun getText(): String {
        return backendResponse.lastMessage
    }

    override fun getUser(): IUser {
        // Builds a new Author around this message on each call, so its id and name resolve through
        // getAuthor to the first participant's sid.
        return Author(null, this, null, "")
    }

    override fun setAttributes(
        attributes: Attributes,
        listener: StatusListener?
    ) {
    }

    override fun updateBody(
        body: String?,
        listener: StatusListener?
    ) {
    }

}
