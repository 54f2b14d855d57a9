/*
 * Wraps a chat channel response as a chat-UI dialog, exposing channel, walk and walker fields read
 * directly from the response. The unread count and last message are held locally and set by
 * callers rather than taken from the response.
 */
package com.galtara.owner.ui.chat.model

import com.stfalcon.chatkit.commons.models.IDialog
import com.galtara.owner.api.response.chat.ChatChannelResponse

data class ChatInboxItem(var chatInboxItemResponse: ChatChannelResponse) : IDialog<MessageItem> {
    var unreadMessageCount: Long = 0
    /**
     * An empty placeholder item, so getLastMessage never returns null before setLastMessage is
     * called; its text and id are empty.
     */
    private var messageItem: MessageItem = MessageItem(null, null, null, "")
    override fun getLastMessage(): MessageItem {
        return messageItem
    }

    override fun setLastMessage(message: MessageItem) {
        messageItem = message
    }

    fun getChannelId(): String {
        return chatInboxItemResponse.channelId.toString()
    }

    override fun getDialogName(): String {
        return chatInboxItemResponse.walkerName ?: ""
    }

    override fun getDialogPhoto(): String {
        return chatInboxItemResponse.walkerImage ?: ""
    }

    override fun getId(): String {
        return chatInboxItemResponse.channelId.toString()
    }

    fun getReportingId(): String? {
        return chatInboxItemResponse.reportingId
    }

    fun getWalkDescription(): String {
        return chatInboxItemResponse.walkTypeDescription.toString()
    }

    fun getWalkId(): String {
        return chatInboxItemResponse.walkId.toString()
    }

    fun getWalkStartDate(): String {
        return chatInboxItemResponse.walkStartDate.toString()
    }

    fun getWalkStatus(): String {
        return chatInboxItemResponse.walkStatus.toString()
    }

    fun getWalkStatusCode(): Int? {
        return chatInboxItemResponse.walkStatusCode
    }

    fun getWalkTypeId(): Int? {
        return chatInboxItemResponse.walkTypeId
    }

    fun getWalkerId(): String {
        return chatInboxItemResponse.walkerId.toString()
    }

    fun isActiveChat(): Boolean? {
        return chatInboxItemResponse.activeChat
    }

    fun isWalkerChatCapable(): Boolean? {
        return chatInboxItemResponse.walkerIsChatCapable
    }

    override fun getUnreadCount(): Int {
        // The Long counter is narrowed to Int, so counts beyond Int range wrap.
        return unreadMessageCount.toInt()
    }

    override fun getUsers(): MutableList<WalkerUserItem> {
        // Builds a fresh single-element list on every call, holding only the walker derived from
        // the response.
        return mutableListOf<WalkerUserItem>(WalkerUserItem(chatInboxItemResponse))
    }
}
