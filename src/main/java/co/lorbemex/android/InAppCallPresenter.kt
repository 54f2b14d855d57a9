/*
 * Drives in-app IVR call setup for a phone-number input screen. start() reads the stored token:
 * with one it goes to startWhenReady, and without one it loads company settings. startWhenReady
 * proceeds only after onSessionUpdated has reported a session; it then starts the menu-id lookup,
 * the IVR language lookup and a signed custom-data request. requestIvrCall sends the IVR request
 * only when ivrPhoneNumber is non-null and ivrReady is true. endSession records a phone-dialed
 * event, closes the view and opens the dialer.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.internal.UjetInternal
import java.util.Date
import java.util.HashMap

internal class InAppCallPresenter(
    val context: Context,
    val ujetContext: UjetPreferences,
    val useCaseHandler: UseCaseExecutor,
    val getCompany: GetCompany,
    val getSelectedMenuId: TokenLookupUseCase,
    val informInAppIvrCall: InformIvrCallMenuIdUseCase,
    val chooseLanguage: GetIvrMenuUseCase,
    val view: PhoneNumberInputView,
    val callId: String?
) : ActionCallback {

    var token: String? = null

    /**
     * Set only in start(); onSessionUpdated continues only when it is true, so a session update
     * that arrives before start() just records the session.
     */
    var hasStoredToken = false

    var sessionId: String? = null

    var responseReceived = false

    var ivrMenuId = 0

    var ivrPhoneNumber: String? = null

    var ivrReady = false

    var ivrExtra: String? = null

    var ivrCustomData: Map<String, Map<String, Any?>>? = null

    override fun onSessionUpdated(sessionId: String?, token: String?, sessionExpiresAt: Date?) {
        this.sessionId = sessionId
        responseReceived = true
        // An empty token in the update keeps the previous token instead of clearing it.
        if (!token.isNullOrEmpty()) {
            this.token = token
        }
        if (hasStoredToken) {
            startWhenReady()
        }
    }

    override fun start() {
        token = ujetContext.token
        hasStoredToken = !token.isNullOrEmpty()
        if (hasStoredToken) {
            startWhenReady()
        } else {
            useCaseHandler.execute(
                getCompany, GetCompany.ChannelResult(false), StateLoadCallback(this))
        }
    }

    fun startWhenReady() {
        // Both a session response and a stored token are required, so whichever of start() or
        // onSessionUpdated runs last triggers the lookups.
        if (responseReceived && hasStoredToken) {
            if (!token.isNullOrEmpty()) {
                // A token without a session id skips the IVR lookups and ends the flow by dialing
                // directly.
                if (!sessionId.isNullOrEmpty()) {
                    useCaseHandler.execute(
                        getSelectedMenuId,
                        TokenLookupUseCase.IdRequest(ujetContext.menuKey),
                        ResponseCallback(this))
                    useCaseHandler.execute(
                        chooseLanguage,
                        GetIvrMenuUseCase.IvrMenuRequest(),
                        IvrLanguageCodeCallback(this))
                    val request = UjetInternal.ujetRequestListener!!
                    request.onSignPayloadRequest(HashMap(), UjetPayloadType.CustomData, CustomDataCallback(this))
                } else {
                    endSession()
                }
            } else {
                view.showMessage(context.getString(R.string.ujet_error_request))
            }
        }
    }

    fun endSession() {
        val manager = ServiceProvider.provideDeflectedEventManager(context)
        // The event is recorded only when there is a token, but the view closes and the dialer
        // launches either way.
        val token = this.token
        if (token != null) {
            val callId = this.callId
            val type = manager.deflectionType
            val priority = manager.priority
            val event = AnalyticsEvent.createPhoneDialed(type, priority, token, callId)
            val parameter = DeflectedEventUseCase.DeflectedEventParams(PhoneNumberRepository.createRequest(event))

            if (manager.isRunning) {
                manager.send(parameter)
            } else {
                // Not running yet: send after a one-second delay.
                DelayedExecutor.schedule({
                    manager.send(parameter)
                }, 1000)
            }
        }
        view.finish()
        DialerLauncher.dialPhone(context, this.token)
    }

    fun requestIvrCall() {
        val ivrPhoneNumber = this.ivrPhoneNumber
        if (ivrPhoneNumber != null && ivrReady) {
            val requestValues = InformIvrCallMenuIdUseCase.RequestValues(sessionId,
                ivrPhoneNumber,
                ivrMenuId,
                ivrExtra,
                ivrCustomData)
            useCaseHandler.execute(informInAppIvrCall, requestValues, LoadCallback(this))
        }
    }
}
