/*
 * Handles the outcome of creating a call for OngoingCallManager. Every outcome clears the
 * manager's pending menu and voicemail, except a stale call. A stale call is ended on the server
 * while the manager's newer request stays pending.
 */
package co.lorbemex.android

import co.lorbemex.android.CallManager.CallCreateCallback

/**
 * Handles the result of a call request; menu and voicemail record what this request asked for.
 */
internal class InstantCallCreateCallback(
        private val owner: OngoingCallManager,
        private val menu: Int,
        private val voicemail: String?
) : CallCreateCallback {

    override fun onError(code: Int, message: String?) {
        this.owner.menuId = 0
        this.owner.voicemail = null
        // The listener gets a fixed text plus the server's code and message.
        this.owner.listener?.onError("Failed to create a call", code, message)
    }

    override fun onCallCreated(call: Call) {
        // A result is only applied if the owner still waits for this same menu and voicemail;
        // otherwise the stale call is ended on the server.
        if (this.owner.matchesCall(this.menu, this.voicemail)) {
            this.owner.menuId = 0
            this.owner.voicemail = null
            OngoingCallManager.onCallReceived(this.owner, call)
            // A call that arrives after the service is gone is closed at once so it does not stay
            // open.
            if (this.owner.isDestroyed) {
                SdkLogger.logWarningMessage("Finish the call %d after service destroyed", call.id)
                this.owner.endCall(null, null)
            }
        } else {
            // Logs the manager's current menu and voicemail, which belong to the newer request.
            SdkLogger.logWarningMessage("Creating an another call with menu %d, voicemail: %s", this.owner.menuId, this.owner.voicemail)
            // A call not yet connected is marked failed (abandoned while queued or assigned, else
            // canceled by the user), as OngoingCallManager ends calls; any other stale call is finished.
            if (call.status.ordinal < CallStatus.Connected.ordinal) {
                // With a null callback, the outcome of this update is never followed up.
                this.owner.apiManager.updateCall(call.id, CallUpdateRequest(CallStatus.Failed, if (call.status != CallStatus.Queued && call.status != CallStatus.Assigned)
                    EndReason.EndUserCanceled
                else
                    EndReason.EndUserAbandoned, "behind call"), null)
            } else {
                // Marked Finished with no end reason or message; the result is ignored.
                this.owner.apiManager.updateCallStatus(call.id, CallStatus.Finished, null, null, EmptyTaskCallback<Call>())
            }
        }
    }

    /**
     * Clears the pending request the same way as onError, but reports it to the listener as
     * cancelled.
     */
    override fun onComplete() {
        this.owner.menuId = 0
        this.owner.voicemail = null
        this.owner.listener?.onCancelled()
    }
}
