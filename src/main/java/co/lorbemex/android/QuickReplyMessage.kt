/*
 * Declares a quick-reply chat message that passes its id, sid, timestamps, text, buttons and agent
 * unchanged to MessageBase. The id is annotated to be at least 1.
 */
package co.lorbemex.android

import androidx.annotation.IntRange
import java.util.Date

internal class QuickReplyMessage(
    @IntRange(from = 1L) id: Int,
    sid: String,
    timestamp: Date,
    text: String?,
    quickReplyButtons: List<ChatMessageButton>,
    agent: ChatAgent?,
    remoteTimestamp: Long
) : MessageBase(id, sid, timestamp, text, quickReplyButtons, agent, remoteTimestamp)
