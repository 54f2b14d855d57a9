/*
 * Turns the result of a Survey API call into a DataCallback outcome. Only an HTTP 200 with a
 * non-null body reaches onSuccess. A transport failure, any other status code or a missing body
 * ends in onError; failures and unexpected status codes are logged first, but a missing body is
 * not.
 */
package co.lorbemex.android

import co.lorbemex.android.SdkLogger.logWarningMessage
import co.lorbemex.android.SdkLogger.logError
import java.net.HttpURLConnection

internal class SurveyResponseHandler(private val callback: DataCallback<Survey>) : ApiCallback<Survey> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        logError(throwable,
                "Failed to get Survey Response")

        callback.onError()
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Survey>) {
        val statusCode = response.statusCode
        if (statusCode == HttpURLConnection.HTTP_OK) {
            val cseSettings = response.body
            if (cseSettings != null) {
                callback.onSuccess(cseSettings)
            } else {
                callback.onError()
            }
        } else {
            logWarningMessage("Not expected response code: %d, message: %s",
                    statusCode, response.errorMessage)

            callback.onError()
        }
    }
}
