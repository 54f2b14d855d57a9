package co.lorbemex.android

import androidx.annotation.IntRange
import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

/** A chat message written by the virtual agent. */
internal open class VirtualAgentMessage(
    @IntRange(from = 1) id: Int,
    sid: String,
    timestamp: Date,
    val message: String?,
    open val virtualAgent: ChatAgent?,
    remoteTimestamp: Long
) : ChatMessage(id, sid, timestamp, remoteTimestamp) {
    /**
     * Defaults to the virtual agent; subclasses may override either property.
     */
    open val agent: ChatAgent?
        get() = virtualAgent

    /**
     * Null when there is no agent.
     */
    val agentName: String?
        get() = agent?.getName()
}
