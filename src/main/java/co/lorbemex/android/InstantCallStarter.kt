/*
 * Turns a VoIP provider lookup result into an instant call. When a provider is found, it records
 * whether the device can authenticate, obtains the language through CallManager, and in that
 * callback builds a CallRequest and hands it to CallManager.createCall with the caller's listener.
 * A missing provider completes the listener, and a lookup error reports code 0.
 */
package co.lorbemex.android

import co.lorbemex.android.CallRequest.CallDetails
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse

internal class InstantCallStarter(private val callManager: CallManager, private val reason: String?, private val menuId: Int, private val sessionId: String?, private val listener: CallManager.CallCreateCallback) :
    CallManager.VoipProviderCallback {
    override fun onProviderFound(callTransportFactory: CallTransportFactory) {
        // Checked once up front so both request branches carry the same verifiable value.
        val verifiable = DeviceAuth(callManager.context).canAuthenticate
        CallManager.fetchLanguage(callManager, object : Converter<String?, Void?> {
            override fun convert(language: String?): Void? {
                // No language means no request is built and this converter returns null.
                if (language == null) {
                    return null
                }
                // With no reason, the call also carries cobrowse state; otherwise the reason is
                // sent as the voicemail reason and no cobrowsable flag is set.
                if (reason == null) {
                    val cobrowsable = Cobrowse.isEnabled()
                    val request = CallRequest().withCall(CallDetails().withVoipProvider(callTransportFactory.transportType)
                        .withMenuId(menuId).withLanguage(language)
                        .withCallType("app_instant_call")
                        .withTicketId(callManager.ujetContext.ticketId).withRecordingPermission(sessionId))
                        .withVerifiable(verifiable)
                        .withCobrowsable(cobrowsable)

                    CallManager.createCall(callManager, request, listener)
                } else {
                    val request = CallRequest()
                        .withCall(CallDetails().withMenuId(menuId).withLanguage(language)
                            .withVoicemailReason(reason)
                            .withVoipProvider(callTransportFactory.transportType)
                            .withCallType("app_instant_call")
                            .withTicketId(callManager.ujetContext.ticketId).withRecordingPermission(sessionId))
                        .withVerifiable(verifiable)
                    CallManager.createCall(callManager, request, listener)
                }
                return null
            }
        })
    }

    override fun onNoProvider() {
        listener.onComplete()
    }

    override fun onError() {
        listener.onError(0, null)
    }
}
