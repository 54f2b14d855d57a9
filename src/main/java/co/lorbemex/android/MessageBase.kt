/*
 * Base for virtual agent messages that carry ChatMessageButton items and a mutable active flag,
 * with agent returning the same value as virtualAgent.
 */
package co.lorbemex.android

import androidx.annotation.IntRange
import java.util.Date

internal abstract class MessageBase(
    @IntRange(from = 1)
    id: Int,
    text: String,
    date: Date,
    name: String?,
    val items: List<ChatMessageButton>,

    final override val virtualAgent: ChatAgent?,

    duration: Long
) :
    VirtualAgentMessage(id, text, date, name, virtualAgent,duration) {

    var active: Boolean = true

    final override val agent: ChatAgent?
        get() = virtualAgent
}
