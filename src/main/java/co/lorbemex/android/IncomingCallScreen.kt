package co.lorbemex.android

/** The ringing incoming call UI as IncomingCallScheduler and its callbacks drive it. */
interface IncomingCallScreen : UjetView {
    fun showCallError()
    fun close()
    fun setRinging(ringing: Boolean)
    fun stopRinging()
    /**
     * The name may be null; showUnknownCaller covers the no-caller case separately.
     */
    fun showCaller(name: String?)
    fun showUnknownCaller()
    fun showIncomingCall()
    fun acceptCall(callId: Int)
    fun isRecording(): Boolean
    fun stopRecording()
}
