/*
 * The second step of a file upload. Once an upload target arrives, it wraps the media item as an
 * attachment and uploads it, passing the caller's callback through. If getting the target fails,
 * the callback is failed directly.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

internal class PresignedPostUploadCallback(
    private val apiManager: ApiManager,
    private val mediaFile: MediaItem,
    private val callback: TaskCallback<String?>
) : TaskCallback<UploadTarget> {

    override fun onTaskFailure() {
        callback.onTaskFailure()
    }

    override fun onTaskSuccess(presignedPost: UploadTarget) {
        val attachment = FileAttachment(mediaFile)
        apiManager.uploadFile(presignedPost, attachment, callback)
    }
}
