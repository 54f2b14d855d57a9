/*
 * Carries out in-call user actions on the call service attached through callService. With no
 * service attached, the two toggles return false and the other actions do nothing. Each toggle
 * flips a flag in the service's shared call state and then asks the service to apply it.
 */
package co.lorbemex.android

import co.lorbemex.android.service.UjetCallService

internal class CallActionsController : CallActions {

    var callService: UjetCallService? = null

    override fun toggleMute(): Boolean {
        val callService = this.callService ?: return false

        // The flag is flipped in the shared call state first, so applyMuteState applies the new
        // value rather than the old one.
        callService.callState.also { it.isMuted = !it.isMuted }
        callService.applyMuteState()

        return true
    }

    override fun toggleSpeaker(): Boolean {
        val callService = this.callService ?: return false

        callService.callState.also { it.isSpeakerOn = !it.isSpeakerOn }
        callService.applySpeakerState()

        return true
    }

    override fun endCall(feedback: String?) {
        callService?.apply {
            // Polling on the call controller is switched off before the call is ended with
            // EndUserCanceled.
            callController?.setPolling(false)
            endCall(EndReason.EndUserCanceled, feedback)
        }
    }

    override fun escalateCall() {
        callService?.apply {
            callController?.run {
                // Needs both a call controller and a current call; the result goes to an
                // EscalateCallCallback built from that controller and call.
                currentCall?.let {
                    apiManager.escalateCall(it.id, EscalateCallCallback(
                            this, it))
                }
            }
        }
    }

    override fun resendCallInfo() {
        val callService = this.callService ?: return
        val callController = callService.callController ?: return
        val currentCall = callController.currentCall ?: return
        // Only voicemail calls resend anything: a voicemail-left analytics event with the client
        // name and id, the call id and the service's voicemail reason.
        if (currentCall.isVoicemail) {
            val ratingPresenter = ServiceProvider.provideRatingPresenter(callService.applicationContext)
            val message = OutgoingMessage.Analytics(EventSerializer.serialize(AnalyticsEvent.createVoicemailLeft(ratingPresenter.clientName,
                    ratingPresenter.clientId, currentCall.id, callService.voicemailReason)))
            // Send right away when connected, otherwise retry after a second
            if (ratingPresenter.isConnected) {
                ratingPresenter.send(message)
            } else {
                // The retry runs once and sends without checking the connection again.
                DelayedExecutor.postDelayed(Runnable { ratingPresenter.send(message) }, 1000L)
            }
        }
    }
}
