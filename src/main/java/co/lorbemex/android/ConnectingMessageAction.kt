/*
 * Runs after the connecting message plays: it connects the service's current call, or logs a
 * warning when the controller or its call is null.
 */
package co.lorbemex.android

import co.lorbemex.android.service.UjetCallService

class ConnectingMessageAction(private val service: UjetCallService) : () -> Unit {
    override fun invoke() {
        val call = service.callController?.currentCall
        if (call != null) {
            service.connectCall(call)
        } else {
            SdkLogger.logWarningMessage("No call after played connecting message")
        }
    }
}
