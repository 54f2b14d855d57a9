/*
 * Shows a single-choice picker of menu entries and hands the user's choice to a MenuPresenter,
 * which onCreate builds from the fragment arguments and ServiceProvider dependencies. The picker
 * listener stores the selected index in the presenter, and the Next button reads it back to select
 * a menu or report that none was chosen. As the MenuView, the fragment gives the presenter actions
 * such as opening a channel, an external link or an in-app IVR call, showing dialogs and logging
 * events. Dialog results come back through a fragment result listener keyed "MenuFragment" and are
 * routed by request code. Opening an external link sets a flag and starts a five-minute timer, and
 * together they decide on the next resume whether to finish or ask for confirmation.
 */
package co.lorbemex.android.clean.presentation.menu

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.CallType
import co.lorbemex.android.MenuPresenter
import co.lorbemex.android.ChatRequests
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.GetMenusUseCase
import co.lorbemex.android.InternalPreferences
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.ChannelPresenterMenuCallback
import co.lorbemex.android.CompanySettings
import co.lorbemex.android.MenuView
import co.lorbemex.android.NetworkMonitor
import co.lorbemex.android.PermissionHelper
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.channel.ChannelFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.libs.picker.Picker
import co.lorbemex.android.service.UjetCallService
import java.util.Locale
import java.util.concurrent.TimeUnit

class MenuFragment : BaseFragment, MenuView {
    /**
     * Assigned only in onCreate, after the activity and context have been checked for null.
     */
    lateinit var presenter: MenuPresenter
    var picker: Picker? = null
    var stateView: TextView? = null

    /**
     * Read from the arguments in onCreate and passed to the presenter; newInstance never sets it,
     * so it defaults to false.
     */
    var fetchAudibleMessages = false
    var faqStatus = false
    var nextButton: FancyButton? = null

    /**
     * Set to true only after startActivity succeeds in openExternalLink, and cleared on the next
     * onResume.
     */
    var externalLinkOpened = false
    /**
     * Set to true by the delayed callback once EXTERNAL_LINK_TIMEOUT_MS has passed, which makes
     * onResume finish instead of asking the user.
     */
    var finishOnResume = false

    /**
     * Registered at the end of onResume and unregistered in onPause; handleCallEnd reads its
     * offline flag.
     */
    internal val foregroundTracker = NetworkMonitor()
    /**
     * Holds the pending finishOnResume callback, which onDestroy and the external-link branch of
     * onResume clear.
     */
    val handler = Handler()

    /**
     * Fragments are re-created through a public no-arg constructor, so it is kept and must stay
     * argument-free.
     */
    @Keep
    constructor() : super() {
        // Required by fragment.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        val context = context
        if (activity == null || context == null) {
            finish()
            return
        }

        // Falls back to 0 when there are no arguments or the key is missing.
        var menuId = 0
        arguments?.let {
            menuId = it.getInt("menu_id", 0)
            faqStatus = it.getBoolean("faq_status", false)
            fetchAudibleMessages = it.getBoolean("fetch_audible_messages", false)
        }
        presenter = MenuPresenter(
            ServiceProvider.provideConfiguration(),
            ServiceProvider.provideUjetContext(requireContext()),
            LocalRepository.getInstance(
                context,
                ServiceProvider.provideConfiguration()
            ),
            ServiceProvider.provideApiManager(requireContext()),
            this,
            menuId,
            faqStatus,
            fetchAudibleMessages,
            ServiceProvider.provideUseCaseHandler(),
            ServiceProvider.provideChannelAction(activity),
            ChatRequests(
                ServiceProvider.provideCallMarker(activity),
                ServiceProvider.provideLanguageController(activity)
            ),
            ServiceProvider.provideGetMenusUseCase(activity),
            ServiceProvider.provideMenuRequestHandler(activity),
            ServiceProvider.provideMenuPathUseCase(activity),
            ServiceProvider.provideCallRequestSender(activity),
            ServiceProvider.provideChatInitUseCase(activity),
            ServiceProvider.provideRatingPresenter(activity)
        )
        // Passing this as the lifecycle owner means results arrive only while the fragment is at
        // least started.
        registerResultListener()
    }

    fun registerResultListener() =
        parentFragmentManager.setFragmentResultListener(
            "MenuFragment", this, {
                    // The tag is the request key, so onDialogResult only acts when it equals
                    // "MenuFragment".
                    tag: String, bundle: Bundle ->
                onDialogResult(tag, bundle)
            });

    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
        with(menu) {
            // Clearing first means only the exit item is shown, whatever earlier menus
            // contributed.
            clear()
            inflater.inflate(R.menu.ujet_menu_exit, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ujet_fragment_single_choice, container, false)

        // Set screen background.
        UiStyler.applyFragmentBackground(style, view)

        picker = view.findViewById(R.id.picker)
        // Both overloads store the same index and ignore the item text, so the presenter always
        // holds the latest picked position.
        picker!!.setOnClickItemPickerListener(object : Picker.OnClickItemPickerListener {
            override fun onItemSelected(which: Int) {
                // Keep track of selected index in the presenter
                presenter.selectedIndex = which
            }

            override fun onItemSelected(which: Int, item: String) {
                // Keep track of selected index in the presenter
                presenter.selectedIndex = which
            }
        })

        val titleView = view.findViewById<TextView>(R.id.title_view)
        UiStyler.applyTypeface(style, titleView)
        titleView.setTextColor(style.primaryTextColor)
        titleView.text = getString(R.string.ujet_menu_title)

        val descriptionView = view.findViewById<TextView>(R.id.description)
        UiStyler.applyTypeface(style, descriptionView)
        descriptionView.setTextColor(style.secondaryTextColor)
        descriptionView.setText(R.string.ujet_menu_description)
        nextButton = view.findViewById(R.id.next_button)
        nextButton!!.text = getString(R.string.ujet_common_next)
        UiStyler.applyPrimaryButton(style, nextButton!!)
        nextButton!!.setOnClickListener { nextButton: View -> onNextClicked(nextButton) }
        stateView = view.findViewById(R.id.state)
        stateView!!.setTextColor(style.secondaryTextColor)
        // Without this, onCreateOptionsMenu and the exit item would never be used.
        setHasOptionsMenu(true)
        return view
    }

    private fun onNextClicked(view: View) {
        // Ensure that anytime previous menu selection has been preserved
        val menus = presenter.menus
        val numberOfMenus = menus?.size ?: 0
        val index = presenter.selectedIndex

        // Bounds check on the stored index. For example, with 3 menus, index 3 or -1 goes to
        // onNoMenuSelected. A null menu array counts as size 0, so every index goes there too.
        if (numberOfMenus > index && index >= 0) {
            menus?.get(index)?.let { presenter.selectMenu(it) }
        } else {
            presenter.onNoMenuSelected()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending finishOnResume callback so that it cannot fire after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view references are cleared here and rebuilt
        // in onCreateView.
        picker = null
        nextButton = null
        stateView = null
    }

    /**
     * isStateSaved becomes true after onSaveInstanceState. Callers use this check to skip
     * finishing, dialogs and toasts in that state.
     */
    override fun isFragmentActive(): Boolean = isAdded && !isStateSaved

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.ujet_menu_item_exit -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun setCompany(company: CompanySettings) = SdkLogger.setCompany(company.name)

    fun finish() {
        val activity = activity
        // Finishes the host activity only when it is attached and its state is not saved;
        // otherwise the call does nothing.
        if (activity != null && isFragmentActive()) {
            activity.finish()
        }
    }

    override fun onStopped() {
        super.onStopped()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 2 retries the currently selected menu once audio permission is granted,
        // using the same bounds check as onNextClicked. Request code 1 starts recording, or shows
        // a toast if permission is still denied.
        if (requestCode == 2
            && PermissionHelper.hasAudioPermission(
                activity
            )
        ) {
            val menus: Array<Menu>? = presenter.menus
            if (menus != null) {
                val index: Int = presenter.selectedIndex
                if (index >= 0 && menus.size > index) {
                    presenter.retryMenu(menus.get(index))
                }
            }
        } else if (requestCode == 1) {
            if (PermissionHelper.hasAudioPermission(activity)) {
                presenter.recordingController.startRecording()
            } else {
                activity?.takeIf { isFragmentActive() }?.let {
                    Toast.makeText(
                        it,
                        R.string.ujet_error_ujet_audio_permission_denied_android,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration at the end of onResume, so callbacks are active only while
        // the fragment is resumed.
        activity?.let { foregroundTracker.unregisterNetworkCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // This is the first resume after an external link was opened, so the timer is cancelled.
        // If it already fired, five minutes or more have passed and the fragment finishes.
        // Otherwise a confirmation dialog with request code 1010 is shown, and onDialogResult
        // handles the answer.
        if (externalLinkOpened) {
            externalLinkOpened = false
            handler.removeCallbacksAndMessages(null)
            if (finishOnResume) {
                finish()
            } else {
                val activity = activity
                if (activity != null && isFragmentActive()) {
                    val message = getString(R.string.ujet_external_deflection_link_message)
                    val positiveBtn = getString(R.string.ujet_common_yes)
                    val negativeBtn = getString(R.string.ujet_common_no)
                    val dialogFragment = ConfirmationDialogFragment.newInstance(
                        "MenuFragment",
                        1010,
                        message,
                        null,
                        positiveBtn,
                        negativeBtn
                    )
                    dialogFragment.show(parentFragmentManager, "Confirmation Dialog Fragment")
                }
            }
        } else {
            // A normal resume refreshes the menus from the presenter.
            presenter.reloadMenus()
        }
        activity?.let { foregroundTracker.registerNetworkCallbacks(it) }
    }

    fun handleCallEnd(type: Int, source: String?) {
        val activity: Activity? = activity
        if (activity != null && isFragmentActive()) {
            // When offline, a network error is reported and the activity stays open. When online,
            // the activity finishes, a voicemail event is logged if source is non-empty, and the
            // call service starts with the given type.
            if (foregroundTracker.offline) {
                ServiceProvider.provideErrorNotifier(activity)
                    .handleError(UjetErrorCode.NETWORK_ERROR.errorCode)
            } else {
                activity.finish()
                if (!TextUtils.isEmpty(source)) {
                    ServiceProvider.provideRatingPresenter(activity).logEvent(source, "voicemail")
                }
                UjetCallService.start(activity, type, source, false)
            }
        }
    }

    fun openChannel() {
        val channelFragment = ChannelFragment()
        val arguments = Bundle()
        // The channel screen is told not to fetch menu details itself.
        arguments.putBoolean("fetch_menu_details", false)
        channelFragment.arguments = arguments
        FragmentNavigator.addFragment(this, channelFragment, "ChannelFragment")
    }


    fun openExternalLink(externalLinkUrl: String, externalLink: String?) {
        val activity = activity
        if (activity == null || !isFragmentActive()) {
            return
        }
        // Uri.parse does not validate the text, so a bad URL shows up only as
        // ActivityNotFoundException from startActivity.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(externalLinkUrl))
        try {
            // Logging happens before startActivity, so the link is logged even when no app can
            // open it.
            ServiceProvider.provideRatingPresenter(activity)
                .logExternalLink(externalLinkUrl, externalLink)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.ujet_invalid_url_message, Toast.LENGTH_LONG).show()
            SdkLogger.logInfo("Invalid url configured in external deflection link")
            return
        }
        // Reached only when the intent was started, so a failed link never arms the resume logic.
        externalLinkOpened = true
        handler.postDelayed(
            { finishOnResume = true },
            EXTERNAL_LINK_TIMEOUT_MS
        )
    }

    fun logFeedback(feedback: String, transcriptAttributes: String?) {
        val activity: Activity? = activity
        if (activity != null && isFragmentActive()) {
            // logFeedback runs only when transcript attributes are non-empty, while
            // logDeflectedEvent runs whenever the fragment is active.
            if (!TextUtils.isEmpty(transcriptAttributes)) {
                ServiceProvider.provideRatingPresenter(activity)
                    .logFeedback(feedback, transcriptAttributes)
            }

            ServiceProvider.provideRatingPresenter(activity).logDeflectedEvent(feedback, transcriptAttributes)
        }
    }

    fun startInAppIvrCall(ivrNumber: String?, ivrDeflectionType: String?) {
        val callType: CallType = CallType.InAppIvrCall
        // The IVR number is passed as the action, and logCallEvent leaves it out when it is null
        // or empty.
        logCallEvent(ivrDeflectionType, "phone", ivrNumber)
        val args = Bundle()
        args.putString("call_create_type", callType.name)
        args.putString("ivr_phone_number", ivrNumber)
        // False here keeps the phone number screen from showing its skip button.
        args.putBoolean("skip_button_visibility", false)
        args.putString("phone_deflection_type", ivrDeflectionType)
        val phoneNumberInputFragment = PhoneNumberInputFragment()
        phoneNumberInputFragment.arguments = args
        FragmentNavigator.addFragment(this, phoneNumberInputFragment, "PhoneNumberInputFragment")
    }

    fun isVoipAvailable(value: Double): Boolean {
        val activity: Activity? = activity
        // Returns true unless the host is a UjetActivity with a non-null voipAvailability, in
        // which case that object decides.
        if (activity is UjetActivity) {
            activity.voipAvailability?.let {
                return it.isAvailable(value)
            }
        }
        return true
    }

    fun showMenuDisabledDialog() {
        // The tag lookup keeps a second alert from stacking on one already shown. Request code
        // 1000 makes either dismissal finish the screen in onDialogResult.
        if (isFragmentActive() && parentFragmentManager.findFragmentByTag("AlertDialogFragment") == null) {
            val message = getString(R.string.ujet_menu_disabled)
            AlertDialogFragment.newInstance(
                "MenuFragment", 1000,
                message, true
            )
                .show(parentFragmentManager, "AlertDialogFragment")
        }
    }

    fun cancelNotification(id: Int, tag: String?) {
        val context: Context? = activity
        if (context != null && isFragmentActive()) {
            // Cancels only the notification posted with the same tag and id pair.
            NotificationManagerCompat.from(context.applicationContext).cancel(tag, id)
        }
    }

    fun logCallEvent(source: String?, callType: String, action: String?) {
        val activity: Activity? = activity
        if (activity != null && isFragmentActive()) {
            // An empty or null action picks the two-argument logEvent overload.
            if (TextUtils.isEmpty(action)) {
                ServiceProvider.provideRatingPresenter(activity).logEvent(source, callType)
            } else {
                ServiceProvider.provideRatingPresenter(activity)
                    .logEvent(source, callType, action)
            }
        }
    }

    private fun onDialogResult(tag: String, bundle: Bundle) {
        if ("MenuFragment" == tag) {
            val requestCode = bundle.getInt("request_code")
            val resultCode = bundle.getInt("result_code")
            // Request code 1000 comes from showMenuDisabledDialog, and OK or cancel both finish
            // the screen. 1003 is a two-button choice, and cancelling it finishes only if a call
            // is pending and a finish was requested. 1010 is the external-link confirmation from
            // onResume.
            if (requestCode == 1000
                && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)
            ) {
                presenter.view.finish()
            } else if (requestCode == 1003) {
                if (resultCode == Activity.RESULT_OK) {
                    if (bundle.getBoolean("extras_first_button_clicked", false)) {
                        presenter.onDialogChoice(true)
                    } else if (bundle.getBoolean("extras_second_button_clicked", false)) {
                        presenter.onDialogChoice(false)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (presenter.isCallPending && presenter.isFinishRequested) {
                        presenter.view.finish()
                    }
                }
            } else if (requestCode == 1010) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // In the 1010 dialog the first button is "yes" and finishes the screen. A
                        // result with neither button flag is ignored. The second button ("no")
                        // fetches the non-root menus for the context's menu key, then finishes if
                        // a deflection is pending and its finish was requested, and otherwise
                        // falls through to reloadMenus.
                        if (bundle.getBoolean("extras_first_button_clicked", false)) {
                            finish()
                            return
                        } else if (!bundle.getBoolean("extras_second_button_clicked", false)) {
                             return
                        }
                        presenter.useCaseHandler.execute(
                            presenter.getMenusUseCase,
                            GetMenusUseCase.MenusRequest.createNonRoot(presenter.ujetContext.menuKey),
                            ChannelPresenterMenuCallback(presenter)
                        )
                        if (presenter.isDeflectionPending && presenter.isDeflectionFinishRequested) {
                            finish()
                            return
                        }
                    }
                    // Cancelling the confirmation skips the menu fetch but still reaches
                    // reloadMenus below.
                    Activity.RESULT_CANCELED -> {
                    }
                    else -> {
                        // Any other result code leaves the screen unchanged, with no reload.
                        return
                    }
                }
                presenter.reloadMenus()
            }
        }
    }

    companion object {
        /**
         * Five minutes, which is 300000 ms. Coming back after this long from an external link
         * finishes the screen.
         */
        val EXTERNAL_LINK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5)

        fun buildTag(index: Int): String {
            // For example, index 2 gives "MenuFragment_2"; Locale.ENGLISH keeps the digits ASCII
            // on every device locale.
            return String.format(Locale.ENGLISH, "MenuFragment_%d", index)
        }

        fun newInstance(menuId: Int): MenuFragment {
            val fragment = MenuFragment()
            val args = Bundle()
            // Only menu_id is set, so faq_status and fetch_audible_messages read as false in
            // onCreate.
            args.putInt("menu_id", menuId)
            fragment.arguments = args
            return fragment
        }
    }

}
