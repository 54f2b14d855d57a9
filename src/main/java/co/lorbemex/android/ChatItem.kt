/*
 * An uploaded media message whose payload is its optional agent; title and subtitle are copied
 * from the agent at construction and stay null when there is none.
 */
package co.lorbemex.android

import java.util.Date

/** A video sent by a human agent; subtitle is the agent's name and title the avatar url. */
internal class ChatItem(
    sid: String,
    timestamp: Date,
    mediaItem: MediaItem,
    val agent: Agent?,
    remoteTimestamp: Long
) : UploadMediaMessage(0, sid, timestamp, mediaItem, remoteTimestamp) {
    val subtitle: String? = agent?.name
    val title: String? = agent?.avatarUrl

    override val payload: Agent?
        get() = agent
}
