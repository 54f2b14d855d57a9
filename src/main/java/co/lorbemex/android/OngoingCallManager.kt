/*
 * Tracks the one call the SDK is on and moves it through its life against the API. createCall
 * records the requested menu and voicemail, ends any current call, then asks the call factory for
 * a VoIP provider. validateCall fetches a call by id and adopts it, and polling re-fetches the
 * current call on a timer. Answers come back through onCallReceived and handleCallUpdate, which
 * replace currentCall and notify the listener, while onCallFinished clears it. Asynchronous
 * callbacks re-check the shared menuId, voicemail, nextCallMenuId and pollGeneration, so answers
 * for replaced requests are dropped.
 */
package co.lorbemex.android

import android.text.TextUtils
import co.lorbemex.android.common.TaskCallback
import java.util.Locale

/**
 * Keeps at most one current call, creates the next one only after the current one is finished, and
 * polls the current call while polling is on.
 */
class OngoingCallManager(val apiManager: ApiManager, private val callFactory: CallManager) {
    /**
     * This counter is shared by every cancellation and never resets, so after three retries in
     * total later cancellations stop re-sending the end request.
     */
    private var retryCount: Int = 0
    /**
     * Listener to notify the call status
     */
    var listener: CallListener? = null

    /**
     * Ongoing call from the API ([.apiManager])
     */
    var currentCall: Call? = null
        /**
         * Only this class replaces the call, through onCallReceived, handleCallUpdate and
         * onCallFinished.
         */
        private set

    /**
     * Id of the call which is being validated to become the current call
     */
    internal var nextCallMenuId: Int = 0

    /**
     * Menu id of the call being created
     */
    var menuId: Int = 0
        set(value) {
            field = value
        }

    /**
     * Voicemail URL
     *
     *
     * Schedules a voicemail to be created on [.menuId]
     */
    var voicemail: String? = null
        set(value) {
            field = value
        }

    /** Set once the owning call service is destroyed; a call created after that is ended at once. */
    var isDestroyed = false

    /**
     * Indicates whether refresh ongoing call
     */
    private var polling: Boolean = false

    /**
     * Identifies the current poll chain; a queued poll from an earlier chain does nothing
     */
    private var pollGeneration: Int = 0

    /**************************************************************************
     * <h2>To create a call or voicemail
    </h2> *
     */
    /**
     * Create a call or a voicemail.
     *
     *
     * If a call with the same params is already being created, it does nothing.
     *
     * An ongoing call is finished before the new one is created.
     *
     * @param menuId a menu id
     * @param voicemail a voicemail URL
     */
    fun createCall(menuId: Int, voicemail: String?, recordingPermission: String) {
        // Zero means no menu, so an error is reported rather than a call being created.
        if (menuId == 0) {
            // The error is reported with code 0 and no error code.
            listener?.onError("No menu id to create a call", 0, null)
            return
        }

        // Only the menu and whether a voicemail is present are compared, not the voicemail URL
        // itself.
        if (matchesCall(menuId, voicemail)) {
            // There's an another request that matches the params.
            SdkLogger.logVerbose("Already creating a call with menu: %d, voicemail: %s", menuId, voicemail)
            return
        }

        if (TextUtils.isEmpty(voicemail)) {
            SdkLogger.logInfo("Create a call with menu id: %d", menuId)
        } else {
            SdkLogger.logInfo("Create a voicemail with menu id: %d, voicemail: %s",
                menuId, voicemail)
        }

        // These are stored before any request is sent, so createCallIfMatches can drop a creation
        // whose parameters a later createCall has replaced.
        this.menuId = menuId
        this.voicemail = voicemail

        // The runnable keeps this request's own arguments, so when it runs later
        // createCallIfMatches can compare them with the fields as they are then.
        val createCallCallback = Runnable { createCallIfMatches(this, menuId, voicemail, recordingPermission) }

        // With no current call, creation starts synchronously inside createCall.
        if (currentCall == null) {
            createCallCallback.run()
        } else {
            // The new call is created only from onDone, after the end request for the current call
            // has answered or failed.
            cancelOngoingCall(null, null, createCallCallback)
        }
    }

    /**************************************************************************
     * <h2>To end a call or voicemail</h2>
     */
    /**
     * Ends the ongoing call.
     *
     * If no ongoing call exists, it does nothing.
     *
     * If the call is in progress, it will be canceled.
     *
     * @param reason the reason to finish the call if exists
     * @param message a message sent with the reason
     */
    fun endCall(reason: EndReason?, message: String?) {
        if (currentCall == null) {
            // No call to cancel
            return
        }

        cancelOngoingCall(reason, message, null)
    }

    /**
     * Finish the ongoing call
     *
     * Please note that [currentCall] will be `null` after [.onCallFinished] called
     *
     * @param reason the end call reason if any
     * @param message message to be provided with the reason
     * @param onDone action to be run after the call cancellation is done
     * @see .onCallFinished
     */
    internal fun cancelOngoingCall(reason: EndReason?, message: String?, onDone: Runnable?) {
        // A missing or already finished call needs no end request, so onDone runs at once.
        if (currentCall == null || currentCall!!.isFinished) {
            // In this case onDone runs synchronously on the calling thread.
            onDone?.run()
            return
        }

        // The id is captured for the log messages, because currentCall is already null by the time
        // the callbacks run.
        val callId = currentCall?.id
        SdkLogger.logInfo("Finish the ongoing call %d", callId)
        val callbackCancel = object : ApiCallback<Call> {
            override fun onResponse(httpRequest: HttpRequest, apiResponse: ApiResponse<Call>) {
                val call = apiResponse.body
                if (call != null) {
                    listener?.onCallRefreshed(call)
                    // Only a Finished or Failed answer counts as done; any other status sends the
                    // end request again, up to RETRY_COUNT_LIMIT.
                    if (call.status == CallStatus.Finished || call.status == CallStatus.Failed) {
                        onDone?.run()
                    } else if (retryCount++ < RETRY_COUNT_LIMIT) {
                        // Passing this sends the next answer back to the same callback. The status
                        // the server just returned, not the original one, chooses the next end
                        // request.
                        sendEndRequest(reason, message, call.id, call.status, this)

                        // notifyFinished is still called on the retry path, because the early
                        // return skips the call below.
                        SessionCleaner.notifyFinished()
                        return
                    } else {
                        onDone?.run()
                    }
                } else {
                    // With no body, for example on an error answer, onDone still runs, so a
                    // pending creation goes ahead.
                    SdkLogger.logWarningMessage("Failed to cancel the call %d by %s",
                        callId, apiResponse.errorMessage)
                    onDone?.run()
                }

                SessionCleaner.notifyFinished()
            }

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                // A transport failure is not retried; the pending action runs straight away.
                SdkLogger.logWarning(throwable, "Failed to cancel the call %d", callId)
                onDone?.run()
            }
        }

        currentCall?.let {
            val id = it.id
            // Id and status are read before onCallFinished clears currentCall.
            val currentStatus = currentCall?.status ?: return
            sendEndRequest(reason, message, id, currentStatus, callbackCancel)
            // The call is treated as finished locally right away, without waiting for the server's
            // answer; currentCall becomes null here.
            onCallFinished(currentCall ?: return, reason, message)
        }
    }

    /**
     * Each call bumps pollGeneration, which voids polls already posted and answers still in
     * flight. For example, setPolling(true) makes the generation 1 and posts a poll; a second
     * setPolling(true) makes it 2, so the first poll returns when it runs and only one chain
     * continues.
     */
    fun setPolling(polling: Boolean) {
        this.polling = polling
        pollGeneration++
        if (polling) {
            scheduleRefresh()
        }
    }

    private fun scheduleRefresh() {
        if (!polling) {
            // don't schedule a refresh. It is not needed anymore
            return
        }
        // With no current call the status is null, and the short interval is used.
        val status = currentCall?.status
        // Calls at status level 6 or above are polled every 30 s (5000 × 6), others every 5 s.
        val refreshInterval = if (status != null && status.ordinal >= CallStatus.Ringing.ordinal)
            CALL_REFRESH_INTERVAL_LONG
        else
            CALL_REFRESH_INTERVAL_SHORT
        // The posted task checks polling again when it runs, so turning polling off stops the
        // chain.
        val generation = pollGeneration
        DelayedExecutor.postDelayed(Runnable { pollCall(this@OngoingCallManager, generation) }, refreshInterval)
    }

   /**
    * For example, with menuId 5 and a stored voicemail URL, matchesCall(5, another URL) is true,
    * while matchesCall(5, null) is false.
    */
   internal fun matchesCall(menuId: Int, voicemail: String?): Boolean {
        // Two non-empty voicemail URLs that differ still match.
        return this.menuId == menuId && TextUtils.isEmpty(this.voicemail) == TextUtils.isEmpty(voicemail)
    }

   internal fun onCallFinished(call: Call, reason: EndReason?, message: String?) {
        // These branches only choose the log message.
        if (nextCallMenuId > 0) {
            SdkLogger.logInfo("Call %d finished, next call %d", call.id, nextCallMenuId)
        } else if (menuId > 0) {
            SdkLogger.logInfo("Call %d finished, creating next call with menu %d, voicemail %s",
                call.id, menuId, voicemail)
        } else {
            SdkLogger.logInfo("Call %d finished as %s", call.id, call.status.value, call.endReasonCode)
        }
        // Clearing the flag ends the poll chain, since the next posted poll and any success answer
        // in flight both check it.
        polling = false
        // The listener hears about the end only when no follow-up call is pending, whether by
        // nextCallMenuId or by menuId.
        if (nextCallMenuId == 0 && menuId == 0) {
            // currentCall is still set here, because it is cleared only on the next line; when
            // called from cancelOngoingCall it is the call being ended.
            listener?.onCallEnded(currentCall, reason, message)
        }
        currentCall = null
    }

   internal fun refreshCall() {
        // Without a current call nothing is fetched.
        val callId = currentCall?.id ?: return

        val callback = object : TaskCallback<Call> {
            override fun onTaskSuccess(newCall: Call) {
                // handleCallUpdate drops this answer if the current call has changed in the
                // meantime.
                handleCallUpdate(this@OngoingCallManager, newCall)
            }

            override fun onTaskFailure() {
                listener?.onError("Failed to get the ongoing call", 0, null)
            }
        }
        apiManager.getCall(callId, HttpTaskCallback(callback))
    }

    /**
     * The current status takes precedence over the given reason. For example, ending a Queued call
     * with any reason sends Failed with EndUserAbandoned and the message. Ending a Connected or
     * VaConnected call sends Finished with neither reason nor message. Only other statuses use the
     * given reason.
     */
    private fun sendEndRequest(reason: EndReason?, message: String?, callId: Int, status: CallStatus, callback: ApiCallback<Call>) {
        // A call still Queued or Assigned is ended as Failed with EndUserAbandoned, ignoring the
        // given reason.
        if (status === CallStatus.Queued ||
                status === CallStatus.Assigned) {
            apiManager.updateCall(callId,
                    CallUpdateRequest(CallStatus.Failed, EndReason.EndUserAbandoned, message),
                callback)
        } else if (status === CallStatus.Connected || status === CallStatus.VaConnected) {
            apiManager.updateCall(callId,
                    CallUpdateRequest(CallStatus.Finished, null, null),
                callback)
        } else if (reason != null) {
            apiManager.updateCall(callId,
                    CallUpdateRequest(CallStatus.Failed, reason, message),
                callback)
        } else {
            // With no reason given, a cancelable status ends as Failed with EndUserCanceled, and
            // any other status ends as Finished.
            if (status.ordinal < CallStatus.Connected.ordinal) {
                // Statuses declared before Connected in CallStatus get the cancel end; this
                // depends on the enum's declaration order.
                apiManager.updateCall(callId,
                        CallUpdateRequest(CallStatus.Failed, EndReason.EndUserCanceled, null),
                    callback)
            } else {
                apiManager.updateCall(callId,
                        CallUpdateRequest(CallStatus.Finished, null, null),
                    callback)
            }
        }
    }

   internal fun validateCall(callId: Int) {
        SdkLogger.logDebug("Validating the call %d, current: %d, concerned: %d", callId, currentCall?.id ?: 0, nextCallMenuId)

        // nextCallMenuId holds the call id being validated here, despite its name.
        if (currentCall == null) {
            // If there is no call
            nextCallMenuId = callId
            val callback = object : TaskCallback<Call> {
                override fun onTaskSuccess(call: Call) {
                    onCallReceived(this@OngoingCallManager, call)
                }

                override fun onTaskFailure() {
                    // Resetting to 0 clears the pending id, which would otherwise keep
                    // onCallFinished from notifying onCallEnded.
                    nextCallMenuId = 0
                    listener?.onError(String.format(Locale.US, "Call %d doesn't exists", callId), 0, null)
                }
            }
            // onCallReceived adopts the fetched call as the current one.
            apiManager.getCall(callId, HttpTaskCallback(callback))
        } else if (currentCall?.id == callId) {
            // Ongoing call, valid
            refreshCall()
        } else {
            // Another call is ongoing, so the new one goes through CallValidationCallback, which
            // may finish the current call first.
            nextCallMenuId = callId

            val callback = CallValidationCallback(this, callId)
            apiManager.getCall(callId, HttpTaskCallback(callback))
        }
    }

    /**
     * The shown code calls onCallChanged when a call is adopted, onCallRefreshed on each fetched
     * or end answer, onCallEnded from onCallFinished, and onError on failures.
     */
    interface CallListener {
        fun onCallChanged(call: Call)

        fun onCallRefreshed(call: Call)

        fun onCallEnded(call: Call?, reason: EndReason?, message: String?)

        fun onCallFailed(settings: VirtualAgentSettings?, call: Call)

        fun onError(message: String, code: Int, errorCode: String?)

        fun onCancelled()
    }

    companion object {
        private const val RETRY_COUNT_LIMIT = 3
        private const val CALL_REFRESH_INTERVAL_SHORT = 5000L
        private const val CALL_REFRESH_INTERVAL_LONG = 5000L * 6

        /**
         * Updates the call status by neglecting any intermediate status,
         * as a call can be updated from [CallStatus.Initiated] to
         * [CallStatus.Connected] without any assignment
         */
        private fun handleCallUpdate(callManager: OngoingCallManager, newCall: Call) {
            // A response for a call other than the current one is ignored.
            val rememberedCall = callManager.currentCall?.takeIf { it.id == newCall.id } ?: return

            // Virtual agent settings are fetched again only when the virtual agent changes.
            if (rememberedCall == null || rememberedCall.virtualAgentId != newCall.virtualAgentId) {
                // 0 is passed when the call has no virtual agent id.
                callManager.apiManager.getVirtualAgentSettings(
                    newCall.virtualAgentId ?: 0,
                    newCall.language,
                    "voice_call",
                    CallUpdateListener(newCall.virtualAgentId ?: 0, newCall.language, callManager)
                )
            }

            // The call is replaced before the listener and onCallFinished run, so both see the new
            // call.
            callManager.currentCall = newCall
            callManager.listener?.onCallRefreshed(newCall)

            if (newCall.isFinished) {
                // A finished answer ends the call locally, with its end reason code mapped back to
                // an EndReason.
                callManager.onCallFinished(newCall, EndReason.fromCode(newCall.endReasonCode), null)
            }
        }

        internal fun onCallReceived(callManager: OngoingCallManager, call: Call) {
            // Call ids are taken to grow over time, so a smaller id than the current call is
            // treated as stale and dropped.
            if (call.id < (callManager.currentCall?.id ?: 0)) {
                // The new call is older than the existing one
                return
            }

            // The call is adopted even when it has the same id as the current call.
            callManager.currentCall = call

            // Clears the pending validation only when this is the call that was being validated.
            if (call.id == callManager.nextCallMenuId) {
                callManager.nextCallMenuId = 0
            }
            callManager.listener?.onCallChanged(call)

            // Unlike handleCallUpdate, settings are fetched here on every adoption, keyed by
            // lastMenuId.
            callManager.apiManager.getVirtualAgentSettings(
                call.lastMenuId, call.language,
                "voice_call",
                CallUpdateListener(call.lastMenuId, call.language, callManager)
            )

            if (call.isFinished) {
                callManager.onCallFinished(call, EndReason.fromCode(call.endReasonCode), null)
            }
        }

        private fun pollCall(callManager: OngoingCallManager, generation: Int) {
            // This stops a poll that was posted before polling was turned off or restarted.
            if (!callManager.polling || generation != callManager.pollGeneration) {
                return
            }
            // With no current call the chain ends without rescheduling.
            val callId = callManager.currentCall?.id ?: return

            val callback = object : TaskCallback<Call> {
                override fun onTaskSuccess(newCall: Call) {
                    // Polling may have been turned off while the request was in flight; then the
                    // response is dropped and no further refresh is scheduled.
                    if (callManager.polling.not() || generation != callManager.pollGeneration) return
                    handleCallUpdate(callManager, newCall)
                    // The next poll is posted only after this answer, so polls within one chain
                    // don't overlap, and its interval follows the status just stored.
                    callManager.scheduleRefresh()
                }

                // After a failure no refresh is scheduled, so polling stops until setPolling(true)
                // is called again.
                override fun onTaskFailure() {
                    if (callManager.polling.not()) return
                    callManager.listener?.onError("Failed to get the ongoing call", 0, null)
                }
            }
            callManager.apiManager.getCall(callId, HttpTaskCallback(callback))
        }

        private fun createCallIfMatches(owner: OngoingCallManager, menuId: Int, voicemail: String?, recordingPermission: String) {
            // Skips creation if createCall was called again with other parameters in the meantime.
            if (owner.matchesCall(menuId, voicemail)) {
                // For example, createCall(5, null) is waiting on an end request when createCall(7,
                // null) stores 7 and creates its call. The first runnable then finds
                // matchesCall(5, null) false and creates nothing.
                val factory = owner.callFactory
                val callback = InstantCallCreateCallback(owner, menuId, voicemail)
                // InstantCallStarter gets the voicemail, menu and recording permission, and
                // InstantCallCreateCallback receives the creation answer for this menu and
                // voicemail.
                factory.requestVoipProvider(InstantCallStarter(factory, voicemail, menuId, recordingPermission, callback))
            }
        }
    }
}
