/*
 * Stores the updated call in the service's local repository only when the reply is HTTP 200 with a
 * body. Any other status, an empty body or a transport failure leaves the stored call untouched
 * and logs a warning.
 */
package co.lorbemex.android

import co.lorbemex.android.service.UjetInAppIvrCallService

/** Keeps the call the server answers once the verifiable flag was sent; a failure is only logged. */
internal class CallVerificationCallback(private val service: UjetInAppIvrCallService) : ApiCallback<Call> {
    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Call>) {
        val call = response.body
        if (response.statusCode == 200 && call != null) {
            service.localRepository.call = call
        } else {
            SdkLogger.logWarningMessage("Couldn't update the call verification: %d", response.statusCode)
        }
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarningMessage("Couldn't update the call verification: %s", throwable.message)
    }
}
