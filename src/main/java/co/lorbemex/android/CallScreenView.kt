package co.lorbemex.android

/** The call screen as CallPresenter drives it, beyond the common CallView contract. */
interface CallScreenView : CallView {
    /**
     * Lifecycle notices the screen passes on to its presenter.
     */
    fun onViewStopped()
    fun onViewPaused()
    fun onViewResumed()
    /**
     * The reason is passed to the voicemail as given.
     */
    fun startVoicemail(menuId: Int, reason: String)
    fun showRating()
    fun showEmailForm(email: String?, menuPath: String?)
    fun isUnlockConfirmShowing(): Boolean
    fun showCobrowse()
    fun hideChat()
    fun showCallResumed()
    fun setMuteEnabled(enabled: Boolean)
    fun showAgentConnected()
    fun setVirtualAgentMode(enabled: Boolean)
    fun showCobrowseButton(visible: Boolean)
    fun showCobrowsePending()
}
