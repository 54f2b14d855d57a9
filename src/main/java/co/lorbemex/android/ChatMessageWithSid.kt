/*
 * Chat message with no extra content; it takes timestamp before sid but passes sid first to
 * ChatMessage.
 */
package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

internal class ChatMessageWithSid(
    messageType: Int,
    timestamp: Date,
    sid: String,
    remoteTimestamp: Long,
) : ChatMessage(messageType, sid, timestamp, remoteTimestamp)
