/*
 * Runs the channel selection screen. start requests fresh company settings and the selected menu.
 * onChannelsLoaded then either opens a lone channel at once or shows the list, loading wait times,
 * any after-hours message and the menu path. Internal fields such as menu, company,
 * isFallbackEnabled and isRecordAskUser hold state that later steps read, and the callback objects
 * created here are handed this presenter. The ChannelSelector built in init gets the presenter as
 * its delegate, so the override methods are its way back into the screen, and most of them act
 * only while view.isActive is true.
 */
package co.lorbemex.android

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.modulemanager.EntryPointFactory

class ChannelScreenPresenter internal constructor(
        val configuration: UjetConfig,
        fragment: Fragment,
        val ujetContext: UjetContext,
        private val localRepository: LocalRepository,
        private val apiManager: ApiManager,
        val view: ChannelView,
        val useCaseHandler: UseCaseHandler,
        private val getCompany: GetCompany,
        private val getMenus: GetMenusUseCase,
        private val getMenuPath: MenuPathUseCase,
        private val getSelectedMenu: MenuRequestHandler,
        private val getAudibleMessages: ChatInitUseCase,
        val deflectedEventManager: DeflectedEventManager,
        val saveSelectedMenu: CallRequestSender,
        val loadingStateInteractor: ChannelListener,
        val forceUpdate: Boolean) : ChannelSelector.ChannelSelectorDelegate {
    /**
     * Holds the redirect flag from the most recent openExternalLink call.
     */
    internal var isUrlRedirect = false
    internal var isAudible = false
    /**
     * When true, it is passed to showChannels. It also sends a lone channel down the no-menu-key
     * branch of onChannelsLoaded, where the channel is selected rather than opened by type.
     */
    internal var skipMenu = false
    /**
     * The menu whose channels are shown. While it is null, start requests it, and the ids sent for
     * wait times and the menu path become Int.MIN_VALUE.
     */
    internal var menu: Menu? = null
    /**
     * Cached company settings. When set, start takes the fallback threshold from it, and
     * displayWaitingTime uses it instead of fetching.
     */
    internal var company: CompanySettings? = null
    /**
     * Returned to the selector as email availability by isEmailAvailable.
     */
    internal var isReady = false
    /**
     * Turns true once setChannelType reaches an active view; nothing in this class sets it back.
     */
    internal var channelSelected = false
    internal var isFallbackEnabled = false
    /**
     * Recomputed from the menu's channelValue by selectChannel. showErrorCodeMessage and
     * onRecordingPermissionResult read it to decide whether consent was asked.
     */
    internal var isRecordAskUser = false
    /**
     * Copied from forceUpdate each time start runs.
     */
    internal var isForceUpdated = false
    /**
     * Written by updateAfterHours, which selectChannel calls before each selection.
     */
    internal var isAfterHours = false
    /**
     * Threshold handed to isVoipAvailable. start overwrites it, so the initial value applies only
     * to calls made before start.
     */
    internal var sensitivity = 0.85
    /**
     * Chosen from the loaded channels in onChannelsLoaded and sent along when the channel
     * description is shown.
     */
    internal var currentChannelType: ChannelType = ChannelType.ChannelNone

    val context: Context?
    internal val channelPresenter: ChannelSelector

    init {
        // Fragment.getContext is null while the fragment is detached, and this value is captured
        // once, so isChatAvailable may get null.
        context = fragment.context
        // The selector receives this presenter as its delegate, so its outcomes come back through
        // the override methods of this class.
        channelPresenter = ChannelSelector(configuration, ujetContext, localRepository, apiManager,
                useCaseHandler, getMenus, getMenuPath, getCompany, this)
    }

    /**
     * Answers from the audio permission check on the captured context alone.
     */
    override fun isChatAvailable(): Boolean {
        return PermissionHelper.hasAudioPermission(context)
    }

    override fun isCallAvailable(): Boolean {
        return view.isActive() && EntryPointFactory.hasCallEntryPoint()
    }

    override fun isEmailAvailable(): Boolean {
        return isReady
    }

    /**
     * Only an active view gets the type, and only then is channelSelected set.
     */
    fun setChannelType(channelType: ChannelType) {
        if (view.isActive()) {
            view.setChannelType(channelType)
            channelSelected = true
        }
    }

    override fun openChannelWithMenu(channelType: ChannelType, menuId: Int) {
        if (view.isActive()) {
            view.openChannelWithMenu(channelType, menuId, null)
        }
    }

    /**
     * The screen is finished right after the chat details are handed over.
     */
    override fun startChatWithDetails(email: String, message: String?, code: String?) {
        if (view.isActive()) {
            view.startChatWithDetails(email, message, code)
            view.finish()
        }
    }

    override fun startCallWithMessage(eligible: Boolean, detail: String?) {
        if (view.isActive()) {
            view.startCallWithMessage(eligible, detail)
        }
    }

    override fun startEnhancedChat(email: String, message: String?, code: String?) {
        val channelType = ChannelType.ChannelEmail
        if (view.isActive()) {
            view.startChannel(channelType, email, message, code)
        }
    }

    override fun startEmailSupport(email: String, message: String?) {
        if (view.isActive()) {
            view.startEmailSupport(email, message)
        }
    }

    /**
     * Starts an in-app IVR call through the interactor. The PSTN flag is false whenever company
     * settings are not cached.
     */
    override fun startEnhancedEmail(detail: String?, message: String?) {
        if (view.isActive()) {
            // Reads company twice, so the null check guards the forced unwrap only while nothing
            // reassigns company in between.
            loadingStateInteractor.startIvrCall(CallType.InAppIvrCall, detail, company != null && !company!!.isPreventDirectPstnCall, message)
        }
    }

    override fun showErrorCode(errCode: Int) {
        if (view.isActive()) {
            view.showErrorCode(errCode)
        }
    }

    /**
     * Without detail, recording consent is asked first if the menu requires it, and the call is
     * saved as pending until the answer arrives; with detail the call is saved and started at
     * once.
     */
    override fun showErrorCodeMessage(errorCode: Int, detail: String?) {
        if (view.isActive()) {
            if (detail == null) {
                if (isRecordAskUser) {
                    loadingStateInteractor.showNotification(errorCode, null)
                    loadingStateInteractor.showAskToRecordDialog()
                } else {
                    // The not-asked value is stored before startCallFlow runs, so the flow starts
                    // with a recorded choice.
                    loadingStateInteractor.saveRecordingPermission("recording_permission_not_asked")
                    loadingStateInteractor.startCallFlow(errorCode, null)
                }
            } else {
                loadingStateInteractor.showNotification(errorCode, detail)
                loadingStateInteractor.startCallFlow(errorCode, detail)
            }
        }
    }

    /**
     * With no channel, the screen is finished rather than shown empty.
     */
    override fun showNoChannelError() {
        if (view.isActive()) {
            view.finish()
        }
    }

    override fun showChannelUnavailable() {
        if (view.isActive()) {
            view.showNoChannel()
        }
    }

    /**
     * Unlike most delegate methods here, this acts without checking view.isActive, and it records
     * the redirect flag first.
     */
    override fun openExternalLink(url: String, tokenUrl: String?, redirect: Boolean) {
        isUrlRedirect = redirect
        loadingStateInteractor.openExternalLink(url, tokenUrl)
    }


    /**
     * Requests permissions through the interactor and does not check view.isActive.
     */
    override fun showGenericError() {
        // Android 12 and later need BLUETOOTH_CONNECT alongside microphone access to route audio
        // to headsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            loadingStateInteractor.requestPermissions(arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT))
        } else {
            loadingStateInteractor.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
        }
    }

    /**
     * Reads isFallbackEnabled, company and menu as they are at the moment of the call. Example:
     * with fallback on, no cached company and a configured PSTN sensitivity of 0.6, sensitivity
     * becomes 0.6. With fallback off it is 0.85, whatever is configured.
     */
    fun start() {
        SdkLogger.logDebug("presenter start")
        // Retrieve a realtime company setting
        useCaseHandler.execute(getCompany, GetCompany.ChannelResult(false, true),
                RemoteCompanyCallback(this))
        // The threshold uses cached company settings if present, else the configured PSTN
        // sensitivity; without fallback it stays at the 0.85 default. The realtime fetch above is
        // asynchronous, so company may still be the old value here.
        sensitivity = if (isFallbackEnabled) {
            (company?.fallbackNumberThreshold ?: configuration.pstnFallbackSensitivity).toDouble()
        } else {
            0.85
        }
        SdkLogger.logInfo("Fallback number sensitivity is [%.2f]", sensitivity)
        // A menu already held is shown directly; otherwise it is requested and delivered later
        // through the callback.
        if (menu != null) {
            // A held menu is shown before the forceUpdate branch, so it appears even when a
            // refresh is requested right after.
            onChannelsLoaded(menu!!.channels.enabledChannels)
        } else {
            val request = MenuRequestHandler.MenuRequest(ujetContext.menuKey)
            useCaseHandler.execute(getSelectedMenu, request,
                    ChatSessionCallback(this))
        }
        // A forced update refreshes menus and invalidates the company cache in the background; the
        // immediate preferred-channel selection runs only when not forcing.
        if (forceUpdate) {
            isForceUpdated = true
            val menusRequest = GetMenusUseCase.MenusRequest.createForceUpdated(ujetContext.menuKey)
            useCaseHandler.execute(getMenus, menusRequest,
                    MenuResponseHandler(this))

            val companyInvalidation = GetCompany.ChannelResult(true)
            useCaseHandler.execute(getCompany, companyInvalidation, CompanyCacheCallback(this))
        } else {
            isForceUpdated = false
            // This branch needs a menu already held. When start had to request one, no preferred
            // channel is chosen here.
            if (menu?.channels != null) {
                val channels = menu?.channels?.enabledChannels
                if (channels != null) {
                    if (view.isActive() && !loadingStateInteractor.isVoipAvailable(sensitivity) && isFallbackEnabled) {
                        // Substitution changes this same list before the preferred channel is
                        // picked from it, so the pick sees the callback channel instead of VoIP.
                        substituteBadNetworkCall(channels)
                    }
                    val inQueueCall = PreferredChannelSelectorKt.selectChannel(channels, ujetContext.preferredChannel)
                    if (inQueueCall != null) {
                        selectChannel(inQueueCall)
                    }
                }
            }
        }
    }

    private fun isLiveCallPossible(): Boolean {
        // Returns true when fallback is off and the network is bad, so a VoIP call would go ahead
        // on a poor connection.
        return !isFallbackEnabled && view.isActive() && !loadingStateInteractor.isVoipAvailable(sensitivity)
    }

    /**
     * Mutates the list in place: the last VoIP channel found is disabled and removed, and a
     * callback channel is enabled or created from it, so the list size may stay the same.
     */
    fun substituteBadNetworkCall(channels: MutableList<Channel>) {
        var voipChannel: VoiceCallChannel? = null
        var callChannel: CallChannel? = null
        // Look for voip and callback
        for (channel in channels) {
            if (channel is VoiceCallChannel) {
                voipChannel = channel
            }
            // Each check overwrites the variable, so the last callback channel in the list is the
            // one enabled below.
            if (channel is CallChannel) {
                callChannel = channel
            }
        }
        if (voipChannel == null) {
            // No voip channel, nothing to substitute
            return
        }
        // Remove voip channel
        voipChannel.isEnabled = false
        channels.remove(voipChannel)
        // Example: [Chat, VoIP, Email] without a callback becomes [Chat, Email, Callback]. [VoIP,
        // disabled Callback] becomes [enabled Callback].
        if (callChannel == null) {
            // If there is no callback channel, add new one based on disabled voip channel
            channels.add(CallChannel(voipChannel))
        } else {
            // Enable existing callback
            callChannel.isEnabled = true
        }
        SdkLogger.logInfo("VoIP call is substituted because of bad network")
    }

    /**
     * Refreshes isAfterHours and isRecordAskUser from the current menu before the selector runs.
     * With no menu, both flags become false and nothing is selected.
     */
    fun selectChannel(channel: Channel) {
        updateAfterHours(menu)
        updateRecordAskUser(menu?.channelValue)
        menu?.let {
            channelPresenter.selectChannel(it, channel)
        }
    }

    /**
     * Shows the list state for the current menu. Both wait times are blanked and requested again,
     * then the flow ends in an after-hours message, the audible messages use case, or
     * loadMenuPath.
     */
    private fun displayWaitingTime() {
        if (view.isActive()) {
            // Minus one clears both wait times in the view until the server answers.
            loadingStateInteractor.showInstantCallWaitTime(-1)
            loadingStateInteractor.showChatWaitTime(-1)
        }

        val menuId = menu?.id
        val language = localRepository.getUserPreferredLanguage()

        SdkLogger.logDebug("displayWaitingTime menu id [%d] for language [%s]", menuId, language)
        // A missing menu id is sent as Int.MIN_VALUE; WaitingTimeCallback receives this presenter.
        apiManager.getWaitTimes(menuId
                ?: Int.MIN_VALUE, language, WaitingTimeCallback(this))

        val afterHoursCheck = object : TaskCallback<CompanySettings> {
            override fun onTaskSuccess(response: CompanySettings?) {
                // A null response counts as after hours being off and leads to loadMenuPath.
                val afterHoursSettings = response?.afterHoursSetting
                if (afterHoursSettings != null && afterHoursSettings.isEnabled) {
                    val message = menu?.afterHoursMenuSetting?.message
                    // A customized menu message takes priority over the generic messages fetched
                    // through the use case.
                    if (message != null && message.isCustomized) {
                        if (view.isActive()) {
                            loadingStateInteractor.showAfterHoursMessage(message.header, message.text)
                        }
                    } else {
                        useCaseHandler.execute(getAudibleMessages,
                                ChatInitUseCase.Request(false),
                                ChatStateCallback(this@ChannelScreenPresenter))
                    }
                } else {
                    loadMenuPath()
                }
            }

            // A failed settings fetch goes to the menu path, as when after hours is off.
            override fun onTaskFailure() {
                loadMenuPath()
            }
        }

        // Both flags default to false when the menu or any link on the way is null, sending the
        // flow to loadMenuPath.
        val hasAfterHoursChannel = menu?.channels?.hasAfterHoursChannel() ?: false
        val isMenuAfterHoursEnabled = menu?.afterHoursMenuSetting?.message?.isEnabled ?: false

        // If the customer has an after hours channel and an enabled message then
        // show the message.
        if (hasAfterHoursChannel && isMenuAfterHoursEnabled) {
            // Cached company settings avoid a second fetch; the fallback request forces a fresh
            // copy.
            if (company != null) {
                afterHoursCheck.onTaskSuccess(company)
            } else {
                useCaseHandler.execute(getCompany,
                        GetCompany.ChannelResult(true),
                        CompanySettingsCallback(this, afterHoursCheck))
            }
        } else {
            loadMenuPath()
        }
    }

    /**
     * The path is looked up by menu id and the context's menu key. currentChannelType is read when
     * the answer arrives, not when the request is sent.
     */
    fun loadMenuPath() {
        val request = MenuPathUseCase.Request(menu?.id
                ?: Int.MIN_VALUE, ujetContext.menuKey)
        useCaseHandler.execute(getMenuPath, request, object : UseCase.Callback<MenuPathUseCase.Response> {
            override fun onSuccess(response: MenuPathUseCase.Response) {
                if (view.isActive()) {
                    loadingStateInteractor.showChannelDescription(response.path, currentChannelType)
                }
            }

            // On failure the menu's own name is shown instead of the full path.
            override fun onError() {
                if (view.isActive()) {
                    loadingStateInteractor.showChannelDescription(menu?.name, currentChannelType)
                }
            }
        })
    }

    /**
     * Saves the consent value, then has the interactor restore the menu from preferences. Example:
     * isRecordAskUser true and hasPermission false stores recording_permission_denied.
     */
    fun onRecordingPermissionResult(hasPermission: Boolean) {
        if (view.isActive()) {
            // Only menus set to ask the user record granted or denied; all others report not
            // asked, whatever the dialog returned.
            val sessionId = when {
                isRecordAskUser -> if (hasPermission)
                    "recording_permission_granted"
                else
                    "recording_permission_denied"
                else -> "recording_permission_not_asked"
            }
            loadingStateInteractor.saveRecordingPermission(sessionId)
            loadingStateInteractor.restoreMenuFromPrefs()
        }
    }

    /**
     * Substitution may change the list before it is shown, and showChannels runs even on an
     * inactive view. A single channel is then opened or selected directly when allowed; zero or
     * several channels show the list with wait times.
     */
    fun onChannelsLoaded(channels: MutableList<Channel>) {
        if (view.isActive() && !loadingStateInteractor.isVoipAvailable(sensitivity) && isFallbackEnabled) {
            substituteBadNetworkCall(channels)
        }
        view.showChannels(channels, forceUpdate, skipMenu)
        // The last enabled channel in list order decides the type; disabled channels are skipped,
        // and an all-disabled list leaves the previous type.
        for (channel in channels) {
            if (channel.isEnabled) {
                currentChannelType = when (channel) {
                    is EmailChannel -> ChannelType.ChannelEmail
                    is ChatChannel -> ChannelType.ChannelChat
                    is VoiceCallChannel -> ChannelType.ChannelCall
                    is CallChannel -> ChannelType.ChannelPstnCall
                    is ScheduledCallChannel -> ChannelType.ChannelScheduleCall
                    is VoicemailChannel -> ChannelType.ChannelVoiceMail
                    is ExternalDeflectionLinks -> ChannelType.ChannelExternalDeflectionLinks
                    else -> ChannelType.ChannelNone
                }
            }
        }
        // With several channels no single type applies, overriding the loop result.
        if (channels.size > 1) {
            currentChannelType = ChannelType.ChannelNone
        }
        when {
            // Example: one enabled ChatChannel with a menu key, skipMenu false and single-channel
            // display off hands ChannelChat to the view. Without a menu key, the same channel goes
            // through selectChannel.
            channels.size == 1 -> {
                val inQueueCall = channels[0]
                // With an access key and menu shown, single channels open their type screen;
                // without one, the channel is selected directly.
                if (ujetContext.menuKey != null && !skipMenu) {
                    // When single channels must still be shown as a list, the wait times and menu
                    // path are loaded instead of auto-opening.
                    if (configuration.isShowSingleChannelEnabled) {
                        displayWaitingTime()
                    } else {
                        if (inQueueCall is ExternalDeflectionLinks) {
                            // A single link opens directly; zero, several or a null list falls
                            // through to the list display.
                            if (inQueueCall.linkList?.size == 1) {
                                setChannelType(ChannelType.ChannelExternalDeflectionLinks);
                            } else {
                                displayWaitingTime()
                            }
                        } else {
                            // ExternalDeflectionLinks was handled above, so the else branch takes
                            // any other channel class.
                            when (inQueueCall) {
                                is VoiceCallChannel ->
                                    setChannelType(ChannelType.ChannelCall)

                                is ChatChannel ->
                                    setChannelType(ChannelType.ChannelChat)

                                is EmailChannel ->
                                    setChannelType(ChannelType.ChannelEmail)

                                is CallChannel ->
                                    setChannelType(ChannelType.ChannelPstnCall)

                                is VoicemailChannel ->
                                    setChannelType(ChannelType.ChannelVoiceMail)

                                is ScheduledCallChannel ->
                                    setChannelType(ChannelType.ChannelScheduleCall)

                                else -> {
                                    // No specific channel type, treat it as a normal channel
                                    selectChannel(inQueueCall)
                                }
                            }
                        }
                    }
                } else {
                    // Same single-channel rules as the menu-key branch, but the channel goes
                    // through selectChannel, and a VoIP channel is stopped when isLiveCallPossible
                    // holds.
                    if (configuration.isShowSingleChannelEnabled) {
                        displayWaitingTime()
                    } else {
                        if (inQueueCall is ExternalDeflectionLinks) {
                            val linkList = inQueueCall.linkList
                            if (linkList != null && linkList.size == 1) {
                                selectChannel(inQueueCall)
                            } else {
                                displayWaitingTime()
                            }
                        } else if (inQueueCall is VoiceCallChannel && isLiveCallPossible()) {
                            // The user is told connectivity is too poor, and no channel is
                            // selected.
                            loadingStateInteractor.showInsufficientConnectivity()
                        } else {
                            // Only one channel is enabled, select it
                            selectChannel(inQueueCall)
                        }
                    }
                }
            }

            else ->
                displayWaitingTime()
        }
    }

    /**
     * Called by selectChannel with the menu's channelValue, so the flag follows the menu last
     * selected.
     */
    private fun updateRecordAskUser(userChoice: String?) {
        isRecordAskUser = when {
            // Empty or null choices count as not asking; only the exact value "record_ask_user"
            // enables the prompt.
            TextUtils.isEmpty(userChoice) -> false
            else -> userChoice == "record_ask_user"
        }
    }

    /**
     * Example: a menu with enabled channels [Chat] and single-channel display off gives true.
     * [Chat, Email] or a null menu gives false.
     */
    fun updateAfterHours(menu: Menu?) {
        isAfterHours = when {
            menu != null -> {
                val enabledChannels = menu.channels.enabledChannels
                // After-hours is true only when one channel is enabled and single-channel display
                // is off, i.e. when it would be auto-selected.
                val hasSingleEnabled = enabledChannels.size == 1
                hasSingleEnabled && !configuration.isShowSingleChannelEnabled
            }

            else -> false
        }
    }
}
