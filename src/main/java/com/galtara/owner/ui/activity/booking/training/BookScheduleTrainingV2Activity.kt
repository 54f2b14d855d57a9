/*
 * Runs the screen where an owner schedules a training booking. It first loads the training types
 * for the user and picks the one whose id matches the service type extra; syncUI then wires the
 * views, the address editing and the buttons. Date and time are chosen in other activities and
 * come back through onActivityResult into bookingOptions, after which updateUI refreshes the
 * labels and whether Continue is enabled. Address edits go either through a map picker or through
 * an inline autocomplete fed by the add-address presenter, which calls back into the interface
 * methods here. Continue stores a RebookV2Request or a BookTrainingRequest on bookingOptions
 * before the review screen opens.
 */
package com.galtara.owner.ui.activity.booking.training

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.databinding.ActivityBookScheduleTrainingV2Binding
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressUiInterface
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.StringUtil
import com.lanvaria.wagandroid554504.util.getOnlyWholeNumberIfZeroAfterDecimal
import com.lanvaria.wagandroid554504.util.enabled
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import com.galtara.commons.util.dropLastIfPeriod
import com.galtara.commons.util.keyboardHide
import com.galtara.owner.api.request.AccessDetail
import com.galtara.owner.api.request.AccessDetails
import com.galtara.owner.api.request.BookTrainingRequest
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.TrainingTypeInfoResponse.Training
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.DateTimePickerForScheduleServiceActivity
import com.galtara.owner.ui.activity.MeetLocalTrainersActivity
import com.galtara.owner.ui.activity.booking.BaseBookingActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity.Companion.QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE
import com.galtara.owner.ui.activity.mapbox.MapBoxAddressActivity
import com.galtara.owner.ui.fragment.PetSelectionFragment
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.util.FillStrategy
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.HttpException

import timber.log.Timber

/**
 * Acts as the view for the add-address presenter and as the host for the pet selection fragment.
 * Having a walker extra switches the screen into rebook mode; without one it makes a plain
 * training booking.
 */
class BookScheduleTrainingV2Activity : BaseBookingActivity(), PetSelectionFragment.PetManagerInterface,
    OnboardingAddAddressUiInterface {

    /*
    Constants
     */
    companion object {
        /**
         * Request code exposed for callers that start this screen for a result.
         */
        const val BOOK_SCHEDULE_TRAINING_REQUEST_CODE = 5001
        private const val ARG_SHOULD_BOOK_TRAINING_WITH_PREFERRED_WALKER = "ARG_SHOULD_BOOK_TRAINING_WITH_PREFERRED_WALKER"
        private const val ARG_WAG_SERVICE_TYPE = "ARG_WAG_SERVICE_TYPE"
        private const val ARG_BOOK_TRAINING_WITH_SPECIFIC_WALKER = "ARG_BOOK_TRAINING_WITH_SPECIFIC_WALKER"
        private const val ARG_DATE_STR = "ARG_DATE_STR"
        private const val ARG_TIME_STR = "ARG_TIME_STR"
        /**
         * Static and shared by every instance. Each factory overwrites it with the launching
         * context, so only the most recent caller is remembered. onBackPressed checks its type to
         * decide where back navigation goes.
         */
        var context: WeakReference<Context>? = null

        /**
         * REORDER_TO_FRONT brings an existing instance forward instead of creating a new one, so a
         * repeat launch arrives in onNewIntent rather than onCreate.
         */
        @JvmStatic
        fun createIntent(context: Context, wagServiceType: WagServiceType, shouldBookTrainingWithPreferredWalker: Boolean, walker: Walker?): Intent {
            this.context = WeakReference(context)
            return Intent(context, BookScheduleTrainingV2Activity::class.java)
                .putExtra(ARG_SHOULD_BOOK_TRAINING_WITH_PREFERRED_WALKER, shouldBookTrainingWithPreferredWalker)
                .putExtra(ARG_BOOK_TRAINING_WITH_SPECIFIC_WALKER, walker)
                .putExtra(ARG_WAG_SERVICE_TYPE, wagServiceType)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        @JvmStatic
        fun createIntentForPreferredWalker(context: Context,
                                           wagServiceType: WagServiceType,
                                           shouldBookTrainingWithPreferredWalker: Boolean): Intent {
            this.context = WeakReference(context)
            // Passes a null walker, so this launch never enters the rebook branch.
            return createIntent(context, wagServiceType, shouldBookTrainingWithPreferredWalker, null)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        @JvmStatic
        fun createIntentForSpecificWalker(context: Context, wagServiceType: WagServiceType, walker: Walker): Intent {
            this.context = WeakReference(context)
            // Passes false for the preferred-walker flag; the non-null walker puts the screen into
            // rebook mode.
            return createIntent(context, wagServiceType, false, walker)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    /*
    Private class fields
     */
    private val htgiObject = NewHtgiObject()
    /**
     * Inflated in onCreate before any other method reads a view.
     */
    private lateinit var binding: ActivityBookScheduleTrainingV2Binding
    private var wagServiceType: WagServiceType? = null
    /**
     * When non-null, syncUI shows the walker card and loads access details.
     * prepareBookTrainingRequestData then builds a RebookV2Request instead of a
     * BookTrainingRequest.
     */
    private var walkerForRebook: Walker? = null
    /**
     * Filled in syncUI from the training price, with the dollar sign removed and the text passed
     * through getOnlyWholeNumberIfZeroAfterDecimal.
     */
    private var basicTrainingPriceStr: String? = null
    /**
     * Derived the same way from the additional-dog price and handed to the pet selection fragment.
     */
    private var additionalDogPriceStr: String? = null
    private var isBookTrainingWithPreferredWalker = false
    /**
     * Assigned in syncUI and again in ownerDetailsPosted. setupAutocompleteAddress and the rebook
     * request read it, so they must not run before syncUI assigns it.
     */
    private lateinit var owner: Owner
    /**
     * Street line sent in postOwnerDetails. It is set from the profile, from a picked suggestion,
     * or from the map picker result.
     */
    private var selectedPrimaryAddress: String? = null
    private var zipCode: String? = null
    private var apartmentNumber: String? = null
    /**
     * legacyAutoComplete flips this on each call; false means the next button press enters edit
     * mode, true means it saves.
     */
    private var isEditAddressEnabled = false
    private var placesClient: PlacesClient? = null
    /**
     * Five suggestion rows added in setupAutocompleteAddress; together with the two arrays below
     * they form parallel slots indexed 0 to 4.
     */
    private val autoCompleteTextViewList: MutableList<TextView> = mutableListOf()
    /**
     * Place id for each suggestion row. A slot cleared to "" is rejected by
     * selectAutoCompleteAddress.
     */
    private val correspondingPlaceIdArray = arrayOfNulls<String>(5)
    private val primaryAddressOnlyStringList = arrayOfNulls<String>(5)
    /**
     * One-shot flag that makes the address text watcher skip exactly the next change, so setting
     * text in code does not trigger a new suggestion lookup.
     */
    private var autoCompletePredictionSelected = false
    private var autoCompleteViewVisible = false
    /**
     * Set before ownerDetailsPosted writes the profile address. The watcher clears it after every
     * change, so it suppresses a single change only.
     */
    private var shouldIgnoreAddressChangeListener = false
    /**
     * The profile address as last loaded; isAddressInEditTextFromAutoCompleteOrFromExistingProfile
     * accepts it as a valid address.
     */
    private var addressFromExistingProfile: String? = null
    /**
     * Set when Continue is pressed while the address is still in edit mode. ownerDetailsPosted
     * then presses Continue again once the saved owner has been reloaded.
     */
    private var shouldProceedContinueAfterAddressSaved = false

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityBookScheduleTrainingV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // wagServiceType has to be read before getTrainingTypeInfo runs, because the loaded
        // trainings are matched against its value.
        wagServiceType = intent?.getSerializableExtra(ARG_WAG_SERVICE_TYPE) as? WagServiceType
        walkerForRebook = intent?.getParcelableExtra(ARG_BOOK_TRAINING_WITH_SPECIFIC_WALKER)
        SpecialtyServicesData.clear()
        // Asynchronous; syncUI runs later on the main thread once the trainings arrive, so the
        // views are not wired until then.
        getTrainingTypeInfo()
        caregiverPreferenceViewClickListener()
        // Sets the caregiver preference label from the persisted fill strategy before the training
        // data loads.
        showFillStrategyUi()

        updatePremiumAndPricingInfoUIBasedOnApiResponse()
    }

    /**
     * Reached when a REORDER_TO_FRONT launch reuses this instance. It reattaches the presenter
     * view, reloads the owner, and reloads the training data only if the service type extra
     * changed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getOnboardingAddAddressPresenter().setView(this)
        ownerDetailsPosted()
        refreshIfApplicable(intent)
    }

    private fun addressStreetEditTextChangedListener() {
        binding.addressEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Shows or hides the suggestion panel and asks the presenter for suggestions on every
            // real edit. The presenter's results come back through setAutoCompleteTextViewString.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (!shouldIgnoreAddressChangeListener) {
                    // A suggestion was just picked and its text set in code; consume the flag and
                    // skip this one change.
                    if (autoCompletePredictionSelected) {
                        autoCompletePredictionSelected = false
                        return
                    }

                    // Empty text hides the panel instead of looking up suggestions for nothing.
                    if (s.toString().isEmpty()) {
                        binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.gone()
                        autoCompleteViewVisible = false
                    } else {
                        // autoCompleteViewVisible keeps the panel from being shown again on each
                        // keystroke while it is already open.
                        if (!autoCompleteViewVisible) {
                            binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.show()
                            autoCompleteViewVisible = true
                        }
                        getOnboardingAddAddressPresenter().getAutocompleteSuggestions(s.toString())
                    }
                }
                // Runs on every change, ignored or not, so the ignore flag covers only one change.
                shouldIgnoreAddressChangeListener = false
            }

        })
    }

    /**
     * Each row click passes its own slot index, 0 to 4, to selectAutoCompleteAddress.
     */
    private fun autoCompleteLayout0ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout0.setOnClickListener { selectAutoCompleteAddress(0) }
    }

    private fun autoCompleteLayout1ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout1.setOnClickListener { selectAutoCompleteAddress(1) }
    }

    private fun autoCompleteLayout2ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout2.setOnClickListener { selectAutoCompleteAddress(2) }
    }

    private fun autoCompleteLayout3ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout3.setOnClickListener { selectAutoCompleteAddress(3) }
    }

    private fun autoCompleteLayout4ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout4.setOnClickListener { selectAutoCompleteAddress(4) }
    }

    private fun caregiverPreferenceViewClickListener() {
        binding.caregiverPreferenceLinearLayout.setOnClickListener {
            // The preference screen reads the service type from bookingOptions, so it is copied
            // there before launch. The result is handled in onActivityResult under the same
            // request code.
            bookingOptions.wagServiceType = wagServiceType
            startActivityForResult(CaregiverPreferenceTypesActivity.createIntent(this), QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE)
        }
    }

    private fun continueButtonOnClickListener(training: Training) {
        binding.continueButton.setOnClickListener {

            // In-home training requires an address already saved on the stored user, not merely
            // typed into the field. Without one an error dialog is shown and nothing proceeds.
            if ((wagServiceType != null) && wagServiceType!!.isInHomeTraining()) {
                val address = wagUserManager.getUser().address
                if (address.isNullOrEmpty()) {
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                    getString(R.string.please_fill_out_address))
                    return@setOnClickListener
                }
            }

            // A "save" label (case-insensitive) means the address fields are still editable. The
            // save is triggered first, and ownerDetailsPosted presses Continue again after the
            // reload.
            if (binding.editSaveAddressButton.text.toString().equals(getString(R.string.save), true)) {
                shouldProceedContinueAfterAddressSaved = true
                binding.editSaveAddressButton.callOnClick()
            } else {
                shouldProceedContinueAfterAddressSaved = false
                // The request is placed on bookingOptions before the review screen is opened.
                prepareBookTrainingRequestData(training)
                navigateToDetailsConfirmationScreen()
            }
        }
    }

    private fun dateTextViewOnClickListener() {
        binding.dateTextView.setOnClickListener {
            // True when no rebook walker is set; the value is passed as the first picker argument.
            val isWalkerRebook: Boolean = (walkerForRebook == null)
                navigateToOneDayPickerActivity(isWalkerRebook, true)
        }
    }

    private fun editSaveAddressButtonOnClickListener() {

        binding.editSaveAddressButton.setOnClickListener {

            // The WagApp split flag picks the flow. When on, the map picker activity is used; when
            // off, the inline fields toggle between edit and save.
            if ((application as WagApp).mapboxSplitTreatment) {
                startMapBoxAddressActivity()
            } else {
                legacyAutoComplete()
            }

        }

    }

    /**
     * Loads access details for the user in rebook mode. On an error the details are reset to empty
     * strings through a null argument, so the request still has values. The progress dialog is
     * dismissed on both paths.
     */
    private fun fetchLastScheduleInfoAndAddSchedule() {
        addDisposable(
            apiClient.getHTGIData(wagUserManager?.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe({ accessDetails: AccessDetails? ->
                    dismissProgressDialog()
                    initAccessDetailsForRebooking(accessDetails)
                }) { t: Throwable? ->
                    Timber.e(t)
                    dismissProgressDialog()
                    initAccessDetailsForRebooking(null)
                }
        )
    }

    /**
     * Besides returning the street, this fills the apt field and apartmentNumber and sets the zip
     * field to the zipcode or "". A null address returns "". One trailing comma is dropped, e.g.
     * "12 Main St," becomes "12 Main St".
     */
    private fun getFullAddressStringFromOwner(owner: Owner): String {
        var result = ""
        val address = owner.address
        if (address != null) {
            selectedPrimaryAddress = address
            result = address
        }
        if (!TextUtils.isEmpty(owner.apt)) {
            binding.suiteAptEditText.setText(owner.apt)
            apartmentNumber = owner.apt
        }
        val zipcode = owner.zipcode
        setZipCodeText(zipcode ?: "")
        return if (result.isNotEmpty() && result.last().toString() == ",") {
            result.dropLast(1)
        } else result
    }

    /**
     * Key read from the app's metadata entry named PLACES_API.
     */
    private fun getPlacesApiKey() = (application as WagApp).getMetaData("PLACES_API")

    private fun getTrainingTypeInfo() {
        // With no user id, let yields null and no request is made.
        val disposable = mWagUserManager?.user?.id?.let {
            trainingTypeInfoRepository.getTrainingTypeInfoFromAPIAndSaveInDB(
                it.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ trainings ->
                    val selectedTraining = trainings.firstOrNull {
                        // Takes the first training whose id equals the service type value; a null
                        // wagServiceType matches none of them.
                        it.id == wagServiceType?.value
                    }
                    // No match shows an error and skips syncUI, which leaves the booking controls
                    // unwired.
                    if (null != selectedTraining) {
                        syncUI(selectedTraining)
                    } else {
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.error_retry))
                    }
                }) { t: Throwable? ->
                    Timber.e(t)
                    dismissProgressDialog()
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                }
        }

        addDisposable(disposable)
    }

    /**
     * Closes the suggestion panel and keyboard. It sets the skip flag so that the next address
     * text change does not reopen suggestions.
     */
    private fun hideLegacyLayout() {
        binding.addressEditText.keyboardHide(this)
        autoCompletePredictionSelected = true
        binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.gone()
        autoCompleteViewVisible = false
    }

    private fun homeAccessFields() {

        // An empty apt field is hidden rather than shown as a blank box.
        if (binding.suiteAptEditText.text.toString().isEmpty()) {
            binding.suiteAptEditText.gone()
        } else {
            binding.suiteAptEditText.show()
        }

        // The address fields start read-only; only the Edit button or the map picker changes them.
        with (binding) {
            addressEditText.enabled(false)
            suiteAptEditText.enabled(false)
            zipcodeEditText.enabled(false)
        }

    }

    /**
     * Copies each access detail into htgiObject, turning every missing value into "". The lockbox
     * code is stored through toString.
     */
    private fun initAccessDetailsForRebooking(accessDetails: AccessDetails?) {
        val frontGateCode = accessDetails?.gateCode ?: ""
        htgiObject.frontGateCode = frontGateCode
        val frontGateAccessNotes = accessDetails?.gateNotes ?: ""
        htgiObject.frontGateAccessNotes = frontGateAccessNotes
        val walkerAccessDetails = accessDetails?.lockboxInfo ?: ""
        htgiObject.walkerAccessDetails = walkerAccessDetails
        val lockBoxCode = accessDetails?.lockboxCode?.toString() ?: ""
        htgiObject.walkerAccessLockBoxCode = lockBoxCode
    }

    private fun legacyAutoComplete() {
        // Edit mode is on, so this press saves: the fields lock, the label returns to Edit and the
        // owner details are posted.
        if (isEditAddressEnabled) {
            val addressEditText = binding.addressEditText
            val suiteAptEditText = binding.suiteAptEditText
            val zipcodeEditText = binding.zipcodeEditText
            binding.editSaveAddressButton.text = getString(R.string.edit)
            addressEditText.enabled(false)
            suiteAptEditText.enabled(false)
            zipcodeEditText.enabled(false)
            addressEditText.show()
            suiteAptEditText.show()
            zipcodeEditText.show()
            hideSoftInputKeyboard()
            // The three parts are joined with no separator, e.g. "12 Main St" + "4B" + "94110"
            // gives "12 Main St4B94110".
            bookingOptions.address = addressEditText.text.toString() + suiteAptEditText.text +
                    zipcodeEditText.text
            if (suiteAptEditText.text.toString().isEmpty()) {
                suiteAptEditText.gone()
            }
            // Posts with no lat/long, which leaves the defaults of saveOwnerDetails in place.
            saveOwnerDetails()
        } else {
            // Enters edit mode: the label becomes Save, which continueButtonOnClickListener
            // checks, and focus moves to the street field.
            with (binding) {
                editSaveAddressButton.text = getString(R.string.save)
                addressEditText.enabled(true)
                suiteAptEditText.enabled(true)
                zipcodeEditText.enabled(true)
                addressEditText.show()
                suiteAptEditText.show()
                zipcodeEditText.show()
                addressEditText.requestFocus()
            }
        }
        // Flips after either branch, so presses alternate between edit and save.
        isEditAddressEnabled = !isEditAddressEnabled
    }

    private fun navigateToDetailsConfirmationScreen() {
        // Only a RESULT_OK for this request code closes this screen, through the onActivityResult
        // branch.
        startActivityForResult(ReviewAndSubmitTrainingBookingActivity.createIntent(this), REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE)
    }

    private fun prepareBookTrainingRequestData(training: Training) {
        // Rebook mode uses only the first chosen date and time, together with the access details
        // held in htgiObject.
        if (walkerForRebook != null) {
            val date = bookingOptions.dates[0]
            val time = bookingOptions.times[0]
            val dogIds = bookingOptions.selectedDogs
            val lockBoxCode = htgiObject.walkerAccessLockBoxCode
            val notes = binding.requestDetailsTextInputEditText
                .text.toString()
            val types = intArrayOf(3)
            val frontGateCode = htgiObject.frontGateCode
            val lockboxInfo = htgiObject.walkerAccessDetails
            val accessDetail = AccessDetail(
                types,
                frontGateCode,
                lockBoxCode,
                lockboxInfo,
                notes,
                htgiObject.frontGateAccessNotes
            )
            // owner.id comes from the owner assigned in syncUI, and the walker id comes from the
            // rebook walker.
            val rebookV2Request = RebookV2Request(
                owner.id, date,
                time, training.id,
                walkerForRebook!!.id(), false, false,
                dogIds, accessDetail
            )
            rebookV2Request.enable_schedule_backup = bookingOptions.isRebookEnableScheduleBackup
            bookingOptions.setRebookV2Request(rebookV2Request)
        } else {
            // New booking: training type, preference, dogs, notes and at most one start time,
            // taken from setDateTime.
            val currentServiceBookRequest = BookTrainingRequest()
            currentServiceBookRequest.trainingType = training.id.toInt()
            currentServiceBookRequest.usePreferred = bookingOptions.usePreferred()
            currentServiceBookRequest.dogs = bookingOptions.selectedDogs
            currentServiceBookRequest.notes = binding.requestDetailsTextInputEditText.text.toString()
            val dateTimeValueList = ArrayList<String>()
            setDateTime(dateTimeValueList)
            currentServiceBookRequest.trainingTimes = dateTimeValueList
            bookingOptions.setBookTrainingRequest(currentServiceBookRequest)
        }
    }

    private fun refreshIfApplicable(intent: Intent) {
        // Reloads only when the service type in the new intent differs from the current one; the
        // same type keeps the screen as it is.
        if (wagServiceType != intent.getSerializableExtra(ARG_WAG_SERVICE_TYPE) as WagServiceType) {
            Timber.i("wagServiceType: $wagServiceType")
            wagServiceType = intent.getSerializableExtra(ARG_WAG_SERVICE_TYPE) as WagServiceType
            walkerForRebook = intent.getParcelableExtra(ARG_BOOK_TRAINING_WITH_SPECIFIC_WALKER)
            getTrainingTypeInfo()
            showFillStrategyUi()
            updatePremiumAndPricingInfoUIBasedOnApiResponse()
        }
    }

    private fun requestDetailsTextInputEditTextChangedListener() {
        binding.requestDetailsTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit of the notes re-checks the 20 to 600 character rule that gates
                // Continue.
                updateContinueButtonEnableStatus()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Writes the fastest-available strategy to both bookingOptions and persistent storage, so a
     * later showFillStrategyUi also reads Quick Match.
     */
    private fun resetToQuickMatch() {
        bookingOptions.fillStrategy = FillStrategy.USE_FASTEST_AVAILABLE
        getPersistentDataManager().fillStrategy = FillStrategy.USE_FASTEST_AVAILABLE
        bookingOptions.setUsePreferred(false)
        bookingOptions.setUseFastest(true)
        binding.caregiverPreferenceTypeTextView.setText(R.string.quick_match)
    }

    /**
     * The inline save path calls this without arguments, while the map picker path passes lat,
     * long, zip and state. Name and phone come from the stored user; apt comes from the field.
     */
    private fun saveOwnerDetails(latStr: String? = null, longStr: String? = null, zipCode: String? = "", state: String? = "") {
        val owner = wagUserManager.user
        getOnboardingAddAddressPresenter().chosenAddressLatLng
        val phoneNumber = owner.phone
        val suiteApt = binding.suiteAptEditText.text?.toString()
        Timber.i("user selected address", selectedPrimaryAddress, zipCode, latStr, longStr)
        // When the post succeeds the presenter is expected to call back ownerDetailsPosted, which
        // reloads the owner.
        getOnboardingAddAddressPresenter()?.postOwnerDetails(null, owner.first_name, owner.last_name, phoneNumber, suiteApt, selectedPrimaryAddress, latStr, longStr, zipCode, state)
    }
    private fun selectAutoCompleteAddress(index: Int) {
        // The index must fit both the row list and the place id array before either is read.
        if ((index >= 0) && (autoCompleteTextViewList.size > index) && (correspondingPlaceIdArray.size > index)) {
            val addressText = autoCompleteTextViewList[index].text.toString()
            val placeId = correspondingPlaceIdArray[index]
            // Rows with no text, or with a null or cleared place id, are ignored.
            if ((addressText.isNotEmpty()) && (placeId != null) && placeId.isNotEmpty()) {
                getOnboardingAddAddressPresenter()!!.fillInLatLngStateZipInfo(placeId)
                // Set before setText so the watcher skips the change this pick causes and does not
                // reopen suggestions.
                autoCompletePredictionSelected = true
                binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.gone()
                autoCompleteViewVisible = false
                binding.addressEditText.setText(addressText)
                selectedPrimaryAddress = addressText
                binding.suiteAptEditText.isFocusableInTouchMode = true
                // Moves the user on to the apt field after a street is picked.
                binding.suiteAptEditText.requestFocus()
            }
        }
    }


    /**
     * Joins the first date and time with a space and parses them, e.g. dates[0] and times[0] give
     * "<date> <time>". Empty lists or an unparsable value leave the list empty.
     */
    private fun setDateTime(trainingTimeList: ArrayList<String>) {
        if (bookingOptions.dates.isNotEmpty() && bookingOptions.times.isNotEmpty()) {
            val parsedDate = DateUtil.parseJodaDate("${bookingOptions.dates[0]} ${bookingOptions.times[0]}")
            if (parsedDate != null) {
                trainingTimeList.add(parsedDate.toString())
            }
        }
    }

    private fun setupAutocompleteAddress() {
        // Initialize Places Api
        Places.initialize(applicationContext, getPlacesApiKey())
        placesClient = Places.createClient(this)
        getOnboardingAddAddressPresenter()!!.setView(this)
        getOnboardingAddAddressPresenter()!!.setPlacesClient(placesClient)
        val fullAddressString = getFullAddressStringFromOwner(owner)
        if (!StringUtil.isNullOrEmpty(fullAddressString)) {
            addressFromExistingProfile = fullAddressString
            // The profile address is set before the watcher is attached below, so this prefill
            // triggers no suggestion lookup.
            binding.addressEditText.setText(fullAddressString)
            selectedPrimaryAddress = fullAddressString
        }
        // Row order here fixes the slot index that the presenter callbacks and the click listeners
        // rely on.
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText0)
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText1)
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText2)
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText3)
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText4)

        addressStreetEditTextChangedListener()
        autoCompleteLayout0ClickListener()
        autoCompleteLayout1ClickListener()
        autoCompleteLayout2ClickListener()
        autoCompleteLayout3ClickListener()
        autoCompleteLayout4ClickListener()
    }

    private fun showFillStrategyUi() {
        // A persisted USE_PREFERRED is restored; any other value falls back to Quick Match, which
        // also rewrites the persisted strategy.
        if (persistentDataManager.fillStrategy == FillStrategy.USE_PREFERRED) {
            bookingOptions.fillStrategy = FillStrategy.USE_PREFERRED
            bookingOptions.setUsePreferred(true)
            bookingOptions.setUseFastest(false)
            binding.caregiverPreferenceTypeTextView.setText(R.string.use_preferred)
        } else {
            resetToQuickMatch()

            binding.caregiverPreferenceTypeTextView.show()
            binding.caregiverPreferenceTypeTextView.setText(R.string.quick_match)
        }
    }
    private fun startMapBoxAddressActivity() {
        MapBoxAddressActivity.newInstance(this, selectedPrimaryAddress, apartmentNumber).also {
            // 1008 is the request code that onActivityResult treats as the map picker result.
            startActivityForResult(it, 1008)
        }
    }

    private fun syncUI(training: Training) {
        // bookingOptions is cleared before being filled from this training, so earlier selections
        // do not carry over.
        bookingOptions.clearValues()
        // Assigned here because setupAutocompleteAddress, called further down, reads owner.
        owner = wagUserManager.user
        isBookTrainingWithPreferredWalker = intent?.getBooleanExtra(ARG_SHOULD_BOOK_TRAINING_WITH_PREFERRED_WALKER, false) ?: false

        ActionBarUtils.setupWithToolbarLegacy(
            this,
            getString(R.string.schedule_training),
            binding.toolbar.root
        )

        // If Premium User
        val wagPremiumCardView = binding.wagPremiumBannerInclude.wagPremiumCardView
        displayWagPremiumViewIfApplicable(wagPremiumCardView)

        // Rebook mode: shows the walker card with photo and name, wires the backup checkbox, and
        // records the walker as the change-request walker.
        if (walkerForRebook != null) {
            bookingOptions.changeRequestWalker = walkerForRebook
            val backupRequestCheckBox = binding.rebookWalkerInfoConstraintLayoutInclude.backupRequestCheckBox
            backupCheckBoxChangeListener(backupRequestCheckBox)
            val rebookWalkerInfoConstraintLayout = binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout
            rebookWalkerInfoConstraintLayout.show()
            ImageUtils.setCircularImage(
                binding.rebookWalkerInfoConstraintLayoutInclude.walkerProfileImageView,
                walkerForRebook!!.photo(),
                R.drawable.ic_user_circular)
            val walkerNameTextView = binding.rebookWalkerInfoConstraintLayoutInclude.walkerNameTextView
            // dropLastIfPeriod trims a trailing period from the name before it is placed in the
            // formatted string.
            walkerNameTextView.text = String.format(Locale.US,
                getString(R.string.rebook_dynamic_name),
                walkerForRebook!!.name().dropLastIfPeriod())
            toggleRebookWalkerDescriptionView(walkerForRebook!!, walkerNameTextView, backupRequestCheckBox)
        } else {
            binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout.gone()
        }

        // Access fields are shown and then locked by homeAccessFields.
        binding.homeAccessLayout.show()
        homeAccessFields()

        setupAutocompleteAddress()
        editSaveAddressButtonOnClickListener()
        dateTextViewOnClickListener()
        timeTextViewOnClickListener()
        continueButtonOnClickListener(training)

        // Set usePreferred as true if going to this activity via book with preferred button click
        // else set it according to what user had selected last
        bookingOptions.wagServiceType = WagServiceType.getWagServiceType(training.id.toInt())
        // The preferred walker is used if the launch asked for it or if the persisted strategy is
        // USE_PREFERRED; otherwise the fastest available is used.
        if (isBookTrainingWithPreferredWalker || persistentDataManager.fillStrategy == FillStrategy.USE_PREFERRED) {
            bookingOptions.setUsePreferred(true)
            bookingOptions.setUseFastest(false)
        } else {
            bookingOptions.setUsePreferred(false)
            bookingOptions.setUseFastest(true)
        }

        basicTrainingPriceStr = training.price.replace("$", "").getOnlyWholeNumberIfZeroAfterDecimal()
        additionalDogPriceStr = training.additionalDog.replace("$", "").getOnlyWholeNumberIfZeroAfterDecimal()
        // The pet picker gets the additional-dog price; its selections come back through
        // onPetSelected and onPetDeselected.
        additionalDogPriceStr?.let { addDogManagerFragment(PetSelectionFragment.newInstance(true, it)) }

        // Runs once now so Continue starts disabled until dogs, date, time and notes are filled
        // in.
        updateContinueButtonEnableStatus()
        requestDetailsTextInputEditTextChangedListener()
        // Access details are loaded only in rebook mode, because only the rebook request uses
        // them.
        if (walkerForRebook != null) {
            fetchLastScheduleInfoAndAddSchedule()
        }
    }

    private fun timeTextViewOnClickListener() {

        binding.timeTextView.setOnClickListener {
            // Defaults to today; the first chosen date is used instead if it parses, with today as
            // the fallback.
            var date = Date()
            if (bookingOptions.dates.isNotEmpty() && (bookingOptions.dates[0] != null)) {
                date = DateUtil.getDateFromString(bookingOptions.dates[0].toString()) ?: Date()
            }
            // Without a service type the picker is not opened.
            if (wagServiceType != null) {

                val wagServiceTypeValue = wagServiceType!!.value
                postSegmentEvent(wagServiceType!!, getString(R.string.select_start_time))
                val intent = DateTimePickerForScheduleServiceActivity.createIntent(
                    this,
                    false,
                    date,
                    serviceTypeValue = wagServiceTypeValue
                )
                // 102 is the code that onActivityResult reads as a time-only result.
                startActivityForResult(intent, 102)
            }
        }

    }

    private fun updateContinueButtonEnableStatus() {
        val lengthAdditionalNotes = binding.requestDetailsTextInputEditText.text.toString().length
        // The notes length must be between 20 and 600 inclusive: 19 characters disables Continue,
        // 20 enables it, and 601 disables it.
        val isNoteValid = (lengthAdditionalNotes in 20..600)

        // Date and time count as chosen once their labels no longer equal the placeholder text
        // (case-insensitive); updateUI replaces those labels.
        if (bookingOptions.selectedDogs.size >= 1
                && !binding.dateTextView.text.toString().equals(getString(R.string.select_date_first_upper_case), true)
                && !binding.timeTextView.text.toString().equals(getString(R.string.select_start_time_first_upper_case), true)
                && (isNoteValid == true)) {
            binding.continueButton.isEnabled = true
            binding.continueButton.setTextColor(ContextCompat.getColor(this, R.color.font_white))
            binding.continueButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green)
        } else {
            binding.continueButton.isEnabled = false
            binding.continueButton.setTextColor(ContextCompat.getColor(this, com.galtara.commons.R.color.silver_gray))
            binding.continueButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green_with_lighter_gray_disable)
        }
    }

    /**
     * Expects an ArrayList extra whose first element is a Calendar. That date is converted with
     * getApiCallDate and stored as the booking date.
     */
    private fun updateDateFromResult(intent: Intent?) {
        if (intent != null) {
            val date = intent.getSerializableExtra(ARG_DATE_STR)
            if (date != null) {
                val calendarList = date as? ArrayList<*>
                if (calendarList != null) {
                    bookingOptions.setDate(DateUtil.getApiCallDate((calendarList[0] as Calendar).time))
                    updateUI()
                }
            }
        }
    }

    /**
     * Refreshes the premium banner and recalculates pricing for the current selections.
     */
    private fun updatePremiumAndPricingInfoUIBasedOnApiResponse() {
        val wPremiumCardView = binding.wagPremiumBannerInclude.wagPremiumCardView
        displayWagPremiumViewIfApplicable(wPremiumCardView)
        updateServicePricingDetails()
    }

    /**
     * The time string from the picker is stored without any change.
     */
    private fun updateTimeFromResult(intent: Intent?) {
        if (intent != null) {
            val time = intent.getStringExtra(ARG_TIME_STR)
            if (time != null) {
                bookingOptions.setTime(time)
                updateUI()
            }
        }
    }

    /**
     * Clears the slot to "" rather than null, and selectAutoCompleteAddress rejects an empty place
     * id.
     */
    override fun clearAutoCompleteTextViewString(index: Int) {
        if ((index >= 0) && (index <= (autoCompleteTextViewList.size - 1))) {
            autoCompleteTextViewList[index].text = ""
            primaryAddressOnlyStringList[index] = ""
            correspondingPlaceIdArray[index] = ""
        }
    }

    /**
     * Asks the Geocoder for one result. The state is abbreviated and the zip field shows "state
     * zip", e.g. "CA 94110". It returns [city, state, zip], or an empty array when there is no
     * result or an IOException occurs.
     */
    override fun getCityStateAndZip(latLng: LatLng?): Array<String?> {
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        try {
            val geocoder = Geocoder(this, Locale.getDefault())

            val addressesList = geocoder.getFromLocation(latLng!!.latitude, latLng!!.longitude, 1)
            if ((addressesList != null) && (addressesList.size > 0)) {
                val address : Address = addressesList[0]
                city = address.locality
                state = address.adminArea
                zipCode = address.postalCode
                state = StringUtil.getStateAbbreviation(state)
                if (!zipCode.isNullOrEmpty()) {
                    setZipCodeText(
                        "$state $zipCode"
                    )
                }
                return arrayOf(city, state, zipCode)
            }
        } catch (e: IOException) {
            Timber.e(e, "Error fetching state and zip from geocoder")
        }
        return arrayOf()
    }

    override fun isAddressFilledIn(): Boolean = (binding.addressEditText.text.toString().isNotEmpty())

    /**
     * Accepts the typed address if it matches any suggestion row now shown, the last-seen top
     * suggestion, or the address loaded from the profile.
     */
    override fun isAddressInEditTextFromAutoCompleteOrFromExistingProfile(
        lastSeenTopOfListAutocompleteAddress: String?,
        lastSeenTopOfListPrimaryOnlyAutoCompleteAddress: String?,
        lastSeenTopOfListAutocompletePlaceId: String?
    ): Boolean {

        binding.addressEditText.text?.let {

            val editTextAddressCurrent = binding.addressEditText.text.toString()

            // Check the autocomplete suggestions currently shown
            autoCompleteTextViewList.forEach {
                if ((it.text != null) && (it.text.toString() == editTextAddressCurrent)) {
                    return true
                }
            }

            // Check the last seen top autocomplete result
            if (editTextAddressCurrent == lastSeenTopOfListAutocompleteAddress) {
                return true
            }

            // Handles case where user has an existing address from owner profile
            val addressFromProfile = addressFromExistingProfile ?: ""
            if (editTextAddressCurrent == addressFromProfile) {
                return true
            }

        }

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 105 carries both date and time, 101 only a date, 102 only a time, and 1008
        // is the map address picker.
        if (requestCode == 105) {
            updateDateFromResult(intent)
            updateTimeFromResult(intent)
        } else if (requestCode == 101) {
            updateDateFromResult(intent)
        } else if (requestCode == 102) {
            updateTimeFromResult(intent)
        } else if (requestCode == QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE) {
            // Preferred wins if either bookingOptions or persistent storage holds USE_PREFERRED;
            // otherwise the label and flags return to Quick Match.
            if ((bookingOptions.fillStrategy == FillStrategy.USE_PREFERRED) || (persistentDataManager.fillStrategy == FillStrategy.USE_PREFERRED)) {
                binding.caregiverPreferenceTypeTextView.setText(R.string.use_preferred)
                bookingOptions.setUsePreferred(true)
                bookingOptions.setUseFastest(false)
            } else {
                binding.caregiverPreferenceTypeTextView.show()
                binding.caregiverPreferenceTypeTextView.setText(R.string.quick_match)
                bookingOptions.setUsePreferred(false)
                bookingOptions.setUseFastest(true)
            }

        } else if ((requestCode == REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE) && (resultCode == Activity.RESULT_OK)) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if ((requestCode == 1008) && (resultCode == Activity.RESULT_OK)) {
            // The map picker returns the address, zip, lat/lng, state and apt as string extras.
            val address : String? = intent?.getStringExtra("address")
            val zipCode : String? = intent?.getStringExtra("zip")
            val latStr : String? = intent?.getStringExtra("lat")
            val longStr : String? = intent?.getStringExtra("lng")
            val state : String? = intent?.getStringExtra("state")
            val apt : String? = intent?.getStringExtra("apt")

            if (address != null) {
                selectedPrimaryAddress = address
                binding.addressEditText.setText(address)
            }
            if (zipCode != null) {
                this.zipCode = zipCode
                binding.zipcodeEditText.setText(zipCode)
            }
            if (binding.suiteAptEditText != null) {
                // apt is copied even when null, which clears the apt field and apartmentNumber.
                apartmentNumber = apt
                binding.suiteAptEditText.setText(apt)
            }
            Timber.i("user selected address", address, zipCode, latStr, longStr)
            // Posts the picked address with coordinates. hideLegacyLayout then closes any open
            // suggestion panel and keyboard.
            saveOwnerDetails(latStr, longStr, zipCode, state)
            hideLegacyLayout()
        }

    }

    override fun onBackPressed() {
        // Back reopens the screen that launched this one, judged by the type of the static
        // context. Any other launcher gets the default back behavior.
        if (context?.get() is TrainingServiceSelectionActivity) {
            Timber.i("context is TrainingServiceSelectionActivity")
            val intent = TrainingServiceSelectionActivity.createIntent(this)
            startActivity(intent)
        } else if (context?.get() is MeetLocalTrainersActivity) {
            Timber.i("context is MeetLocalTrainersActivity")
            // The trainers screen needs the service type; without one the intent is null.
            val intent = wagServiceType?.let {
                MeetLocalTrainersActivity.createIntent(this, it)
            }
            startActivity(intent)
        } else if (context?.get() is DrawerActivity) {
            Timber.i("context is DrawerActivity")
            val intent: Intent = DrawerActivity.createIntent(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, this)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onPetDeselected(petId: Int) {
        // Changing dogs changes both the price and whether Continue can be enabled.
        bookingOptions.removeSelectedDog(petId)
        updateServicePricingDetails()
        updateContinueButtonEnableStatus()
    }

    override fun onPetSelected(petId: Int) {
        bookingOptions.addSelectedDog(petId)
        updateServicePricingDetails()
        updateContinueButtonEnableStatus()
    }

    override fun ownerDetailsPosted() {
        // Closes any open dialog before the reload shows its own.
        dismissProgressDialog()
        addDisposable(getApiClient().user
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({ owner: Owner? ->
                dismissProgressDialog()
                if (owner != null) {
                    // The reloaded owner replaces both this field and the user manager's copy,
                    // which the in-home address check in Continue reads.
                    this.owner = owner
                    wagUserManager.setOwner(owner)
                    val fullAddressString = getFullAddressStringFromOwner(this.owner)
                    if (!StringUtil.isNullOrEmpty(fullAddressString)) {
                        addressFromExistingProfile = fullAddressString
                        // Prevents this setText from starting a suggestion lookup.
                        shouldIgnoreAddressChangeListener = true
                        binding.addressEditText.setText(fullAddressString)
                        if (shouldProceedContinueAfterAddressSaved) {
                            // Resumes the Continue press that started the save. The label now
                            // reads Edit, so this time the request is built and the review screen
                            // opens.
                            binding.continueButton.callOnClick()
                        }
                    }
                }
                // Cleared on every outcome, including the error handler, so a later reload does
                // not press Continue on its own.
                shouldProceedContinueAfterAddressSaved = false
            }) { t: Throwable? -> shouldProceedContinueAfterAddressSaved = false; dismissProgressDialog(); Timber.e(t) }
        )
    }

    /**
     * Left empty; this screen has no use for the city.
     */
    override fun saveCityStringForLockboxPage(city: String?) {
    }

    override fun setAutoCompleteTextViewString(
        index: Int,
        fullAddressTextOnly: String?,
        primaryAddressTextOnly: String?,
        placeId: String?
    ) {
        if ((index >= 0) && (index <= (autoCompleteTextViewList.size - 1))) {
            autoCompleteTextViewList[index].text = fullAddressTextOnly
            // Stores the full address text in the primary-only slot as well; the primary-only
            // argument is not used.
            primaryAddressOnlyStringList[index] = fullAddressTextOnly
            correspondingPlaceIdArray[index] = placeId!!
        }
    }

    override fun setZipCodeText(zipCode: String?) {
        binding.zipcodeEditText.setText(zipCode)
    }

    /**
     * Dismisses the progress dialog first so the alert is not hidden behind it.
     */
    override fun showFatalErrorDialog() {
        dismissProgressDialog()
        Dialogs.alert(
            this@BookScheduleTrainingV2Activity, getString(com.galtara.commons.R.string.error),
            getString(R.string.error_retry)
        )
    }

    override fun showFatalHttpError(
        exception: HttpException?
    ) {
        dismissProgressDialog()
        Dialogs.alert(this@BookScheduleTrainingV2Activity, getString(com.galtara.commons.R.string.error), getString(R.string.encountered_with_network_issue_try_again))
    }

    /**
     * The presenter's subscriptions join this activity's disposables, so they end with the
     * activity.
     */
    override fun uiAddDisposable(disposable: Disposable?) {
        addDisposable(disposable)
    }

    override fun uiDismissProgressDialog() {
        dismissProgressDialog()
    }

    override fun uiShowProgressDialog() {
        showProgressDialog()
    }

    /**
     * Formats the first chosen date into the start-date label and the first time into the time
     * label. These replace the placeholders that updateContinueButtonEnableStatus checks.
     */
    fun updateUI() {
        if (bookingOptions.dates.isNotEmpty()) {
            binding.dateTextView
                .setText(String.format(getString(R.string.start_date),
                    DateUtil.getSimpleMonthAndDay(DateUtil.parseDate(bookingOptions.dates[0]))))
        }
        if (bookingOptions.times.isNotEmpty()) {
            binding.timeTextView.text = DateUtil.getSimpleTime(DateUtil.parseTime(bookingOptions.times[0]))
        }

        updateContinueButtonEnableStatus()
    }

}
