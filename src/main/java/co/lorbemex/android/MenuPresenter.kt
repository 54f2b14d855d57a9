/*
 * Drives the menu screen. reloadMenus starts two use cases, whose callbacks return through
 * showMenus, refreshMenu, updateMenu, onChannelsLoaded and updateFromCompany, and isLoading covers
 * that round trip. selectMenu is the main branch point: a redirect option comes first, a non-leaf
 * menu pushes another menu fragment, and a leaf sends a call request and then either reports no
 * channel, hands the only channel to channelSelector or opens the channel screen. As the
 * selector's delegate, the presenter receives its outcomes. Pending flags and pendingMenuId hold
 * state across permission requests and dialogs.
 */
package co.lorbemex.android

import android.Manifest
import androidx.core.text.HtmlCompat
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.MenuContactOption
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.Channels
import co.lorbemex.android.clean.presentation.menu.MenuFragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.picker.PickerSettings

/**
 * Presenter of the menu screen: loads the menus, shows them in the picker and routes the chosen
 * menu to a sub-menu, a redirect or its channels (through [channelSelector]).
 */
class MenuPresenter(
    val configuration: UjetConfig,
    val ujetContext: UjetContext,
    val localRepository: LocalRepository,
    val apiManager: ApiManager,
    val view: MenuFragment,
    val menuId: Int,
    val faqStatus: Boolean,
    val fetchAudibleMessages: Boolean,
    val useCaseHandler: UseCaseHandler,
    val companyUseCase: GetCompany,
    val chatRequests: ChatRequests,
    val getMenusUseCase: GetMenusUseCase,
    val menuRequestHandler: MenuRequestHandler,
    val menuPathUseCase: MenuPathUseCase,
    val callRequestSender: CallRequestSender,
    val chatInitUseCase: ChatInitUseCase,
    val deflectedEventManager: DeflectedEventManager
) : ChannelSelector.ChannelSelectorDelegate {
    /**
     * The selector gets this presenter as its delegate, so its outcomes come back through the
     * overrides below.
     */
    val channelSelector = ChannelSelector(configuration, ujetContext, localRepository, apiManager,
        useCaseHandler, getMenusUseCase, menuPathUseCase, companyUseCase, this)
    val recordingController = RecordingController()
    val fragment: MenuFragment get() = view

    var menu: Menu? = null
    var menus: Array<Menu>? = null
    var children: Array<Menu>? = null
    /**
     * -1 means nothing is chosen yet; showMenus raises it to 0 so the picker starts on its first
     * row.
     */
    var selectedIndex = -1
    var company: CompanySettings? = null
    var voipEnabled = false
    var fallbackEnabled = false
    var faqOpened = false
    var hasRootMenu = false
    var isLeafMenu = false
    var isLoading = false
    /**
     * The network quality limit passed to isVoipAvailable; it stays 0.85 unless updateFromCompany
     * finds fallback turned on.
     */
    var voipThreshold = 0.85
    val shouldSelectChannel: Boolean get() = fallbackEnabled

    /**
     * True only while the current menu asks the user about recording; showErrorCodeMessage reads
     * it.
     */
    private var recordAskUser = false
    var isCallPending = false
    var isFinishRequested = false
    var isDeflectionPending = false
    var isDeflectionFinishRequested = false
    /**
     * The menu id kept across a permission request or the recording dialog, so handleCallEnd can
     * still use it once the answer comes.
     */
    private var pendingMenuId = 0

    /** Fetches the menus and the company settings again; runs on every resume of the screen. */
    fun reloadMenus() {
        // Set before both requests start; hideLoading and onChannelsLoaded clear it.
        isLoading = true
        useCaseHandler.execute(getMenusUseCase, GetMenusUseCase.MenusRequest.createNonRoot(ujetContext.menuKey),
            ChannelPresenterMenuCallback(this))
        useCaseHandler.execute(companyUseCase, GetCompany.ChannelResult(false, true), CompanyLoadCallback(this))
    }

    fun hideLoading() {
        isLoading = false
        // The next button is enabled only while at least one visible menu exists, so a null or
        // empty list disables it.
        if (view.isFragmentActive()) view.nextButton?.isEnabled = !menus.isNullOrEmpty()
    }

    /** Shows the visible menus in the picker; a sub-menu screen shows the children of its own menu. */
    fun showMenus(list: Array<Menu>) {
        // On the root screen menuId is 0 and the whole list is used. Otherwise the matching menu's
        // children are shown, and a menu that is missing or has no children falls back to the
        // whole list.
        val own = if (menuId != 0) findMenu(list, menuId)?.children else null
        // Hidden menus are dropped before storing, so selectedIndex and menus both index the same
        // list the picker shows.
        val shown = (own ?: list).filter { !it.isHidden }.toTypedArray()
        menus = shown
        if (view.isFragmentActive()) {
            view.picker?.setSettings(PickerSettings.Builder().setItems(shown.map { it.name.orEmpty() })
                .setSelectedIndex(selectedIndex.coerceAtLeast(0)).build())
            // An empty visible list shows the disabled message in place of the picker text; a
            // non-empty one clears it.
            view.stateView?.text = if (shown.isEmpty()) view.getString(R.string.ujet_menu_disabled) else null
        }
    }

    /** Shows the children of the current menu. */
    fun showMenus() {
        showMenus(children ?: return)
    }

    /** The current menu was replaced: its recording setting applies and loading ends. */
    fun refreshMenu() {
        // A null channel value also turns the record prompt off.
        updateChannelValue(menu?.channelValue)
        hideLoading()
    }

    fun updateMenu(menu: Menu) {
        this.menu = menu
        updateChannelValue(menu.channelValue)
    }

    /** Channels of the current menu arrived: one channel is used directly, several open the channel screen. */
    internal fun onChannelsLoaded(channels: Channels) {
        isLoading = false
        val enabled = channels.enabledChannels
        // With fallback on and VoIP below the threshold, showChannels may rewrite the list before
        // its size is checked below.
        if (view.isFragmentActive() && !view.isVoipAvailable(voipThreshold) && shouldSelectChannel) showChannels(enabled)
        val current = menu ?: return
        // Exactly one enabled channel goes back into selectMenu as a choice the user did not make;
        // zero or several open the channel screen.
        if (enabled.size == 1) selectMenu(current, false) else openChannelScreen()
    }

    /** Shows the menus already held (after a load that had no root menu). */
    fun loadMenus() {
        showMenus(menus ?: return)
        hideLoading()
    }

    /**
     * Searches depth first, checking a menu before its children. For example, looking for id 7 in
     * [1 with child 7, then 7] returns the child of 1, not the top-level 7.
     */
    private fun findMenu(list: Array<Menu>, id: Int): Menu? {
        for (item in list) {
            if (item.id == id) return item
            findMenu(item.children ?: continue, id)?.let { return it }
        }
        return null
    }

    /** Bad network with fallback on: the VoIP channel is disabled and a PSTN channel takes its place. */
    fun showChannels(channels: List<Channel>) {
        // The last VoIP channel is the one turned off; if there is none, the list is left
        // unchanged.
        val voip = channels.lastOrNull { it is VoiceCallChannel } as VoiceCallChannel? ?: return
        voip.isEnabled = false
        val call = channels.lastOrNull { it is CallChannel }
        // An existing CallChannel is turned back on. Otherwise one built from the VoIP channel is
        // added, but only when the list can be cast to MutableList.
        if (call != null) call.isEnabled = true else (channels as? MutableList<Channel>)?.add(CallChannel(voip))
        SdkLogger.logInfo("VoIP call is substituted because of bad network")
    }

    fun updateChannelValue(value: String?) {
        recordAskUser = value == "record_ask_user"
    }

    /** A sub-menu opens its own menu screen; a leaf menu is saved as the selected one and its channel used. */
    @JvmOverloads
    fun selectMenu(menu: Menu, fromUser: Boolean = true) {
        this.menu = menu
        updateChannelValue(menu.channelValue)
        val redirect = menu.redirect
        // A redirect that has an option comes before both sub-menus and channels.
        if (redirect != null && redirect.hasOption()) {
            openRedirect(menu, redirect)
            return
        }
        if (!menu.isLeaf) {
            FragmentNavigator.addFragment(view, MenuFragment.newInstance(menu.id), MenuFragment.buildTag(menu.id))
            return
        }
        // The call request carries the saved preferred language and is sent before the channels
        // are checked, even when none of them is enabled.
        useCaseHandler.execute(callRequestSender, CallRequestSender.Params(menu.id, localRepository.userPreferredLanguage))
        val channels = menu.channels.enabledChannels
        // A selection the user did not make sets both isFinishRequested and the selector's
        // auto-select flag; a user tap clears both.
        isFinishRequested = !fromUser
        channelSelector.setAutoSelectPending(!fromUser)
        when {
            channels.isEmpty() -> showChannelUnavailable()
            // With isShowSingleChannelEnabled on, a single channel is not used directly and opens
            // the channel screen like several would.
            channels.size == 1 && !configuration.isShowSingleChannelEnabled -> channelSelector.selectChannel(menu, channels[0])
            view.isFragmentActive() -> view.openChannel()
        }
    }

    fun retryMenu(menu: Menu) = selectMenu(menu)

    /** The selection no longer matches the list (it changed after a reload), so the menus are fetched again. */
    fun onNoMenuSelected() = reloadMenus()

    fun openRedirect(menu: Menu, option: MenuContactOption) {
        // A redirect acts only while the fragment is active; calls made after that are dropped.
        if (!view.isFragmentActive()) return
        when {
            option.isUrl -> view.openExternalLink(option.data, "url")
            // A null or empty phone number in the redirect falls back to the configured fallback
            // number.
            option.isPhone -> view.startInAppIvrCall(option.data.takeUnless { it.isNullOrEmpty() } ?: configuration.fallbackPhoneNumber, "manual_redirection")
            option.isMessage -> AlertDialogFragment.newInstance("MenuFragment", 1000, option.data, true)
                .show(view.parentFragmentManager, "AlertDialogFragment")
            option.isVoicemail -> {
                // The menu id is kept so the recording that starts now, or the later answer to the
                // permission request with code 1, can use it.
                pendingMenuId = menu.id
                if (PermissionHelper.hasAudioPermission(view.activity)) recordingController.startRecording()
                else view.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            }
        }
    }

    /** Answer of the ask-to-record dialog (request 1003); the pending call then starts. */
    fun onDialogChoice(granted: Boolean) {
        // Without an activity the answer is dropped, and no preference is saved.
        val context = view.activity ?: return
        InternalPreferences.saveRecordingPermission(
            if (granted) "recording_permission_granted" else "recording_permission_denied", context)
        isCallPending = false
        view.handleCallEnd(pendingMenuId, null)
    }

    /** Starts the voicemail of a redirected menu once the microphone may be used. */
    inner class RecordingController {
        /**
         * Being an inner class, it reads pendingMenuId when it runs, not when it is created.
         */
        fun startRecording() {
            view.handleCallEnd(pendingMenuId, "temporary_redirection")
        }
    }

    override fun showGenericError() {
        // From Android S, BLUETOOTH_CONNECT is also a runtime permission, so both permissions are
        // requested under code 2.
        val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.RECORD_AUDIO)
        view.requestPermissions(permissions, 2)
    }

    override fun showErrorCode(menuId: Int) = openChannelScreen()

    override fun showErrorCodeMessage(menuId: Int, voiceCallId: String?) {
        if (!view.isFragmentActive()) return
        // The dialog appears only when there is no voice call id and the menu asks about
        // recording; the answer comes back to onDialogChoice.
        if (voiceCallId == null && recordAskUser) {
            isCallPending = true
            pendingMenuId = menuId
            ConfirmationDialogFragment.newInstance("MenuFragment", 1003, null,
                HtmlCompat.fromHtml(view.getString(R.string.ujet_ask_to_record_description,
                    AppUtils.getAppLabel(view.requireContext().applicationContext)), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                view.getString(R.string.ujet_common_yes), view.getString(R.string.ujet_common_no))
                .show(view.parentFragmentManager, "Confirmation Dialog Fragment")
        } else {
            // When no question is asked, the permission is stored as not asked; a call that
            // already has a voice call id leaves the preference alone.
            if (voiceCallId == null) InternalPreferences.saveRecordingPermission("recording_permission_not_asked", view.requireContext())
            view.handleCallEnd(menuId, voiceCallId)
        }
    }

    /**
     * These delegate outcomes ignore their arguments and only open the channel screen while the
     * fragment is active.
     */
    override fun openChannelWithMenu(channelType: ChannelType, menuId: Int) = openChannelScreen()
    override fun startEmailSupport(claimedEmail: String, closureReason: String?) = openChannelScreen()
    override fun startChatWithDetails(address: String, code: String?, subject: String?) = openChannelScreen()
    override fun startEnhancedChat(email: String, subject: String?, voiceCallId: String?) = openChannelScreen()

    private fun openChannelScreen() {
        if (view.isFragmentActive()) view.openChannel()
    }

    override fun openExternalLink(deflectionUrl: String, deflectionType: String?, singleChannel: Boolean) {
        isDeflectionPending = true
        isDeflectionFinishRequested = singleChannel
        view.openExternalLink(deflectionUrl, deflectionType)
    }

    /** The scheduled call's time picker replaces the SDK's screen, as the channel screen opens it. */
    override fun startCallWithMessage(callWithMessage: Boolean, voiceCallId: String?) {
        val activity = view.activity ?: return
        if (!view.isFragmentActive()) return
        // The activity reference is taken before finish so that the time picker can still be
        // started from it.
        activity.finish()
        UjetScheduleTimePickerActivity.start(activity, voiceCallId)
    }

    override fun startEnhancedEmail(claimedPhoneNumber: String?, subject: String?) {
        if (view.isFragmentActive()) view.startInAppIvrCall(claimedPhoneNumber, subject)
    }

    override fun isChatAvailable(): Boolean = PermissionHelper.hasAudioPermission(view.activity)

    override fun isCallAvailable(): Boolean = view.isFragmentActive() && PermissionHelper.hasAudioPermission(view.activity)

    /**
     * Null company settings count as email not available.
     */
    override fun isEmailAvailable(): Boolean = company?.isEmailEnhancementEnabled == true

    override fun showNoChannelError() = view.finish()

    override fun showChannelUnavailable() = view.showMenuDisabledDialog()

    companion object {
        /** Sets the VoIP network threshold from the new company settings (fallback threshold first). */
        @JvmStatic
        fun updateFromCompany(presenter: MenuPresenter, company: CompanySettings) {
            // For example, with fallback on and no company threshold, the configuration's
            // pstnFallbackSensitivity is used; with fallback off the value always goes back to
            // 0.85.
            presenter.voipThreshold = if (presenter.fallbackEnabled)
                company.fallbackNumberThreshold ?: presenter.configuration.pstnFallbackSensitivity else 0.85
            SdkLogger.logInfo("Fallback number sensitivity is [%.2f]", presenter.voipThreshold)
        }
    }
}
