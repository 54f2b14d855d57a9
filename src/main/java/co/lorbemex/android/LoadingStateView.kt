/*
 * Lists the operations a presenter calls on the loading screen. Some query capabilities such as
 * recording, phone, email client, VoIP and permission state. The rest carry out the routing it
 * decides: starting a chat, call or voicemail, sending email, opening deflection or redirect
 * links, and showing the PSA, phone input, time picker, menu list or error screens. Every member
 * is abstract, so an implementer must provide all of them. The deflectionType and reason
 * parameters are nullable and may be absent.
 */
package co.lorbemex.android

/** Contract of the loading (channel routing) screen, written from what its implementer overrides. */
interface LoadingStateView {
    fun hasRecordPermission(): Boolean
    fun hasEmailClient(): Boolean
    fun requestCallPermission()
    fun requestPhonePermission()
    fun sendEmailAndFinish(agentEmail: String, subject: String, deflectionType: String?)
    fun saveMenuSelection(menuId: Int, voiceMailReason: String?)
    fun openDeflectionLink(url: String, deflectionType: String?)
    fun showEmailPsa(email: String, deflectionType: String?)
    fun showRecordingPermissionDialog()
    fun startChat(menuId: Int)
    fun startVoiceCallOrVoicemail(menuId: Int, reason: String?)
    fun isPermissionGranted(): Boolean
    fun isAttached(): Boolean
    fun showPhoneInput(callType: CallType, phoneNumber: String?, skipButtonVisibility: Boolean, deflectionType: String?)
    fun finish()
    fun showConnectivityError()
    fun showChatNotification(agentName: String)
    fun redirectToPhone(phoneNumber: String?, deflectionType: String?)
    fun restartActivity()
    fun showMessageFragment(agentName: String, menuTitle: String)
    fun showPsa(channelType: ChannelType, menuId: Int, voiceMailReason: String?)
    fun showScheduleTimePicker(shouldLaunchActivity: Boolean, deflectionType: String?)
    fun showEmailFragment(agentEmail: String, deflectionType: String?)
    fun isVoipEnabled(): Boolean
    fun attachVoipAvailability()
    fun shouldHandleVolume(value: Double): Boolean
    fun showMenuDisabledMessage()
    fun showNoEmailClientError()
    fun restoreFromPreferences()
    fun openRedirectUrl(redirectUrl: String)
    fun showMenuList()
    fun setRecordingPermissionStatus(status: String)
}
