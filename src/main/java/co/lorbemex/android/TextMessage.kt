/*
 * A chat text message that stores its text and whether it was sent. It can be built with an id,
 * sid and Long status, or with only an Int status and timestamp.
 */
package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

internal class TextMessage : ChatMessage {
    val isSent: Boolean
    val text: String

    internal constructor(id: Int, sid: String, timestamp: Date, sent: Boolean, message: String, status: Long) : super(id, sid,
            timestamp, status) {
        isSent = sent
        this.text = message
    }

    /**
     * This form passes no id or sid to ChatMessage.
     */
    internal constructor(status: Int, timestamp: Date, sent: Boolean,
                         message: String) : super(status, timestamp) {
        isSent = sent
        this.text = message
    }
}
