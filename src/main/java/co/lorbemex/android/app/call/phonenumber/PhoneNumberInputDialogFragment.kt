/*
 * Asks the user for a phone number before a call is created, and serves as the view for a
 * CallCreatePresenter. onCreate reads the call type and an optional IVR number from the arguments,
 * builds the presenter with its collaborators, and registers a listener for results from the
 * region code picker. onCreateDialog then picks one of two layouts by call type and binds the
 * shared views. The presenter drives the screen through the view callbacks, such as number, hint,
 * country code, validity, errors and call start. Clicks, the text watcher and permission results
 * feed user input back to the presenter.
 */
package co.lorbemex.android.app.call.phonenumber

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.CallType
import co.lorbemex.android.CallCreatePresenter
import co.lorbemex.android.InformIvrCallMenuIdUseCase
import co.lorbemex.android.GetStoredPhoneNumberUseCase
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.PhoneNumberInputView
import co.lorbemex.android.R
import co.lorbemex.android.SavePhoneNumberUseCase
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.app.call.regionCode.RegionCodeDialogFragment
import co.lorbemex.android.app.call.scheduled.confirm.ScheduleConfirmDialogFragment
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.app.error.AlertDialogFragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.service.UjetCallService

class PhoneNumberInputDialogFragment @Keep constructor() : BaseDialogFragment(), PhoneNumberInputView {

    /**
     * Stays null until onCreate builds it, so input that arrives earlier reaches nothing through
     * the safe calls.
     */
    private var presenter: CallCreatePresenter? = null
    private var nextButton: FancyButton? = null
    private var skipAndCallButton: FancyButton? = null
    private var countryCodeView: TextView? = null
    private var phoneNumberField: EditText? = null
    private var callCreateType: CallType? = null

    /**
     * Disables both buttons and shows the progress indicator before forwarding the click, so a
     * second tap cannot send a second request while the first runs.
     */
    private val onNextClickListener = View.OnClickListener {
        nextButton?.isEnabled = false
        nextButton?.setIndicatorVisible(true)
        skipAndCallButton?.isEnabled = false
        presenter?.onNextButtonClicked()
    }

    /**
     * Uses the same guard as the next button, but routes to the presenter's skip-and-call path
     * instead.
     */
    private val onSkipClickListener = View.OnClickListener {
        nextButton?.isEnabled = false
        nextButton?.setIndicatorVisible(true)
        skipAndCallButton?.isEnabled = false
        presenter?.onSkipAndCallClicked()
    }

    private val onCountryCodeClickListener = View.OnClickListener {
        showRegionCodePicker()
    }

    /**
     * Only afterTextChanged forwards, so the presenter gets the whole edited text once per edit.
     */
    private val phoneNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            presenter?.onPhoneNumberChanged(s)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a host activity there is no context to build the presenter from, so setup stops
        // here.
        val context = activity ?: run {
            finish()
            return
        }

        if (arguments != null) {
            // A missing call type returns early and leaves the presenter null. A string that names
            // no CallType makes valueOf throw IllegalArgumentException.
            val callCreateTypeString = arguments?.getString("call_create_type") ?: return
            callCreateType = CallType.valueOf(callCreateTypeString)
            val ivrPhoneNumber = arguments?.getString("ivr_phone_number")
            val sdkContext = ServiceProvider.provideUjetContext(context)
            val localRepository =
                LocalRepository.getInstance(context, ServiceProvider.provideConfiguration())
            val apiManager = ServiceProvider.provideApiManager(requireContext())
            // Rebinds the nullable field as a non-null local for the constructor call.
            val callCreateType = callCreateType ?: return
            val presenter = CallCreatePresenter(
                context,
                sdkContext,
                localRepository,
                apiManager,
                callCreateType,
                ivrPhoneNumber,
                null,
                null,
                this,
                ServiceProvider.provideUseCaseHandler(),
                SavePhoneNumberUseCase(ServiceProvider.provideDeviceInfo(context)),
                GetStoredPhoneNumberUseCase(ServiceProvider.provideDeviceInfo(context)),
                ServiceProvider.provideGetCompany(context),
                ServiceProvider.provideGetSelectedMenuId(context),
                ServiceProvider.provideMenuRequestHandler(context),
                ServiceProvider.provideEndUserLoadTask(context),
                ServiceProvider.provideChooseLanguage(context),
                InformIvrCallMenuIdUseCase(ServiceProvider.provideCommunicationRepository(context))
            )
            this.presenter = presenter
            // The listener is bound to this fragment's lifecycle, so the fragment manager delivers
            // picker results only while the fragment is at least started.
            registerInCallListener()
        } else {
            SdkLogger.logErrorMessage("Call create type doesn't exists")
            finish()
        }
    }

    /**
     * The request key must equal the args_request_key that showRegionCodePicker passes to the
     * picker, or results are never matched.
     */
    private fun registerInCallListener() {
        // Listen to region code picker fragment result
        parentFragmentManager.setFragmentResultListener(
            "PhoneNumberInputDialogFragment",
            this
        ) { requestKey, result ->
            onRegionCodeResult(this, requestKey, result)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs after onCreate, so callCreateType is already set. Only InAppIvrCall gets the lite
        // layout; every other type, and a null one, gets the full layout.
        return if (callCreateType == CallType.InAppIvrCall) {
            createPhoneNumberInputDialogForLiteUI()
        } else {
            createPhoneNumberInputDialogForFullUI()
        }
    }

    /**
     * The lite dialog wraps both width and height, has no message text, and adds a skip-and-call
     * button and a styled description.
     */
    private fun createPhoneNumberInputDialogForLiteUI(): Dialog =
        dialogBuilder().apply {
            messageRes = R.layout.ujet_dialog_ask_phone_number_for_in_app_ivr
        }.setTitle(R.string.ujet_ask_phone_number_title_lite).apply {
            gravity = Gravity.CENTER
            dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT
            dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT
        }.setCancelable(true).apply {
            hasTitle = true
        }.create().also {
            bindDialogViews(it)
            phoneNumberField?.typeface = ujetStyle().typeface
            // This button exists only in the lite layout. In the full UI it stays null, and the
            // click listeners skip it through their safe calls.
            skipAndCallButton = it.findViewById<FancyButton>(R.id.skip_and_call_button)?.apply {
                UiStyler.applyTypeface(
                    ujetStyle(), this
                )
                setOnClickListener(onSkipClickListener)
            }

            val description = it.findViewById<TextView>(R.id.description)
            UiStyler.applyTypeface(
                ujetStyle(), description
            )
            description.setTextColor(ujetStyle().secondaryTextColor)
        }

    /**
     * The full dialog sets a description message and wraps only its height, leaving the width to
     * the builder's default.
     */
    private fun createPhoneNumberInputDialogForFullUI(): Dialog =
        dialogBuilder().apply {
            gravity = Gravity.CENTER
            messageRes = R.layout.ujet_dialog_ask_phone_number
        }.setTitle(R.string.ujet_ask_phone_number_title)
            .setMessage(R.string.ujet_ask_phone_number_description).apply {
                dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT
            }.setCancelable(true).apply {
                hasTitle = true
            }.create().also {
                bindDialogViews(it)
            }

    /**
     * Binds the views both layouts share. The background, icon, under-bar and boundary views are
     * used without null checks, so both layouts must contain those ids.
     */
    private fun bindDialogViews(dialog: Dialog) {
        dialog.findViewById<View>(R.id.background).setBackgroundColor(ujetStyle().backgroundColor)

        nextButton = dialog.findViewById<FancyButton>(R.id.next_button)?.apply {
            // The button starts disabled until the presenter reports a valid number through
            // setPhoneNumberValid.
            isEnabled = false
            setOnClickListener(onNextClickListener)
            UiStyler.applyPrimaryButton(
                ujetStyle(), this
            )
        }

        countryCodeView = dialog.findViewById<TextView>(R.id.country_code)?.apply {
            UiStyler.applyTypeface(
                ujetStyle(), this
            )
            setTextColor(ujetStyle().primaryTextColor)
            setOnClickListener(onCountryCodeClickListener)
        }

        val countryCodeIcon = dialog.findViewById<ImageView>(R.id.country_code_icon)
        countryCodeIcon.setColorFilter(ujetStyle().primaryColor)
        // The icon and the code text share one listener, so tapping either one opens the picker.
        countryCodeIcon.setOnClickListener(onCountryCodeClickListener)

        phoneNumberField = dialog.findViewById<EditText>(R.id.phone_number)?.apply {
            UiStyler.applyTypeface(
                ujetStyle(), this
            )
        }

        dialog.findViewById<View>(R.id.phone_number_under_bar)
            .setBackgroundColor(ujetStyle().primaryColor)

        // Tapping the area around the field focuses it, puts the cursor after the last character
        // and opens the keyboard.
        dialog.findViewById<View>(R.id.phone_number_boundary).setOnClickListener {
            phoneNumberField?.requestFocus()
            phoneNumberField?.apply { setSelection(length()) }

            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            phoneNumberField?.let {
                imm.showSoftInput(it, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter is initialized again on each resume, before the watcher is attached.
        presenter?.initialize()
        phoneNumberField?.addTextChangedListener(phoneNumberWatcher)
    }

    override fun onPause() {
        // Hides the keyboard before the screen leaves. The window token is null when the field is
        // not attached, and then nothing is hidden.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = phoneNumberField?.windowToken
        if (windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
        super.onPause()
    }

    fun setProgressVisible(isVisible: Boolean) {
        // no op
    }

    override fun showPhoneNumber(value: String) {
        phoneNumberField?.setText(value)
    }

    override fun reset() {
        // no op
    }

    override fun showCountryCode(value: String) {
        countryCodeView?.text = value
    }

    /**
     * The presenter decides validity; only this method and showError re-enable the next button
     * after its initial disabled state.
     */
    override fun setPhoneNumberValid(isEnabled: Boolean) {
        nextButton?.isEnabled = isEnabled
    }

    override fun showPhoneNumberHint(value: String) {
        phoneNumberField?.hint = value
    }

    /**
     * Returns early when the fragment is not added, because parentFragmentManager throws without a
     * host. It clears the next button's busy state so the user can try again.
     */
    override fun showError(errorMessage: String) {
        if (!isAdded) return
        nextButton?.isEnabled = true
        nextButton?.setIndicatorVisible(false)
        AlertDialogFragment().apply {
            arguments = Bundle().apply {
                putString("message", errorMessage)
                putBoolean("error", true)
            }
        }.show(
            parentFragmentManager,
            "AlertDialogFragment"
        )
    }

    /**
     * Request code 9 and the request key are checked again in onRegionCodeResult when the picker
     * answers.
     */
    fun showRegionCodePicker() {
        if (!isAdded) return

        val fragment = RegionCodeDialogFragment()
        fragment.arguments = bundleOf(
            "args_request_key" to "PhoneNumberInputDialogFragment",
            "args_request_code" to 9
        )
        fragment.show(
            parentFragmentManager,
            "RegionCodeDialogFragment"
        )
    }

    override fun setRecordingPermissionStatus(recordingPermission: String) {
        // no op
    }

    /**
     * The presenter treats the view as active exactly while the fragment is attached.
     */
    override fun isActive(): Boolean = isAdded

    override fun finish() {
        activity?.finish()
    }

    fun closeScreen() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Plain messages go through the same alert path as errors, so they are also shown with the
     * error flag set.
     */
    override fun showMessage(message: String) = showError(message)

    override fun showSurvey() {
        val activity = activity ?: return
        // Other activities are closed before the survey starts.
        ActivityHelper.closeOthers(activity)
        UjetSurveyActivity.start(activity)
    }

    override fun showRating() {
        val activity = activity ?: return
        ActivityHelper.closeOthers(activity)
        UjetCsatActivity.start(activity)
    }

    /** Asks the system for the permission; the answer goes to the presenter. */
    override fun requestPermission(permission: String) {
        // Code 1005 is the only request code that onRequestPermissionsResult forwards to the
        // presenter.
        requestPermissions(arrayOf(permission), 1005)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array, as from a cancelled request, makes firstOrNull null, so it counts
        // as denied.
        if (requestCode == 1005) presenter?.onRecordingPermissionResult(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }

    /** The created call is handed to the call service, which resumes it by id. */
    override fun startCall(callId: Int, extra: String?) {
        val activity = activity ?: return
        // The host is finished first; the reference is still usable as the Context for starting
        // the service.
        activity.finish()
        ContextCompat.startForegroundService(activity, Intent(activity, UjetCallService::class.java).putExtra("call_id", callId))
    }

    fun showScheduleConfirmDialog(scheduleTimeInMin: Int, queueName: String?) {
        // Showing a dialog after the state is saved would throw when the transaction commits, so
        // the method returns instead.
        if (!isAdded || isStateSaved) return

        ScheduleConfirmDialogFragment().show(
            parentFragmentManager,
            "ScheduleConfirmDialogFragment"
        )
    }

    /**
     * Drops the view references so the fragment does not hold destroyed views. Later presenter
     * callbacks then do nothing through the safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        nextButton = null
        skipAndCallButton = null
        countryCodeView = null
        phoneNumberField = null
    }

    private companion object {
        /**
         * For example, a result with request_code 9 and result_code RESULT_OK (-1) forwards the
         * picked region code, which may be null. getInt returns 0 for missing keys, so a bundle
         * without codes is ignored.
         */
        fun onRegionCodeResult(
            fragment: PhoneNumberInputDialogFragment,
            requestKey: String,
            result: Bundle
        ) {
            if ("PhoneNumberInputDialogFragment" == requestKey) {
                val requestCode = result.getInt("request_code")
                val resultCode = result.getInt("result_code")
                val selectedRegionCode = result.getString("region_code")
                if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
                    fragment.presenter?.onCountryCodePicked(selectedRegionCode)
                }
            }
        }
    }
}
