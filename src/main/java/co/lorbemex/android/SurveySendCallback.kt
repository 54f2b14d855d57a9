/*
 * Converts the survey-send HTTP result into a use-case callback. Only a 200 response with a
 * non-null body succeeds, and the body is passed on as the survey id. Any other status is logged
 * with its error message, and a transport failure is logged with its throwable; both cases end in
 * onError.
 */
package co.lorbemex.android

import co.lorbemex.android.SdkLogger.logWarningMessage
import co.lorbemex.android.SdkLogger.logError
import java.net.HttpURLConnection

internal class SurveySendCallback internal constructor(private val callback: UseCase.Callback<String>) :
    ApiCallback<String> {

    override fun onResponse(
        httpRequest: HttpRequest,
        response: ApiResponse<String>
    ) {
        val responseCode = response.statusCode
        // Other success codes, such as 201, are treated as failures.
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val surveyId = response.body
            if (surveyId != null) {
                callback.onSuccess(surveyId)
            } else {
                callback.onError()
            }
        } else {
            logWarningMessage("Not expected response code: %d, message: %s", responseCode,
                response.errorMessage)
            callback.onError()
        }
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        logError(throwable, "Failed to send Survey")
        callback.onError()
    }
}
