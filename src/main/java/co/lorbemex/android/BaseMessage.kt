package co.lorbemex.android

import androidx.annotation.IntRange
import co.lorbemex.android.data.chat.message.base.ChatMessage
import org.json.JSONObject
import java.util.Date

/** A chat message the end user sends: it has a local id and is sent as JSON. */
internal abstract class BaseMessage : ChatMessage {
    /**
     * Starts at 0.
     */
    @JvmField
    var localId: Int = 0

    /**
     * messageType must be at least 1.
     */
    constructor(@IntRange(from = 1) messageType: Int, sid: String, timestamp: Date, remoteTimestamp: Long) :
            super(messageType, sid, timestamp, remoteTimestamp)

    constructor(@IntRange(from = 1) messageType: Int, localTimestamp: Date) : super(messageType, localTimestamp)

    abstract fun toJson(): JSONObject
}
