package co.lorbemex.android

/** Contract of the email screen, written from what its implementers override. */
interface CallScreen {
    fun setEndUserName(endUserName: String)
    fun setEndUserEmail(endUserEmailId: String)
    fun showMediaSourceDialog()
    fun setAttachmentImageVisible(visible: Boolean)
    fun showInstructionMessage(instructionMessage: String)
    fun showMessageLength(length: Int)
    fun hideMaxLengthWarning()
    fun setSendEnabled(enabled: Boolean)
    fun notifyEmailClicked(eventData: HashMap<String, Any>)
    fun notifyEmailSubmitted(eventData: HashMap<String, Any>)
    /**
     * Two flags choose the alert: whether it asks to confirm the dismiss, and whether it follows a
     * send.
     */
    fun showDismissOrResultAlert(confirmDismiss: Boolean, fromSend: Boolean)
    fun closeSurvey()
    fun close(finishActivity: Boolean)
    fun validateEmail()
    fun updateMessageLayout()
    fun hideSendingState()
    fun setAttachmentMissingWarningVisible(visible: Boolean)
    fun showAttachmentInfo(sizeMb: Double, maxSizeMb: Double, remaining: Int)
    fun stopChatService()
    fun showSendingState()
    fun openCsat()
    fun finish()
    /**
     * Reports whether a view is attached at the moment the presenter asks.
     */
    fun isViewAttached(): Boolean
    fun hasMessageText(): Boolean
    fun refresh()
}
