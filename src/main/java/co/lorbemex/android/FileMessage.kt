/*
 * A chat message carrying one media item from an agent, built on UploadMediaMessage.
 */
package co.lorbemex.android

import java.util.Date

/** A photo sent by the virtual agent. */
internal class FileMessage(
    id: Int,
    sid: String,
    timestamp: Date,
    mediaItem: MediaItem,
    val agent: ChatAgent?,
    remoteTimestamp: Long
) : UploadMediaMessage(id, sid, timestamp, mediaItem, remoteTimestamp) {
    /**
     * Read once at construction; a null agent gives a null name.
     */
    val agentName: String? = agent?.getName()
}
