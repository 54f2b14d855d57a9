/*
 * Shows the support channels of the current menu as a list of rows and turns each choice into a
 * chat, call, scheduled call, email or external link flow. A ChannelScreenPresenter built in
 * onCreate, with this fragment passed in as its view, is started from onResume and calls back into
 * the ChannelView methods here. Those methods draw the rows, fill in wait times, push the loading,
 * PSA, phone-number, time-picker or email screens, or finish the host activity. Row clicks go back
 * to the presenter, and dialog and permission results come back through setUpLaunchers to
 * handleDialogResult and handlePermissionResult. Opening an external link sets two flags that
 * onResume reads: it either asks whether the link helped or, after five minutes away, closes the
 * activity.
 */
package co.lorbemex.android.app.channel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.InternalPreferences
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.VoiceCallChannel
import co.lorbemex.android.MessageFragments
import co.lorbemex.android.HtmlTextHelper
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLink
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.clean.presentation.psa.PsaFragment
import co.lorbemex.android.clean.util.VoipAvailability
import co.lorbemex.android.EmailFragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.GetMenusUseCase
import co.lorbemex.android.DateUtils
import co.lorbemex.android.UjetLoadingStateFragment
import co.lorbemex.android.ValidationUtils
import co.lorbemex.android.ChannelListener
import co.lorbemex.android.NetworkMonitor
import co.lorbemex.android.ChannelType
import co.lorbemex.android.ViewUtils2
import co.lorbemex.android.CallType
import co.lorbemex.android.CallRequestSender
import co.lorbemex.android.ChatChannel
import co.lorbemex.android.AfterHoursMessageHelper
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.ScheduledCallChannel
import co.lorbemex.android.ChannelView
import co.lorbemex.android.EmailShareHelper
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.PermissionHelper
import co.lorbemex.android.VoicemailChannel
import co.lorbemex.android.ChannelScreenPresenter
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.CallChannel
import co.lorbemex.android.Quadruple
import co.lorbemex.android.UiStyler
import co.lorbemex.android.AppUtils
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.EmailChannel
import co.lorbemex.android.MenuReloadCallback

import java.util.Locale
import java.util.concurrent.TimeUnit

internal class ChannelFragment @Keep constructor() : BaseFragment(), ChannelView {

    // region Private attributes

    private lateinit var presenter: ChannelScreenPresenter

    /**
     * Nullable because the view hierarchy is shorter-lived than the fragment. It is cleared in
     * onDestroyView, so every use goes through a safe call and is skipped while no view exists.
     */
    private var titleView: TextView? = null
    /**
     * Holds the description header. It shows the default description, a per-channel text from
     * showChannelDescription, or an after-hours message.
     */
    private var descriptionView: TextView? = null

    /**
     * Callbacks are registered in onResume and removed in onPause, so its offline flag only
     * follows the network while the fragment is resumed. startCall reads that flag.
     */
    private val connectionState = NetworkMonitor()

    /**
     * Carries only the five-minute external-link timer. Every pending message is dropped in
     * onDestroy and when the user comes back in onResume.
     */
    private val handler = Handler()
    /**
     * Set only after an external link was launched successfully. onResume uses it to skip
     * presenter.start() once and show the "was this helpful" dialog instead.
     */
    private var externalLinkOpened = false
    /**
     * Becomes true when the five-minute timer fires while the link is still open. The next
     * onResume then finishes the activity instead of asking.
     */
    private var finishOnResume = false

    // For the permissions handling part
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * 5 minutes converts to 300000 ms, the delay posted by openExternalLink.
     */
    companion object {
        private val FIVE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }

    // endregion

    // region BaseFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        // With no host activity, onCreate returns before the presenter and launchers exist. Both
        // are lateinit, so any later use of them depends on this path having completed.
        super.onCreate(savedInstanceState)
        val context = activity?.applicationContext ?: return
        // A missing argument bundle or key both mean false. The flag is handed to the presenter
        // unchanged.
        val shouldFetchMenuConfig = arguments?.getBoolean("fetch_menu_details", false) ?: false
        // This fragment fills three of the presenter's collaborator slots. Every other dependency
        // comes from ServiceProvider, some built from the application context and some from
        // requireContext().
        presenter = ChannelScreenPresenter(
                ServiceProvider.provideConfiguration(),
                this,
                ServiceProvider.provideUjetContext(requireContext()),
                LocalRepository.getInstance(context, ServiceProvider.provideConfiguration()),
                ServiceProvider.provideApiManager(requireContext()),
                this,
                ServiceProvider.provideUseCaseHandler(),
                ServiceProvider.provideGetCompany(context),
                ServiceProvider.provideGetMenus(context),
                ServiceProvider.provideMenuPathUseCase(context),
                ServiceProvider.provideMenuRequestHandler(context),
                ServiceProvider.provideGetAudibleMessages(context),
                ServiceProvider.provideDeflectedEventManager(context),
                ServiceProvider.provideCallRequestSender(context),
                this,
                shouldFetchMenuConfig
        )
        // Must run in onCreate. AndroidX only allows registerForActivityResult before the fragment
        // is started, and the result listener has to exist before any dialog can reply.
        setUpLaunchers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ujet_fragment_channels, container, false)
        // The background is styled before the header views are looked up, so the whole inflated
        // layout takes the configured colour.
        UiStyler.applyBackgroundColor(ujetStyle(), view)

        titleView = view.findViewById(R.id.title_view)
        // The title gets the same typeface and primary text colour as the description. Its text
        // may later be replaced by showAfterHoursMessage.
        titleView?.run {
            UiStyler.applyTypeface(ujetStyle(), this)
            setTextColor(ujetStyle().primaryTextColor)
            text = getString(R.string.ujet_channel_title)
        }

        descriptionView = view.findViewById(R.id.description)
        descriptionView?.run {
            UiStyler.applyTypeface(ujetStyle(), this)
            setTextColor(ujetStyle().primaryTextColor)
            setText(R.string.ujet_channel_description)
        }

        // Without this call onCreateOptionsMenu is never invoked, and the exit item would not
        // appear.
        setHasOptionsMenu(true)
        return view
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only the items from
        // ujet_menu_exit are shown while this fragment is up.
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback. This stops the five-minute timer from
        // touching this fragment after it is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references lets the old view hierarchy be collected while the fragment
        // instance is kept, for example on the back stack.
        titleView = null
        descriptionView = null
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume, so the callbacks never stay attached while the
        // screen is paused.
        activity?.run { connectionState.unregisterNetworkCallbacks(this) }
    }

    override fun onResume() {
        super.onResume()

        // Setup action bar
        val activity: Activity? = activity
        if (activity != null && isAdded) {
            // Any host implementing ActionBarHost is assumed to be an AppCompatActivity. The
            // unchecked cast below throws ClassCastException otherwise.
            if (activity is ActionBarHost) {
                val activityCompat = activity as AppCompatActivity
                val supportActionBar = activityCompat.supportActionBar
                if (supportActionBar != null) {
                    // The title is upper-cased with the device locale. For example, "Support"
                    // becomes "SUPPORT".
                    supportActionBar.title = getString(R.string.ujet_common_support).uppercase(Locale.getDefault())
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                }
            }
        }

        // Coming back from a launched external link replaces the normal start for this one resume.
        // In that case the presenter is restarted later, from the dialog result.
        if (externalLinkOpened) {
            externalLinkOpened = false
            // The timer is cancelled on return. If the user comes back at 2 minutes,
            // finishOnResume stays false and the dialog is shown; at 6 minutes it has already
            // become true and the activity finishes.
            handler.removeCallbacksAndMessages(null)
            if (finishOnResume) {
                finish()
            } else if (isAdded) {
                // Ask whether the external link was helpful
                ConfirmationDialogFragment.newInstance(
                        "ChannelFragment",
                        1009,
                        getString(R.string.ujet_external_deflection_link_message),
                        null,
                        getString(R.string.ujet_common_yes),
                        getString(R.string.ujet_common_no)
                ).show(parentFragmentManager, "Confirmation Dialog Fragment")
            }
        } else {
            // Each ordinary resume restarts the presenter, so returning from any pushed screen or
            // another app reloads the channel state.
            presenter.start()
        }

        val currentActivity = getActivity()
        if (currentActivity != null) {
            // Registered after the action bar and presenter work, and unregistered again in
            // onPause.
            connectionState.registerNetworkCallbacks(currentActivity)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        var handled = false
        // The exit item finishes the whole host activity, not just this fragment. Any other item
        // goes to the default handling.
        if (menuItem.itemId == R.id.ujet_menu_item_exit) {
            finish()
            handled = true
        }
        if (!handled) {
            handled = super.onOptionsItemSelected(menuItem)
        }
        return handled
    }

    // endregion

    // region ChannelView

    override fun isActive(): Boolean = isFragmentAdded()

    /** A chat channel was chosen: the chat starts for the menu. */
    override fun showErrorCode(errorCode: Int) = startChat(errorCode)

    /**
     * No channel at all is reported with the same alert as a disabled menu. Confirming that alert
     * finishes the activity through handleDialogResult.
     */
    override fun showNoChannel() = showMenuDisabled()

    override fun hideLoading() {
        val loading = parentFragmentManager.findFragmentByTag("LoadingStateFragment") ?: return
        // The loading screen is found by the tag set in showLoadingState. commitAllowingStateLoss
        // lets the removal happen even after the host has saved its state, where a plain commit
        // would throw.
        parentFragmentManager.beginTransaction().remove(loading).commitAllowingStateLoss()
    }

    override fun showRetry() {
        // Returns without a toast if the fragment has no activity.
        Toast.makeText(activity ?: return, R.string.ujet_error_request, Toast.LENGTH_LONG).show()
    }

    /** A menu's one channel opens its loading screen once; a menu of several channels stays listed. */
    override fun setChannelType(channelType: ChannelType) {
        if (channelType != ChannelType.ChannelNone && !presenter.channelSelected) showLoadingState(channelType)
    }

    /**
     * The menu's external id is passed on as the PSA's recording argument, but showPsa does not
     * put that argument into the bundle.
     */
    override fun openChannelWithMenu(channelType: ChannelType, menuId: Int, menuExternalId: String?) =
        showPsa(channelType, menuId, menuExternalId)

    /**
     * The channel name goes in as the PSA email, and the preset message as the deflection type.
     */
    override fun startChannel(channelType: ChannelType, channelName: String, presetMessage: String?, language: String?) =
        showEmailPsa(channelType, channelName, presetMessage, language)

    /**
     * The method string is used as the customer email.
     */
    override fun startEmailSupport(method: String, emailInfo: String?) = startEnhancedEmail(method, emailInfo)

    /**
     * The third and second arguments swap places here: details become the email subject, and the
     * ticket id becomes the deflection type.
     */
    override fun startChatWithDetails(method: String, ticketId: String?, details: String?) =
        startEmailDeflection(method, details, ticketId)

    /** The scheduled call channel was chosen (its menus fetched again): its time is picked next. */
    override fun startCallWithMessage(selfServiceSchedule: Boolean, deflectionType: String?) =
        startScheduledCall(selfServiceSchedule, deflectionType)

    /**
     * The tag used here is the one hideLoading and forwardMenuResponse look up. Adding a second
     * loading screen would leave two fragments that share the tag.
     */
    override fun showLoadingState(channelType: ChannelType) {
        val loadingFragment = UjetLoadingStateFragment()
        val bundle = Bundle()
        bundle.putString("channel_type", channelType.name)
        bundle.putBoolean("fetch_menu_details", true)      // it loads the menu itself, as UjetActivity's loading screen does
        loadingFragment.arguments = bundle

        // Show the loading screen
        FragmentNavigator.addFragment(this@ChannelFragment, loadingFragment, "LoadingStateFragment")
    }

    override fun forwardMenuResponse(response: GetMenusUseCase.MenusResult) {
        // The nullable cast returns null when no loading screen is present. In that case the menu
        // response is simply dropped.
        val loadingFragment = parentFragmentManager.findFragmentByTag("LoadingStateFragment") as UjetLoadingStateFragment?
        loadingFragment?.presenter?.onMenuLoaded(response)
    }

    /**
     * Does nothing once the fragment is detached, so callbacks arriving late cannot close an
     * activity the fragment no longer belongs to.
     */
    override fun finish() {
        val activity: Activity? = activity
        if (activity == null || !isAdded) {
            return
        }
        activity.finish()
    }

    /**
     * Pops the parent manager's back stack, undoing the last fragment pushed there.
     */
    override fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    override fun showMenuDisabled() {
        showAlert(getString(R.string.ujet_menu_disabled))
    }

    /**
     * Shows a long toast, skipped when the fragment is not attached.
     */
    override fun showMenuUpdated() {
        val activity: FragmentActivity? = getActivity()
        if (activity == null || !isAdded) {
            return
        }
        Toast.makeText(activity, R.string.ujet_menu_updated_alert, Toast.LENGTH_LONG).show()
    }

    //region Channel Related
    override fun showChannels(enabledChannels: List<Channel>, showNoConnectivityWarning: Boolean,
                              showAllVoiceChannelsDisabled: Boolean) {
        // Rows are rebuilt from scratch on every call. The list order decides the row order, and
        // disabled channels produce no row.
        val context: Context = getContext() ?: return
        // don't show the channels if fragment is not added or getting removed for any reason
        if (!isAdded) return

        val channelsContainer = view?.findViewById<LinearLayout>(R.id.channels_container)
                ?: return
        // Clearing first keeps repeated presenter updates from stacking duplicate rows.
        channelsContainer.removeAllViews()
        for (channel in enabledChannels) {
            // Skip disabled channels
            if (!channel.isEnabled) {
                continue
            }
            // One ExternalDeflectionLinks entry expands into one row per enabled link. Every such
            // row carries the same view id, so findViewById would only return the first one.
            if (channel is ExternalDeflectionLinks) {
                val links = channel.links
                if (links != null) {
                    for (link in links) {
                        // Skip links that are not enabled
                        if (!link.enabled) {
                            continue
                        }
                        // The icon name comes from the link configuration and is looked up at
                        // runtime as a drawable in the app's package.
                        val iconName = link.mobileIconId
                        @DrawableRes var icon = 0
                        if (iconName != null) {
                            // Strip the file extension to get the drawable name
                            val dotPosition = iconName.lastIndexOf('.')
                            // Only the last extension is removed. "help.png" becomes "help",
                            // "a.b.png" becomes "a.b", and a name without a dot is used as is.
                            val drawableName = if (dotPosition >= 0) iconName.substring(0, dotPosition) else iconName
                            // getIdentifier returns 0 when no drawable has that name, which the
                            // next check handles.
                            icon = resources.getIdentifier(drawableName, "drawable", context.packageName)
                        }
                        // Falls back to the built-in external-link icon, so every link row shows
                        // some icon.
                        if (icon == 0) {
                            icon = R.drawable.ujet_ic_external_deflection_links
                        }
                        addChannelView(Quadruple(
                                R.id.ujet_channel_external_deflection_links,
                                icon,
                                link.displayName,
                                link.callToAction
                        ), showNoConnectivityWarning, showAllVoiceChannelsDisabled, null, link)
                    }
                }
            } else {
                // A when picks the first matching branch. If one of these channel types were a
                // subtype of another listed earlier, the earlier branch would win. Any channel
                // type not listed here throws IllegalArgumentException and aborts the rest of the
                // list.
                val quad: Quadruple<Int?, Int?, String?, String?> = when (channel) {
                    is EmailChannel -> {
                        Quadruple(R.id.ujet_channel_email, R.drawable.ujet_ic_email, getString(R.string.ujet_channel_menu_email), null)
                    }
                    is ChatChannel -> Quadruple(R.id.ujet_channel_chat, R.drawable.ujet_ic_chat, getString(R.string.ujet_channel_menu_chat), getString(R.string.ujet_channel_menu_waiting_time))
                    is VoiceCallChannel -> Quadruple(R.id.ujet_channel_instant_call, R.drawable.ujet_ic_call_now, getString(R.string.ujet_channel_menu_instant_call), getString(R.string.ujet_channel_menu_waiting_time))
                    is CallChannel -> Quadruple(R.id.ujet_channel_phone_call, R.drawable.ujet_ic_call_now, getString(R.string.ujet_channel_menu_instant_call), null)
                    is ScheduledCallChannel -> Quadruple(R.id.ujet_channel_scheduled_call, R.drawable.ujet_ic_scheduled, getString(R.string.ujet_channel_menu_scheduled_call), getString(R.string.ujet_channel_menu_scheduled_call_subtitle))
                    is VoicemailChannel -> Quadruple(R.id.ujet_channel_voicemail, R.drawable.ujet_ic_voicemail, getString(R.string.ujet_channel_menu_voicemail), null)
                    else -> throw IllegalArgumentException("Invalid channel type: $channel")
                }
                // Built-in channels pass the channel and a null link. External links pass the
                // reverse, and onChannelClicked relies on that split.
                addChannelView(quad, showNoConnectivityWarning, showAllVoiceChannelsDisabled, channel, null)
            }
        }
    }

    /**
     * rowInfo holds the row id, the icon resource, the name and the description, in that order. A
     * null id or icon skips the row silently.
     */
    fun addChannelView(rowInfo: Quadruple<Int?, Int?, String?, String?>, showNoConnectivityWarning: Boolean,
                       showAllVoiceChannelsDisabled: Boolean, channel: Channel?, link: ExternalDeflectionLink?) {
        val context: Context = getContext() ?: return
        // don't show the channels if fragment is not added or getting removed for any reason
        if (!isAdded) return

        val channelsContainer = view?.findViewById<LinearLayout>(R.id.channels_container)
                ?: return
        // Inflated without a parent, so the row's own root layout params are not used. The params
        // set before addView decide its layout.
        val view = LayoutInflater.from(context).inflate(R.layout.ujet_channel_list_item, null)
        val icon = view.findViewById<ImageView>(R.id.channel_icon)
        val name = view.findViewById<TextView>(R.id.channel_name)
        val description = view.findViewById<TextView>(R.id.channel_description)

        val id = rowInfo.first ?: return
        val iconResId = rowInfo.second ?: return
        val nameText = rowInfo.third
        val descriptionText = rowInfo.fourth

        view.id = id
        // The listener sets the row clickable. The disabled branches below must keep setting
        // isClickable = false after this line, or disabled rows would react to taps.
        view.setOnClickListener { onChannelClicked(channel, link) }
        view.visibility = View.VISIBLE

        // Only built-in channels get the two-state tinted icon. External link rows show the plain
        // resource.
        if (channel != null) {
            val drawable = getContext()?.let { ContextCompat.getDrawable(it, iconResId) }
            val constantState = drawable?.constantState
            // Two separate drawables come from one constant state, so tinting one does not change
            // the other. Without a constant state the row shows no icon.
            val iconDrawable: Drawable? = if (drawable != null && constantState != null) {
                val disabledIcon = constantState.newDrawable()
                val enabledIcon = constantState.newDrawable()
                val style = ujetStyle()
                val darkMode = style.isDarkMode
                val iconTintColor: Int = ViewUtils2.getColor(style.context,
                        if (darkMode) R.color.ujet_channel_icon_color_dark else R.color.ujet_white
                )
                // SRC_ATOP keeps the icon's shape and paints it with the tint colour: dark-mode
                // icon colour or white.
                enabledIcon.colorFilter = PorterDuffColorFilter(iconTintColor, PorterDuff.Mode.SRC_ATOP)
                // Pressed state shows the tinted icon
                ViewUtils2.createStateListDrawable(disabledIcon, enabledIcon)
            } else {
                null
            }
            icon.setImageDrawable(iconDrawable)
        } else {
            // External link icons are set by resource id, without a tint or state list.
            icon.setImageResource(iconResId)
        }

        // An empty or missing name hides the text view entirely, so it takes no space in the row.
        if (nameText != null && nameText.isNotEmpty()) {
            name.text = nameText
            name.visibility = View.VISIBLE
        } else {
            name.visibility = View.GONE
        }
        // The description follows the same rule. The VoIP branch below may still give it text and
        // colours.
        if (descriptionText != null && descriptionText.isNotEmpty()) {
            description.text = descriptionText
            description.visibility = View.VISIBLE
        } else {
            description.visibility = View.GONE
        }

        // Update click listener and style on no connectivity
        if (showNoConnectivityWarning && !showAllVoiceChannelsDisabled) {
            // This branch comes first, so with the warning on every row, voice rows included, is
            // greyed. When showAllVoiceChannelsDisabled is true it is skipped, and the rows fall
            // through to the checks below.
            view.background = createButtonBackground(true)
            // Row clicks are turned off here, after setOnClickListener has made the row clickable.
            view.isClickable = false
            name.setTextColor(ujetStyle().disabledTextColor)
            description.setTextColor(ujetStyle().secondaryTextColor)

            // Tinted background for the description text
            val strokeWidth: Int = resources.getDimensionPixelSize(R.dimen.ujet_channel_button_stroke)
            // The description gets its own two-state rounded background, built with the same
            // stroke width and corner radius as the row.
            val cornerRadius: Float = ujetStyle().cornerRadius
            val normalDrawable = ViewUtils2.createRoundedDrawable(ujetStyle().secondaryTextColor,
                    ujetStyle().secondaryTextColor, strokeWidth, cornerRadius)
            val style = ujetStyle()
            // The focus colour follows dark mode, the same way the disabled row background does in
            // createButtonBackground.
            val textFocusColor: Int = ViewUtils2.getColor(style.context,
                    if (style.isDarkMode) R.color.ujet_text_focus_background_dark else R.color.ujet_text_focus_background)
            val tintBackgroundDrawable = ViewUtils2.createStateListDrawable(
                    normalDrawable,
                    ViewUtils2.createRoundedDrawable(textFocusColor, ujetStyle().primaryColor, strokeWidth, cornerRadius)
            )
            description.background = tintBackgroundDrawable
        } else if (channel is VoiceCallChannel && !isVoipAvailable(presenter.sensitivity)) {
            // Only voice call rows reach this check. When VoIP is unavailable at the presenter's
            // sensitivity, the row is disabled and its description is replaced.
            view.background = createButtonBackground(true)
            view.isClickable = false
            name.setTextColor(ujetStyle().disabledTextColor)
            // This text survives later wait-time updates, because showInstantCallWaitTime returns
            // early under the same condition.
            description.text = getString(R.string.ujet_error_insufficient_data_connectivity)
            description.setTextColor(ujetStyle().disabledTextColor)
            description.background = null
        } else {
            // Normal rows are clickable. The name colour list uses the primary colour, with white
            // as its second colour.
            view.background = createButtonBackground(false)
            view.isClickable = true
            name.setTextColor(ViewUtils2.createColorStateList(ujetStyle().primaryColor, ViewUtils2.getColor(activity, R.color.ujet_white)))
            description.setTextColor(ujetStyle().primaryTextColor)
            description.background = null
        }

        // These are the container's own layout params, assumed to be FrameLayout params. Each call
        // sets a 30 px bottom margin on that same object and passes it for the new row.
        val params = channelsContainer.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 30)
        channelsContainer.addView(view, params)
    }

    /**
     * The channel and link arguments are exclusive. If both are null the click does nothing.
     */
    private fun onChannelClicked(channel: Channel?, link: ExternalDeflectionLink?) {
        if (channel != null) {
            presenter.selectChannel(channel)
        } else if (link != null) {
            // The save use case runs twice: first with the menu's id, then with its parentId. Each
            // run is skipped when there is no current menu.
            presenter.menu?.let { presenter.useCaseHandler.execute(presenter.saveSelectedMenu, CallRequestSender.Params(it.id, null)) }
            presenter.menu?.let { presenter.useCaseHandler.execute(presenter.saveSelectedMenu, CallRequestSender.Params(it.parentId, null)) }
            val channelSelector = presenter.channelPresenter
            // Counts enabled channel entries, where one ExternalDeflectionLinks entry counts once
            // however many links it holds.
            val channels = presenter.menu?.channels?.enabledChannels
            // The menu offers only this single external deflection link
            val singleExternalLink = channels != null && channels.isNotEmpty() && channels.size == 1 &&
                    (channels[0] as? ExternalDeflectionLinks)?.links?.size == 1
            // The flag is true only when the menu has exactly one enabled entry, and that entry is
            // a link group holding exactly one link. Disabled links are counted in that size too.
            channelSelector.openExternalDeflectionLink(link, presenter.menu?.channels?.enabledChannels?.size == 1 && singleExternalLink)
        }
    }

    // Build the drawable for the button background
    private fun createButtonBackground(disabled: Boolean): StateListDrawable {
        // The stroke width and corner radius are shared by both states, so the pressed state keeps
        // the row's shape.
        val strokeWidth: Int = resources.getDimensionPixelSize(R.dimen.ujet_channel_button_stroke)
        val cornerRadius: Float = ujetStyle().cornerRadius
        // Disabled rows use a single fixed colour for both fill and stroke. The colour comes from
        // dark mode or the disabled background.
        val base = if (disabled) {
            val fixedColor: Int = ViewUtils2.getColor(ujetStyle().context,
                    if (ujetStyle().isDarkMode) R.color.ujet_text_focus_background_dark else R.color.ujet_disabled_background) // Background of the cell
            ViewUtils2.createRoundedDrawable(fixedColor, fixedColor, strokeWidth, cornerRadius)
        } else {
            ViewUtils2.createRoundedDrawable(ujetStyle().secondaryBackgroundColor, ujetStyle().strokeColor, strokeWidth, cornerRadius)
        }
        // The pressed or selected look fills the row with the configured primary colour, whether
        // or not the row is disabled.
        val selected: Drawable = ViewUtils2.createRoundedDrawable(ujetStyle().primaryColor, ujetStyle().strokeColor, strokeWidth, cornerRadius) // When selected with sdk styled color
        return ViewUtils2.createStateListDrawable(base, selected)
    }

    /**
     * Finds the chat row's description and replaces its text. If there is no chat row, nothing
     * happens.
     */
    override fun showChatWaitTime(waitTime: Int) {
        val chatChannelWaitTimeTextView = findChannelView(R.id.ujet_channel_chat)
        chatChannelWaitTimeTextView?.text = formatWaitTime(waitTime)
    }

    override fun showInstantCallWaitTime(waitTime: Int) {
        // Skips the update while VoIP is unavailable, so the connectivity message set by
        // addChannelView stays visible.
        if (!isVoipAvailable(presenter.sensitivity)) return
        val callChannelWaitTimeTextView = findChannelView(R.id.ujet_channel_instant_call)
        callChannelWaitTimeTextView?.text = formatWaitTime(waitTime)
    }

    /**
     * The description string is chosen by the enum's ordinal position rather than by constant
     * name, so reordering ChannelType changes which text appears. Null or any other ordinal gets
     * the generic description.
     */
    override fun showChannelDescription(channelTag: String?, type: ChannelType?) {
        // Matched by ChannelType ordinal
        val resId = when (type?.ordinal) {
            2 -> R.string.ujet_channel_description_chat
            1, 4 -> R.string.ujet_channel_description_call
            5 -> R.string.ujet_channel_description_voicemail
            6 -> R.string.ujet_channel_description_scheduled_call
            3 -> R.string.ujet_channel_description_email
            else -> R.string.ujet_channel_description
        }
        // The chosen string is formatted with channelTag and then parsed as legacy HTML, so markup
        // inside it is rendered.
        descriptionView?.text = HtmlCompat.fromHtml(getString(resId, channelTag), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * A negative wait time still shows the waiting-time label, formatted with an empty value. For
     * example, -1 gives the label without a duration.
     */
    private fun formatWaitTime(waitTime: Int): String {
        return if (waitTime >= 0) {
            val formattedWaitTime = DateUtils.formatDuration(activity, waitTime)
            // toString on the parsed HTML keeps only the plain text, so tags in the string
            // resource are stripped, not styled.
            HtmlCompat.fromHtml(getString(R.string.ujet_channel_menu_waiting_time, formattedWaitTime),
                    HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        } else {
            HtmlCompat.fromHtml(getString(R.string.ujet_channel_menu_waiting_time, ""),
                    HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }
    }

    /**
     * The row is looked up inside the channel container by its row id, then its description view.
     * A missing row or missing view yields null.
     */
    private fun findChannelView(id: Int): TextView? {
        val channelView = view?.findViewById<View>(R.id.channels_container)?.findViewById<View>(id)
        return channelView?.findViewById(R.id.channel_description)
    }

    // endregion

    // region Navigation

    override fun restartActivity() {
        val activity: Activity? = activity
        if (activity == null || !isAdded) {
            return
        }
        // The intent is taken before finishing, and the same intent is then used to start the
        // activity again.
        val intent = activity.intent
        activity.finish()
        startActivity(intent)
    }

    override fun openUrl(url: String) {
        // The activity is finished right after the view intent is sent, so the support screen does
        // not stay behind the browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        finish()
    }

    override fun startChat(source: Int) {
        val activity: Activity? = getActivity()
        if (activity == null || !isAdded) {
            return
        }

        // Finish the activity
        activity.finish()
        // The activity is finished before the service starts. The finished activity is still used
        // as the Context for the start call.
        UjetChatService.start(activity, source)
    }

    override fun startCallFlow(menuId: Int, voiceMailReason: String?) {
        startCall(menuId, voiceMailReason)
    }

    private fun startCall(menuId: Int, voiceMailReason: String?) {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        // While offline the error notifier is told and the screen stays open. The offline state is
        // only current while the network callbacks from onResume are registered.
        if (connectionState.offline) {
            ServiceProvider.provideErrorNotifier(activity).handleError(UjetErrorCode.NETWORK_ERROR.errorCode)
        } else {
            activity.finish()
            // A voicemail deflection event is saved only for a non-empty reason. Both null and ""
            // skip it.
            if (voiceMailReason != null && voiceMailReason.isNotEmpty()) {
                ServiceProvider.provideDeflectedEventManager(activity).saveDeflectedEvent(voiceMailReason, "voicemail")
            }
            // The call service starts after the activity has finished, with the menu id and reason
            // passed through.
            UjetCallService.start(activity, menuId, voiceMailReason, false)
        }
    }

    override fun startIvrCall(callCreateType: CallType, phoneNumber: String?, showSkip: Boolean, deflectionType: String?) {
        // The event is saved only when the fragment is attached. The phone overload is used only
        // when a number is present.
        saveDeflectedEvent(deflectionType, "phone", phoneNumber)
        val arguments = Bundle()
        // The call type is always InAppIvrCall, whatever callCreateType is passed in.
        arguments.putString("call_create_type", CallType.InAppIvrCall.name)
        arguments.putString("ivr_phone_number", phoneNumber)
        arguments.putBoolean("skip_button_visibility", showSkip)
        arguments.putString("phone_deflection_type", deflectionType)
        val fragment = PhoneNumberInputFragment()
        fragment.arguments = arguments
        FragmentNavigator.addFragment(this@ChannelFragment, fragment, "PhoneNumberInputFragment")
    }

    override fun startScheduledCall(selfServiceSchedule: Boolean, deflectionType: String?) {
        // Null and empty deflection types both skip the saved event. The type itself is still
        // passed on below.
        if (deflectionType != null && deflectionType.isNotEmpty()) {
            saveDeflectedEvent(deflectionType, "scheduled_call", null)
        }

        // Self-service scheduling closes this activity and opens the time-picker activity.
        // Otherwise the picker is pushed as a fragment in this activity.
        if (selfServiceSchedule) {
            val activity: Activity? = getActivity()
            if (activity == null || !isAdded) {
                return
            }

            // Finish the activity
            activity.finish()

            UjetScheduleTimePickerActivity.start(activity, deflectionType)
            return
        }

        // The deflection type goes to the picker under its own key, and may be null.
        val queryParams = Bundle()
        queryParams.putString("schedule_call_deflection_type", deflectionType)
        val fragment = ScheduleTimePickerFragment()
        fragment.setArguments(queryParams)
        FragmentNavigator.addFragment(this, fragment, "ScheduleTimePickerFragment")
    }

    override fun showPsa(channelType: ChannelType, menuId: Int, recordingUrl: String?) {
        val psaFragment = PsaFragment()
        val psaFragmentQueryParams = Bundle()
        psaFragmentQueryParams.putString("psa_channel_type", channelType.name)
        psaFragmentQueryParams.putInt("psa_menu_id", menuId)
        // The voicemail reason is stored as null explicitly, so the PSA screen sees the key with
        // no value.
        psaFragmentQueryParams.putString("psa_voice_mail_reason", null)
        psaFragment.setArguments(psaFragmentQueryParams)
        FragmentNavigator.addFragment(this, psaFragment, "PSA Fragment")
    }

    /**
     * The channel type stored is always the email type, whichever channelType is passed.
     */
    override fun showEmailPsa(channelType: ChannelType, email: String, deflectionType: String?, emailTitle: String?) {
        val psaFragment = PsaFragment()
        val psaFragmentQueryParams = Bundle()
        psaFragmentQueryParams.putString("psa_channel_type", ChannelType.ChannelEmail.name)
        psaFragmentQueryParams.putString("psa_email", email)
        psaFragmentQueryParams.putString("psa_deflection_type", deflectionType)
        psaFragmentQueryParams.putString("psa_email_title", emailTitle)
        psaFragment.setArguments(psaFragmentQueryParams)
        FragmentNavigator.addFragment(this, psaFragment, "PSA Fragment")
    }

    /**
     * Replace, not add, so this fragment's view is removed while the message screen is shown.
     */
    override fun showMessage(email: String?, reason: String?) {
        FragmentNavigator.replaceFragment(this, MessageFragments.newInstance(reason), "MessageFragment")
    }

    /**
     * Saves a "manual_redirection" event and then opens the phone-number screen with the skip
     * button hidden, replacing this fragment instead of stacking on it.
     */
    override fun startManualRedirection(phoneNumber: String?, emailDeflection: String?) {
        saveDeflectedEvent("manual_redirection", "phone", phoneNumber)
        val arguments = Bundle()
        arguments.putString("call_create_type", CallType.InAppIvrCall.name)
        arguments.putString("ivr_phone_number", phoneNumber)
        arguments.putBoolean("skip_button_visibility", false)
        arguments.putString("phone_deflection_type", "manual_redirection")
        val fragment = PhoneNumberInputFragment()
        fragment.arguments = arguments
        FragmentNavigator.replaceFragment(this, fragment, "PhoneNumberInputFragment")
    }

    override fun startEnhancedEmail(email: String, deflectionType: String?) {
        // The email deflection is recorded before the email screen opens, and only if the fragment
        // is attached.
        saveEmailDeflection(email, deflectionType)

        val emailFragment = EmailFragment()
        val queryParams = Bundle()
        queryParams.putString("customer_email", email)
        queryParams.putString("email_deflection_type", deflectionType)
        queryParams.putBoolean("deflected_from_call", false)
        emailFragment.setArguments(queryParams)
        FragmentNavigator.addFragment(this, emailFragment, "EmailFragment")
    }

    override fun openExternalLink(url: String, deflectionType: String?) {
        val activity: FragmentActivity? = activity
        if (activity == null || !isAdded) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // The deflection is saved before the activity is started. If no app can open the URL,
            // the event is already saved when the exception is caught.
            ServiceProvider.provideDeflectedEventManager(activity).saveExternalLinkDeflection(url, deflectionType)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the URL, the user gets a toast and a log line. Neither flag is
            // set, so the next resume behaves normally.
            Toast.makeText(activity, R.string.ujet_invalid_url_message, Toast.LENGTH_LONG).show()
            SdkLogger.logWarningMessage("Invalid url configured in external deflection link")
            return
        }
        // Only reached after a successful launch. The five-minute timer then decides whether
        // onResume asks or finishes.
        externalLinkOpened = true
        handler.postDelayed({ delayFrequency() }, FIVE_MINUTES_MILLIS)
    }

    /**
     * Runs from the handler five minutes after a link opens, unless onResume or onDestroy
     * cancelled it first.
     */
    private fun delayFrequency() {
        finishOnResume = true
    }

    override fun startEmailDeflection(email: String, subject: String?, deflectionType: String?) {
        val activity = getActivity() ?: return
        saveEmailDeflection(email, deflectionType)

        // The subject is wrapped in brackets before being put into the template. "Order" becomes
        // "[Order]", and a null subject becomes "[null]".
        val emailSubject = getString(R.string.ujet_email_subject, String.format("[%s]", subject))
        EmailShareHelper.sendEmail(activity, email, emailSubject)
    }

    /**
     * The dialog's answer comes back through the "ChannelFragment" result listener as request code
     * 1004.
     */
    override fun showAskToRecordDialog() {
        val activity: Context = getActivity() ?: return
        if (!isAdded) {
            return
        }
        // The app's label is put into the description, and the HTML is reduced to plain text for
        // the dialog.
        val message = HtmlCompat.fromHtml(getString(R.string.ujet_ask_to_record_description,
                AppUtils.getAppLabel(activity.applicationContext)), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        ConfirmationDialogFragment.newInstance(
                "ChannelFragment",
                1004,
                getString(R.string.ujet_channel_title),
                message,
                getString(R.string.ujet_common_yes),
                getString(R.string.ujet_common_no)
        ).show(parentFragmentManager, "Confirmation Dialog Fragment")
    }
    //endregion

    //region Permissions
    private fun setUpLaunchers() {
        // Both dialog kinds here are created with "ChannelFragment" as their first argument, and
        // their results are read under that same key. The listener is bound to this fragment's
        // lifecycle.
        parentFragmentManager.setFragmentResultListener("ChannelFragment", this) { requestKey, result ->
            handleDialogResult(requestKey, result)
        }

        // For the permissions handling part
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The map of results is passed on, but handlePermissionResult checks the audio
            // permission directly.
            handlePermissionResult(it)
        }
    }

    override fun requestPermissions(permissions: Array<String>) {
        // Needs permissionLauncher from setUpLaunchers. Launching it before onCreate has set it up
        // throws UninitializedPropertyAccessException.
        permissionLauncher.launch(permissions)
    }

    /**
     * The result is true when the fragment is detached, and also when the host is a UjetActivity
     * whose availability is unset or reports available for pct. Any other host activity gives
     * false.
     */
    override fun isVoipAvailable(pct: Double): Boolean {
        val activity: FragmentActivity? = getActivity()
        if (activity == null || !isAdded) {
            // This method should not be called in this state
            return true
        }
        if (activity is UjetActivity) {
            val voipAvailability: VoipAvailability? = activity.voipAvailability
            if (voipAvailability == null || voipAvailability.isAvailable(pct)) {
                return true
            }
        }
        return false
    }

    //endregion

    override fun showNoEmailClientError() {
        // The toast is skipped when the fragment is detached.
        val activity: FragmentActivity? = getActivity()
        if (activity == null || !isAdded) {
            return
        }
        Toast.makeText(activity, R.string.ujet_error_no_email_client, Toast.LENGTH_LONG).show()
    }

    override fun hasEmailClient(): Boolean {
        val context: Context = getActivity() ?: return false
        // An ACTION_SEND intent with type message/rfc822 matches apps that can send email.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        val resInfo = context.packageManager.queryIntentActivities(emailIntent, 0)
        // Any resolving activity counts, and no activity or no context gives false.
        return resInfo.size > 0
    }

    override fun isFragmentAdded(): Boolean {
        return isAdded
    }

    /**
     * Request code 1000 with RESULT_OK makes handleDialogResult finish the activity, so confirming
     * any of these alerts leaves the screen.
     */
    fun showAlert(message: String) {
        if (!isAdded) {
            return
        }
        AlertDialogFragment.newInstance("ChannelFragment", 1000, message, true)
                .show(parentFragmentManager, "AlertDialogFragment")
    }

    /**
     * The toast is shown from handlePermissionResult when audio is still denied after the request.
     */
    override fun showAudioPermissionDenied() {
        val activity: FragmentActivity? = getActivity()
        if (activity == null || !isAdded) {
            return
        }
        Toast.makeText(activity, R.string.ujet_error_ujet_audio_permission_denied_android, Toast.LENGTH_LONG).show()
    }

    override fun showInsufficientConnectivity() {
        showAlert(getString(R.string.ujet_error_insufficient_data_connectivity))
    }

    /**
     * Despite the name, only the menu state is saved here. restoreMenuFromPrefs reads a menu id
     * and reason back from the preferences file.
     */
    override fun showNotification(menuId: Int, voiceMailReason: String?) {
        val activity: Context = getActivity() ?: return
        if (!isAdded) {
            return
        }
        InternalPreferences.saveMenuState(menuId, voiceMailReason, activity.applicationContext)
    }

    /**
     * The value is stored in the application-context preferences, and only while the fragment is
     * attached.
     */
    override fun saveRecordingPermission(recordingPermission: String) {
        val activity: Context = getActivity() ?: return
        if (!isAdded) {
            return
        }
        InternalPreferences.saveRecordingPermission(recordingPermission, activity.applicationContext)
    }

    override fun restoreMenuFromPrefs() {
        val context: Context = getActivity() ?: return
        if (!isAdded) {
            return
        }
        val appContext = context.applicationContext
        // Reads the internal preferences file directly by name. A missing "menu_id" becomes
        // Int.MIN_VALUE and a missing reason becomes null; both are passed to startCall as they
        // are.
        val prefs = appContext.getSharedPreferences("co.lorbemex.android.preferences.app.internal_data", Context.MODE_PRIVATE)
        startCall(prefs.getInt("menu_id", Int.MIN_VALUE), prefs.getString("voice_mail_reason", null))
    }

    override fun showAfterHoursMessage(title: String?, message: String?) {
        val context: Context = getActivity() ?: return
        if (!isAdded) {
            return
        }
        // A null title or message leaves the current text in place, so the two can be updated
        // separately.
        if (title != null) {
            titleView?.text = title
        }
        if (message != null) {
            // Link markup is checked before HTML, so a message with both is parsed for links and
            // not rendered as HTML.
            if (AfterHoursMessageHelper.hasLinkMarkup(message)) {
                val formattedMessage = AfterHoursMessageHelper.parseLinks(message, context.applicationContext, "after_hours")
                descriptionView?.text = formattedMessage
                // LinkMovementMethod is what makes the parsed link spans respond to taps. Without
                // it the links would only be styled text.
                descriptionView?.isClickable = true
                descriptionView?.movementMethod = LinkMovementMethod.getInstance()
            } else if (ValidationUtils.isHtml(message)) {
                descriptionView?.let { HtmlTextHelper.setHtml(it, message, "after_hours") }
            } else {
                // Plain messages are shown as they are, with no link or HTML handling.
                descriptionView?.text = message
            }
        }
    }

    /**
     * Does nothing while detached. The three-argument overload is used only when a phone number is
     * given, and a null channel or deflection type is passed on unchanged.
     */
    fun saveDeflectedEvent(deflectionType: String?, channel: String?, phoneNumber: String?) {
        val activity: FragmentActivity? = getActivity()
        if (activity == null || !isAdded) {
            return
        }
        if (phoneNumber != null) {
            ServiceProvider.provideDeflectedEventManager(activity).saveDeflectedEvent(deflectionType, channel, phoneNumber)
        } else {
            ServiceProvider.provideDeflectedEventManager(activity).saveDeflectedEvent(deflectionType, channel)
        }
    }

    fun saveEmailDeflection(email: String?, deflectionType: String?) {
        val activity: FragmentActivity? = getActivity()
        if (activity == null || !isAdded) {
            return
        }
        // The deflection type is stored separately only when it is non-empty. The email deflection
        // below is saved every time.
        if (deflectionType != null && deflectionType.isNotEmpty()) {
            ServiceProvider.provideDeflectedEventManager(activity).saveDeflectionType(email, deflectionType)
        }
        ServiceProvider.provideDeflectedEventManager(activity).saveEmailDeflection(email, deflectionType)
    }

    /**
     * Dialog results are keyed by request code: 1000 for alerts, 1004 for the recording question
     * and 1009 for the external-link question. Results with any other key or code are ignored.
     */
    fun handleDialogResult(requestKey: String, result: Bundle) {
        // If the resultKey matches, identify which button was clicked
        if ("ChannelFragment" == requestKey) {
            // getInt gives 0 for a missing key, so a bundle without codes matches none of the
            // branches.
            val requestCode = result.getInt("request_code")
            val resultCode = result.getInt("result_code")

            // Only OK on an alert finishes the activity. Cancelling it leaves the screen open.
            if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                if (presenter.view.isFragmentAdded()) {
                    presenter.view.finish()
                }
            } else if (requestCode == 1004) {
                if (resultCode == Activity.RESULT_OK) {
                    // For the recording question, the first button grants permission and the
                    // second declines. An OK result with neither flag does nothing.
                    if (result.getBoolean("extras_first_button_clicked", false)) {
                        presenter.onRecordingPermissionResult(true)
                    } else if (result.getBoolean("extras_second_button_clicked", false)) {
                        presenter.onRecordingPermissionResult(false)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Cancelling the recording question closes the activity only when a menu key
                    // is set and the menu has exactly one enabled channel, since there is nothing
                    // else to pick.
                    if (presenter.ujetContext.menuKey != null && presenter.menu?.channels?.enabledChannels?.size == 1 && presenter.view.isFragmentAdded()) {
                        presenter.view.finish()
                    }
                }
            } else if (requestCode == 1009) {
                if (resultCode == Activity.RESULT_OK) {
                    // For the external-link question, the first button ("Yes") closes the
                    // activity.
                    if (result.getBoolean("extras_first_button_clicked", false)) {
                        finish()
                        return
                    }
                    // An OK result without the second button flag returns without restarting the
                    // presenter.
                    if (!result.getBoolean("extras_second_button_clicked", false)) {
                        return
                    }
                    // "No" reloads the non-root menu for the current menu key. MenuReloadCallback
                    // receives the response asynchronously.
                    presenter.useCaseHandler.execute(
                            ServiceProvider.provideGetMenus(requireContext()),
                            GetMenusUseCase.MenusRequest.createNonRoot(presenter.ujetContext.menuKey),
                            MenuReloadCallback(presenter)
                    )
                    // isUrlRedirect is read right after the reload is queued, so it reflects the
                    // presenter's state at that moment, not the reload's result.
                    if (presenter.isUrlRedirect) {
                        finish()
                        return
                    }
                    presenter.start()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Cancelling the question resumes the normal flow that onResume skipped when
                    // the user came back from the link.
                    presenter.start()
                }
            }
        }
    }

    fun handlePermissionResult(result: Map<String, Boolean>) {
        SdkLogger.logDebug("permission result")
        // The audio permission is checked directly, so the call continues whenever it is granted,
        // even if other requested permissions were refused.
        if (PermissionHelper.hasAudioPermission(presenter.context)) {
            presenter.channelPresenter.onCallPermissionsGranted()
        } else if (presenter.view.isFragmentAdded()) {
            // The denial toast is shown only while the fragment is attached.
            presenter.view.showAudioPermissionDenied()
            // Go back when there is no other option to choose from
            if (presenter.menu?.channels?.enabledChannels?.size == 1 || presenter.menu?.redirect != null) {
                // Goes back one screen when the menu has a single enabled channel or a redirect,
                // since then no other choice remains.
                presenter.view.navigateBack()
            }
        }
    }
    //endregion

}
