/*
 * Adapts ApiCallback results to a TaskCallback. Only HTTP 200 and 201 count as success and pass
 * the response body on; any other status, or a transport failure, calls onTaskFailure with no
 * details.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import java.net.HttpURLConnection

/**
 * A [ApiCallback] that finds success responses and notifies the given [TaskCallback] about the
 * request result.
 */
internal class HttpTaskCallback<T>(private val callback: TaskCallback<T>) : ApiCallback<T> {
    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        callback.onTaskFailure()
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<T>) {
        when (response.statusCode) {
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> {
                val data = response.body as T
                callback.onTaskSuccess(data)
            }
            else -> {
                callback.onTaskFailure()
            }
        }
    }
}
