package co.lorbemex.android

import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse

/** The call screen as the call service reports to it: call progress, audio state, errors and agent requests. */
interface CallScreenListener {
    /**
     * Each progress step receives the call as it stands at that step. The connected and
     * transferred steps also name the agent.
     */
    fun onCallQueued(call: Call2)
    fun onCallDispatched(call: Call2)
    fun onCallAssigned(call: Call2)
    fun onCallConnecting(call: Call2)
    fun onCallConnected(call: Call2, agent: Agent)
    fun onCallSwitching(call: Call2)
    fun onCallTransferred(call: Call2, agent: Agent)
    fun onCallRecovered(call: Call2)
    fun onCallFailed(call: Call2)
    fun onCallFinished(call: Call2)
    fun onVoicemailConnecting(call: Call2)
    fun onVoicemailRecording(call: Call2)
    fun onVoicemailRecorded(call: Call2)
    fun onAgentConnected(call: Call2)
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
    /**
     * Overload for errors that carry a code; errorMessage may be null.
     */
    fun reportError(reason: String, errorCode: Int, errorMessage: String?)

    /** The call failed over to a virtual agent (settings may be null). */
    fun handleResult(settings: VirtualAgentSettings?, call: Call2)

    /** True when the visible screen handles this smart action request itself. */
    fun canHandle(type: RequestType): Boolean
}
