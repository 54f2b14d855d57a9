/*
 * Handles the escalate-call API reply for one call. A response with a body makes the ongoing call
 * manager refresh the call, while a failure or an empty body is only logged with the call id.
 */
package co.lorbemex.android

/**
 * Callback for escalate call API
 */
internal class EscalateCallCallback(private val session: OngoingCallManager, private val call: Call) : ApiCallback<EscalationResponse?> {
    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Failed to escalate call %d", call.id)
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<EscalationResponse?>) {
        if (response.body != null) {
            session.refreshCall()
        } else {
            SdkLogger.logWarningMessage("Failed to escalate call %d", call.id)
        }
    }
}
