/*
 * A chat message that carries notification text and a member identity. Its other fields go
 * unchanged to ChatMessage.
 */
package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

internal class NotificationMessage(
    id: Int,
    sid: String,
    timestamp: Date,
    val message: String,
    val memberIdentity: String,
    remoteTimestamp: Long
) : ChatMessage(id, sid, timestamp, remoteTimestamp)
