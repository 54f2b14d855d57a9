/*
 * Adds an optional detail string to a base chat message whose type is annotated as at least 1.
 */
package co.lorbemex.android

import androidx.annotation.IntRange
import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

internal class ChatMessageWithDetail(
    @param:IntRange(from = 1) messageType: Int,
    sid: String,
    timestamp: Date,
    remoteTimestamp: Long,
    val detail: String?
) : ChatMessage(messageType, sid, timestamp, remoteTimestamp)
