/*
 * Wraps one page of conversations with total count and paging fields.
 */
package com.galtara.owner.api.response.chat

data class ConversationsResponse(
    val items: List<ConversationBackendResponse>,
    val total: Int,
    val lastPage: Int,
    val page: Int,
    val perPage: Int,
)
