/*
 * Summarizes one conversation with its last message, read state and participants; service is its
 * only nullable field.
 */
package com.galtara.owner.api.response.chat

data class ConversationBackendResponse(
    val sid: String,
    val active: Boolean,
    val lastMessage: String,
    val lastMessageTime: String,
    val hasUnreadMessages: Boolean,
    val lastReadTime: String,
    val participants: List<BackendParticipant>,
    val service: BackendService?
)
