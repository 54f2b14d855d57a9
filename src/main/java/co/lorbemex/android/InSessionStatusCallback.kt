/*
 * Reports the result of sending a smart action status; the values given to the constructor appear
 * only in log lines.
 */
package co.lorbemex.android

/** Logs how the in-session smart action status update went; nothing else waits for it. */
internal class InSessionStatusCallback(
    private val communicationType: String,
    private val communicationId: Int,
    private val smartActionId: Int,
    private val status: String
) : ApiCallback<Map<*, *>> {

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Map<*, *>>) {
        // Only 200 counts as sent; every other status, 204 included, is logged as a failure.
        if (response.statusCode == 200) {
            SdkLogger.logInfo("Sent %s status of smart action %d for %s %d", status, smartActionId, communicationType, communicationId)
        } else {
            SdkLogger.logWarningMessage("Failed to send smart action status with code : %d", response.statusCode)
        }
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        // Transport errors arrive here and never reach onResponse.
        SdkLogger.logWarning(throwable, "Sending smart action status for %s %d failed", communicationType, communicationId)
    }
}
