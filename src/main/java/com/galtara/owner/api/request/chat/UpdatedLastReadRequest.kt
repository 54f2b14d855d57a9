/*
 * Wraps a single last-read time, kept as a string, as a chat request.
 */
package com.galtara.owner.api.request.chat

data class UpdatedLastReadRequest(
    val lastReadTime: String
)
