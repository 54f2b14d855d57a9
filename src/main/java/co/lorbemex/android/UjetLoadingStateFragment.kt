/*
 * Shows a waiting screen while a support channel is being prepared, and acts on the channel the
 * presenter finally picks. The channel type comes from the fragment arguments and decides the
 * layout, colours, title and menu. onCreate builds a ChannelPresenter with this fragment as its
 * view, and every onResume starts it again. The presenter then calls back through LoadingStateView
 * to add other fragments, start the call or chat service, open links or close the host activity.
 * Dialog answers return through a fragment result listener keyed by TAG and told apart by request
 * code. pendingFinish carries the one piece of state that lasts between a link launch and the next
 * resume.
 */
package co.lorbemex.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.clean.presentation.psa.PsaFragment
import co.lorbemex.android.clean.util.VoipAvailability
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import java.util.Locale

/**
 * Acts as the presenter's view and as the VoipAvailability listener, which attachVoipAvailability
 * installs when the host provides one.
 */
class UjetLoadingStateFragment : BaseFragment(), LoadingStateView, VoipAvailability.Listener {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException, so
     * only lifecycle callbacks that come after onCreate may use it.
     */
    lateinit var presenter: ChannelPresenter

    /**
     * Stays null when the fragment has no arguments bundle, and then every when and if below falls
     * through to its common branch.
     */
    var channelType: ChannelType? = null

    /**
     * Read from "fetch_menu_details" with a default of false and passed as the last presenter
     * constructor argument; later changes do not reach the presenter.
     */
    var fetchMenuDetails = false

    // Set once an external deflection link was opened; the screen closes when it resumes.
    var pendingFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            val channelTypeName = arguments!!.getString("channel_type")
            if (channelTypeName != null) {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // ChannelType constant.
                channelType = ChannelType.valueOf(channelTypeName)
            } else {
                // A missing "channel_type" key gives ChannelNone, whereas a missing arguments
                // bundle leaves the type null.
                channelType = ChannelType.ChannelNone
            }
            fetchMenuDetails = arguments!!.getBoolean("fetch_menu_details", false)
        }

        // Every dependency except the view comes from ServiceProvider; requireActivity does not
        // throw here because onCreate runs while the fragment is attached.
        presenter = ChannelPresenter(
            ServiceProvider.provideConfiguration(),
            LocalRepository.getInstance(activity, ServiceProvider.provideConfiguration()),
            ServiceProvider.provideApiManager(requireActivity()),
            this,
            ServiceProvider.provideUjetContext(requireActivity()),
            ServiceProvider.provideUseCaseHandler(),
            ServiceProvider.provideGetCompany(requireActivity()),
            ServiceProvider.provideMenuPathUseCase(requireActivity()),
            ServiceProvider.provideGetMenus(requireActivity()),
            ServiceProvider.provideMenuRequestHandler(requireActivity()),
            ServiceProvider.provideRatingPresenter(requireActivity()),
            fetchMenuDetails
        )

        // Registering in onCreate makes sure the error and recording-permission dialogs shown
        // later can deliver their answers to this fragment.
        registerFragmentResultListener()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only this screen's exit or chat
        // menu is shown.
        menu.clear()
        if (channelType == ChannelType.ChannelChat) {
            inflater.inflate(R.menu.ujet_menu_chat, menu)
            // In the chat menu the first item starts disabled while this screen is shown.
            menu.getItem(0).isEnabled = false
        } else {
            inflater.inflate(R.menu.ujet_menu_exit, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Call and chat each have a layout of their own; every other type, null included, uses the
        // common layout.
        val layoutId = when (channelType) {
            ChannelType.ChannelCall -> R.layout.ujet_fragment_loading_state_call
            ChannelType.ChannelChat -> R.layout.ujet_fragment_loading_state_chat
            else -> R.layout.ujet_fragment_loading_state_common
        }
        val view = inflater.inflate(layoutId, container, false)
        val avatar = view.findViewById<CircleImageView>(R.id.agent_avatar)
        // Not every layout has an avatar view, hence the null check; the background and image are
        // cleared before the styled drawable is set.
        if (ujetStyle().agentAvatar != null &&
            avatar != null
        ) {
            avatar.background = null
            avatar.setImageResource(android.R.color.transparent)
            avatar.setImageDrawable(ujetStyle().agentAvatar)
        }
        if (channelType == ChannelType.ChannelChat) {
            view.setBackgroundColor(ujetStyle().backgroundColor)
            // The chat layout must contain divider_line, because the result of this lookup is used
            // without a null check.
            view.findViewById<LinearLayout>(R.id.divider_line).setBackgroundColor(
                (
                    ujetStyle().dividerColor
                    )
            )
        } else if (channelType == ChannelType.ChannelRedirectionWebsite ||
            channelType == ChannelType.ChannelEmail
        ) {
            view.setBackgroundColor(ujetStyle().backgroundColor)
        } else {
            UiStyler.applyFragmentBackground(ujetStyle(), view)
        }

        val title = view.findViewById<TextView>(R.id.title)

        // The title view is optional in the layouts; website and email get their own text, and
        // every other type gets the common one.
        if (title != null) {
            title.text = getString(
                when {
                    channelType == ChannelType.ChannelRedirectionWebsite ->
                        R.string.ujet_loading_state_website
                    channelType == ChannelType.ChannelEmail -> R.string.ujet_loading_state_email
                    else -> R.string.ujet_loading_state_common
                }
            )
            UiStyler.applyTypeface(ujetStyle(), title)
            title.setTextColor((ujetStyle().primaryTextColor))
        }
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)

        // Voicemail and call share a title. For example, ChannelCall maps to ujet_common_call,
        // which is then uppercased with the default locale.
        val barTitle = getString(
            when (channelType) {
                ChannelType.ChannelChat ->
                    R.string.ujet_chat_title

                ChannelType.ChannelVoiceMail ->
                    R.string.ujet_common_call

                ChannelType.ChannelCall ->
                    R.string.ujet_common_call

                ChannelType.ChannelEmail ->
                    R.string.ujet_channel_menu_email

                else -> R.string.ujet_common_support
            }
        )

        if (activity != null && isAdded) {
            // The host must implement ActionBarHost; any other activity makes this cast throw
            // ClassCastException.
            val site = activity as ActionBarHost
            // Set up the action bar.
            site.supportActionBar?.let {
                it.title = barTitle.uppercase(Locale.getDefault())
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Set after a deflection link was launched, so coming back closes the host instead of
        // starting the presenter again.
        if (pendingFinish) {
            finish()
            return
        }

        (activity as ActionBarHost?)?.let {
            // For calls the action bar is hidden while this screen is resumed; onPause shows it
            // again, so the two blocks must stay symmetric.
            if (channelType == ChannelType.ChannelCall && it.supportActionBar != null) {
                it.supportActionBar!!.hide()
            }
        }

        // Runs on every resume, including the return from permission prompts and from screens
        // added on top.
        presenter.start()
    }

    override fun onPause() {
        (activity as ActionBarHost?)?.let {
            if (channelType == ChannelType.ChannelCall && it.supportActionBar != null) {
                it.supportActionBar!!.show()
            }
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each request code only acts when audio permission is now granted; a denial leaves the
        // presenter untouched here. Code 2 retries recording for the current menu, and code 1
        // selects the current menu again.
        if (requestCode == PERMISSION_REQUEST_PHONE_AUDIO && PermissionHelper.hasAudioPermission(
                activity!!
            )
        ) {
            presenter.startRecording(presenter.currentMenu.id, "temporary_redirection")
        } else if (requestCode == PERMISSION_REQUEST_CALL_AUDIO &&
            PermissionHelper.hasAudioPermission(activity!!)
        ) {
            presenter.onChannelSelected(presenter.currentMenu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Exit closes the whole host activity, not only this fragment.
            R.id.ujet_menu_item_exit -> {
                if (activity != null) {
                    activity!!.finish()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun hasRecordPermission(): Boolean {
        return activity != null && PermissionHelper.hasAudioPermission(activity!!)
    }

    override fun hasEmailClient(): Boolean {
        val context = activity ?: return false
        // True when at least one installed activity can handle ACTION_SEND with the message/rfc822
        // type; a detached fragment reports false.
        val emailIntent = Intent(Intent.ACTION_SEND).setType("message/rfc822")
        val resInfos = context.packageManager.queryIntentActivities(emailIntent, 0)
        return resInfos.isNotEmpty()
    }

    override fun requestCallPermission() {
        PermissionHelper.requestRecordAudioPermission(this, PERMISSION_REQUEST_CALL_AUDIO)
    }

    override fun requestPhonePermission() {
        PermissionHelper.requestRecordAudioPermission(this, PERMISSION_REQUEST_PHONE_AUDIO)
    }

    /**
     * An empty or null number is tracked as a channel deflection; a non-empty number is tracked as
     * an "over_capacity" redirection to that number. Nothing is tracked while the fragment is
     * detached.
     */
    fun reportOverCapacity(deflectionType: String?, channel: String, phoneNumber: String?) {
        val context = activity ?: return

        if (!isAdded) return
        if (TextUtils.isEmpty(phoneNumber)) {
            ServiceProvider.provideRatingPresenter(context)
                .trackChannelDeflection(
                    deflectionType,
                    channel
                )
        } else {
            ServiceProvider.provideRatingPresenter(context)
                .trackRedirection(
                    "over_capacity",
                    channel,
                    phoneNumber
                )
        }
    }

    /**
     * The email deflection is tracked only for a non-empty type, but trackEmail runs every time,
     * even when the type is null.
     */
    fun trackDeflection(email: String, deflectionType: String?) {
        val context = activity ?: return

        if (!isAdded) return

        if (!TextUtils.isEmpty(deflectionType)) {
            ServiceProvider.provideRatingPresenter(context).trackEmailDeflection(email, deflectionType)
        }

        ServiceProvider.provideRatingPresenter(context).trackEmail(email, deflectionType)
    }

    override fun sendEmailAndFinish(
        agentEmail: String,
        subject: String,
        deflectionType: String?
    ) {
        // The activity is kept in a local so it can still serve as the context for the email after
        // finish.
        val activity = this.activity ?: return

        trackDeflection(agentEmail, deflectionType)
        activity.finish()
        // For example, the subject "Billing" becomes "[Billing]" before it is formatted into
        // ujet_email_subject.
        val mailSubject = "[" + subject + "]"
        EmailShareHelper.sendEmail(
            activity,
            agentEmail,
            getString(R.string.ujet_email_subject, mailSubject)
        )
    }

    override fun saveMenuSelection(menuId: Int, voiceMailReason: String?) {
        val context = activity
        if (context != null && isAdded) {
            InternalPreferences.saveMenuState(menuId, voiceMailReason, context.applicationContext)
        }
    }

    /**
     * Does nothing when detached. Tracking runs before the launch, so a URL that no app can open
     * is still tracked, then shows a toast and leaves pendingFinish false.
     */
    override fun openDeflectionLink(url: String, deflectionType: String?) {
        val context = activity
        if (context != null && isAdded) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                ServiceProvider.provideRatingPresenter(context).trackExternalLink(url, deflectionType)
                startActivity(intent)
                pendingFinish = true
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.ujet_invalid_url_message, Toast.LENGTH_LONG).show()
                SdkLogger.logDebug("Invalid url configured in external deflection link")
            }
        }
    }

    /**
     * Uses different argument keys from showPsa: email and deflection type here, menu id and
     * voicemail reason there.
     */
    override fun showEmailPsa(email: String, deflectionType: String?) {
        val fragment = PsaFragment()
        val args = Bundle().apply {
            putString("psa_channel_type", ChannelType.ChannelEmail.name)
            putString("psa_email", email)
            putString("psa_deflection_type", deflectionType)
        }
        fragment.arguments = args
        FragmentNavigator.addFragment(this, fragment, "PSA Fragment")
    }

    override fun showRecordingPermissionDialog() {
        val context = activity
        if (context != null && isAdded) {
            // The app label is put into the HTML string, and the markup is dropped by converting
            // the result to plain text.
            val message = Html.fromHtml(
                getString(
                    R.string.ujet_ask_to_record_description,
                    AppUtils.getAppLabel(context.applicationContext)
                )
            ).toString()
            val dialogTitle = getString(R.string.ujet_channel_title)
            val positiveText = getString(R.string.ujet_common_yes)
            val negativeText = getString(R.string.ujet_common_no)
            // TAG and REQUEST_RECORDING_PERMISSION route the user's answer to handleLoadingResult.
            ConfirmationDialogFragment.newInstance(
                TAG,
                REQUEST_RECORDING_PERMISSION,
                dialogTitle,
                message,
                positiveText,
                negativeText
            ).show(parentFragmentManager, "Confirmation Dialog Fragment")
        }
    }

    /**
     * Closes the host first, tracks a "voicemail" deflection only for a non-empty reason, then
     * starts the call service using the finishing activity as its context.
     */
    fun startVoiceCallAndFinish(menuId: Int, reason: String?) {
        val context = activity
        if (context != null && isAdded) {
            context.finish()
            if (!TextUtils.isEmpty(reason)) {
                ServiceProvider.provideRatingPresenter(context).trackChannelDeflection(reason!!, "voicemail")
            }
            UjetCallService.start(
                context, menuId, reason, false
            )
        }
    }

    /**
     * Same order as for calls: the host is finished, then the chat service is started from it.
     */
    override fun startChat(menuId: Int) {
        val activity = this.activity ?: return
        if (isAdded) {
            activity.finish()
            UjetChatService.start(activity, menuId)
        }
    }

    /**
     * Voice calls and voicemail take the same path; only the reason tells them apart.
     */
    override fun startVoiceCallOrVoicemail(menuId: Int, reason: String?) {
        startVoiceCallAndFinish(menuId, reason)
    }

    override fun isPermissionGranted(): Boolean {
        return activity != null && PermissionHelper.hasAudioPermission(activity!!)
    }

    override fun isAttached(): Boolean {
        return isAdded
    }

    override fun showPhoneInput(
        callType: CallType,
        phoneNumber: String?,
        skipButtonVisibility: Boolean,
        deflectionType: String?
    ) {
        launchPhoneNumberInputScreen(
            callType.name,
            phoneNumber,
            deflectionType,
            skipButtonVisibility
        )
    }

    /**
     * The over-capacity event is reported under the "phone" channel before the input fragment is
     * added, using the same number and deflection type that go into its arguments.
     */
    private fun launchPhoneNumberInputScreen(
        callType: String?,
        ivrPhoneNumber: String?,
        deflectionType: String?,
        skipButtonVisibility: Boolean
    ) {
        reportOverCapacity(deflectionType, "phone", ivrPhoneNumber)

        val bundle = Bundle()
        bundle.putString("call_create_type", callType)
        bundle.putString("ivr_phone_number", ivrPhoneNumber)
        bundle.putBoolean(
            "skip_button_visibility",
            skipButtonVisibility
        )
        bundle.putString(
            "phone_deflection_type",
            deflectionType
        )
        val fragment = PhoneNumberInputFragment()
        fragment.arguments = bundle
        FragmentNavigator.addFragment(this, fragment, "PhoneNumberInputFragment")
    }

    /**
     * Closes the host activity and does nothing when the fragment is detached.
     */
    override fun finish() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    override fun showConnectivityError() {
        showErrorDialog(getString(R.string.ujet_error_insufficient_data_connectivity))
    }

    /**
     * Only stores the agent name in the internal preferences; no notification is posted here.
     */
    override fun showChatNotification(agentName: String) {
        val context = activity ?: return
        if (!isAdded) return
        InternalPreferences.saveAgentName(agentName, context.applicationContext)
    }

    override fun redirectToPhone(
        phoneNumber: String?,
        deflectionType: String?
    ) {
        // Always opens an in-app IVR call screen, tags it "manual_redirection" and hides the skip
        // button.
        launchPhoneNumberInputScreen(CallType.InAppIvrCall.name, phoneNumber, "manual_redirection", false)
    }

    /**
     * Finishes the host and starts a new activity from its original intent through this fragment.
     */
    override fun restartActivity() {
        val activity: Activity = activity ?: return
        val intent = activity.intent
        activity.finish()
        startActivity(intent)
    }

    override fun showMessageFragment(agentName: String, menuTitle: String) {
        // Replace rather than add, so this loading screen leaves the back stack position to the
        // message screen.
        FragmentNavigator.replaceFragment(this, MessageFragment.newInstance(menuTitle), "MessageFragment")
    }

    /**
     * Listens for results of the dialogs shown by this screen.
     */
    fun registerFragmentResultListener() {
        parentFragmentManager.setFragmentResultListener(
            TAG,
            this
        ) { requestKey, result -> handleLoadingResult(requestKey, result) }
    }

    private fun handleLoadingResult(
        requestKey: String,
        result: Bundle
    ) {
        // Other request keys are ignored. A missing code reads as 0, which matches no request
        // code.
        if (TAG == requestKey) {
            val requestCode = result.getInt("request_code")
            val resultCode = result.getInt("result_code")
            // An OK on the error dialog closes the screen through the presenter's view, and only
            // while it is still attached.
            if (requestCode == REQUEST_ERROR_DIALOG && resultCode == Activity.RESULT_OK) {
                if (presenter.view.isAttached()) {
                    presenter.view.finish()
                }
            } else if (requestCode == REQUEST_RECORDING_PERMISSION) {
                // OK with the first button grants, and OK with the second refuses; OK with neither
                // flag does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (result.getBoolean(
                            "extras_first_button_clicked",
                            false
                        )
                    ) {
                        presenter.onRecordingPermissionResult(true)
                    } else if (result.getBoolean(
                            "extras_second_button_clicked",
                            false
                        )
                    ) {
                        presenter.onRecordingPermissionResult(false)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finish()
                }
            }
        }
    }

    override fun showPsa(
        channelType: ChannelType,
        menuId: Int,
        voiceMailReason: String?
    ) {
        val fragment = PsaFragment()
        val args = Bundle().apply {
            putString("psa_channel_type", channelType.name)
            putInt("psa_menu_id", menuId)
            putString("psa_voice_mail_reason", voiceMailReason)
        }
        fragment.arguments = args
        FragmentNavigator.addFragment(this, fragment, "PSA Fragment")
    }

    override fun showScheduleTimePicker(
        shouldLaunchActivity: Boolean,
        deflectionType: String?
    ) {
        // Reported only for a non-empty type; the null number makes reportOverCapacity track a
        // channel deflection for "scheduled_call".
        if (!TextUtils.isEmpty(deflectionType)) {
            reportOverCapacity(
                deflectionType,
                "scheduled_call",
                null
            )
        }
        // Either finishes the host and opens the picker as its own activity, or adds the picker
        // fragment on top of this one.
        if (shouldLaunchActivity) {
            val activity: Activity = activity ?: return
            if (!isAdded) return
            activity.finish()
            UjetScheduleTimePickerActivity.start(activity, deflectionType)
        } else {
            val args = Bundle()
            args.putString(
                "schedule_call_deflection_type",
                deflectionType
            )
            val fragment = ScheduleTimePickerFragment()
            fragment.arguments = args
            FragmentNavigator.addFragment(this, fragment, "ScheduleTimePickerFragment")
        }
    }

    override fun showEmailFragment(agentEmail: String, deflectionType: String?) {
        // Tracked before the email screen appears, with deflected_from_call set to false.
        trackDeflection(agentEmail, deflectionType)
        val fragment = EmailFragment()
        val extras = Bundle()
        extras.putString("customer_email", agentEmail)
        extras.putString("email_deflection_type", deflectionType)
        extras.putBoolean("deflected_from_call", false)
        fragment.arguments = extras
        FragmentNavigator.addFragment(
            this,
            fragment,
            "EmailFragment"
        )
    }

    override fun isVoipEnabled(): Boolean {
        // With no availability object, as when the host is not a UjetActivity, VoIP counts as
        // enabled.
        return if (voipAvailability != null) voipAvailability!!.ready else true
    }

    override fun attachVoipAvailability() {
        // Nothing is registered when the host offers no availability object.
        if (voipAvailability == null) return

        voipAvailability!!.listener = this
    }

    /**
     * Computed again on each read, so it follows the current host and is non-null only under a
     * UjetActivity.
     */
    val voipAvailability: VoipAvailability?
        get() {
            val activity = activity
            return if (activity is UjetActivity) {
                activity.voipAvailability
            } else {
                null
            }
        }

    override fun shouldHandleVolume(value: Double): Boolean {
        // Passes the value to the availability check; without one, every value is accepted.
        return if (voipAvailability != null) {
            voipAvailability!!.isAvailable(value)
        } else true
    }

    override fun showMenuDisabledMessage() {
        showErrorDialog(getString(R.string.ujet_menu_disabled))
    }

    fun showErrorDialog(message: String) {
        // Skipped when detached; TAG and REQUEST_ERROR_DIALOG route the OK answer to finish.
        if (!isAdded) return

        AlertDialogFragment.newInstance(
            TAG,
            REQUEST_ERROR_DIALOG,
            message,
            true
        ).show(parentFragmentManager, "AlertDialogFragment")
    }

    override fun showNoEmailClientError() {
        Toast.makeText(activity, R.string.ujet_error_no_email_client, Toast.LENGTH_LONG).show()
    }

    /**
     * Starts the call for the menu id and voicemail reason kept in the internal preferences.
     */
    override fun restoreFromPreferences() {
        val context = activity ?: return
        if (!isAdded) return

        // Reads the internal preferences file directly by name and key. With no saved id,
        // Int.MIN_VALUE is passed on unchanged, and a missing reason skips deflection tracking.
        val prefs = context.applicationContext.getSharedPreferences(
            "co.lorbemex.android.preferences.app.internal_data",
            Context.MODE_PRIVATE
        )
        val menuId = prefs.getInt(
            "menu_id",
            Int.MIN_VALUE
        )
        val reason =
            prefs.getString("voice_mail_reason", null)
        startVoiceCallAndFinish(menuId, reason)
    }

    /** Hands over to the host's channel list for this menu. */
    override fun showMenuList() {
        (activity as? UjetActivityView)?.openChannels()
    }

    /** Kept where the call service reads it when the call is created. */
    override fun setRecordingPermissionStatus(status: String) {
        // A detached fragment saves nothing.
        activity?.let { InternalPreferences.saveRecordingPermission(status, it.applicationContext) }
    }

    /**
     * Unlike openDeflectionLink, this tracks nothing, has no attachment check and closes the host
     * right after a successful launch.
     */
    override fun openRedirectUrl(redirectUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
        try {
            startActivity(intent)
            finish()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.ujet_invalid_url_message, Toast.LENGTH_LONG).show()
            SdkLogger.logDebug("Invalid url configured in redirect url")
        }
    }

    companion object {

        const val TAG: String = "LoadingStateFragment"

        /**
         * 1000 and 1007 mark dialog answers that arrive through the fragment result API.
         */
        private const val REQUEST_ERROR_DIALOG = 1000

        private const val REQUEST_RECORDING_PERMISSION = 1007

        /**
         * 1 and 2 mark runtime permission requests, which onRequestPermissionsResult tells apart.
         */
        private const val PERMISSION_REQUEST_CALL_AUDIO = 1

        private const val PERMISSION_REQUEST_PHONE_AUDIO = 2
    }
}
