/*
 * Base for chat messages that carry a media item. Both constructors pass the message fields to
 * BaseMessage and put the media item through Preconditions.checkNotNull; only one takes a sid and
 * raw timestamp.
 */
package co.lorbemex.android

import java.util.Date

internal abstract class MediaMessage: BaseMessage {
    val mediaFile: MediaItem

    constructor(id: Int, sid: String, createdAt: Date, mediaFile: MediaItem, rawCreatedAt: Long) :
            super(id, sid, createdAt, rawCreatedAt) {
        this.mediaFile = Preconditions.checkNotNull(mediaFile)
    }

    constructor(id: Int, createdAt: Date, mediaFile: MediaItem) : super(id, createdAt) {
        this.mediaFile = Preconditions.checkNotNull(mediaFile)
    }
}
