/*
 * upload reads the items of one type still in Selected state and tells the listener the batch has
 * started. uploadNext then walks the items by index, and each item's callback starts the next one.
 * So only one upload runs at a time, and the succeeded and failed lists keep the item order. Once
 * the index passes the end, the listener gets both lists. An empty selection returns before any
 * listener call.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import java.util.Locale

/**
 * Uploads the media the user selected for a smart action to the ongoing communication, one file
 * after the other, and reports the files that went through and the ones that failed.
 */
class MediaUploader(private val apiManager: ApiManager, private val uploadRepository: UploadRepository) {

    interface Listener {
        fun onUploadStarted(items: Array<MediaItem>)
        fun onUploadFinished(succeeded: Array<MediaItem>, failed: Array<MediaItem>)
    }

    /**
     * This is optional; with no listener the uploads still run and the repository is still
     * updated.
     */
    var listener: Listener? = null

    fun upload(session: Communication, type: MediaItem.MediaType, smartActionId: Int) {
        val items = uploadRepository.getByStateAndType(MediaItem.MediaStatus.Selected, type)
        if (items.isEmpty()) {
            SdkLogger.logVerbose("No %s selected for smart action %d", type, smartActionId)
            return
        }
        listener?.onUploadStarted(items.toTypedArray())
        uploadNext(session, type, items, 0, ArrayList(), ArrayList())
    }

    private fun uploadNext(session: Communication, type: MediaItem.MediaType, items: List<MediaItem>, index: Int,
                           succeeded: ArrayList<MediaItem>, failed: ArrayList<MediaItem>) {
        // This end check also runs if the repository returns the items while a batch is in
        // progress, because the list was read once in upload.
        if (index >= items.size) {
            listener?.onUploadFinished(succeeded.toTypedArray(), failed.toTypedArray())
            return
        }
        val item = items[index]
        val done = object : TaskCallback<UploadResult> {
            override fun onTaskSuccess(result: UploadResult) {
                // An uploaded file is no longer waiting in the repository.
                uploadRepository.removeById(item.getLocalId())
                succeeded.add(item)
                uploadNext(session, type, items, index + 1, succeeded, failed)
            }

            override fun onTaskFailure() {
                // A failed item does not stop the batch; it is recorded, and the walk moves on to
                // the next index.
                uploadRepository.markFailed(item)
                failed.add(item)
                uploadNext(session, type, items, index + 1, succeeded, failed)
            }
        }
        // e.g. "calls/12/photos/upload" hands out the presigned target the file is posted to.
        apiManager.uploadMedia(session.transportType, session.id, type.name.lowercase(Locale.US) + "s",
            PresignedUploadCallback(apiManager, item, session.transportType, session.id, items.size, done) as TaskCallback<UploadTarget?>)
    }
}
