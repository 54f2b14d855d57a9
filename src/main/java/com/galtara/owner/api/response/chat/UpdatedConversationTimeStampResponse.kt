/*
 * Carries a single lastReadTime value, kept as an unparsed string.
 */
package com.galtara.owner.api.response.chat

data class UpdatedConversationTimeStampResponse(
    val lastReadTime: String
)
