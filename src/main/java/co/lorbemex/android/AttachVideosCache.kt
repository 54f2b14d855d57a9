/*
 * Persists a list of attached videos with notification time, end time and status as a
 * PersistentModel. setIdentifier stores the notification time that isValid checks, and
 * addSelectedMedia prunes the list and sets completion. delete removes the stored record and then
 * the media files, after which onDeleted reloads whatever load still finds.
 */
package co.lorbemex.android

import android.text.TextUtils

class AttachVideosCache : PersistentModel() {
    /**
     * Never reassigned in this class, so getModelType always reports VIDEO.
     */
    private var type = RequestType.VIDEO

    @SerializedKey("videos")
    var videos: MutableList<MediaItem> = ArrayList()


    @SerializedKey("notified_at")
    private var notifiedAt: String? = null

    @SerializedKey("ended_at")
    private var endedAt: String? = null

    @SerializedKey("status")
    private var status: String? = null
    fun setEndedAt(endedAt: String?) {
        this.endedAt = endedAt
    }

    /**
     * The media listed here is removed from videos, matched by filename, so the cache is completed
     * only while some video remains.
     */
    fun addSelectedMedia(selectedMedia: List<MediaItem>) {
        for (media in selectedMedia) {
            // Every entry with a matching filename goes, so duplicates are removed together; media
            // absent from the list changes nothing.
            videos.removeAll { it.getFilename() == media.getFilename() }
        }
        setCompleted(!videos.isEmpty())
    }

    /**
     * Mark cache as canceled
     */
    fun cancel(reason: String?) {
        // The reason argument is not used, and the status is always "canceled".
        status = "canceled"
    }

    override fun getModelType(): RequestType = type

    override fun getFileName(): String = "attachVideosCache.json"

    override fun setIdentifier(notifiedTime: String) {
        notifiedAt = notifiedTime
    }

    override fun isValid(): Boolean {
        // A cache counts as valid only once setIdentifier has stored a non-empty notification
        // time.
        return !TextUtils.isEmpty(notifiedAt)
    }

    override fun delete() {
        super.delete()
        // Media files are removed after the persisted record is deleted.
        deleteMediaFiles(videos)
    }

    /**
     * Reloads from disk after deletion. When nothing is stored, every field resets to empty or
     * null.
     */
    override fun onDeleted() {
        val cache = load(AttachVideosCache::class.java)
        videos = if (cache != null) cache.videos else ArrayList()
        notifiedAt = if (cache != null) cache.notifiedAt else null
        endedAt = if (cache != null) cache.endedAt else null
        status = if (cache != null) cache.status else null
    }

    fun getEndedAt(): String? {
        return endedAt
    }

    fun getNotifiedAt(): String? {
        return notifiedAt
    }

    fun getStatus(): String? {
        return status
    }
}
