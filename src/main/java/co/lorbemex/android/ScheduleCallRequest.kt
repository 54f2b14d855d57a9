/*
 * Starts call scheduling once a VoIP transport is found. It checks whether the device can
 * authenticate, fetches the language, and hands off to ScheduleCallCallback to create the call.
 * When no provider is found, the create callback's onComplete is called. A provider error calls
 * onError with code 0 and no message.
 */
package co.lorbemex.android

import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import java.util.Date

internal class ScheduleCallRequest internal constructor(
    private val callManager: CallManager, private val callMenuId: Int,
    private val scheduledAt: Date, private val phoneNumber: String?,
    private val recordingPermission: String?,
    private val callback: CallManager.CallCreateCallback
) : CallManager.VoipProviderCallback {
    override fun onProviderFound(callTransportFactory: CallTransportFactory) {
        // Create call when voip provider ready
        val verifiable: Boolean = DeviceAuth(callManager.context).canAuthenticate
        CallManager.fetchLanguage(callManager,
            ScheduleCallCallback(
                callMenuId, callTransportFactory,
                scheduledAt, callManager,
                verifiable,
                phoneNumber, recordingPermission,
                callback
            )
        )
    }

    override fun onNoProvider() {
        callback.onComplete()
    }

    override fun onError() {
        callback.onError(0, null)
    }

}
