/*
 * Turns an API callback for an array of upload results into a task callback. Only a 200 status
 * passes the body on as success. Any other status, or a transport failure, reports failure with no
 * detail.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

internal class ArrayTaskResponseHandler(
    private val callback: TaskCallback<Array<UploadResult>>
) : ApiCallback<Array<UploadResult>> {

    override fun onFailure(request: HttpRequest, throwable: Throwable) {
        callback.onTaskFailure()
    }

    override fun onResponse(request: HttpRequest, response: ApiResponse<Array<UploadResult>>) {
        if (response.statusCode == 200) {
            callback.onTaskSuccess(response.body)
        } else {
            callback.onTaskFailure()
        }
    }
}
