/*
 * Logs the outcome of the pre-session smart action status request: info on status 200, a warning
 * with the code otherwise, and a warning with the throwable on failure.
 */
package co.lorbemex.android

internal class PreSessionSmartActionCallback : ApiCallback<Map<*, *>> {

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Map<*, *>>) {
        val responseCode = response.statusCode
        // Any non-200 code, including other 2xx codes, is logged as a failure.
        if (responseCode == 200) {
            SdkLogger.logInfo("Sent pre session smart action status request")
        } else {
            SdkLogger.logWarningMessage("Failed to send pre session smart action status request with code : %d", responseCode)
        }
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Sending pre session smart action status request failed")
    }
}
