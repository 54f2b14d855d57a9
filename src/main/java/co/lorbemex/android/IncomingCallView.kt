package co.lorbemex.android

/** The incoming (scheduled) call screen as its presenter drives it. */
interface IncomingCallView : UjetView {
    fun hideAgentName()
    /**
     * Called only with a non-empty name; otherwise hideAgentName is called.
     */
    fun showAgentName(agent: String)
    fun showScheduleTimePicker()
    fun setCallButtonsEnabled(enabled: Boolean)
    fun startCall(callId: Int)
    fun startRinging()
    fun showCallConnectFailure()
    fun closeView()
    fun clearPreferences()
}
