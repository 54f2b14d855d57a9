/*
 * Fetches one incoming call and passes a good answer on to IncomingCallScheduler.
 */
package co.lorbemex.android

/** Hands the fetched incoming call to the scheduler; a failed fetch is only logged. */
internal class IncomingCallFetchCallback(private val scheduler: IncomingCallScheduler) : ApiCallback<Call> {

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Call>) {
        val call = response.body
        // Needs both status 200 and a body; a 200 with no body is logged with its code.
        if (response.statusCode == 200 && call != null) {
            scheduler.handleCallState(call)
        } else {
            SdkLogger.logWarningMessage("Failed to get the incoming call %d with http code: %d", scheduler.callId, response.statusCode)
        }
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        // No response arrived, so no status code is logged.
        SdkLogger.logWarning(throwable, "Failed to get the incoming call %d", scheduler.callId)
    }
}
