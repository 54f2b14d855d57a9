/*
 * Declares the callbacks a call screen implements: call state changes, voicemail progress, audio
 * and cobrowse state, agent requests, network pause and resume, and errors. No method has a
 * default body, so every implementation must supply all of them. Nothing here fixes the order in
 * which they arrive.
 */
package co.lorbemex.android

import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse

/** The call screen as the call service reports to it: call progress, audio state, errors and agent requests. */
interface CallScreenListener {
    fun onCallQueued(call: Call)
    fun onCallDispatched(call: Call)
    fun onCallAssigned(call: Call)
    fun onCallConnecting(call: Call)
    /**
     * Only the connected and transferred events also carry an Agent; the other state events pass
     * just the Call.
     */
    fun onCallConnected(call: Call, agent: Agent)
    fun onCallSwitching(call: Call)
    fun onCallTransferred(call: Call, agent: Agent)
    fun onCallRecovered(call: Call)
    fun onCallFailed(call: Call)
    fun onCallFinished(call: Call)
    fun onVoicemailConnecting(call: Call)
    fun onVoicemailRecording(call: Call)
    fun onVoicemailRecorded(call: Call)
    fun onAgentConnected(call: Call)
    fun onMuteChanged(muted: Boolean)
    fun onSpeakerChanged(speakerOn: Boolean)
    fun onCobrowseStateChanged(state: Cobrowse.State)
    fun onActivationRequested()
    fun onRemoteControlRequested()

    /** The network dropped: the screen waits ([resume]) until it is back ([start]). */
    fun resume()
    fun start()

    /** The call ended: the screen drops what it shows of it. */
    fun clear()

    fun reportError(message: String)
    fun reportError(reason: String, errorCode: Int, errorMessage: String?)

    /** The call failed over to a virtual agent (settings may be null). */
    fun handleResult(settings: VirtualAgentSettings?, call: Call)

    /** True when the visible screen handles this smart action request itself. */
    fun canHandle(type: RequestType): Boolean
}
