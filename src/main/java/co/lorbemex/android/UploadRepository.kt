/*
 * Tracks photos and videos picked for upload, keeping them in an in-memory list that is saved as a
 * JSON array in SharedPreferences named per company key. Most methods first call loadItems, which
 * reads storage only when the list is empty, then change the list and call saveItems, which writes
 * the array or removes the key when the list is empty. Photos are added through asynchronous image
 * requests whose callbacks write cache thumbnails and hand items to ConvertMediaTask, and failures
 * are sent as local broadcasts. Removing an item deletes its cache-dir files and records it in the
 * photo or video smart-action cache.
 */
package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.MediaItem.MediaStatus
import co.lorbemex.android.MediaItem.MediaType
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.LocalRepository
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections

class UploadRepository(context: Context) {
    private val gson = JsonManager()
    val context: Context = context.applicationContext
    /**
     * This in-memory copy of the stored uploads is filled lazily. It also serves as the lock for
     * loading, saving and findById.
     */
    val items = ArrayList<MediaItem>()
    val localRepository: LocalRepository
    private val callManager: ApiManager
    /**
     * The preferences file name includes the company key, so each company keeps its own uploads,
     * id counter and session key.
     */
    private val prefs: SharedPreferences

    init {
        val prefsBaseKey = ServiceProvider.provideConfiguration().companyKey
        localRepository = ServiceProvider.provideLocalRepository(context)
        callManager = ServiceProvider.provideApiManager(context)
        prefs = context.getSharedPreferences(
            "co.lorbemex.android.preferences.$prefsBaseKey",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Reads the counter and adds one, so the first id after the key is absent or cleared is 1. It
     * keeps retrying until the synchronous commit reports success.
     */
    fun nextId(): Int {
        while (true) {
            val nextId = prefs.getInt(PREFS_NEXT_ID, 0) + 1
            if (prefs.edit().putInt(PREFS_NEXT_ID, nextId).commit()) {
                return nextId
            }
        }
    }

    fun countSelected(type: MediaType): Int {
        loadItems()
        return getByStateAndType(MediaStatus.Selected, type).size
    }

    /**
     * Moves Selected items of the type back to Pending. A null type matches only items whose type
     * equals null.
     */
    fun resetSelectedOfType(type: MediaType?) {
        loadItems()
        for (item in items) {
            if (item.getType() == type && item.getStatus() == MediaStatus.Selected) {
                item.setStatus(MediaStatus.Pending)
            }
        }
        saveItems()
    }

    /**
     * Counts only what is already in memory and does not call loadItems, so it reflects stored
     * items only after another method has loaded them.
     */
    fun countOfType(type: MediaType): Int {
        return items.filter { item -> matchesType(type, item) }.size
    }

    /**
     * Removes at most the first item with a matching local id. The break is needed because
     * removeAt shifts later indices. The list is saved even when nothing matched.
     */
    fun removeById(localId: Int?): MediaItem? {
        loadItems()
        var removed: MediaItem? = null
        for (i in items.indices) {
            if (items[i].getLocalId() == localId) {
                deleteUpload(items[i])
                removed = items.removeAt(i)
                break
            }
        }
        saveItems()
        return removed
    }

    /**
     * Adds up the byte lengths of items in each listed state. A missing or non-regular file adds
     * -1, so 1000 bytes plus one missing file gives 999. An item counts once for each time its
     * state appears in the list.
     */
    fun totalFileSize(states: List<MediaStatus>): Long {
        val selectedAndPending = ArrayList<MediaItem>()
        for (state in states) {
            selectedAndPending.addAll(getByState(state))
        }
        var availableSize: Long = 0
        for (item in selectedAndPending) {
            val filename = item.getFilename()
            val fileSize: Long
            fileSize = if (filename == null || !File(filename).isFile) {
                // No file found
                -1L
            } else {
                val file = File(filename)
                SdkLogger.logDebug("delete [%s]", file.absolutePath)
                file.length()
            }
            availableSize += fileSize
        }
        return availableSize
    }

    /**
     * An item with a null media id never matches, so only items that markUploaded has given an id
     * can be found.
     */
    fun findById(mediaId: Int?): MediaItem? {
        loadItems()
        synchronized(items) {
            for (item in items) {
                if (item.getMediaId() != null && item.getMediaId() == mediaId) {
                    return item
                }
            }
        }
        return null
    }

    fun getPhotosWithStates(states: List<MediaStatus>): List<MediaItem> {
        loadItems()
        return items.filter { item -> matchesStatesAndType(states, MediaType.Photo, item) }
    }

    /**
     * Only photos count toward the limit of MAX_COUNT (4): with 4 Selected or Pending photos it
     * returns true, and videos are ignored.
     */
    fun hasReachedLimit(): Boolean {
        // Check the count of selected and pending items
        val states = ArrayList<MediaStatus>()
        states.add(MediaStatus.Selected)
        states.add(MediaStatus.Pending)
        loadItems()
        return MAX_COUNT <= getPhotosWithStates(states).size
    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException while files are
     * deleted item by item.
     */
    fun removeByState(status: MediaStatus) {
        loadItems()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.getStatus() == status) {
                deleteUpload(item)
                iterator.remove()
            }
        }
        saveItems()
    }

    fun removeByStateAndType(status: MediaStatus, type: MediaType) {
        loadItems()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.getType() == type && item.getStatus() == status) {
                deleteUpload(item)
                iterator.remove()
            }
        }
        saveItems()
    }

    /**
     * Handles three result shapes, checked in order: clipData for several picks, a single data
     * URI, or a camera Bitmap under the "data" extra. It returns how many local ids were
     * allocated, not how many conversions succeeded, since those finish asynchronously.
     */
    fun addFromIntent(data: Intent?, maxCount: Int): Int {
        if (data == null) {
            return 0
        }

        val localIds = ArrayList<Int>()
        val clip = data.clipData
        if (clip != null) {
            // Multiple image selection
            // Allowed count to add
            val statuses = ArrayList<MediaStatus>()
            statuses.add(MediaStatus.Selected)
            statuses.add(MediaStatus.Pending)
            loadItems()
            // The free room is maxCount minus the photos already Selected or Pending. With
            // maxCount 4, one existing photo and five clips, 3 are added, and a negative room adds
            // none.
            val count = Math.min(clip.itemCount, maxCount - getPhotosWithStates(statuses).size)
            for (i in 0 until count) {
                val photoId = nextId()
                addPhotoFromUri(clip.getItemAt(i).uri, photoId, maxCount)
                localIds.add(photoId)
            }
        } else {
            if (data.data != null) {
                // Single image selection
                val photoId = nextId()
                addPhotoFromUri(data.data, photoId, maxCount)
                localIds.add(photoId)
            } else if (data.extras != null) {
                val thumbnail = data.extras?.get("data")
                if (thumbnail != null && thumbnail is Bitmap) {
                    // Camera image
                    val photoId = nextId()
                    // The camera bitmap is saved under the photo prefix in the cache dir. Its id
                    // is counted even when saving fails and a convert-failed broadcast is sent.
                    val thumbnailPath = FileUtils.saveBitmapToTempFile(context.cacheDir, photoPrefix(photoId), thumbnail)
                    if (thumbnailPath == null) {
                        LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(Broadcasts.createConvertFailedIntent(MediaType.Photo, photoId))
                    } else {
                        addConvertedImage(thumbnailPath, photoId, MediaType.Photo, maxCount, false)
                    }
                    localIds.add(photoId)
                }
            }
        }
        return localIds.size
    }

    /**
     * The file is checked before an id is allocated, so missing files consume no id. Thumbnail
     * creation failing does not abort; the item is stored with a null thumbnail. An IOException
     * reports failure through the listener.
     */
    fun addVideo(path: String, isExternal: Boolean, listener: TaskCallback<Int>) {
        try {
            val file = File(path)
            if (!file.isFile) {
                listener.onTaskFailure()
                return
            }
            val video: Bitmap?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                video = ThumbnailUtils.createVideoThumbnail(file, Size(960, 960), null)
            } else {
                @Suppress("DEPRECATION")
                video = ThumbnailUtils.createVideoThumbnail(
                    file.absolutePath,
                    MediaStore.Video.Thumbnails.MINI_KIND
                )
            }

            val localId = nextId()
            val thumbnailPath = if (video != null) {
                val thumbnail = FileUtils.saveBitmapToTempFile(
                    context.cacheDir,
                    "video_tn_" + localId + "_",
                    video
                )
                // The bitmap is recycled once written to disk, because only its file path is kept.
                video.recycle()
                thumbnail
            } else {
                SdkLogger.logWarningMessage("Couldn't make video thumbnail")
                null
            }
            val item = MediaItem.create(localId, MediaType.Video, path, thumbnailPath)

            // While a PSA is ongoing, a separate item with the same file and thumbnail is added to
            // the video smart-action cache, which is marked completed and saved.
            if (localRepository.isOngoingPsa) {
                // The smart action keeps its own copy of the item (same file and thumbnail).
                val videoItem = MediaItem.create(localId, MediaType.Video, path, item.getThumbnailFilename())

                val videoAction = SmartActionsFactory.getInstance(AttachVideosCache::class.java)
                val videos = videoAction.videos
                videos.add(videoItem)
                videoAction.videos = videos
                videoAction.setCompleted(true)
                videoAction.save()
            }

            // Loading must come before the add. loadItems reads storage only when the list is
            // empty, so adding first would skip the load and saveItems would overwrite the stored
            // list.
            loadItems()
            items.add(item)
            saveItems()
            listener.onTaskSuccess(localId)
        } catch (e: IOException) {
            e.printStackTrace()
            listener.onTaskFailure()
        }
    }

    fun getByState(status: MediaStatus): List<MediaItem> {
        loadItems()
        return items.filter { item -> matchesState(status, item) }
    }

    fun getByStateAndType(status: MediaStatus, type: MediaType): List<MediaItem> {
        loadItems()
        return items.filter { item -> matchesStateAndType(status, type, item) }
    }

    /**
     * Items are matched by local id, and the stored copy is changed rather than the argument, so
     * the change is what gets saved.
     */
    fun markFailed(item: MediaItem) {
        loadItems()
        for (stored in items) {
            if (item.getLocalId() == stored.getLocalId()) {
                stored.setStatus(MediaStatus.Failed)
            }
        }
        saveItems()
    }

    /**
     * The media id set here is what findById later looks up.
     */
    fun markUploaded(item: MediaItem, mediaId: Int) {
        loadItems()
        for (stored in items) {
            if (item.getLocalId() == stored.getLocalId()) {
                stored.setMediaId(mediaId)
                stored.setStatus(MediaStatus.Uploaded)
            }
        }
        saveItems()
    }

    /**
     * Allocates an id at once, but the item is created asynchronously by PhotoSaveCallback after a
     * 960×960 resize.
     */
    fun addPhotoFromPath(filename: String, requestCode: Int) {
        val localId = nextId()
        val photoAttributes = if (context != null) {
            ImageRequestBuilder(context)
        } else {
            EmptyImageRequest()
        }

        photoAttributes
            .loadUrl(filename)
            .useCache()
            .resize(960, 960)
            .listen(PhotoSaveCallback(this, localId, requestCode))
    }

    /**
     * Files are deleted only when they sit inside the cache dir, so picked files elsewhere stay.
     * This method does not touch items; callers remove the entry and save.
     */
    fun deleteUpload(item: MediaItem) {
        val cacheDir = context.cacheDir
        if (FileUtils.isFileInDirectory(item.getFilename(), cacheDir)) {
            FileUtils.deleteFile(item.getFilename())
        }
        if (FileUtils.isFileInDirectory(item.getThumbnailFilename(), cacheDir)) {
            FileUtils.deleteFile(item.getThumbnailFilename())
        }

        if (item.getType() == MediaType.Photo) {
            val photoAction = SmartActionsFactory.getInstance(AttachPhotosCache::class.java)
            photoAction.addSelectedMedia(Collections.singletonList(item))
            photoAction.save()
        } else if (item.getType() == MediaType.Video) {
            val videoAction = SmartActionsFactory.getInstance(AttachVideosCache::class.java)
            videoAction.addSelectedMedia(Collections.singletonList(item))
            videoAction.save()
        }
    }

    /**
     * Clearing also drops the id counter, so the next nextId returns 1, and it drops the session
     * id key.
     */
    fun clearAll() {
        loadItems()
        for (item in items) {
            deleteUpload(item)
        }
        items.clear()
        saveItems()
        prefs.edit().remove(PREFS_NEXT_ID).apply()
        prefs.edit().remove(PREFS_SESSION_ID).apply()
    }

    /**
     * The limit is compared with file lengths in bytes: with 5,000,000 bytes used, 13,000,000
     * remain. The result can go negative, and each missing file adds 1 back.
     */
    fun remainingBytes(): Long {
        val states = ArrayList<MediaStatus>()
        states.add(MediaStatus.Selected)
        states.add(MediaStatus.Pending)
        val usedSpace = totalFileSize(states)
        return MAX_FILE_SIZE - usedSpace
    }

    fun getByStates(states: List<MediaStatus>): List<MediaItem> {
        loadItems()
        return items.filter { item -> matchesStates(states, item) }
    }

    /**
     * Storage is read only while the list is empty. Once the list is in memory, this is a no-op
     * even if another instance changed the preferences.
     */
    fun loadItems() {
        synchronized(items) {
            if (items.isEmpty()) {
                val allItems = gson.fromJsonAs(
                    prefs.getString(PREFS_KEY_UPLOADS, null),
                    Array<MediaItem>::class.java
                )
                if (allItems != null) {
                    Collections.addAll(items, *allItems)
                }
            }
        }
    }

    /**
     * A failed synchronous commit falls back to an asynchronous apply. An empty list removes the
     * key instead of storing an empty array.
     */
    fun saveItems() {
        synchronized(items) {
            if (!items.isEmpty()) {
                val json = gson.toJsonAs(items.toTypedArray(), Array<MediaItem>::class.java)
                SdkLogger.logValue(json)
                if (!prefs.edit().putString(PREFS_KEY_UPLOADS, json).commit()) {
                    prefs.edit().putString(PREFS_KEY_UPLOADS, json).apply()
                }
            } else {
                prefs.edit().remove(PREFS_KEY_UPLOADS).apply()
            }
        }
    }

    /**
     * Builds a 480×480 thumbnail in the cache dir, then queues ConvertMediaTask with the new item
     * through DelayedExecutor. If the thumbnail cannot be saved, a convert-failed broadcast for
     * MediaType.Photo is sent instead.
     */
    fun addConvertedImage(filename: String, localId: Int, type: MediaType, requestCode: Int, updateSmartAction: Boolean) {
        val photoAttributes = if (context != null) {
            ImageRequestBuilder(context)
        } else {
            EmptyImageRequest()
        }
        photoAttributes
                .loadUrl(filename)
                .useCache()
                .resize(480, 480)
                .listen(object : BitmapCallback {
                    override fun onBitmap(bitmap: Bitmap) {
                        val thumbnail = FileUtils.saveBitmapToTempFile(
                            context.cacheDir,
                            "photo_tn_" + localId + "_",
                            bitmap
                        )
                        SdkLogger.logDebug("converted thumbnail %s", thumbnail)
                        if (thumbnail == null) {
                            LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(Broadcasts.createConvertFailedIntent(MediaType.Photo, localId))
                        } else {
                            val item = MediaItem.create(localId, type, filename, thumbnail)
                            DelayedExecutor.execute(ConvertMediaTask(this@UploadRepository, type, requestCode, item, localId, updateSmartAction))
                        }
                    }

                    // On cancel, the source file is deleted wherever it lives, unlike
                    // deleteUpload, and the failure is broadcast with the given type.
                    override fun onCancel() {
                        FileUtils.deleteFile(filename)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(Broadcasts.createConvertFailedIntent(type, localId))
                    }
                })
    }

    /**
     * The result is delivered asynchronously to PhotoBitmapCallback after a 960×960 resize.
     * requestCode is passed on unchanged.
     */
    fun addPhotoFromUri(uri: Uri?, localId: Int, requestCode: Int) {
        val photoAttributes = if (context != null) {
            ImageRequestBuilder(context)
        } else {
            EmptyImageRequest()
        }
        photoAttributes
                .loadUri(uri)
                .useCache()
                .resize(960, 960)
                .listen(PhotoBitmapCallback(this, localId, requestCode))
    }

    /**
     * During an agent-requested smart action, every status except "finished" is sent in-session.
     * Otherwise the pre-session status is sent together with the id.
     */
    fun sendUploadEvent(imagePath: String, status: String, id: Int) {
        if (localRepository.isOngoingSmartActionAgentRequest) {
            if (status != FINISHED) {
                SmartActionNotifier.sendInSessionStatus(
                    callManager,
                    localRepository,
                    imagePath,
                    status
                )
            }
        } else {
            SmartActionNotifier.sendPreSessionStatus(
                callManager,
                localRepository,
                imagePath,
                status,
                id
            )
        }
    }

    /**
     * Statuses are set on the given objects, so they are saved only if those objects are the same
     * instances held in items. Null entries are skipped.
     */
    fun updateStates(items: List<MediaItem?>, states: MediaStatus?) {
        loadItems()
        for (item in items) {
            if (item != null) {
                item.setStatus(states)
            }
        }
        saveItems()
    }

    companion object {
        private const val PREFS_KEY_UPLOADS = "co.lorbemex.android.upload.repository"
        private const val PREFS_NEXT_ID = "co.lorbemex.android.upload.repository.next.id"
        private const val PREFS_SESSION_ID = "co.lorbemex.android.upload.repository.session.id"
        private const val FINISHED = "finished"
        private const val MAX_COUNT = 4
        private const val MAX_FILE_SIZE = 18000000L

        /**
         * Held weakly so the repository can be collected. getInstance then builds a new one, which
         * reloads from preferences on first use.
         */
        @JvmField
        var instance: WeakReference<UploadRepository>? = null

        @JvmStatic
        fun getInstance(context: Context): UploadRepository =
            instance?.get() ?: UploadRepository(context.applicationContext).also { instance = WeakReference(it) }

        fun matchesStateAndType(status: MediaStatus, type: MediaType, item: MediaItem): Boolean {
            return item.getStatus() == status && item.getType() == type
        }

        fun matchesState(status: MediaStatus, item: MediaItem): Boolean {
            return item.getStatus() == status
        }

        fun matchesType(type: MediaType, item: MediaItem): Boolean {
            return item.getType() == type
        }

        fun matchesStatesAndType(states: List<MediaStatus>, type: MediaType, item: MediaItem): Boolean {
            return states.contains(item.getStatus()) && item.getType() == type
        }

        fun matchesStates(states: List<MediaStatus>, item: MediaItem): Boolean {
            return states.contains(item.getStatus())
        }

        /**
         * Builds the temp-file prefix for a photo; id 7 gives "photo_7_".
         */
        @JvmStatic fun photoPrefix(photoId: Int): String {
            return "photo_" + photoId + "_"
        }
    }
}
