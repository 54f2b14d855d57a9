/*
 * Takes the presigned target from the first step and uploads the media file to it, passing the
 * retry settings and final callback on to UploadCallback.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

class PresignedUploadCallback(val apiManager: ApiManager, val mediaFile: MediaItem, val chatId: String?, val timeout: Int, val attempts: Int, val callback: TaskCallback<UploadResult>) : TaskCallback<Any> {
    override fun onTaskSuccess(result: Any) {
        // The result must be an UploadTarget; any other type throws ClassCastException.
        val presignedPost = result as UploadTarget
        apiManager.uploadFile(presignedPost, FileAttachment(mediaFile), UploadCallback(apiManager, chatId, timeout, presignedPost, attempts, callback))
    }

    override fun onTaskFailure() {
        callback.onTaskFailure()
    }
}
