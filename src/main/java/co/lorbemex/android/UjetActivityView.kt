package co.lorbemex.android

/** Contract of the SDK main activity, written from what its implementers override. */
interface UjetActivityView {
    fun openEntry()
    fun openMenu(faqStatus: Boolean)
    fun openCall()
    fun openCsat()
    fun openSurvey()
    fun openScheduledCall()
    fun openChat()
    fun openPhoneNumberInput()
    fun openPsa()
    fun openChannels()
    fun openWebPage()
    fun startInAppIvr()
    fun stopInAppIvrService()
    /**
     * True when no screen is on the back stack.
     */
    val isBackStackEmpty: Boolean
    fun resetCallIdAndNonce()
    fun startCallService(callId: Int)
    /**
     * A property here; this contract does not extend UjetView.
     */
    val isActive: Boolean
    val isChatServiceRunning: Boolean
    val isInAppIvrServiceRunning: Boolean
    val isEmpty: Boolean
    val isCallServiceRunning: Boolean
    fun showLoadingState(channelType: ChannelType)
}
