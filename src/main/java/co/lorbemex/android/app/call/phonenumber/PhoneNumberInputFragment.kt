/*
 * Collects the caller's phone number before a call is created, acting as the view for a
 * CallCreatePresenter that onCreate builds from the fragment arguments. Either the in-app IVR
 * layout or the standard layout is inflated, and both go through bindViews for the number field,
 * the country code and the Next button. User actions go to the presenter, which calls back through
 * the PhoneNumberInputView methods to fill fields, toggle buttons, show dialogs or start the call.
 * The region picker and the recording-consent dialog answer through one fragment result listener
 * under RESULT_KEY, and a request code in the result bundle tells them apart.
 */
package co.lorbemex.android.app.call.phonenumber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.AppUtils
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.CallCreatePresenter
import co.lorbemex.android.CallType
import co.lorbemex.android.PhoneNumberInputView
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.GetStoredPhoneNumberUseCase
import co.lorbemex.android.InformIvrCallMenuIdUseCase
import co.lorbemex.android.InternalPreferences
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.SavePhoneNumberUseCase
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.R
import co.lorbemex.android.app.call.regionCode.RegionCodeFragment
import co.lorbemex.android.app.call.scheduled.confirm.ScheduleConfirmDialogFragment
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.service.UjetCallService
import java.util.Date

/**
 * The empty constructor is kept so the framework can recreate the fragment, so all inputs must
 * travel in arguments, set by newInstance or createInstance.
 */
class PhoneNumberInputFragment @Keep constructor() : BaseFragment(), PhoneNumberInputView {

    /**
     * Stays null when onCreate finds no call type argument, and every use goes through a safe
     * call, so user actions are then silently dropped.
     */
    private var presenter: CallCreatePresenter? = null

    /**
     * These view references are set during onCreateView; onDestroyView nulls the Next button, skip
     * button, country code and number field so later presenter callbacks do nothing.
     */
    private var nextButton: FancyButton? = null
    /**
     * Only the in-app IVR layout has a skip button, so on the standard layout this stays null and
     * every skipButton call is a no-op.
     */
    private var skipButton: FancyButton? = null
    /**
     * Found only in the standard layout, so setDisclaimerVisible has no effect on the in-app IVR
     * screen.
     */
    private var disclaimerView: TextView? = null
    private var countryCodeView: TextView? = null
    private var phoneNumberField: EditText? = null

    /**
     * Picks the layout in onCreateView and makes startCall show a schedule confirmation instead of
     * starting the service for scheduled calls.
     */
    private var callCreateType: CallType? = null
    /**
     * Read only when the in-app IVR layout is inflated; it stays false when the argument is
     * absent, and neither factory below puts it.
     */
    private var skipButtonVisible: Boolean = false
    private var phoneDeflectionType: String? = null

    /**
     * Only afterTextChanged does work, handing the whole current text to the presenter after every
     * edit, including text set with setText while attached.
     */
    private val phoneNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            presenter?.onPhoneNumberChanged(s)
        }
    }

    /**
     * Reads the arguments and builds the presenter; onCreateView runs later and relies on
     * callCreateType being set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity == null) {
            finish()
            return
        }

        // Without arguments there is no call type to work with, so the host activity is closed.
        if (arguments == null) {
            SdkLogger.logWarningMessage("Call create type doesn't exists")
            finish()
            return
        }

        // A missing call type skips this block, leaving no presenter and no result listener;
        // CallType.valueOf throws on a name it does not know.
        arguments?.getString(ARG_CALL_CREATE_TYPE)?.let {
            callCreateType = CallType.valueOf(it)

            val ivrPhoneNumber = arguments?.getString(ARG_IVR_PHONE_NUMBER)
            // Bundle.getBoolean already yields false for a missing key.
            skipButtonVisible = arguments?.getBoolean(ARG_SKIP_BUTTON_VISIBILITY) ?: false
            phoneDeflectionType = arguments?.getString(ARG_PHONE_DEFLECTION_TYPE)
            // The safe cast gives null both when no date was passed and when the value is not a
            // Date.
            val date = arguments?.getSerializable(ARG_SCHEDULED_DATE) as? Date

            // The elvis return is only a null guard, since a mutable property does not smart-cast;
            // callCreateType was assigned just above.
            presenter = CallCreatePresenter(
                activity, ServiceProvider.provideUjetContext(requireContext()), LocalRepository.getInstance(activity, ServiceProvider.provideConfiguration()), ServiceProvider.provideApiManager(requireContext()),
                callCreateType ?: return, ivrPhoneNumber, phoneDeflectionType, date, this,
                ServiceProvider.provideUseCaseHandler(),
                SavePhoneNumberUseCase(ServiceProvider.provideDeviceInfo(activity)),
                GetStoredPhoneNumberUseCase(ServiceProvider.provideDeviceInfo(activity)),
                ServiceProvider.provideGetCompany(activity),
                ServiceProvider.provideGetSelectedMenuId(activity),
                ServiceProvider.provideMenuRequestHandler(activity),
                ServiceProvider.provideEndUserLoadTask(activity),
                ServiceProvider.provideChooseLanguage(activity),
                InformIvrCallMenuIdUseCase(ServiceProvider.provideCommunicationRepository(activity))
            )

            // Registered only once a presenter exists, with this fragment as lifecycle owner, so
            // results are delivered while it is at least started.
            registerResultListener()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items other fragments added, so only the exit item shows.
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View

        // In-app IVR calls get their own layout; every other call type uses the standard one.
        if (callCreateType == CallType.InAppIvrCall) {
            rootView = inflateInAppIvrView(inflater, container)
        } else {
            rootView = inflater.inflate(R.layout.ujet_fragment_phone_number_input, container, false)
            UiStyler.applyBackgroundColor(ujetStyle(), rootView)
            val titleView = rootView.findViewById<TextView>(R.id.title_view)
            UiStyler.applyTypeface(ujetStyle(), titleView)
            titleView.setTextColor(ujetStyle().primaryTextColor)
            titleView.text = getString(R.string.ujet_ask_phone_number_title)
            val descriptionView = rootView.findViewById<View>(R.id.description)
            // The standard layout never shows the description text.
            descriptionView.setVisibility(View.GONE)

            disclaimerView = rootView.findViewById(R.id.disclaimer)
            // The disclaimer starts hidden; it must be found before this call, or the call does
            // nothing.
            setDisclaimerVisible(false)

            bindViews(rootView)
        }

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
        return rootView
    }

    /**
     * Inflate layout file of phone number for in-app ivr
     *
     * @return The inflated [View] of phone number screen
     */
    private fun inflateInAppIvrView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.ujet_fragment_phone_number_input_in_app_ivr, container, false)
        UiStyler.applyBackgroundColor(ujetStyle(), rootView)
        val titleView = rootView.findViewById<TextView>(R.id.title_view)
        UiStyler.applyTypeface(ujetStyle(), titleView)
        titleView.setTextColor(ujetStyle().primaryTextColor)
        titleView.isAllCaps = true
        titleView.setText(R.string.ujet_ask_phone_number_title_lite)

        bindViews(rootView)

        // Valid only because bindViews has just set phoneNumberField.
        val phoneNumberView = phoneNumberField
        phoneNumberView?.typeface = ujetStyle().typeface

        skipButton = rootView.findViewById(R.id.skip_and_call_button)
        skipButton?.let { button ->
            UiStyler.applyTextButton(ujetStyle(), button)
            button.visibility = if (skipButtonVisible) View.VISIBLE else View.GONE
            // Both buttons are locked and Next shows its progress indicator so a second submit
            // cannot start; reset() re-enables them.
            button.setOnClickListener {
                nextButton?.isEnabled = false
                nextButton?.setIndicatorVisible(true)
                button.isEnabled = false
                presenter?.onSkipAndCallClicked()
            }
        }

        // Only styling is applied; the description text comes from the layout.
        val descriptionView = rootView.findViewById<TextView>(R.id.description)
        UiStyler.applyTypeface(ujetStyle(), descriptionView)
        descriptionView.setTextColor(ujetStyle().secondaryTextColor)

        return rootView
    }

    /**
     * Shared by both layouts, so each must provide these view ids; findViewById with a missing id
     * would make the non-null uses below fail.
     */
    private fun bindViews(rootView: View) {
        nextButton = rootView.findViewById(R.id.next_button)
        nextButton?.let { button ->
            button.isEnabled = false
            // Locks Next and the skip button and shows the indicator before asking the presenter;
            // reset, showErrorDialog or a cancelled recording dialog unlock Next again.
            button.setOnClickListener {
                button.isEnabled = false
                button.setIndicatorVisible(true)
                skipButton?.isEnabled = false
                presenter?.onNextButtonClicked()
            }
            UiStyler.applyPrimaryButton(ujetStyle(), button)
        }

        countryCodeView = rootView.findViewById(R.id.country_code)
        countryCodeView?.let { view ->
            UiStyler.applyTypeface(ujetStyle(), view)
            view.setTextColor(ujetStyle().primaryTextColor)
            // The code text and the icon beside it both open the region picker.
            view.setOnClickListener { onCountryCodeClicked() }
        }

        rootView.findViewById<ImageView>(R.id.country_code_icon).apply {
            setColorFilter(ujetStyle().primaryColor)
            setOnClickListener { onCountryCodeClicked() }
        }

        phoneNumberField = rootView.findViewById(R.id.phone_number)
        phoneNumberField?.let { field ->
            UiStyler.applyEditTextStyle(ujetStyle(), field)
        }

        val phoneNumberUnderBar = rootView.findViewById<View>(R.id.phone_number_under_bar)
        phoneNumberUnderBar.setBackgroundColor(ujetStyle().primaryColor)

        // Tapping anywhere in the number area focuses the field, puts the cursor after the last
        // character and asks for the soft keyboard.
        rootView.findViewById<View>(R.id.phone_number_boundary).setOnClickListener {
            phoneNumberField?.run {
                requestFocus()
                setSelection(length())
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, 0)
            }
        }

        rootView.findViewById<LinearLayout>(R.id.phone_number_layout).run {
            setBackgroundColor(ujetStyle().inputBackgroundColor)
        }
    }

    /**
     * Detaching the watcher while paused keeps programmatic text changes from reaching the
     * presenter, and the keyboard is hidden before the window goes away.
     */
    override fun onPause() {
        phoneNumberField?.removeTextChangedListener(phoneNumberWatcher)
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        phoneNumberField?.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            val activity = activity as? ActionBarHost
            val supportActionBar = activity?.supportActionBar
            supportActionBar?.run {
                // toUpperCase here uses the device's default locale.
                title = getString(R.string.ujet_common_support).toUpperCase()
                setDisplayHomeAsUpEnabled(true)
            }
        }
        // initialize runs on every resume, not just the first; the watcher is attached after it,
        // so text the presenter sets synchronously here is not echoed back to
        // onPhoneNumberChanged.
        presenter?.initialize()
        phoneNumberField?.addTextChangedListener(phoneNumberWatcher)
    }

    override fun onDestroyView() {
        nextButton = null
        skipButton = null
        countryCodeView = null
        phoneNumberField = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Exit is left to the presenter; the item comes from the menu inflated in
        // onCreateOptionsMenu.
        if (item.itemId == R.id.ujet_menu_item_exit) {
            presenter?.onExitMenuClicked()
            return true
        }

        if (item.itemId == android.R.id.home) {
            // While a fragment tagged LoadingStateFragment is present, Up closes the whole
            // activity instead of popping the back stack.
            if (parentFragmentManager.findFragmentByTag("LoadingStateFragment") != null) {
                finish()
            } else {
                goBack()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /** The back key acts like the Up button. */
    fun onKeyEvent(keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_BACK) goBack()
    }

    private fun registerResultListener() {
        // Both child screens answer under RESULT_KEY with request_code and result_code ints;
        // request codes matching neither branch are ignored.
        parentFragmentManager.setFragmentResultListener(RESULT_KEY, this) { resultKey, bundle ->
            if (RESULT_KEY == resultKey) {
                val requestCode = bundle.getInt("request_code")
                val resultCode = bundle.getInt("result_code")

                when (requestCode) {
                    RESULT_CODE_REGION_CODE_PICKER -> {
                        when (resultCode) {
                            // Only RESULT_OK forwards the chosen code; getString can return null,
                            // which the presenter then receives.
                            Activity.RESULT_OK -> {
                                val regionCode = bundle.getString("region_code")
                                presenter?.onCountryCodePicked(regionCode)
                            }
                        }
                    }
                    RESULT_CODE_CONFIRM_RECORDING -> {
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                // The first button reports true, the second false; a result with
                                // neither flag set changes nothing.
                                val firstButtonClicked = bundle
                                    .getBoolean("extras_first_button_clicked", false)
                                if (firstButtonClicked) {
                                    presenter?.onRecordingPermissionResult(true)
                                } else {
                                    val secondButtonClicked = bundle
                                        .getBoolean("extras_second_button_clicked", false)
                                    if (secondButtonClicked) {
                                        presenter?.onRecordingPermissionResult(false)
                                    }
                                }
                            }
                            // A dismissed consent dialog frees Next and hides its indicator so the
                            // user can try again.
                            Activity.RESULT_CANCELED -> {
                                // On dismiss
                                nextButton?.setIndicatorVisible(false)
                                nextButton?.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onCountryCodeClicked() {
        openRegionPicker()
    }

    /**
     * Saved with the application context, and only while the fragment is still added.
     */
    override fun setRecordingPermissionStatus(recordingPermission: String) {
        val activity = activity ?: return
        if (isAdded) {
            InternalPreferences.saveRecordingPermission(
                recordingPermission,
                activity.applicationContext
            )
        }
    }

    override fun showRating() {
        val activity = activity ?: return
        if (isAdded) {
            // Other activities are closed before the rating screen starts; showSurvey follows the
            // same order.
            ActivityHelper.closeOthers(activity)
            UjetCsatActivity.start(activity)
        }
    }

    override fun showSurvey() {
        val activity = activity ?: return
        if (isAdded) {
            ActivityHelper.closeOthers(activity)
            UjetSurveyActivity.start(activity)
        }
    }

    /**
     * Only the message is given, so the dialog falls back to its own title and button text.
     */
    override fun showError(message: String) = showErrorDialog(null, message, null, null)

    /**
     * Plain messages reuse the error dialog, which is still marked as an error.
     */
    override fun showMessage(message: String) = showError(message)

    fun showErrorDialog(
        title: String?,
        errorMessage: String,
        confirmButtonMessage: String?,
        dismissCallback: (() -> Unit)?
    ) {
        // Skipped when detached, since parentFragmentManager would throw; otherwise Next is
        // re-enabled and the indicator hidden before the dialog shows.
        if (!isAdded) return
        nextButton?.isEnabled = true
        nextButton?.setIndicatorVisible(false)
        AlertDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", errorMessage)
                putString("confirm_button_message", confirmButtonMessage)
                putBoolean("error", true)
            }
            // The dismiss callback is set as a field on the dialog instance rather than through
            // its arguments.
            onDismiss = dismissCallback
        }.show(parentFragmentManager, "AlertDialogFragment")
    }

    fun showScheduleConfirmation(scheduleId: Int, error: String?) {
        if (!isAdded) {
            return
        }
        val activity = activity
        if (activity != null && isAdded) {
            // A non-empty error is reported for this schedule id; the confirmation dialog below
            // still appears either way.
            if (!error.isNullOrEmpty()) {
                // Track schedule failed
                ServiceProvider.provideRatingPresenter(activity).scheduleTrack(scheduleId, error)
            }
        }
        ScheduleConfirmDialogFragment().show(parentFragmentManager, "ScheduleConfirmDialogFragment")
    }

    override fun requestPermission(permission: String) {
        val activity = activity ?: return
        // The question names the app's label; the HTML in the string resource is parsed and
        // flattened to plain text before it goes into the dialog.
        if (isAdded) {
            val appLabel = AppUtils.getAppLabel(activity.applicationContext)
            val description = getString(R.string.ujet_ask_to_record_description, appLabel)
            val title = getString(R.string.ujet_channel_title)
            val positiveButton = getString(R.string.ujet_common_yes)
            val negativeButton = getString(R.string.ujet_common_no)

            // The dialog answers under RESULT_KEY with the recording request code, which the
            // listener from registerResultListener handles.
            val fragment = ConfirmationDialogFragment.newInstance(
                RESULT_KEY,
                RESULT_CODE_CONFIRM_RECORDING,
                title,
                HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                positiveButton,
                negativeButton
            )
            fragment.show(parentFragmentManager, "Confirmation Dialog Fragment")
        }
    }

    fun openRegionPicker() {
        // The picker gets this fragment's result key and request code so its answer reaches the
        // listener above.
        val fragment = RegionCodeFragment().apply {
            arguments = bundleOf(
                "args_request_key" to RESULT_KEY,
                "args_request_code" to RESULT_CODE_REGION_CODE_PICKER,
            )
        }
        FragmentNavigator.addFragment(this, fragment, "RegionCodeFragment")
    }

    override fun showCountryCode(countryCode: String) {
        countryCodeView?.text = countryCode
    }

    override fun showPhoneNumber(phoneNumber: String) {
        phoneNumberField?.setText(phoneNumber)
    }

    override fun showPhoneNumberHint(phoneNumberHint: String) {
        phoneNumberField?.hint = phoneNumberHint
    }

    /**
     * Typeface and colour are applied again on every call, then visibility is set.
     */
    fun setDisclaimerVisible(visible: Boolean) {
        disclaimerView?.let { view ->
            UiStyler.applyTypeface(ujetStyle(), view)
            view.setTextColor(ujetStyle().secondaryTextColor)
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the Next button follows validity; the skip button is left as it is.
     */
    override fun setPhoneNumberValid(enabled: Boolean) {
        nextButton?.isEnabled = enabled
    }

    fun goBack() {
        // With more than one back stack entry the previous screen is shown; otherwise the activity
        // closes.
        if (parentFragmentManager.backStackEntryCount > 1) {
            parentFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun finish() {
        // Closes the host activity, not just this fragment.
        activity?.finish()
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    /** The created call is handed to the call service, which resumes it by id. */
    override fun startCall(callId: Int, extra: String?) {
        // a scheduled call is booked, not started: its confirmation shows (the scheduled creator hands the call here too)
        if (callCreateType == CallType.Scheduled) return showScheduleConfirmation(callId, extra)
        // The activity is finished first; the local reference still serves as the context for
        // starting the service afterwards.
        val activity = activity ?: return
        activity.finish()
        // ContextCompat uses startForegroundService on API 26 and later and startService below,
        // and the call id travels as the "call_id" extra.
        ContextCompat.startForegroundService(activity, Intent(activity, UjetCallService::class.java).putExtra("call_id", callId))
    }

    override fun reset() {
        // Undoes the locking done by the Next and skip clicks after a failed attempt.
        nextButton?.setIndicatorVisible(false)
        nextButton?.isEnabled = true
        skipButton?.isEnabled = true
    }

    companion object {
        private const val ARG_CALL_CREATE_TYPE = "call_create_type"
        private const val ARG_IVR_PHONE_NUMBER = "ivr_phone_number"
        private const val ARG_SKIP_BUTTON_VISIBILITY = "skip_button_visibility"
        private const val ARG_PHONE_DEFLECTION_TYPE = "phone_deflection_type"
        private const val ARG_SCHEDULED_DATE = "scheduled_date"

        /**
         * Tell the region picker and the recording dialog apart inside the shared result listener,
         * so they must match the codes passed to those dialogs.
         */
        private const val RESULT_CODE_REGION_CODE_PICKER = 9
        private const val RESULT_CODE_CONFIRM_RECORDING = 1005

        /**
         * Internal so other screens in the module can answer with this same result key.
         */
        internal const val RESULT_KEY = "PhoneNumberInputFragment"

        @JvmStatic
        fun newInstance(callType: CallType, deflectionType: String?, date: Date?): PhoneNumberInputFragment {
            return PhoneNumberInputFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CALL_CREATE_TYPE, callType.name)
                    putString(ARG_PHONE_DEFLECTION_TYPE, deflectionType)
                    putSerializable(ARG_SCHEDULED_DATE, date)
                }
            }
        }

        @JvmStatic
        fun createInstance(): PhoneNumberInputFragment {
            return PhoneNumberInputFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CALL_CREATE_TYPE, CallType.InAppIvrCall.name)
                    putString(ARG_PHONE_DEFLECTION_TYPE, null)
                    putSerializable(ARG_SCHEDULED_DATE, null)
                }
            }
        }
    }
}
