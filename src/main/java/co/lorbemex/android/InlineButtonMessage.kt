/*
 * A chat message with text and quick reply buttons. It passes every field unchanged to
 * MessageBase, and the id must be at least 1.
 */
package co.lorbemex.android

import androidx.annotation.IntRange
import java.util.Date

internal class InlineButtonMessage(
    @IntRange(from = 1) id: Int,
    sid: String,
    timestamp: Date,
    text: String?,
    quickReplyButtons: List<ChatMessageButton>,
    chatAgent: ChatAgent?,
    remoteTimestamp: Long
) : MessageBase(id, sid, timestamp, text, quickReplyButtons, chatAgent, remoteTimestamp)
