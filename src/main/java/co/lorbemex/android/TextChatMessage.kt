/*
 * A text chat message; it adds the message string and passes its other values to ChatMessage.
 */
package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

internal class TextChatMessage(
    messageType: Int,
    sid: String,
    timestamp: Date,
    val message: String,
    remoteTimestamp: Long,
) : ChatMessage(messageType, sid, timestamp, remoteTimestamp)
