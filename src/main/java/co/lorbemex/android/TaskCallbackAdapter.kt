/*
 * Adapts an upload API callback to a TaskCallback. Only HTTP 200 counts as success and passes the
 * body on. Any other status, such as 201, or a transport failure calls onTaskFailure.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import java.net.HttpURLConnection

internal class TaskCallbackAdapter(private val callback: TaskCallback<UploadResult>) : ApiCallback<UploadResult> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        callback.onTaskFailure()
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<UploadResult>) {
        if (response.statusCode == HttpURLConnection.HTTP_OK) {
            callback.onTaskSuccess(response.body)
        } else {
            callback.onTaskFailure()
        }
    }
}
