package co.lorbemex.android

/** Contract of the channel screen, written from what its implementers override. */
interface ChannelListener {
    fun showLoadingState(channelType: ChannelType)
    fun forwardMenuResponse(response: GetMenusUseCase.MenusResult)
    fun navigateBack()
    fun showMenuDisabled()
    fun showMenuUpdated()
    fun showChatWaitTime(waitTime: Int)
    fun showInstantCallWaitTime(waitTime: Int)
    fun showChannelDescription(channelTag: String?, type: ChannelType?)
    fun restartActivity()
    fun openUrl(url: String)
    fun startChat(source: Int)
    fun startCallFlow(menuId: Int, voiceMailReason: String?)
    fun startIvrCall(callCreateType: CallType, phoneNumber: String?, showSkip: Boolean, deflectionType: String?)
    fun startScheduledCall(selfServiceSchedule: Boolean, deflectionType: String?)
    fun showPsa(channelType: ChannelType, menuId: Int, recordingUrl: String?)
    fun showEmailPsa(channelType: ChannelType, email: String, deflectionType: String?, emailTitle: String?)
    fun showMessage(email: String?, reason: String?)
    fun startManualRedirection(phoneNumber: String?, emailDeflection: String?)
    fun startEnhancedEmail(email: String, deflectionType: String?)
    fun openExternalLink(url: String, deflectionType: String?)
    fun startEmailDeflection(email: String, subject: String?, deflectionType: String?)
    fun showAskToRecordDialog()
    fun requestPermissions(permissions: Array<String>)
    /**
     * Takes the VoIP threshold, as ChannelPresenter2 passes voipThreshold (0.85 by default) to its
     * view's check.
     */
    fun isVoipAvailable(pct: Double): Boolean
    fun showNoEmailClientError()
    fun hasEmailClient(): Boolean
    fun isFragmentAdded(): Boolean
    fun showAudioPermissionDenied()
    fun showInsufficientConnectivity()
    fun showNotification(menuId: Int, voiceMailReason: String?)
    fun saveRecordingPermission(recordingPermission: String)
    fun restoreMenuFromPrefs()
    fun showAfterHoursMessage(title: String?, message: String?)
}
