/*
 * Decides how a fetched call affects OngoingCallManager. Inactive or finished calls are skipped,
 * an inactive current call is replaced directly, and otherwise the ongoing call is cancelled
 * before the new call is received.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

internal class CallValidationCallback(
    private val callManager: OngoingCallManager,
    private val callId: Int
) : TaskCallback<Call> {
    override fun onTaskSuccess(newCall: Call) {
        if (newCall.isInactive || newCall.isFinished) {
            callManager.nextCallMenuId = 0

            SdkLogger.logInfo("Skip the call %d because %s", newCall.id, newCall.status.name)
            return
        }

        if (callManager.currentCall?.isInactive == true) {
            OngoingCallManager.onCallReceived(callManager, newCall)
            return
        }

        // Finish the ongoing call first, then take the new one
        callManager.cancelOngoingCall(null, null, Runnable { OngoingCallManager.onCallReceived(callManager, newCall) })
    }

    override fun onTaskFailure() {
        callManager.nextCallMenuId = 0
        // Listeners hear the call ended only when no call is in progress, so a running call is not
        // ended by a failed lookup.
        if (callManager.currentCall == null) {
            callManager.listener?.onCallEnded(null, null, null)
        }

        SdkLogger.logWarningMessage("Ignore the new call %d because not exists", callId)
    }
}
