/*
 * Drives a three-step media upload through an ApiClientKotlin passed in by the caller.
 * getMediaUploadUrl asks the backend for an upload URL and keeps the returned bucket and key.
 * uploadMedia sends a local file's bytes to that URL, then postLockBoxPhotoData or
 * uploadDogPhotoPhotoData reports the kept bucket and key back to the backend. Each step runs in
 * viewModelScope on Dispatchers.Default and posts its outcome to its own LiveData, while failures
 * and thrown exceptions go to errorLiveData. The bucket, key and request path are shared mutable
 * fields, so the last step only sends real values after a URL request has succeeded.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.mediaupload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.response.mediaupload.FileBucket
import com.galtara.owner.api.response.mediaupload.FileUploadUrl
import com.galtara.owner.api.response.mediaupload.MediaUploadUrlRequest
import com.galtara.owner.api.response.mediaupload.MediaUploadUrlResponse
import com.galtara.owner.api.response.mediaupload.PostPhotoDataRequest
import com.galtara.owner.api.response.mediaupload.UploadDogPhotoRequest
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class MediaUploadViewModel : ViewModel() {

    companion object {
        const val HTTP_MEDIA_TYPE_JPEG = "image/jpeg"
        const val HTTP_MEDIA_TYPE_VIDEO = "video/mp4"
    }

    /**
     * Carries the upload URL string; postValue is needed because the coroutines run off the main
     * thread.
     */
    val mediaUploadUrlLiveData = MutableLiveData<String>()
    /**
     * Only gets true after a successful JPEG upload; a successful video upload posts nothing here.
     */
    val uploadPhotoFileContentsLiveData = MutableLiveData<Boolean>()
    /**
     * Both the lock box step and the dog photo step post here, so an observer cannot tell which
     * one finished.
     */
    val postPhotoDataToBELiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * Stays empty until getMediaUploadUrl succeeds with a non-empty URL; each later success
     * overwrites the bucket and the key.
     */
    private var s3Bucket = ""
    private var key = ""

    // logging items NewRelic
    private var requestPath = ""
    /**
     * Records under the fixed event name "Media"; every caller passes the requestPath field as it
     * stands at that moment.
     */
    private fun logToNewRelic(isSuccessful: Boolean, message: String, requestPath: String, httpError: String) {
        NewRelicErrorLogger.recordCustomEvent("Media", isSuccessful, message, requestPath,
            httpError)
    }

    /**
     * Catches exceptions thrown in any launched coroutine, such as network failures, and turns
     * their message into an errorLiveData value instead of a crash.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError("Exception handled: ${exception.localizedMessage}")
    }

    private fun onError(message: String) {
        Timber.e(message)
        errorLiveData.postValue(message)
    }

    private fun processMediaURLResponse(response: MediaUploadUrlResponse?) {
        // Reached only after the URL was checked non-empty, so it never posts the text "null".
        mediaUploadUrlLiveData.postValue(response?.uploadUrl.toString())
    }

    private fun processUploadPhotoFileContentsResponse(response: Boolean?) {
        uploadPhotoFileContentsLiveData.postValue(response)
    }

    private fun processPostPhotoDataToBEResponse(response: Boolean?) {
        postPhotoDataToBELiveData.postValue(response)
    }

    fun getMediaUploadUrl(
        apiClientKotlin: ApiClientKotlin,
        mediaUploadUrlRequest: MediaUploadUrlRequest,
    ) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val response = apiClientKotlin.getMediaUploadUrl(
                mediaUploadUrlRequest = mediaUploadUrlRequest
            )
            // Set only after the call returns, so later upload and post steps log the entity and
            // item type of the most recent URL request.
            requestPath = "${mediaUploadUrlRequest.refEntityType}, ${mediaUploadUrlRequest.mediaItemType}"
            // A null response, or a successful one with a null body, ends the request silently; a
            // failed response is reported whether or not it has a body.
            response?.body()?.let { mediaUploadResponse ->
                if (response.isSuccessful) {
                    // A successful response with a null or empty URL stores nothing and posts
                    // nothing, so any earlier bucket and key stay in place.
                    if (!mediaUploadResponse.uploadUrl.isNullOrEmpty()) {
                        s3Bucket = mediaUploadResponse.bucket.toString()
                        key = mediaUploadResponse.key.toString()
                        // Also kept in a shared holder object, so the URL can be read outside this
                        // view model.
                        FileUploadUrl.fileUploadUrl =
                            mediaUploadResponse.uploadUrl.toString()
                        Timber.i("Aws s3 upload url success: ${FileUploadUrl.fileUploadUrl}")
                        processMediaURLResponse(mediaUploadResponse)
                    }
                } else {
                    logToNewRelic(response.isSuccessful, "Upload Link Request Failed", requestPath, response.message())
                    onError("Error: ${response.message()}")
                }
            }
            // Needed because the let block above never runs when the body is null, so without this
            // check a failed response with no body would go unreported.
            if (response != null && !response.isSuccessful && response.body() == null) {
                logToNewRelic(response.isSuccessful, "Upload Link Request Failed", requestPath, response.message())
                onError("Error: ${response.message()}")
            }
        }
    }

    /**
     * mediaType defaults to JPEG; with HTTP_MEDIA_TYPE_VIDEO the file is still uploaded, but
     * uploadPhotoFileContentsLiveData gets no value.
     */
    fun uploadMedia(
        apiClientKotlin: ApiClientKotlin,
        uploadUrl: String?,
        path: String?,
        mediaType: String = HTTP_MEDIA_TYPE_JPEG
    ) {
        uploadFileContentsToS3Bucket(path, mediaType, uploadUrl, apiClientKotlin)
    }

    fun postLockBoxPhotoData(
        userId: String,
        apiClientKotlin: ApiClientKotlin,
    ) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Sends the bucket and key from the last successful URL request, or two empty strings
            // if there was none.
            val dataRequest = PostPhotoDataRequest()
            dataRequest.file_bucket = s3Bucket
            dataRequest.file_key = key
            val response = apiClientKotlin.postLockBoxPhotoData(
                ownerId = userId,
                postPhotoDataRequest = dataRequest
            )
            // A null response is dropped with no log and no error.
            response?.let { updateResponse ->
                logToNewRelic(updateResponse.isSuccessful, "Update Request", requestPath, updateResponse.message())
                if (updateResponse.isSuccessful) {
                    Timber.i("post photo data to BE: ${response.isSuccessful}")
                    processPostPhotoDataToBEResponse(updateResponse.isSuccessful)
                } else {
                    onError("Error: ${response.message()}")
                }
            }
        }
    }

    fun uploadDogPhotoPhotoData(
        apiClientKotlin: ApiClientKotlin,
        dogId: Int
    ) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val dataRequest = UploadDogPhotoRequest()
            // Follows the same rule as the lock box step: it sends empty strings if no URL request
            // has succeeded.
            dataRequest.file = FileBucket(s3Bucket, key)
            val response = apiClientKotlin.uploadDogPhoto(
                dogId.toString(),
                dataRequest
            )
            response?.let { updateResponse ->
                logToNewRelic(updateResponse.isSuccessful, "Update Request", requestPath, updateResponse.message())
                if (updateResponse.isSuccessful) {
                    Timber.i("post dog photo data to BE: ${response.isSuccessful}")
                    processPostPhotoDataToBEResponse(updateResponse.isSuccessful)
                } else {
                    onError("Error: ${response.message()}")
                }
            }
        }
    }

    private fun uploadFileContentsToS3Bucket(
        filePath: String?,
        mediaType: String,
        uploadUrl: String?,
        apiClient: ApiClientKotlin,
    ) {
        // A null path does nothing. The file is not checked for existence here, so a missing file
        // only fails once the request body is written inside the coroutine.
        filePath?.let { theFilePath ->
            File(theFilePath).let { theFile ->
                val requestFile =
                    theFile.asRequestBody(mediaType.toMediaTypeOrNull())
                viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                    // A null or empty URL ends the step silently, with nothing logged or posted.
                    if (uploadUrl?.isNotEmpty() == true) {
                        val response = apiClient.uploadMedia(
                            uploadUrl = uploadUrl,
                            file = requestFile
                        )
                        // This response is used as non-null, so every upload that finishes is
                        // logged, whether it succeeded or failed.
                        logToNewRelic(response.isSuccessful, "Upload Request", requestPath, response.message())
                        if (response.isSuccessful) {
                            Timber.i("file uploaded to AWS S3 bucket")
                            if (mediaType == HTTP_MEDIA_TYPE_JPEG) {
                                processUploadPhotoFileContentsResponse(response.isSuccessful)
                            }
                        } else {
                            onError("Error: ${response.message()}")
                        }
                    }
                }
            }
        }
    }
}
