/*
 * Routes a user's choice of menu and channel to the matching action on a ChannelSelectorDelegate.
 * selectChannel stores the menu and channel and applies any pre-session smart-action settings from
 * the menu. It then branches on the channel's runtime type: email, instant voice, PSTN call,
 * scheduled call, chat, voicemail or external deflection links. Several branches first ask the
 * delegate whether the channel is available and fall back to an error screen, and some start
 * asynchronous use cases or API calls whose handlers receive this selector. The stored selection
 * lets onCallPermissionsGranted replay the same choice.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLink
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.data.LocalRepository
import java.util.Locale

class ChannelSelector(
    val configuration: UjetConfig,
    private val ujetContext: UjetContext,
    val localRepository: LocalRepository,
    val apiManager: ApiManager,
    private val useCaseHandler: UseCaseHandler,
    private val getMenus: GetMenusUseCase,
    private val getMenuPath: MenuPathUseCase,
    private val getCompany: GetCompany,
    val delegate: ChannelSelectorDelegate) {

    /**
     * Set on each selectChannel call; isSingleChannelMenu and onCallPermissionsGranted read it.
     */
    internal var selectedMenu: Menu? = null
    private var selectedChannel: Channel? = null
    /**
     * Read only by the scheduled-call branch. When it is true and the menu is single-channel, the
     * call starts with a message.
     */
    private var autoSelectPending = false

    /**
     * Whether the selected menu and channel have a pre-session smart action; set anew on each
     * selection.
     */
    var hasPreSessionAction = false

    fun setAutoSelectPending(pending: Boolean) {
        autoSelectPending = pending
    }

    /**
     * A null or empty URL is skipped with no log and no delegate call.
     */
    internal fun openExternalDeflectionLink(deflection: ExternalDeflectionLink, singleLink: Boolean) {
        val url = deflection.url
        if (!url.isNullOrEmpty()) {
            SdkLogger.logDebug("start external deflection links")
            delegate.openExternalLink(url, deflection.deflectionType, singleLink)
        }
    }

    private fun getSelectedMenu(): Menu? = selectedMenu

    /**
     * True only when exactly one channel is enabled and the configuration does not ask to show
     * single channels. A null menu or channel list gives false, because null == 1 is false.
     * Example: two enabled channels give false whatever the setting.
     */
    private fun isSingleChannelMenu(): Boolean =
        (getSelectedMenu()?.channels?.enabledChannels?.size == 1 &&
               !configuration.isShowSingleChannelEnabled)


    fun selectChannel(menu: Menu, channel: Channel) {
        selectedMenu = menu
        selectedChannel = channel

        val sdkMenuSetting = menu.sdkMenuSetting.preSessionSmartAction

        // Reset before the check, so a menu without a smart action never keeps the value from the
        // previous selection.
        hasPreSessionAction = false
        if (sdkMenuSetting != null) {
            // Settings are pushed into the SmartActionManager singleton before availability is
            // computed. isInitialized becomes true only when skipEnabled is exactly true, so null
            // counts as false.
            SmartActionManager.getInstance().applySettings(sdkMenuSetting)
            SmartActionManager.getInstance().updateActionTypes(sdkMenuSetting)
            SmartActionManager.isInitialized = sdkMenuSetting.skipEnabled == true
            hasPreSessionAction = sdkMenuSetting.isAvailableFor(menu, channel)
        }

        if (channel is EmailChannel) {
            val emailChannel = channel
            val address = emailChannel.emailAddress
            // A reasonCode of 0 yields a null closure reason. Any other code is mapped through
            // ClosureReason.nameOf and lowercased with the default locale.
            val closureReason = if (emailChannel.reasonCode != 0) ClosureReason.nameOf(emailChannel.reasonCode).lowercase(Locale.getDefault()) else null
            if (!address.isNullOrEmpty()) {
                // Email availability is checked first, then chat, and the channel is shown as
                // unavailable only when neither is available. On the chat path the menu path is
                // fetched first, and the success and failure handlers carry on with the address
                // and reason.
                if (delegate.isEmailAvailable()) {
                    if (hasPreSessionAction) {
                        delegate.startEnhancedChat(address, closureReason, null)
                    } else {
                        SdkLogger.logDebug("start enhanced email support")
                        delegate.startEmailSupport(address, closureReason)
                    }
                } else if (delegate.isChatAvailable()) {
                    useCaseHandler.executeUseCase(
                        getMenuPath,
                        MenuPathUseCase.Request(menu.getId(), ujetContext.menuKey),
                        MenuPathSuccessHandler(this, address, closureReason),
                        MenuPathFailureHandler(this, address, closureReason, menu))
                } else {
                    delegate.showChannelUnavailable()
                }
            } else {
                delegate.showNoChannelError()
            }
        } else if (channel is VoiceCallChannel) {
            if (delegate.isCallAvailable()) {
                if (hasPreSessionAction) {
                    delegate.openChannelWithMenu(ChannelType.ChannelCall, menu.getId())
                } else {
                    val callWaitTime = localRepository.callRepository.getCallWaitTime()
                    val languageId = localRepository.userPreferredLanguage
                    // A stored wait time of 0 starts a fetch that CallWaitTimeCallback handles.
                    // Otherwise the expected connect time is now plus the wait time in seconds,
                    // with a floor of 30 seconds. Example: a stored wait of 12 gives now + 30000
                    // ms, and a stored wait of 90 gives now + 90000 ms.
                    if (callWaitTime == 0) {
                        apiManager.getWaitTimes(menu.getId(), languageId,
                            CallWaitTimeCallback(this))
                    } else {
                        val now = System.currentTimeMillis()
                        localRepository.callRepository.setExpectedConnectTime(
                            now + 1000 * Math.max(30, callWaitTime).toLong())
                    }
                    SdkLogger.logDebug("start instant call")
                    // Runs whether the wait time was cached or is still being fetched; it does not
                    // wait for the callback.
                    delegate.showErrorCodeMessage(menu.getId(), null)
                }
            } else {
                delegate.showGenericError()
            }
        } else if (channel is CallChannel) {
            SdkLogger.logInfo("PSTN call selected")
            val callChannel = channel
            val number = callChannel.phoneNumber
            // A non-empty phone number goes straight to the delegate along with the channel type.
            // Otherwise the company is fetched, and one of two handlers carries on with this
            // channel.
            if (!number.isNullOrEmpty()) {
                delegate.startEnhancedEmail(number, callChannel.channelType())
            } else {
                val request = GetCompany.ChannelResult(false, false)
                useCaseHandler.executeUseCase(
                    getCompany as UseCase<GetCompany.ChannelResult, GetCompany.ChannelParams>, request, SendMessageAction(
                        this, callChannel),
                        SendDefaultMessageAction(
                        this, callChannel))
            }
        } else if (channel is ScheduledCallChannel) {
            if (delegate.isCallAvailable()) {
                // Starts a refresh of the non-root menus for the context's menu key without
                // waiting for it, with NoOpFunction as the failure handler; the call then starts
                // at once.
                useCaseHandler.executeUseCase(getMenus,
                    GetMenusUseCase.MenusRequest.createNonRoot(ujetContext.menuKey),
                    SelectedMenuRefreshHandler(this), NoOpFunction)
                // callWithMessage is true only for a pending auto-selection on a single-channel
                // menu.
                if (autoSelectPending && isSingleChannelMenu()) {
                    delegate.startCallWithMessage(true, channel.voiceCallId)
                } else {
                    delegate.startCallWithMessage(false, channel.voiceCallId)
                }
            } else {
                delegate.showGenericError()
            }
        } else if (channel is ChatChannel) {
            // Chat skips any availability check and opens only when a pre-session action applies;
            // otherwise an error code is shown for the menu.
            if (hasPreSessionAction) {
                delegate.openChannelWithMenu(ChannelType.ChannelChat, menu.getId())
            } else {
                delegate.showErrorCode(menu.getId())
            }
        } else if (channel is VoicemailChannel) {
            if (delegate.isCallAvailable()) {
                // Unlike instant voice, voicemail passes the channel's voiceCallId along with the
                // menu id.
                delegate.showErrorCodeMessage(menu.getId(), channel.voiceCallId)
            } else {
                delegate.showGenericError()
            }
        } else if (channel is ExternalDeflectionLinks) {
            val enabledDeflectionLinks = channel.links
            if (enabledDeflectionLinks != null) {
                // Only enabled links are opened, one after another. The singleLink flag counts the
                // full list, disabled links included. Example: three links with one enabled give
                // false even on a single-channel menu.
                val externalDeflectionLinks = ArrayList<ExternalDeflectionLink>()
                for (link in enabledDeflectionLinks) {
                    if (link.enabled) {
                        externalDeflectionLinks.add(link)
                    }
                }
                for (externalDeflectionLink in externalDeflectionLinks) {
                    openExternalDeflectionLink(externalDeflectionLink,
                        isSingleChannelMenu() && enabledDeflectionLinks.size == 1)
                }
            }
        }
    }

    /**
     * Repeats the selection of the last selected menu and channel once the user
     * has granted the permissions needed for the call.
     */
    fun onCallPermissionsGranted() {
        // Both values must come from an earlier selectChannel call; otherwise only a warning is
        // logged.
        if (selectedMenu != null && selectedChannel != null) {
            selectChannel(selectedMenu!!, selectedChannel!!)
        } else {
            SdkLogger.logWarningMessage(
                String.format("onCallPermissionsGranted() called while selectedMenu=%s, selectedChannel=%s",
                selectedMenu, selectedChannel))
        }
    }

    /**
     * Receives every outcome of selectChannel; its three availability checks are consulted before
     * several branches act.
     */
    interface ChannelSelectorDelegate {
        fun showGenericError()
        fun showErrorCode(menuId: Int)
        fun showErrorCodeMessage(menuId: Int, voiceCallId: String?)
        fun openChannelWithMenu(channelType: ChannelType, menuId: Int)
        fun startEmailSupport(claimedEmail: String, closureReason: String?)
        fun startChatWithDetails(address: String, code: String?, subject: String?)
        fun openExternalLink(deflectionUrl: String, deflectionType: String?, singleChannel: Boolean)
        fun startCallWithMessage(callWithMessage: Boolean, voiceCallId: String?)
        fun startEnhancedEmail(claimedPhoneNumber: String?, subject: String?)
        fun startEnhancedChat(email: String, subject: String?, voiceCallId: String?)
        fun isChatAvailable(): Boolean
        fun isCallAvailable(): Boolean
        fun isEmailAvailable(): Boolean
        fun showNoChannelError()
        fun showChannelUnavailable()
    }
}
