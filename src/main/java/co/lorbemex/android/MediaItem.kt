/*
 * Describes one media attachment with SerializedKey names: its kind, a local id, the server media
 * id, file and thumbnail names, its URL and an upload status. The factories set the starting
 * state. create makes a Selected item that still needs uploading and requires a filename.
 * createUploaded makes an item already marked Uploaded that carries a URL and may have a null
 * filename. After creation, only status and mediaId can change through setters.
 */
package co.lorbemex.android

import java.io.File

/**
 * The other fields have no setters, so outside this class they are filled only by the factories or
 * through their serialized keys.
 */
class MediaItem {
    enum class MediaType {
        Photo, Video, Screenshot, Audio, Doc, Excel, PDF, PPT, Generic;
    }

    enum class MediaStatus {
        Selected, Pending, Uploading, Uploaded, Failed;
    }

    @SerializedKey("type")
    private var type: MediaType? = null

    @SerializedKey("local_id")
    private var localId: Int? = null

    @SerializedKey("media_id")
    private var mediaId: Int? = null

    @SerializedKey("filename")
    private var filename: String? = null

    @SerializedKey("status")
    private var status: MediaStatus? = null

    @SerializedKey("url")
    private var url: String? = null

    @SerializedKey("thumbnail_url")
    private var thumbnailUrl: String? = null

    @SerializedKey("thumbnail_filename")
    private var thumbnailFilename: String? = null

    /**
     * Null when no filename is set or the path no longer points to a regular file, such as after
     * the file was deleted or when the path is a directory.
     */
    val file: File?
        get() {
            val file = filename ?: return null
            val f = File(file)
            return if (f.isFile) f else null
        }

    fun getFilename(): String? {
        return filename
    }

    fun setStatus(status: MediaStatus?) {
        this.status = status
    }

    fun setMediaId(mediaId: Int?) {
        this.mediaId = mediaId
    }

    fun getLocalId(): Int? {
        return localId
    }

    fun getMediaId(): Int? {
        return mediaId
    }

    fun getStatus(): MediaStatus? {
        return status
    }

    fun getThumbnailFilename(): String? {
        return thumbnailFilename
    }

    fun getType(): MediaType? {
        return type
    }

    fun getUrl(): String? {
        return url
    }

    /**
     * An item built with this constructor has every field null, so each getter may return null.
     */
    constructor()

    companion object {
        @kotlin.jvm.JvmStatic
        fun create(localId: Int, type: MediaType, filename: String, thumbnailFilename: String?): MediaItem {
            // A fresh selection always starts as Selected with no mediaId or url; the uploader
            // picks up only items in this state.
            val status = MediaStatus.Selected
            val item = MediaItem()
            item.localId = localId
            item.type = type
            item.status = status
            item.filename = filename
            item.thumbnailFilename = thumbnailFilename
            return item
        }

        @kotlin.jvm.JvmStatic
        fun createUploaded(localId: Int, type: MediaType, filename: String?, url: String?): MediaItem {
            val status = MediaStatus.Uploaded
            val item = MediaItem()
            item.localId = localId
            item.type = type
            item.status = status
            item.filename = filename
            // The thumbnail file name is never set here, so an uploaded item always has a null
            // thumbnailFilename.
            item.url = url
            return item
        }
    }
}
