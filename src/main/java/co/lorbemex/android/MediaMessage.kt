package co.lorbemex.android

import java.util.Date

internal abstract class MediaMessage: BaseMessage {
    val mediaFile: MediaItem2

    constructor(id: Int, sid: String, createdAt: Date, mediaFile: MediaItem2, rawCreatedAt: Long) :
            super(id, sid, createdAt, rawCreatedAt) {
        // A null media file fails here, at construction, rather than when the file is used later.
        this.mediaFile = Preconditions.checkNotNull(mediaFile)
    }

    constructor(id: Int, createdAt: Date, mediaFile: MediaItem2) : super(id, createdAt) {
        this.mediaFile = Preconditions.checkNotNull(mediaFile)
    }
}
