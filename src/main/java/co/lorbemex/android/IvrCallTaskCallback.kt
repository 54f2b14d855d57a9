/*
 * Acts on the result of fetching an IVR call for the service. A finished call or a failed fetch
 * ends the call. Otherwise the call is stored locally if it is new, a smart action session is
 * started with whether the device can authenticate, and the call's rating data is saved.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.service.UjetInAppIvrCallService

internal class IvrCallTaskCallback(
    private val service: UjetInAppIvrCallService
) : TaskCallback<Call> {
    override fun onTaskSuccess(result: Call) {
        val call = result
        val service = service
        when {
            call.isFinished -> {
                service.endCall()
            }
            else -> {
                val localRepoCall = service.localRepository.call
                // Replaces the stored call only when none is stored or its id differs, so a repeat
                // of the same call keeps the stored object.
                if (localRepoCall == null || localRepoCall.id != call.id) {
                    service.localRepository.call = call
                    val requestListener = service.application as? UjetRequestListener
                    if (requestListener == null) {
                        SdkLogger.logAssert("doesn't have callback")
                    }
                }
                val isAuthenticated = DeviceAuth(service.applicationContext).canAuthenticate
                service.apiManager.startSmartActionSession(call.id,
                    VerifiableFlag(isAuthenticated),
                    CallVerificationCallback(service))
                service.localRepository.rateRepository.saveCallRating(call)
            }
        }
    }

    override fun onTaskFailure() {
        service.endCall()
    }
}
