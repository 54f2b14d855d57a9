package co.lorbemex.android.data.chat.message.base

import androidx.annotation.IntRange
import androidx.annotation.Keep
import co.lorbemex.android.Agent
import co.lorbemex.android.MessageState
import java.util.Date

/**
 * Represents single chat message
 */
internal abstract class ChatMessage : Comparable<Any> {
    /**
     * A message starts as Sending until setState changes it.
     */
    var state: MessageState = MessageState.Sending

    /**
     * Defines message type.
     */
    var messageType = 0

    lateinit var timestamp: Date

    var remoteTimestamp: Long? = null
    var localTimestamp: Date? = null

    @Keep
    constructor() {
        timestamp = Date()
    }

    constructor(@IntRange(from = 1) messageType: Int, sid: String, timestamp: Date, remoteTimestamp: Long) {
        this.messageType = messageType
        this.timestamp = timestamp
        this.remoteTimestamp = remoteTimestamp
    }

    constructor(@IntRange(from = 1) messageType: Int, localTimestamp: Date) {
        this.messageType = messageType
        this.localTimestamp = localTimestamp
        // The local time also fills timestamp and remoteTimestamp, so a locally created message
        // sorts as if it had a remote time.
        this.timestamp = localTimestamp
        this.remoteTimestamp = localTimestamp.time
    }

    @JvmName("applyState")  // the property's own setter already takes the JVM name setState
    fun setState(state: MessageState) {
        this.state = state
    }

    open val payload: Agent?
        get() = null

    val preferredTimestamp: Date
        get() {
            // The local time is preferred when it is present.
            return localTimestamp ?: timestamp
        }

    /**
     * Messages with a remoteTimestamp sort before those without one. Two messages that both lack
     * it are ordered by timestamp. Passing anything that is not a
     * ChatMessage throws ClassCastException.
     */
    override fun compareTo(other: Any): Int {
        val otherChatMessage = other as ChatMessage
        return if (remoteTimestamp != null && null == otherChatMessage.remoteTimestamp) {
            -1
        } else if (remoteTimestamp == null && otherChatMessage.remoteTimestamp != null) {
            1
        } else timestamp.compareTo(otherChatMessage.timestamp)
    }

}
