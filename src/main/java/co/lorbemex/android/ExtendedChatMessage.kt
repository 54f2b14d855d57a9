/*
 * A chat message that carries an optional Agent payload and a sender name. The attachment name and
 * URL start as the agent's name and avatar URL and stay null when there is no payload.
 */
package co.lorbemex.android

import androidx.annotation.IntRange
import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

internal class ExtendedChatMessage (
    @IntRange(from = 1L) type: Int,
    sid: String,
    timestamp: Date,
    val senderName: String?,
    payload: Agent?,
    originTimeStamp: Long
): ChatMessage(type, sid, timestamp, originTimeStamp) {
    override val payload: Agent? = payload

    var attachmentName: String? = payload?.name
    var attachmentUrl: String? = payload?.avatarUrl
}
