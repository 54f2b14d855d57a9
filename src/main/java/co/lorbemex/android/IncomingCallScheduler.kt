/*
 * Drives the incoming scheduled call screen. checkIncomingCall is the entry point: it accepts or
 * declines based on the user's response. Otherwise it shows a matching cached call, fetches the
 * call from the server and arms a 60-second timeout on the main thread. Declining and timing out
 * both go through cancelScheduledCall. That method marks the call failed on the server, clears the
 * stored call and stores yes under the canceled key, then closes the screen. Every UI step first
 * checks that the screen is attached, since server replies can arrive after it is gone.
 */
package co.lorbemex.android

import android.os.Handler
import android.os.Looper
import co.lorbemex.android.data.LocalRepository

class IncomingCallScheduler(
    client: UjetContext, localRepository: LocalRepository,
    apiManager: ApiManager, callController: IncomingCallScreen,
    callRepository: UseCaseHandler, requestSender: CallRequestSender,
    val callId: Int, incomingCallState: CallResponse
) {
    val client: UjetContext
    val localRepository: LocalRepository
    val callApi: ApiManager
    @JvmField val callController: IncomingCallScreen
    val callRepository: UseCaseHandler
    val requestSender: CallRequestSender
    var incomingCallState: CallResponse
    /**
     * Makes scheduleTimeout post the timeout at most once for each instance.
     */
    var timeoutScheduled = false
    /**
     * When this is true, the timeout returns without sending a cancel request.
     */
    var canceled = false
    /**
     * Set after a timeout has sent the cancel request and closed the screen.
     */
    var timedOut = false
    /**
     * Stays false until handleCallState first updates an attached screen, so the incoming call
     * alert is shown only once.
     */
    var initialized = false
    var timeoutHandler: Handler? = null

    /**
     * Runs on both the failure path and every response of the cancel request, so the stored call
     * is always forgotten.
     */
    private fun clearCallState() {
        localRepository.setCall(null)
        localRepository.setKVS(IncomingCallCanceledEvent.IncomingCallCanceled, "yes")
    }

    private fun onTimeout() {
        cancelOnTimeout()
    }

    // Cancel the scheduled call by sending a canceling request
    fun cancelScheduledCall() {
        // Marks the call failed, with the end user rejected reason.
        val callUpdated = CallUpdateRequest(
            CallStatus.Failed, EndReason.EndUserRejected,
            "The incoming scheduled call is canceled by end user"
        )
        callApi.updateCall(callId, callUpdated, object : ApiCallback<Call> {
            // A network failure shows the call error before the screen closes.
            public override fun onFailure(request: HttpRequest, e: Throwable) {
                clearCallState()
                if (callController.isAttached()) {
                    callController.showCallError()
                    callController.close()
                }
                SdkLogger.logWarning(
                    e, "Failed to cancel the scheduled call: %d with http code: %d",
                    callId
                )
            }

            public override fun onResponse(request: HttpRequest, response: ApiResponse<Call>) {
                clearCallState()
                // A 200 reply whose call has type 2 and a positive queue id starts a new request
                // to that queue. A missing body, any other type, a queue id of zero or less, or a
                // non-200 status only closes the screen.
                when (response.statusCode) {
                    200 -> {
                        SdkLogger.logInfo("Succeeded to cancel the scheduled call: %d", callId)

                        val call: Call? = response.body
                        if (call == null) {
                            stopCallIfActive()
                            return
                        }
                        if (call.type == 2) {
                            val queueId: Int = call.getQueueId()
                            if (queueId > 0) {
                                // The request uses the user's preferred language, and its result
                                // goes to RecordingStopCallback along with this scheduler.
                                callRepository.execute(
                                    requestSender,
                                    CallRequestSender.Params(queueId, localRepository.userPreferredLanguage),
                                    RecordingStopCallback(this@IncomingCallScheduler)
                                )
                            } else {
                                stopCallIfActive()
                            }
                        } else {
                            stopCallIfActive()
                        }
                    }
                    else -> {
                        stopCallIfActive()
                        SdkLogger.logInfo(
                            "Failed to cancel the scheduled call: %d with http code: %d",
                            callId, response.statusCode
                        )
                    }
                }
            }
        })
    }

    // Stop the incoming call UI.
    fun stopCallIfActive() {
        // Closing is skipped if the screen is detached, so this can run after the UI is gone.
        if (callController.isAttached()) {
            callController.close()
        }
    }

    /**
     * A finished call clears local state the same way a cancel does and closes the screen.
     * Otherwise an attached screen rings and shows the active agent's name, or an unknown caller
     * if there is no agent.
     */
    fun handleCallState(call: Call) {
        if (call.isFinished) {
            localRepository.setCall(null)
            localRepository.setKVS(IncomingCallCanceledEvent.IncomingCallCanceled, "yes")
            stopCallIfActive()
            SdkLogger.logInfo("Call was already finished")
            return
        }
        if (!callController.isAttached()) {
            return
        }
        callController.setRinging(true)
        val agent = call.activeAgent
        if (agent != null) {
            callController.showCaller(agent.getName())
        } else {
            callController.showUnknownCaller()
        }

        // Only set the incoming call alert if this is the first time we try to set the UI
        if (!initialized) {
            callController.showIncomingCall()
        }
        // This is set after the first pass, so later calls still refresh the caller but skip
        // showIncomingCall.
        initialized = true
    }

    // Cancels the scheduled call when the incoming call times out.
    private fun cancelOnTimeout() {
        // A call that is already canceled needs no second cancel request.
        if (canceled) {
            return
        }

        // Cancel the call and stop the call UI immediately.
        cancelScheduledCall()
        stopCallIfActive()
        timedOut = true
        SdkLogger.logInfo("Canceled the scheduled call %d by timeout", callId)
    }

    fun acceptIncomingCall() {
        if (callController.isAttached()) {
            callController.stopRinging()
            callController.acceptCall(callId)
        }
    }

    fun declineIncomingCall() {
        if (callController.isAttached()) {
            // Ringing stops right away, and the screen closes when the cancel request finishes.
            callController.setRinging(false)
        }
        cancelScheduledCall()
    }

    /**
     * The task is posted on the main looper, so onTimeout runs on the UI thread 60,000 ms after
     * the first call. Repeated calls do not reset the delay.
     */
    fun scheduleTimeout() {
        // Start tracking for call timeout.
        if (timeoutScheduled) {
            return
        }
        timeoutScheduled = true
        timeoutHandler = Handler(Looper.getMainLooper()).apply {
            postDelayed({
                onTimeout()
            }, 60_000)
        }
    }

    fun checkIncomingCall() {
        // Accepted and declined responses act at once. Any other response needs a call id, and a
        // value of 0 closes the screen and stops there.
        when (incomingCallState) {
            CallResponse.CallAccepted -> {
                // Accept the incoming call
                acceptIncomingCall()
            }
            CallResponse.CallDeclined -> {
                // Cancel the incoming call
                declineIncomingCall()
            }
            else -> if (callId == 0) {
                stopCallIfActive()
                SdkLogger.logWarningMessage("Incoming call id is not set")
            } else {
                // Use the cached call if it matches the call id
                val cachedCall: Call? = localRepository.getCall()
                // A cached call with the same id fills the UI at once, and the server fetch still
                // follows. A cached call with a different id is ignored.
                if (cachedCall != null && cachedCall.id == callId) {
                    handleCallState(cachedCall)
                }
                // Fetch the call state from the server
                callApi.getCall(callId, IncomingCallFetchCallback(this))
                // Cancel the call if no incoming call arrives in time
                scheduleTimeout()
            }
        }
    }

    /**
     * Each dependency except the call state is passed through Preconditions.checkNotNull before it
     * is kept.
     */
    init {
        this.client = Preconditions.checkNotNull(client)
        this.localRepository = Preconditions.checkNotNull(localRepository)
        callApi = Preconditions.checkNotNull(apiManager)
        this.callController = Preconditions.checkNotNull(callController)
        this.callRepository = Preconditions.checkNotNull(callRepository)
        this.requestSender = Preconditions.checkNotNull(requestSender)
        this.incomingCallState = incomingCallState
    }
}
