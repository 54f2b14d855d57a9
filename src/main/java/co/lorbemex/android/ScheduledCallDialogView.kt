package co.lorbemex.android

/** The dialog shown for a scheduled call, as its presenter drives it. */
interface ScheduledCallDialogView : UjetView {
    /**
     * Mirrors isActive() unless an implementer overrides it.
     */
    val isViewAttached: Boolean
        get() = isActive()

    fun showMessage(timeString: String)
    fun onCallStarted()
    fun onCallConnected()
    fun onCallEnded()
    fun finish()
    fun onCallMuted()
    fun onCallRejected()
    fun closeDialog()
}
