package co.lorbemex.android

/** What the call screen asks of the running call service: event logging and call start notice. */
interface CallServiceInteractor {
    fun logEvent(event: String)
    fun notifyCallStarted()
    fun prepareEndCall()
    /**
     * Ends the call with a reason given as plain text.
     */
    fun endCall(reason: String)
}
