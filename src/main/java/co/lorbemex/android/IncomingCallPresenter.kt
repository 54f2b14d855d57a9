/*
 * Drives the incoming call screen. checkIncomingCall is the entry point: it acts on a choice made
 * in the notification, or it fetches the call so that showCall rings and starts a one-minute
 * timeout. The answered flag keeps accept, decline and the timeout from acting twice. Server
 * answers are posted to the main looper and are dropped once destroyed is set or the view is
 * inactive.
 */
package co.lorbemex.android

import android.os.Handler
import android.os.Looper
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.LocalRepository

/**
 * Incoming scheduled call: shows who calls and rings, then starts the call on accept or rejects it
 * on the server on decline (or when it is not answered within a minute). A rejected scheduled call
 * offers to pick another time.
 */
class IncomingCallPresenter(
    private val apiManager: ApiManager,
    private val localRepository: LocalRepository,
    private val view: IncomingCallView,
    private val callId: Int,
    private var callStatus: CallResponse?
) {
    /** Set when the screen is gone; answers arriving later are ignored. */
    var destroyed = false
    /**
     * Every post goes through handler?, so setting it to null drops any work posted after that.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Set by accept or decline and never cleared. It stops a second decline, and stops ringing and
     * the timeout decline afterwards.
     */
    private var answered = false
    private var timeoutScheduled = false

    fun onAcceptClicked() = acceptIncomingCall()

    fun onDeclineClicked() = declineIncomingCall()

    /** Acts on an accept or decline chosen from the notification, else loads the call and rings. */
    fun checkIncomingCall() {
        // The notification choice is used only once: it is cleared here, so the next check fetches
        // the call instead.
        val status = callStatus
        callStatus = null
        when {
            status == CallResponse.CallAccepted -> acceptIncomingCall()
            status == CallResponse.CallDeclined -> declineIncomingCall()
            callId == 0 -> {
                SdkLogger.logWarningMessage("Incoming call id is not set")
                if (view.isActive()) view.closeView()
            }
            // Once the call is answered, nothing is fetched.
            !answered -> apiManager.getCall(callId, object : ApiCallback<Call> {
                override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                    SdkLogger.logWarning(throwable, "Failed to get the incoming call %d", callId)
                }

                override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Call>) {
                    val call = response.body
                    // Non-200 answers are dropped without a log. showCall is posted so that view
                    // calls run on the main looper.
                    if (response.statusCode == 200 && call != null) handler?.post { showCall(call) }
                }
            })
        }
    }

    private fun showCall(call: Call) {
        if (destroyed || answered || !view.isActive()) return
        if (call.status == CallStatus.Finished || call.status == CallStatus.Failed) {
            SdkLogger.logInfo("Call was already finished")
            view.closeView()
            return
        }
        val agent = call.agent?.displayName
        if (agent.isNullOrEmpty()) view.hideAgentName() else view.showAgentName(agent)
        view.startRinging()
        // Set only once, so showing the call again does not add a second timeout.
        if (!timeoutScheduled) {
            timeoutScheduled = true
            // The timeout still fires after an accept, but it then finds answered set and does
            // nothing.
            handler?.postDelayed({ if (!destroyed && !answered) declineIncomingCall() }, 60_000)
        }
    }

    fun acceptIncomingCall() {
        answered = true
        if (view.isActive()) view.startCall(callId)
    }

    fun declineIncomingCall() {
        if (answered) return
        answered = true
        // Buttons are disabled before the server answers, so the user cannot tap again while the
        // request is pending.
        if (view.isActive()) view.setCallButtonsEnabled(false)
        apiManager.updateCallStatus(callId, CallStatus.Failed, EndReason.EndUserRejected,
            "The incoming scheduled call is declined by end user", object : TaskCallback<Call?> {
                override fun onTaskSuccess(result: Call?) {
                    handler?.post { onDeclined(result) }
                }

                override fun onTaskFailure() {
                    handler?.post {
                        if (!destroyed && view.isActive()) {
                            view.showCallConnectFailure()
                            view.closeView()
                        }
                    }
                }
            })
    }

    private fun onDeclined(call: Call?) {
        // The stored call is cleared even when the screen is already gone.
        localRepository.setCall(null)
        if (destroyed || !view.isActive()) return
        view.clearPreferences()
        // A declined scheduled call (type 2) can be booked again for another time.
        if (call?.type == 2) view.showScheduleTimePicker() else view.closeView()
    }
}
