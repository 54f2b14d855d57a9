/*
 * After an upload task succeeds, posts a payload to {commType}/{commId}/videos recording the
 * uploaded object's key as the video path and, when maxSize is positive, the photo count. The
 * POST's result, like any upload failure, goes to the wrapped callback.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

internal class UploadCallback(
    private val apiManager: ApiManager,
    private val commType: String?,
    private val commId: Int,
    private val keyProvider: UploadTarget,
    private val maxSize: Int,
    private val callback: TaskCallback<UploadResult>
) : TaskCallback<String?> {
    override fun onTaskFailure() {
        callback.onTaskFailure()
    }

    override fun onTaskSuccess(url: String?) {
        val fields = keyProvider.fields
        // With null fields or no "key" entry, this returns without notifying the wrapped callback.
        val key = fields?.get("key") ?: return
        val payload = SmartActionPayload().apply {
            if (maxSize > 0) {
                photoCount = maxSize
            }

            video = SmartActionPayload.SmartActionVideo().apply {
                path = key
            }
        }

        val request =
            HttpRequest.HttpRequestBuilder(apiManager.baseUrl, "{commType}/{commId}/{mediaType}", HttpMethod.Post)
                .pathParam("commType", commType)
                .pathParam("commId", commId)
                .pathParam("mediaType", "videos")
                .body(apiManager.serializer.toJson(payload, TypeToken(SmartActionPayload::class.java)))
                .build()
        apiManager.apiRunner.enqueue(request, UploadResult::class.java, TaskCallbackAdapter(callback))
    }
}
