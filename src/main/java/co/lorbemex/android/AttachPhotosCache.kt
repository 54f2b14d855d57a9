/*
 * Persists a photo-attachment request as a JSON-backed PersistentModel, holding a status,
 * timestamps and a list of media items. The notified time set through setIdentifier also decides
 * validity. delete removes the media files along with the stored model, and onDeleted then reloads
 * the fields from storage or clears them all when nothing loads.
 */
package co.lorbemex.android

internal class AttachPhotosCache : PersistentModel() {
    private var attachmentType = RequestType.PHOTO
    private var cacheFileName = "attachPhotosCache.json"

    @SerializedKey(value = "status")
    private var status: String? = null

    @SerializedKey(value = "notified_at")
    private var notifiedAt: String? = null

    @SerializedKey(value = "images")
    private var images: MutableList<MediaItem> = mutableListOf()

    @SerializedKey(value = "ended_at")
    private var endedAt: String? = null

    override fun delete() {
        super.delete()
        // Runs after the parent's delete, so the media files of the images list are removed after
        // the stored model.
        deleteMediaFiles(images)
    }

    override fun getModelType(): RequestType {
        return attachmentType
    }

    override fun getFileName(): String {
        return cacheFileName
    }

    override fun setIdentifier(notifiedTime: String) {
        notifiedAt = notifiedTime
    }

    /**
     * Only a non-null, non-empty notified time counts; both null and "" give false.
     */
    override fun isValid(): Boolean =
        notifiedAt?.isNotEmpty() == true

    override fun onDeleted() {
        // Copies all four serialized fields from the stored copy, and if load returns null every
        // field is reset so no stale request remains.
        load(AttachPhotosCache::class.java)?.let {
            images = it.images
            notifiedAt = it.notifiedAt
            endedAt = it.endedAt
            status = it.status
        } ?: kotlin.run {
            images = mutableListOf()
            notifiedAt = null
            endedAt = null
            status = null
        }
    }

    fun getEndedAt(): String? {
        return endedAt
    }

    fun getImages(): MutableList<MediaItem> {
        return images
    }

    fun getNotifiedAt(): String? {
        return notifiedAt
    }

    fun getStatus(): String? {
        return status
    }

    fun setImages(images: MutableList<MediaItem>) {
        this.images = images
    }

    fun setEndedAt(endedAt: String?) {
        this.endedAt = endedAt
    }

    fun addSelectedMedia(selectedMedia: List<MediaItem>) {
        // Each selected item removes every image sharing its local id: for ids [1,2,3] and a
        // selection of [2] the list becomes [1,3] and completion is set true, while selecting all
        // three empties it and sets false.
        selectedMedia.forEach { mediaFile ->
            images.removeAll { it.getLocalId() == mediaFile.getLocalId() }
        }

        setCompleted(images.isNotEmpty())
    }

    fun markCanceled(s: String?) {
        this.status = "canceled"
    }
}
