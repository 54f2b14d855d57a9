package co.lorbemex.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Receives the call pushes that UjetPushHandler re-broadcasts (Broadcasts.sendCallPush) and reports
 * them to [callback] by kind: call state changes, the agent, smart action requests.
 */
class PushReceiverHandler {
    interface Callback {
        fun onCallEndedWithMessage(callId: Int, message: String?)
        fun onCallTimedOut(callId: Int, message: String?)
        fun onCallStatusChanged(callId: Int, callStatus: CallStatus)
        fun onCallIdReceived(callId: Int)
        fun onAgentIdentified(callId: Int, agentId: Int, message: String?)
        fun onSmartActionReceived(callId: Int, agentId: Int, smartActionType: RequestType, message: String?)
    }

    var callback: Callback? = null

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let { handle(it) }
        }
    }

    fun handle(extras: Bundle) {
        // Without a callback the push is dropped, not queued.
        val target = callback ?: return
        // Either key names the kind; a push with neither is ignored.
        val type = extras.getString("ujet_noti_type") ?: extras.getString("noti_type") ?: return
        val message = extras.getString("message")
        // A missing or non-numeric agent id becomes 0.
        val agentId = extras.getString("agent_id")?.toIntOrNull() ?: 0
        // Smart action pushes carry comm_id instead of call_id, so they are handled before call_id
        // is read.
        if (type.startsWith("request_")) {
            val commId = extras.getString("comm_id")?.toIntOrNull() ?: return
            // Request kinds that RequestType does not know are dropped.
            RequestType.fromPath(type)?.let { target.onSmartActionReceived(commId, agentId, it, message) }
            return
        }
        // A call push without a numeric call_id is ignored.
        val callId = extras.getString("call_id")?.toIntOrNull() ?: return
        // Any kind not listed below still reports the call id.
        when (type) {
            "call_assigned" -> target.onAgentIdentified(callId, agentId, message)
            "call_connected" -> target.onCallStatusChanged(callId, CallStatus.Connected)
            "call_switching" -> target.onCallStatusChanged(callId, CallStatus.Switching)
            "call_failed" -> target.onCallStatusChanged(callId, CallStatus.Failed)
            "call_finished", "participant_left" -> target.onCallEndedWithMessage(callId, message)
            "call_timed_out" -> target.onCallTimedOut(callId, message)
            else -> target.onCallIdReceived(callId)
        }
    }
}
