/*
 * Lets the owner view and edit home access details for a booking: front gate, how the walker gets
 * a key, dog notes, and the owner's street address. syncUI reads the launch extras and loads the
 * details from one of three sources: a passed-in NewHtgiObject, the last schedule from
 * NewHtgiViewModel, or an existing walk or rebook request in edit mode. Every source ends in
 * hasLastScheduleAndInitializeUI, which fills htgiObject and builds HomeAccessAdapter. The address
 * is edited either through MapBoxAddressActivity or through inline autocomplete, whose presenter
 * calls back through the OnboardingAddAddressUiInterface overrides. Saving copies the adapter's
 * rows into htgiObject, then either sends them to the API by walk or booking request id, or
 * returns them as the activity result.
 */
package com.galtara.owner.ui.activity.booking

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.databinding.ActivityBookHomeAccessBinding
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressUiInterface
import com.lanvaria.wagandroid554504.ui.setAddress
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.FileUtil
import com.lanvaria.wagandroid554504.util.StringUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.scrollToBottom
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.constants.Constants
import com.galtara.commons.util.keyboardHide
import com.galtara.commons.util.keyboardShow
import com.galtara.owner.adapters.HomeAccessAdapter
import com.galtara.owner.api.request.AccessDetails
import com.galtara.owner.api.request.ScheduleUpdateNotesRequest
import com.galtara.owner.api.request.rebook.RebookScheduleUpdateNotesRequest
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.api.response.LastSchedule
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.Success
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.edittime.RebookNotesHTGIResponse
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.htgi.NewHtgiViewModel
import com.galtara.owner.htgi.PhotoPreviewFragment
import com.galtara.owner.ui.activity.booking.dropin.BookASAPDropInActivity
import com.galtara.owner.ui.activity.booking.dropin.BookCustomDropInServiceActivity
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity
import com.galtara.owner.ui.activity.booking.walk.BookASAPWalkActivity
import com.galtara.owner.ui.activity.booking.walk.BookCreateCustomWalkActivity
import com.galtara.owner.ui.activity.mapbox.MapBoxAddressActivity
import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog
import com.galtara.owner.ui.util.WagPermissionUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale

import pub.devrel.easypermissions.EasyPermissions

import retrofit2.HttpException

import timber.log.Timber

/**
 * Implements four roles. It is the address presenter's view, the adapter's listener for policy and
 * photo taps, the permission result callback, and the photo preview's save callback.
 */
class BookHomeAccessActivity : BaseBookingActivity(), OnboardingAddAddressUiInterface,
    HomeAccessAdapter.HomeAccessListener, ActivityCompat.OnRequestPermissionsResultCallback,
    PhotoPreviewFragment.OnImageSavedListener {
    private lateinit var binding: ActivityBookHomeAccessBinding
    private lateinit var newHtgiViewModel: NewHtgiViewModel
    private lateinit var wagServiceType: WagServiceType
    private lateinit var toolbar: ActionBarUtils.WagActionBarViewHolderViewBinding
    private lateinit var homeAccessAdapter: HomeAccessAdapter
    private var walk: Walk? = null
    /**
     * Holds only the save requests made from the save button. Other subscriptions go through the
     * base class's addDisposable.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var placesClient: PlacesClient? = null
    /**
     * Street text last chosen from a suggestion, the map picker or the owner profile.
     * saveOwnerDetails posts it as the address and MapBoxAddressActivity receives it as a starting
     * value.
     */
    private var selectedPrimaryAddress: String? = null
    private var apartmentNumber: String? = null
    private var imageUrl: Uri? = null
    /**
     * Non-null only after a camera file was created, and cleared when the gallery is opened.
     * navigateToPhotoPreviewFragment uses it to decide that the image came from the camera.
     */
    private var photoFile: File? = null
    private var currentPhotoPath = ""
    private var fileName = ""
    /**
     * One-shot flag. legacyTextChanged consumes it to ignore the next text change, so text set by
     * code does not query suggestions again.
     */
    private var autoCompletePredictionSelected = false
    /**
     * Tracks whether the suggestion panel is shown, so legacyTextChanged calls show() only on the
     * change from hidden to shown.
     */
    private var autoCompleteViewVisible = false
    private var owner: Owner? = null
    /**
     * When non-zero, the save button sends the notes to the walk update endpoint. It is checked
     * before bookingRequestId.
     */
    private var walkId = 0
    /**
     * When non-zero, and walkId is zero, the save button sends the notes through the rebook
     * endpoint.
     */
    private var bookingRequestId: Int = 0
    /**
     * Lockbox code from EXTRA_SERVICE_DETAILS. When it is non-empty, the walk-info observer uses
     * it instead of the user's compartment code.
     */
    private var lockboxCode = ""
    private var isCaregiverNotesSelected = false
    /**
     * Set asynchronously by checkFeatureFlag. The lockbox photo is only applied, and upload only
     * re-enabled after the preview, while this is true.
     */
    private var isPhotoUploadEnabled = false
    private var isPreviousScheduleEditMode = false
    /**
     * Address built from the saved profile.
     * isAddressInEditTextFromAutoCompleteOrFromExistingProfile treats a field matching it as an
     * accepted address.
     */
    private var addressFromExistingProfile: String? = null
    private var zipCode: String? = null
    /**
     * One-shot flag, checked before autoCompletePredictionSelected. ownerDetailsPosted sets it so
     * that refilling the field from the profile does not start an autocomplete query.
     */
    private var shouldIgnoreAddressChangeListener = false
    /**
     * Set when save is pressed while the address is still in edit mode. ownerDetailsPosted then
     * clicks save again after the address is stored, and clears it on both success and failure.
     */
    private var shouldCallSaveButtonAfterAdddressSaved = false
    /**
     * Suggestion rows in display order. Index i matches autocompleteLayout i and slot i of the two
     * arrays below, so all three must stay the same length, five.
     */
    private val autoCompleteTextViewList = mutableListOf<TextView>()
    /**
     * Place id for each suggestion slot. An empty string marks a cleared slot, which
     * selectAutoCompleteAddress ignores.
     */
    private val correspondingPlaceIdArray = arrayOfNulls<String>(5)
    private val primaryAddressOnlyStringList = arrayOfNulls<String>(5)
    private var currentFragment: Fragment? = null
    /**
     * Working copy of all access fields. It is passed to HomeAccessAdapter and returned in
     * EXTRA_NEW_HTGI_OBJECT. setAllDataToHTGIObject refreshes it from the adapter before any save
     * or photo action.
     */
    private var htgiObject = NewHtgiObject()
    private val walkDetailViewModel: WalkDetailViewModel by viewModels()
    private val bookRequestViewModel: BookRequestViewModel by viewModels()
    var rebookResponse: BookRequestDataResponse.RebookRequestV2? = null
    /**
     * Snapshot taken on each back press and stored in bookingOptions.tempHtgiObject. It is cleared
     * again when back only closes the photo preview.
     */
    private var tempHTGIObject = NewHtgiObject()

    /**
     * The binding must be inflated and set before syncUI, because syncUI and everything it starts
     * reads views through binding.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityBookHomeAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        syncUI(intent)
    }

    /**
     * Registers the five LiveData observers. Each observer turns a fetched result into htgiObject
     * fields and the adapter, photo state, or an error dialog. syncUI calls this before any fetch,
     * so no result is emitted before it has an observer.
     */
    private fun allObservers() {
        // A null last schedule still builds the adapter from htgiObject as it stands, with
        // isHasLastSchedule false.
        newHtgiViewModel.lastScheduleLiveData.observe(this) { accessDetails ->
            if (accessDetails != null) {
                htgiObject.isHasLastSchedule = true
                hasLastScheduleAndInitializeUI(accessDetails)
            } else {
                htgiObject.isHasLastSchedule = false
                initializeHomeAccessRecyclerView(htgiObject)
            }
        }
        newHtgiViewModel.htgiLockBoxImageLiveData.observe(this) { response ->
            if (response != null) {
                val message = response.message
                // The photo is applied only when three things hold: the message is not that exact
                // text, the URL is non-empty, and the feature flag is on. Upload is re-enabled
                // only for the lockbox key mode.
                if (message != "No image exists." &&
                    !response.data.photoUrl.isNullOrEmpty() && isPhotoUploadEnabled
                ) {
                    htgiObject.lockBoxPhoto = response.data.photoUrl
                    if (htgiObject.isWagLockBox) homeAccessAdapter.enableImageUpload()
                }
                dismissProgress()
            } else dismissProgress()
        }
        newHtgiViewModel.deleteHtgiPhotoLiveData.observe(this) { htgiPhotoResponse ->
            when (htgiPhotoResponse != null) {
                true -> {
                    htgiObject.lockBoxPhoto = ""
                    homeAccessAdapter.enableImageUpload()
                }
                else -> showErrorAlertDialog(
                    getString(com.galtara.commons.R.string.error),
                    getString(R.string.error_retry)
                )
            }
            dismissProgress()
        }
        walkDetailViewModel.walkInfoLiveData.observe(this) { response ->
            if (response?.walk != null) {
                walk = response.walk
                // walk_id is parsed first, and id is the fallback. For example, walk_id "123"
                // gives 123, while a non-numeric walk_id falls back to id, and 0 if both are
                // missing.
                walkId = (walk?.walk_id?.toIntOrNull() ?: (walk?.id?.toInt() ?: 0))
                walk?.let { walk ->
                    val details = AccessDetails()
                    details.apply {
                        gateCode = walk.gate_code.toString()
                        notes = walk.notes.toString()
                        lockboxInfo = walk.lockbox_info.toString()
                        val keyMode = walk.key_mode
                        // An empty key_mode leaves AccessDetails' own default key mode in place.
                        if (keyMode.isNotEmpty()) {
                            details.keyMode = walk.key_mode.toInt()
                        }
                        // A lockbox code passed in the intent takes precedence over the code
                        // stored on the user.
                        if (this@BookHomeAccessActivity.lockboxCode.isNotEmpty()) {
                            details.lockboxCode = this@BookHomeAccessActivity.lockboxCode
                        } else details.lockboxCode = wagUserManager.user.lockbox_compartment_code.toString()
                        gateNotes = walk.gate_notes.toString()
                    }
                    htgiObject.isHasLastSchedule = true
                    hasLastScheduleAndInitializeUI(details)
                }
            }
        }
        bookRequestViewModel.bookRequestLiveData.observe(this) { response ->
            dismissProgress()
            // The rebook data is used only if it lists at least one dog. A missing response or an
            // empty dog list shows the error dialog instead.
            if (response?.rebookRequestV2 != null &&
                !response.rebookRequestV2!!.dogs.isNullOrEmpty()
            ) {
                rebookResponse = response.rebookRequestV2
                if (rebookResponse != null) {
                    val details = AccessDetails()
                    val accessDetails: LastSchedule? = rebookResponse?.access_details
                    details.apply {
                        gateCode = accessDetails?.gateCode?.toString() ?: ""
                        notes = accessDetails?.notes?.toString() ?: ""
                        lockboxInfo = accessDetails?.lockboxInfo?.toString() ?: ""
                        keyMode = accessDetails?.keyMode
                        lockboxCode = accessDetails?.lockboxCode
                        // A null gateNotes becomes the text "null" through toString. The check
                        // below then blanks it, so null becomes "null" and then "".
                        gateNotes = accessDetails?.gateNotes.toString()
                        if (gateNotes?.contains("null") == true) {
                            details.gateNotes = ""
                        }
                    }
                    htgiObject.isHasLastSchedule = true
                    hasLastScheduleAndInitializeUI(details)
                }
            } else {
                showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    getString(R.string.unable_to_get_dog_schedule_info_error_msg)
                )
            }
        }
    }

    /**
     * The result arrives asynchronously through lastScheduleLiveData, which builds the adapter.
     */
    private fun getLastSchedule() {
        newHtgiViewModel.fetchLastSchedule()
    }

    /**
     * Sets up the toolbar and the owner's address, then picks how to load the access details from
     * the launch extras. The view model must exist before allObservers runs. Without extras, only
     * the toolbar and user loading run.
     */
    private fun syncUI(intent: Intent?) {
        val extras = intent?.extras
        newHtgiViewModel = ViewModelProvider(this)[NewHtgiViewModel::class.java]
        toolbar = ActionBarUtils.setupWithToolbar(this, binding.toolbar.root)
        toolbar.setTitle(getString(R.string.home_access_label))
        loadCurrentUser()

        extras?.also {
            // EXTRA_SERVICE_TYPE is required. The cast fails if it is missing, and wagServiceType
            // is read later by hasLastScheduleAndInitializeUI and onBackPressed.
            wagServiceType = it.getSerializable(EXTRA_SERVICE_TYPE) as WagServiceType
            walkId = it.getInt(EXTRA_WALK_ID).toString().toInt()
            isCaregiverNotesSelected = it.getBoolean(EXTRA_IS_CAREGIVER_NOTES_SELECTED)
            bookingRequestId = it.getInt("booking_request_id")
            isPreviousScheduleEditMode = it.getBoolean(EXTRA_SCHEDULE_EDIT_MODE)
            lockboxCode = (it.getString(EXTRA_SERVICE_DETAILS) as String?).toString()
            allObservers()
            checkFeatureFlag()
            saveEditTextViewClickListener()
            saveButtonClickListener()
            selectedPrimaryAddress = setAddress(binding.addressStreetEditText)
            apartmentNumber = setAddress(binding.suiteAptEditText)
            // Three cases. A passed NewHtgiObject wins. Otherwise edit mode loads an existing walk
            // or rebook request. Otherwise no access details are fetched here.
            if (it.containsKey(EXTRA_CREATE_SCHEDULE)) {
                htgiObject = it.getSerializable(EXTRA_CREATE_SCHEDULE) as NewHtgiObject
                htgiObject.apply {
                    // In saving mode, the passed object's own fields are packed into AccessDetails
                    // and sent through hasLastScheduleAndInitializeUI, which recomputes its
                    // derived flags. Otherwise the last schedule is fetched from the server.
                    if (isScheduleSavingMode) {
                        htgiObject.apply {
                            htgiObject.isHasLastSchedule = true
                            val accessDetails = AccessDetails().apply {
                                gateCode = frontGateCode
                                notes = dogInfoDetails
                                lockboxInfo = walkerAccessDetails
                                keyMode = walkerAccessKeyMode
                                lockboxCode = walkerAccessLockBoxCode
                                gateNotes = frontGateAccessNotes

                            }
                            hasLastScheduleAndInitializeUI(accessDetails)
                        }
                        it.remove(EXTRA_CREATE_SCHEDULE)
                    } else {
                        showProgress()
                        getLastSchedule()
                    }
                }
            } else if (isPreviousScheduleEditMode) {
                showProgress()
                // A non-zero walkId is used before bookingRequestId. Each path returns through its
                // observer in allObservers, which dismisses or replaces the progress state.
                when {
                    walkId != 0 -> with(walkDetailViewModel) {
                        with(walkInfoLiveData) {
                            loadWalkInfo(walkId)
                        }
                    }

                    bookingRequestId != 0 -> bookRequestViewModel.fetchBookRequestDataInfo(bookingRequestId)
                }
            }
        }
    }

    /**
     * Makes sure owner is set before the address UI is built. A cached user is used at once.
     * Otherwise setupAutocompleteAddress waits for ownerObservable to emit. Failures are only
     * logged.
     */
    private fun loadCurrentUser() {
        val className = BookHomeAccessActivity::class.java.simpleName
        val methodName = "getUser"
        if (wagUserManager.user == null) {
            logToNewRelic(
                className,
                methodName,
                "wagUserManager.user == null"
            )
            val disposable = wagUserManager.ownerObservable?.subscribe({
                owner = it
                wagUserManager.setOwner(it)
                setupAutocompleteAddress()
            }, {
                Timber.e(it)
                logToNewRelic(
                    className,
                    methodName,
                    it?.message.toString()
                )
            })
            addDisposableToClearOnStopOrDestroy(disposable)
        } else {
            owner = wagUserManager.user
            setupAutocompleteAddress()
        }
    }

    /**
     * Prepares inline address autocomplete. The Places client is built with the key from the app
     * metadata and handed to the presenter. The street field is prefilled from the profile, and
     * the five suggestion rows are registered in index order.
     */
    private fun setupAutocompleteAddress() {
        // Initialize the SDK
        Places.initialize(applicationContext, getPlacesApiKey())
        // Create a new Places client instance
        placesClient = Places.createClient(this)
        onboardingAddAddressPresenter.setView(this)
        onboardingAddAddressPresenter.setPlacesClient(placesClient)
        val addressStringFromOwner = getFullAddressStringFromOwner(owner)
        if (!StringUtil.isNullOrEmpty(addressStringFromOwner)) {
            addressFromExistingProfile = addressStringFromOwner
            binding.addressStreetEditText.setText(addressStringFromOwner)
        }
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText0)
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText1)
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText2)
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText3)
        autoCompleteTextViewList.add(binding.autocompleteAddressInclude.autocompleteText4)
        // The text watcher is attached only after the prefill setText above, so prefilling the
        // field does not trigger a suggestion query.
        addressStreetEditTextChangedListener()
        autoCompleteLayout0ClickListener()
        autoCompleteLayout1ClickListener()
        autoCompleteLayout2ClickListener()
        autoCompleteLayout3ClickListener()
        autoCompleteLayout4ClickListener()
    }

    /**
     * Copies AccessDetails into htgiObject, derives the front gate and key flags, then rebuilds
     * the adapter. isHasFrontGate is true when either gate field has text: code "1234" with empty
     * notes gives true. An empty lockbox code falls back to the user's compartment code.
     */
    private fun hasLastScheduleAndInitializeUI(accessDetails: AccessDetails?) {
        htgiObject.apply {
            apply {
                frontGateCode = accessDetails?.gateCode ?: ""
                frontGateAccessNotes = accessDetails?.gateNotes ?: ""
                isHasFrontGate = frontGateAccessNotes.isNotEmpty() || frontGateCode.isNotEmpty()
                walkerAccessKeyMode = accessDetails?.keyMode ?: 0
                walkerAccessDetails = accessDetails?.lockboxInfo ?: ""
                walkerAccessLockBoxCode = if (accessDetails?.lockboxCode.isNullOrEmpty()) {
                    wagUserManager?.user?.lockbox_compartment_code ?: ""
                } else accessDetails?.lockboxCode.toString()
                // Dog notes are copied only for services other than SITTING and BOARDING, and only
                // when non-empty, so an empty value never overwrites existing notes.
                if (wagServiceType.value != WagServiceType.SITTING.value && wagServiceType.value != WagServiceType.BOARDING.value) {
                    if (!accessDetails?.notes.isNullOrEmpty()) {
                        htgiObject.dogInfoDetails = accessDetails?.notes.toString()
                    }
                }
            }
        }
        // parseKeyMode reads walkerAccessKeyMode, which is set above, so it must run after the
        // copy and before the adapter is built.
        parseKeyMode()
        setSittingServiceType()
        initializeHomeAccessRecyclerView(htgiObject)
    }

    /**
     * isSitting is true only for SITTING. canContinueSaving uses it to skip the dog info check.
     */
    private fun setSittingServiceType() {
        htgiObject.apply {
            isSitting = when (wagServiceType.value) {
                WagServiceType.SITTING.value -> true
                else -> false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 1001 shows the premium success sheet and 1008 is the map address picker.
            1001 -> if (resultCode == Activity.RESULT_OK) {
                WagPremiumBottomSheetCommonDialog.show(
                    this,
                    R.string.wag_premium,
                    R.string.success_with_exclamation,
                    R.string.wag_premium_subscribe_success_description,
                    com.galtara.commons.R.string.ok,
                    null,
                    BookHomeAccessActivityOnActivityResultClosure()
                )
            }
            // A camera capture has no Uri. The preview uses the file recorded in photoFile by
            // dispatchTakePictureIntent.
            Constants.REQUEST_IMAGE_CAPTURE -> {
                if (resultCode == RESULT_OK) {
                    navigateToPhotoPreviewFragment(null)
                }
            }
            // A gallery pick passes the returned content Uri. photoFile was cleared when the
            // gallery was opened.
            Constants.REQUEST_GALLERY_IMAGE -> {
                if (resultCode == RESULT_OK) {
                    navigateToPhotoPreviewFragment(data?.data)
                }
            }
            1008 -> {

                // Reads the address picked on the map screen from string extras. Each field is
                // applied only if present, and then the owner's details are posted.
                if (resultCode == Activity.RESULT_OK) {
                    val fullAddressTextOnly = data?.getStringExtra("address")
                    val zipCode = data?.getStringExtra("zip")
                    val latitude = data?.getStringExtra("lat")
                    val longitude = data?.getStringExtra("lng")
                    val state = data?.getStringExtra("state")
                    val apt = data?.getStringExtra("apt")
                    fullAddressTextOnly?.let {
                        selectedPrimaryAddress = fullAddressTextOnly
                        binding.addressStreetEditText.setText(fullAddressTextOnly)
                    }
                    zipCode?.let {
                        this.zipCode = it
                        binding.cityZipCodeEditText.setText(it)
                    }
                    if (binding.suiteAptEditText != null) {
                        Timber.i("Here is apartment $apt")
                        apartmentNumber = apt
                        binding.suiteAptEditText.setText(apt)
                    }
                    Timber.i("user selected address $fullAddressTextOnly $zipCode $latitude $longitude")
                    // Latitude and longitude from the extras are used only if the presenter holds
                    // no chosen LatLng. See saveOwnerDetails.
                    saveOwnerDetails(latitude, longitude, zipCode, state)
                    hideLegacyLayout()
                }
            }
        }
    }

    /**
     * Closes the inline suggestion UI after an address is chosen elsewhere. It arms
     * autoCompletePredictionSelected so the next text change is ignored.
     */
    private fun hideLegacyLayout() {
        binding.addressStreetEditText.keyboardHide(this)
        autoCompletePredictionSelected = true
        binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.gone()
        autoCompleteViewVisible = false
    }

    /**
     * Posts the owner's address through the presenter, which reports back through
     * ownerDetailsPosted. The presenter's chosen LatLng overrides the arguments: a picker latitude
     * "40.1" with a chosen LatLng of 41.0 sends "41.0". Nothing is posted while owner is null. The
     * apartment is read from the field at call time.
     */
    private fun saveOwnerDetails(
        latitude: String? = null, longitude: String? = null, zipcode: String? = "",
        state: String? = "",
    ) {
        var lat = latitude
        var lng = longitude
        val addressLatLng = onboardingAddAddressPresenter.chosenAddressLatLng
        if (addressLatLng != null) {
            lat = addressLatLng.latitude.toString()
            lng = addressLatLng.longitude.toString()
        }
        owner?.let { ownerTemp ->
            val phone = ownerTemp.phone
            val apartment = binding.suiteAptEditText.text?.toString()
            onboardingAddAddressPresenter.postOwnerDetails(
                null, ownerTemp.first_name, ownerTemp.last_name,
                phone, apartment, selectedPrimaryAddress, lat, lng, zipcode, state
            )
        }
    }

    /**
     * Prefers owner.apt and falls back to the user's apt, with "" when both are null or empty. An
     * empty but non-null owner.apt is returned as is, because ?: skips only null.
     */
    private fun getOwnerApartment(): String {
        return if (owner?.apt.isNullOrEmpty() && wagUserManager?.user?.apt.isNullOrEmpty())
            ""
        else owner?.apt ?: wagUserManager?.user?.apt ?: ""
    }

    /**
     * Every edit of the street field, typed or set by code, goes to legacyTextChanged.
     */
    private fun addressStreetEditTextChangedListener() {
        binding.addressStreetEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                legacyTextChanged(s)
            }

        })
    }

    /**
     * Each of the five listeners maps its layout to the suggestion slot with the same index.
     */
    private fun autoCompleteLayout0ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout0.setOnClickListener {
            selectAutoCompleteAddress(
                0
            )
        }
    }

    private fun autoCompleteLayout1ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout1.setOnClickListener {
            selectAutoCompleteAddress(
                1
            )
        }
    }

    private fun autoCompleteLayout2ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout2.setOnClickListener {
            selectAutoCompleteAddress(
                2
            )
        }
    }

    private fun autoCompleteLayout3ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout3.setOnClickListener {
            selectAutoCompleteAddress(
                3
            )
        }
    }

    private fun autoCompleteLayout4ClickListener() {
        binding.autocompleteAddressInclude.autocompleteLayout4.setOnClickListener {
            selectAutoCompleteAddress(
                4
            )
        }
    }

    /**
     * Decides what a street field change does. The two one-shot flags are checked in order, and
     * each swallows exactly one change. Empty text hides the suggestions. Any other text shows the
     * panel and asks the presenter for suggestions. The presenter fills the rows through
     * setAutoCompleteTextViewString and clearAutoCompleteTextViewString.
     */
    private fun legacyTextChanged(s: CharSequence) {
        if (shouldIgnoreAddressChangeListener) {
            shouldIgnoreAddressChangeListener = false
            return
        }
        // If the user has inputted text, show the auto complete layout
        // and call get autocomplete suggestions
        if (autoCompletePredictionSelected) {
            autoCompletePredictionSelected = false
            return
        }
        if (s.toString().isEmpty()) {
            binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.gone()
            autoCompleteViewVisible = false
            return
        }
        if (!autoCompleteViewVisible) {
            binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.show()
            autoCompleteViewVisible = true
        }
        onboardingAddAddressPresenter.getAutocompleteSuggestions(s.toString())
    }

    /**
     * Out-of-range positions do nothing. A slot is accepted only if both its text and place id are
     * non-empty, so cleared slots are ignored. The presenter is asked to resolve the place from
     * its id.
     */
    private fun selectAutoCompleteAddress(position: Int) {
        if (position < 0 || autoCompleteTextViewList.size <= position || correspondingPlaceIdArray.size <= position) {
            return
        }
        val fullAddressTextOnly = autoCompleteTextViewList[position].text.toString()
        val placeId = correspondingPlaceIdArray[position]
        if (fullAddressTextOnly.isNotEmpty() && placeId != null && placeId.isNotEmpty()) {
            onboardingAddAddressPresenter.fillInLatLngStateZipInfo(placeId)
            // The flag is set before setText so the text change caused below does not start a new
            // suggestion query.
            autoCompletePredictionSelected = true
            binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.gone()
            autoCompleteViewVisible = false
            binding.addressStreetEditText.setText(fullAddressTextOnly)
            selectedPrimaryAddress = fullAddressTextOnly
            // Moves the user on to the apartment field once a street suggestion is taken.
            binding.suiteAptEditText.apply {
                isFocusableInTouchMode = true
                requestFocus()
            }
        }
    }

    override fun showFatalErrorDialog() {
        dismissProgress()
        Dialogs.alert(
            this,
            getString(com.galtara.commons.R.string.error),
            getString(R.string.error_retry)
        )

    }

    override fun showFatalHttpError(httpException: HttpException?) {
        dismissProgress()
        Dialogs.alert(
            this,
            getString(com.galtara.commons.R.string.error),
            getString(R.string.encountered_with_network_issue_try_again)
        )
    }

    override fun shouldDisplayOptionMenu() = true

    /**
     * Called by the presenter after the address was posted, and by onNewIntent. It reloads the
     * owner from the API, refreshes the cached user and refills the address fields. The ignore
     * flag is armed before setText so the refill does not query suggestions. If save was pressed
     * mid-edit, save is clicked again here.
     */
    override fun ownerDetailsPosted() {
        dismissProgress()
        val disposable = apiClient.getUser().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ hello: Owner? ->
                dismissProgress()
                hello?.let { it ->
                    owner = it
                    wagUserManager.setOwner(it)
                    val addressStringFromOwner = getFullAddressStringFromOwner(owner)
                    if (!StringUtil.isNullOrEmpty(addressStringFromOwner)) {
                        addressFromExistingProfile = addressStringFromOwner
                        shouldIgnoreAddressChangeListener = true
                        binding.addressStreetEditText.setText(addressStringFromOwner)
                        if (shouldCallSaveButtonAfterAdddressSaved) {
                            binding.saveButton.callOnClick()
                        }
                    }
                }
                shouldCallSaveButtonAfterAdddressSaved = false
            }, {
                dismissProgress()
                Timber.e(it)
                shouldCallSaveButtonAfterAdddressSaved = false
            })
        addDisposable(disposable)
    }

    /**
     * Returns the profile address, with "" for a null owner or address. It also fills
     * selectedPrimaryAddress, the apartment field and the zip field as side effects. One trailing
     * comma is removed: "12 Main St," becomes "12 Main St".
     */
    private fun getFullAddressStringFromOwner(owner: Owner?): String {
        return owner?.let {
            val address = owner.address
            address?.let { it ->
                selectedPrimaryAddress = address
                if (!TextUtils.isEmpty(owner.apt)) {
                    binding.suiteAptEditText.setText(owner.apt)
                    apartmentNumber = owner.apt
                }
                val zipcode = owner.zipcode ?: ""
                setZipCodeText(zipcode)
                zipCode = zipcode
                if (address.isNotEmpty() && "," == address.last().toString()) {
                    address.dropLast(1)
                } else address
            }
        } ?: ""
    }

    override fun saveCityStringForLockboxPage(city: String?) {
    }

    private fun getPlacesApiKey(): String {
        return (application as WagApp).getMetaData("PLACES_API")
    }

    /**
     * Positions outside the five rows are ignored. A cleared slot holds "" rather than null, which
     * selectAutoCompleteAddress treats as unusable.
     */
    override fun clearAutoCompleteTextViewString(position: Int) {
        if (position < 0 || position > autoCompleteTextViewList.size - 1) return
        autoCompleteTextViewList[position].text = ""
        primaryAddressOnlyStringList[position] = ""
        correspondingPlaceIdArray[position] = ""
    }

    /**
     * Fills suggestion slot position with the presenter's result. Out-of-range positions are
     * ignored. placeId must be non-null because of the !! assertion.
     */
    override fun setAutoCompleteTextViewString(
        position: Int,
        fullAddressTextOnly: String?,
        primaryAddressTextOnly: String?,
        placeId: String?,
    ) {
        if (position < 0 || position > autoCompleteTextViewList.size - 1) return
        autoCompleteTextViewList[position].text = fullAddressTextOnly
        primaryAddressOnlyStringList[position] = fullAddressTextOnly
        correspondingPlaceIdArray[position] = placeId!!
    }

    override fun isAddressFilledIn() = binding.addressStreetEditText.text.toString().isNotEmpty()

    /**
     * Accepts the street text if it equals any shown suggestion, the last top suggestion or the
     * profile address. A null profile address compares as "", so an empty street field matches it.
     */
    override fun isAddressInEditTextFromAutoCompleteOrFromExistingProfile(
        lastSeenTopOfListAutocompleteAddress: String?,
        lastSeenTopOfListPrimaryOnlyAutoCompleteAddress: String?,
        lastSeenTopOfListAutocompletePlaceId: String?,
    ): Boolean {
        if (binding.addressStreetEditText.text != null) {
            val addressStreetEditTextText = binding.addressStreetEditText.text.toString()
            for (v in autoCompleteTextViewList) {
                if (v.text != null && v.text.toString() == addressStreetEditTextText) {
                    return true
                }
            }
            if (addressStreetEditTextText == lastSeenTopOfListAutocompleteAddress) {
                return true
            }
            if (addressStreetEditTextText == addressFromExistingProfile ?: "") {
                return true
            }
        }
        return false
    }

    /**
     * Only the service type is re-read from the new intent. The other extras keep their first
     * values, then the view is reattached to the presenter and the address reloaded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        wagServiceType = extras?.getSerializable(EXTRA_SERVICE_TYPE) as WagServiceType
        onboardingAddAddressPresenter.setView(this)
        // reload the owner's address details
        ownerDetailsPosted()
    }

    override fun uiShowProgressDialog() {
        showProgress()
    }

    override fun uiDismissProgressDialog() {
        dismissProgress()
    }

    /**
     * Subscriptions from the presenter are tracked by the base class's addDisposable, not by
     * compositeDisposable.
     */
    override fun uiAddDisposable(d: Disposable?) {
        addDisposable(d)
    }

    /**
     * Reverse-geocodes one result into city, state abbreviation and zip, and also writes a
     * non-empty zip into the zip field. latLng must be non-null. No result, or an IOException,
     * returns an empty array.
     */
    override fun getCityStateAndZip(latLng: LatLng?): Array<String> {
        var stateAndZip = arrayOf<String>()
        try {
            val geocoder = Geocoder(this, Locale.getDefault())
            val fromLocation = geocoder.getFromLocation(latLng!!.latitude, latLng.longitude, 1)
            if (fromLocation != null && fromLocation.size > 0) {
                val address = fromLocation[0]
                val city = address.locality
                val stateName = address.adminArea
                val zip = address.postalCode
                val stateAbbrev = StringUtil.getStateAbbreviation(stateName)
                if (zip != null && zip.isNotEmpty()) setZipCodeText(zip)
                stateAndZip = arrayOf(city, stateAbbrev, zip)
            }
        } catch (e: IOException) {
            Timber.e(e, "Error fetching state and zip from geocoder")
        }
        return stateAndZip
    }

    override fun setZipCodeText(zipcode: String?) {
        binding.cityZipCodeEditText.setText(zipcode)
    }

    /**
     * Opens the policy page in a Custom Tab. Any exception while building or launching it shows a
     * retry toast instead.
     */
    override fun onHomeAccessPolicyClicked() {
        val URL = getString(R.string.home_access_policy_url)
        val builder = CustomTabsIntent.Builder()
        try {
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this, Uri.parse(URL))
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error_retry), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * First copies the current row inputs into htgiObject. The choice index matches TAKE_PHOTO,
     * CHOOSE_EXISTING_PHOTO and REMOVE_PHOTO. The remove option is handled only in the list shown
     * when a photo already exists.
     */
    override fun onUploadPhotoClicked(hasUploadedPhoto: Boolean) {
        setAllDataToHTGIObject()
        if (hasUploadedPhoto) {
            Dialogs.alert(
                this,
                R.array.photo_uploaded_options
            ) { _, which ->
                when (which) {
                    TAKE_PHOTO -> requestPhotoPermission()
                    CHOOSE_EXISTING_PHOTO -> {
                        val permissions: Array<String> = WagPermissionUtils.getPicImagePermissions()
                        if (EasyPermissions.hasPermissions(this, *permissions)) {
                            dispatchGalleryIntent()
                        } else EasyPermissions.requestPermissions(
                            this,
                            getString(R.string.storage_permission_rationale),
                            Constants.REQUEST_CODE_GALLERY_PERMISSIONS, *permissions
                        )
                    }
                    REMOVE_PHOTO -> {
                        showProgress()
                        // The result arrives through deleteHtgiPhotoLiveData, which clears the
                        // photo and dismisses the progress dialog.
                        newHtgiViewModel.deletePhoto(wagUserManager.userId)
                    }
                    else -> {}
                }
            }
        } else {
            Dialogs.alert(
                this,
                R.array.photo_upload_options
            ) { _, which ->
                when (which) {
                    TAKE_PHOTO -> {
                        requestPhotoPermission()
                    }
                    CHOOSE_EXISTING_PHOTO -> {
                        val photoPermissions = WagPermissionUtils.getPicImagePermissions()
                        if (EasyPermissions.hasPermissions(this, *photoPermissions)) {
                            dispatchGalleryIntent()
                        } else {
                            EasyPermissions.requestPermissions(
                                this,
                                getString(R.string.storage_permission_rationale),
                                Constants.REQUEST_CODE_GALLERY_PERMISSIONS, *photoPermissions
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the camera at once if the take-picture permissions are held. Otherwise it requests
     * them under the camera code, and onRequestPermissionsResult continues through
     * checkCameraPermission.
     */
    private fun requestPhotoPermission() {
        val permissions: Array<String> = WagPermissionUtils.getTakePicturePermissions()
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            dispatchTakePictureIntent()
        } else EasyPermissions.requestPermissions(
            this,
            getString(R.string.storage_permission_rationale),
            Constants.REQUEST_CODE_CAMERA_PERMISSIONS, *permissions
        )
    }

    /**
     * Checks camera access, then storage access, and opens the camera only when both are held.
     * Each missing step is requested under the same request code.
     */
    private fun checkCameraPermission() {
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            // A camera grant alone is not enough; storage permission is requested next under the
            // same code, which re-enters this check.
            if (EasyPermissions.hasPermissions(
                    this,
                    *WagPermissionUtils.getStoragePermission()
                )
            ) dispatchTakePictureIntent()
            else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.storage_permission_rationale),
                    Constants.REQUEST_CODE_CAMERA_PERMISSIONS, *WagPermissionUtils.getStoragePermission()
                )
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_permission_rationale),
                Constants.REQUEST_CODE_CAMERA_PERMISSIONS, Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Does nothing unless some app can handle image capture and FileUtil returns a file. The
     * FileProvider authority must match the provider declared for this app. Read and write access
     * to the Uri is granted to every matching camera app so it can write the full-size image into
     * the file.
     */
    private fun dispatchTakePictureIntent() {
        imageUrl = null
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            val file = FileUtil.createImageFile(this)
            photoFile = file
            if (file != null) {
                currentPhotoPath = file.absolutePath
                fileName = file.name
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.lanvaria.wagandroid554504.fileprovider",
                    file
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                val resInfoList = packageManager.queryIntentActivities(
                    takePictureIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (info in resInfoList) {
                    val packageName = info.activityInfo.packageName
                    grantUriPermission(
                        packageName,
                        photoURI,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                startActivityForResult(takePictureIntent, Constants.REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Clearing photoFile makes the preview use the gallery Uri rather than an earlier camera file.
     */
    private fun dispatchGalleryIntent() {
        photoFile = null
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, Constants.REQUEST_GALLERY_IMAGE)
    }

    /**
     * Builds the preview from the camera file if one exists, otherwise from the gallery Uri. Both
     * need owner.id, so with no owner nothing is shown. The preview replaces the main layout on
     * the back stack, and the save button and photo upload are disabled meanwhile.
     */
    private fun navigateToPhotoPreviewFragment(uri: Uri?) {
        var photoPreviewFragment: PhotoPreviewFragment? = null
        if (uri != null) {
            photoPreviewFragment = owner?.id?.let { id ->
                PhotoPreviewFragment.newInstance(
                    null,
                    uri, id.toInt()
                )
            }
        }
        val photoFile = this.photoFile
        if (photoFile != null) {
            photoPreviewFragment = owner?.id?.let { id ->
                PhotoPreviewFragment.newInstance(
                    photoFile, null,
                    id.toInt()
                )
            }
        }
        val fragment = photoPreviewFragment
        if (fragment != null) {
            binding.saveButton.gone()
            currentFragment = fragment
            toolbar.setTitle(getString(R.string.photo_preview))
            supportFragmentManager.beginTransaction().addToBackStack(null)
                .replace(R.id.homeAccessMainLayout, fragment)
                .commit()
            disableFields()
        }
    }

    private fun disableFields() {
        homeAccessAdapter.disableImageUpload()
    }

    /**
     * Snapshots the rows into bookingOptions first. If a preview is on the back stack, it asks
     * before discarding it. Outside change-request and rebook flows, it starts the booking screen
     * type recorded in the companion's context instead of finishing. Any other case uses the
     * default back behaviour.
     */
    override fun onBackPressed() {
        setAllDataToTempHTGIObject()
        if ((supportFragmentManager.backStackEntryCount) >= 1) {
            if (supportFragmentManager.fragments.size < 1) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                // Closing only the photo preview discards the snapshot taken just above.
                bookingOptions?.tempHtgiObject = null
                Dialogs.alert(
                    this,
                    getString(R.string.oops),
                    getString(R.string.photo_preview_alert_message),
                    getString(R.string.yes),
                    { _, _ ->
                        val listOfFragments = supportFragmentManager.fragments
                        for (fragment in listOfFragments) {
                            if (fragment is PhotoPreviewFragment) {
                                supportFragmentManager.beginTransaction().remove(fragment)
                                    .commit()
                            }
                            supportFragmentManager.popBackStack()
                        }
                        homeAccessAdapter.notifyDataSetChanged()
                        if (isPhotoUploadEnabled) homeAccessAdapter.enableImageUpload()
                        toolbar.setTitle(getString(R.string.home_access_label))
                        binding.saveButton.show()
                    },
                    getString(R.string.no)
                ) { dialog, _ -> dialog.dismiss() }
            }
        } else if (bookingOptions.changeRequestWalker == null && overnightInfo.rebookWalker == null) {
            // context is set by the last createIntent call. If that screen was collected, get() is
            // null and the chain falls through to the default back behaviour.
            if (context?.get() is BookCreateCustomWalkActivity) {
                Timber.i("context is BookCreateCustomWalkActivity")
                startActivity(
                    BookCreateCustomWalkActivity.createIntent(
                        this,
                        wagServiceType
                    )
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            } else if (context?.get() is BookASAPWalkActivity) {
                Timber.i("context is BookASAPWalkActivity")
                startActivity(
                    BookASAPWalkActivity.createIntent(
                        this,
                        wagServiceType
                    )
                )
            } else if (context?.get() is BookCustomDropInServiceActivity) {
                Timber.i("context is BookCustomDropInServiceActivity")
                startActivity(
                    BookCustomDropInServiceActivity.createIntent(
                        this,
                        wagServiceType
                    )
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            } else if (context?.get() is BookASAPDropInActivity) {
                Timber.i("context is BookASAPDropInActivity")
                startActivity(
                    BookASAPDropInActivity.createIntent(
                        this,
                        wagServiceType
                    )
                )
            } else if (context?.get() is BookCreateCustomOvernightActivity) {
                Timber.i("context is BookCreateCustomOvernightActivity")
                startActivity(
                    BookCreateCustomOvernightActivity.createIntent(
                        this,
                        wagServiceType
                    )
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            } else {
                super.onBackPressed()
            }
        } else {
            Timber.i("context has rebook")
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, perms: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults)
        // The camera code re-runs the camera check once granted, which may chain to the storage
        // request. The gallery code opens the gallery only when the permission was granted.
        val allGranted = grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (requestCode == Constants.REQUEST_CODE_CAMERA_PERMISSIONS && allGranted) {
            Timber.v("EasyPermission: ${Gson().toJson(perms).uppercase()}is granted")
            checkCameraPermission()
        } else if (requestCode == Constants.REQUEST_CODE_GALLERY_PERMISSIONS && allGranted) {
            dispatchGalleryIntent()
            Timber.v("EasyPermission: ${perms[0].uppercase()}is granted")
        }
    }

    /**
     * Called by the preview after it stores the image. Removes the preview, restores the form, and
     * re-fetches the photo so htgiLockBoxImageLiveData sets the new URL.
     */
    override fun onImageSaved() {
        val listOfFragments = supportFragmentManager.fragments
        for (fragment in listOfFragments) {
            if (fragment is PhotoPreviewFragment) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
        homeAccessAdapter.notifyDataSetChanged()
        homeAccessAdapter.enableImageUpload()
        newHtgiViewModel.getPhoto(wagUserManager.userId)
        toolbar.setTitle(getString(R.string.home_access_label))
        binding.saveButton.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the premium banner and the caregiver-notes scroll are
        // re-evaluated each time the screen returns.
        displayWagPremiumViewIfApplicable(binding.wagPremiumBannerInclude.wagPremiumCardView)
        scrollToCaregiverNotes()
    }

    /**
     * Runs only when the screen was opened with caregiver notes selected, scrolling to the bottom
     * 1000 ms after each resume.
     */
    private fun scrollToCaregiverNotes() {
        if (isCaregiverNotesSelected) {
            binding.mainScrollView.postDelayed(
                { binding.mainScrollView.scrollToBottom() },
                1000
            )
        }
    }

    private fun saveEditTextViewClickListener() {
        binding.saveEditTextView.setOnClickListener {
            // The app-level mapbox split chooses between the map address screen and the inline
            // editable fields.
            val mapBoxSplitTreatment = (application as WagApp).mapboxSplitTreatment
            if (mapBoxSplitTreatment) {
                startMapBoxAddressActivity()
            } else {
                legacyAutoComplete()
            }
        }
    }

    /**
     * The result comes back in onActivityResult under request code 1008.
     */
    private fun startMapBoxAddressActivity() {
        val activity = MapBoxAddressActivity.newInstance(
            this@BookHomeAccessActivity,
            selectedPrimaryAddress,
            apartmentNumber
        )
        startActivityForResult(activity, 1008)
    }

    /**
     * Toggles the address fields by the label on the edit button, which holds the state. "Edit"
     * enables the fields, relabels the button Save, and puts the cursor at the end with the
     * keyboard shown. "Save" locks the fields, relabels the button Edit, posts the owner details
     * and closes the suggestions.
     */
    private fun legacyAutoComplete() {
        val switchToSavingModeBasedOnButtonText: Boolean =
            binding.saveEditTextView.text.toString().equals(getString(R.string.edit), ignoreCase = true)
        binding.addressStreetEditText.isEnabled = switchToSavingModeBasedOnButtonText
        binding.suiteAptEditText.isEnabled = switchToSavingModeBasedOnButtonText
        binding.cityZipCodeEditText.isEnabled = switchToSavingModeBasedOnButtonText
        if (switchToSavingModeBasedOnButtonText) {
            binding.saveEditTextView.setText(R.string.save)
            binding.addressStreetEditText.requestFocus()
            binding.addressStreetEditText.setSelection(binding.addressStreetEditText.text.length)
            binding.addressStreetEditText.keyboardShow(this)
        } else {
            binding.saveEditTextView.setText(R.string.edit)
            binding.addressStreetEditText.keyboardHide(this)
            saveOwnerDetails()
            autoCompletePredictionSelected = true
            binding.autocompleteAddressInclude.addressAutoCompleteMainLayout.gone()
            autoCompleteViewVisible = false
        }
    }

    /**
     * After validation, a Save label means the address is still being edited: the address is saved
     * first and save is clicked again from ownerDetailsPosted. Otherwise the notes go to the walk
     * endpoint, the rebook endpoint, or back to the caller as EXTRA_NEW_HTGI_OBJECT.
     */
    private fun saveButtonClickListener() {
        binding.saveButton.setOnClickListener {
            if (canContinueSaving()) {
                // Edit State
                if (binding.saveEditTextView.text.toString().equals(getString(R.string.save), ignoreCase = true)) {
                    shouldCallSaveButtonAfterAdddressSaved = true
                    binding.saveEditTextView.callOnClick()
                } else if (walkId != 0) {
                    val request = ScheduleUpdateNotesRequest()
                    request.accessDetails = AccessDetails()
                    val accessDetails = request.accessDetails
                    // Adapter notes are copied only when non-empty. setAllDataToHTGIObject must
                    // run before toggleHTGINotes, which reads key fields from htgiObject.
                    if (homeAccessAdapter.dogInfo.dogInfoDetails.isNotEmpty() && accessDetails != null)
                        accessDetails.notes = homeAccessAdapter.dogInfo.dogInfoDetails
                    setAllDataToHTGIObject()
                    accessDetails?.let {
                        request.accessDetails = accessDetails
                        request.accessDetails = toggleHTGINotes(accessDetails)
                    }
                    // The subscribe, success and error callbacks are the closure objects built
                    // around this activity.
                    val disposable = apiClient.updateScheduleInfo(
                        walkId,
                        request
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x1(this))
                        .subscribe(
                            BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x2(this),
                            BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x3(this)
                        )
                    compositeDisposable.add(disposable)
                } else if (bookingRequestId != 0) {
                    val request = RebookScheduleUpdateNotesRequest()
                    request.bookingRequestId = bookingRequestId
                    request.accessDetails = AccessDetails()
                    val accessDetails = request.accessDetails
                    if (homeAccessAdapter.dogInfo.dogInfoDetails.isNotEmpty() && accessDetails != null)
                        accessDetails.notes = homeAccessAdapter.dogInfo.dogInfoDetails
                    setAllDataToHTGIObject()
                    accessDetails?.let {
                        request.accessDetails = accessDetails
                        accessDetails.let { details ->
                            request.accessDetails = toggleHTGINotes(details)
                        }
                    }
                    // The request is sent only when the user id converts to an Int. Otherwise no
                    // request is made and nothing is added to compositeDisposable.
                    val disposable = wagUserManager?.userId?.toInt()?.let {
                        apiClient.sendRebookEditWalkNotesAndHTGI(
                            it, request
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x4x1(this))
                            .subscribe(
                                BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x4x2(this),
                                BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x4x3(this)
                            )
                    }
                    disposable?.let { it -> compositeDisposable.add(it) }
                } else {
                    shouldCallSaveButtonAfterAdddressSaved = false
                    setAllDataToHTGIObject()
                    setResult(
                        RESULT_OK,
                        Intent().putExtra(EXTRA_NEW_HTGI_OBJECT, htgiObject)
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Fills the key mode and lockbox details from htgiObject into the same AccessDetails object
     * and returns it. The lockbox code is overwritten only for KEY_MODE_IN_LOCKBOX.
     */
    private fun toggleHTGINotes(accessDetails: AccessDetails): AccessDetails {
        accessDetails.apply {
            keyMode = htgiObject.walkerAccessKeyMode
            lockboxInfo = htgiObject.walkerAccessDetails
            if (htgiObject.walkerAccessKeyMode == NewHtgiObject.KEY_MODE_IN_LOCKBOX) {
                lockboxCode = htgiObject.walkerAccessLockBoxCode
            }
        }
        return accessDetails
    }

    /**
     * Checks run in order, and the first failure stops the save. The order is: address and zip,
     * front gate row 0, walker access row 1, then dog info, which is skipped for sitting. Each
     * failure shows a popup or scrolls to the failing row.
     */
    private fun canContinueSaving(): Boolean {
        when {
            binding.addressStreetEditText.text.isEmpty() || binding.cityZipCodeEditText.text.isEmpty() -> {
                showFieldRequiredPopup("Address is required")
                return false
            }
            homeAccessAdapter.checkFrontGateError() -> {
                binding.homeAccessInfoRecyclerView.scrollToPosition(0)
                scrollToRow(0)
                return false
            }
            homeAccessAdapter.checkWalkerAccessError() -> {
                binding.homeAccessInfoRecyclerView.scrollToPosition(1)
                scrollToRow(1)
                return false
            }

            homeAccessAdapter.checkDogInfoError() && !htgiObject.isSitting -> {
                binding.mainScrollView.scrollToBottom()
                return false
            }
            else -> return true
        }
    }

    /** The list shows all its rows in the screen's scrolling body, mainScrollView: that body scrolls to the row. */
    private fun scrollToRow(position: Int) {
        // A row that is not laid out returns null, and then no scroll happens. For example, a list
        // top of 300 and a row top of 200 scroll the body to y 500.
        val row = binding.homeAccessInfoRecyclerView.layoutManager?.findViewByPosition(position) ?: return
        binding.mainScrollView.smoothScrollTo(0, binding.homeAccessInfoRecyclerView.top + row.top)
    }

    /**
     * Pulls the current inputs from the adapter's three sections into htgiObject. The apartment
     * comes from the owner profile, not from the field.
     */
    private fun setAllDataToHTGIObject() {
        homeAccessAdapter.frontGateInfo.let {
            htgiObject.isHasFrontGate = it.isHasFrontGate
            htgiObject.frontGateCode = it.frontGateCode
            htgiObject.frontGateAccessNotes = it.frontGateAccessNotes
        }
        homeAccessAdapter.walkerAccessInfo.let {
            htgiObject.isWagLockBox = it.isWagLockBox
            htgiObject.isHiddenKey = it.isHiddenKey
            htgiObject.isSomeoneHome = it.isSomeoneHome
            htgiObject.isKeyWithDoorman = it.isKeyWithDoorman
            htgiObject.walkerAccessLockBoxCode = it.walkerAccessLockBoxCode
            htgiObject.walkerAccessDetails = it.walkerAccessDetails
            htgiObject.walkerAccessKeyMode = it.walkerAccessKeyMode
        }
        homeAccessAdapter.dogInfo.let {
            htgiObject.dogInfoDetails = it.dogInfoDetails
        }
        htgiObject.apply {
            aptNumber = getOwnerApartment()
        }
    }

    /**
     * Same copy as setAllDataToHTGIObject, but into tempHTGIObject, which is then stored on
     * bookingOptions.
     */
    private fun setAllDataToTempHTGIObject() {
        homeAccessAdapter.frontGateInfo.let {
            tempHTGIObject.isHasFrontGate = it.isHasFrontGate
            tempHTGIObject.frontGateCode = it.frontGateCode
            tempHTGIObject.frontGateAccessNotes = it.frontGateAccessNotes
        }
        homeAccessAdapter.walkerAccessInfo.let {
            tempHTGIObject.isWagLockBox = it.isWagLockBox
            tempHTGIObject.isHiddenKey = it.isHiddenKey
            tempHTGIObject.isSomeoneHome = it.isSomeoneHome
            tempHTGIObject.isKeyWithDoorman = it.isKeyWithDoorman
            tempHTGIObject.walkerAccessLockBoxCode = it.walkerAccessLockBoxCode
            tempHTGIObject.walkerAccessDetails = it.walkerAccessDetails
            tempHTGIObject.walkerAccessKeyMode = it.walkerAccessKeyMode
        }
        homeAccessAdapter.dogInfo.let {
            tempHTGIObject.dogInfoDetails = it.dogInfoDetails
        }
        tempHTGIObject.apply {
            aptNumber = getOwnerApartment()
        }
        bookingOptions.tempHtgiObject = tempHTGIObject
    }

    /**
     * Only success == true closes the screen with RESULT_OK. A null response or false shows the
     * edit error dialog.
     */
    internal fun processUpdateNotesReponse(response: Success?) {
        if (response?.success == true) {
            Timber.i("update notes response: ${response.success}")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.unable_to_edit_your_request_error_msg)
            )
        }
    }

    /**
     * A bookingRequestId of 0 is the only failure case checked. Any other id closes the screen
     * with RESULT_OK.
     */
    internal fun processRebookUpdateNotesReponse(response: RebookNotesHTGIResponse?) {
        if (response?.data?.bookingRequestId == 0) {
            showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.unable_to_edit_your_request_error_msg)
            )
        } else {
            Timber.i("update notes response: ${response?.data?.bookingRequestId}")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Reads the lockbox photo flag asynchronously. When it is off, htgiObject is marked so the
     * image upload is hidden.
     */
    private fun checkFeatureFlag() {
        featureFlagsDBRepository.getFEFeatureFlags()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { featureFlagResponse ->
                this.isPhotoUploadEnabled = featureFlagResponse.lockBoxPhotoUpload
                if (!this.isPhotoUploadEnabled) {
                    htgiObject.shouldHideImageUpload = true
                }
            }
            .let {
                addDisposable(it)
            }
    }

    private fun showFieldRequiredPopup(msg: String) {
        showErrorAlertDialog(getString(R.string.oops), msg)
    }

    internal fun showProgress() {
        showCircularProgressDialog()
    }

    internal fun dismissProgress() {
        dismissCircularProgressDialog()
    }

    /**
     * Resets all four key flags, then sets the one that matches walkerAccessKeyMode.
     * KEY_MODE_HIDDEN sets only isHiddenKey. KEY_MODE_NONE and unknown modes leave all four false.
     */
    private fun parseKeyMode() {
        htgiObject.apply {
            isWagLockBox = false
            isKeyWithDoorman = false
            isHiddenKey = false
            isSomeoneHome = false
            when (walkerAccessKeyMode) {
                NewHtgiObject.KEY_MODE_NONE -> {
                    isWagLockBox = false
                    isKeyWithDoorman = false
                    isHiddenKey = false
                    isSomeoneHome = false
                }
                NewHtgiObject.KEY_MODE_IN_LOCKBOX -> {
                    isWagLockBox = true
                }
                NewHtgiObject.KEY_MODE_HIDDEN -> {
                    isHiddenKey = true
                }
                NewHtgiObject.KEY_MODE_WITH_DOORMAN -> {
                    isKeyWithDoorman = true
                }
                NewHtgiObject.KEY_MODE_SOMEONE_HOME -> {
                    isSomeoneHome = true
                }
                else -> {
                }
            }
        }
    }

    /**
     * Replaces the adapter on each call. The photo request is issued first, and its observer uses
     * homeAccessAdapter. The adapter is assigned in the same main-thread call, before that
     * observer can run.
     */
    private fun initializeHomeAccessRecyclerView(htgiObject: NewHtgiObject) {
        newHtgiViewModel.getPhoto(wagUserManager.userId)
        homeAccessAdapter = HomeAccessAdapter(this, htgiObject)
        binding.homeAccessInfoRecyclerView.apply {
            adapter = homeAccessAdapter
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * These match the item order of the photo option arrays shown in onUploadPhotoClicked.
         */
        const val TAKE_PHOTO = 0
        const val CHOOSE_EXISTING_PHOTO = 1
        const val REMOVE_PHOTO = 2

        const val EXTRA_SERVICE_TYPE = "service_type"
        const val EXTRA_WALK_ID = "walk_id"
        const val EXTRA_CREATE_SCHEDULE = "create_schedule"
        const val EXTRA_IS_CAREGIVER_NOTES_SELECTED = "is_caregiver_notes_selected"
        const val EXTRA_SCHEDULE_EDIT_MODE = "is_schedule_edit_mode"
        const val EXTRA_SERVICE_DETAILS = "service_details"
        const val EXTRA_NEW_HTGI_OBJECT = "EXTRA_NEW_HTGI_OBJECT"
        const val BOOK_HOME_ACCESS_REQUEST_CODE = 9001
        const val UPDATE_CAREGIVER_NOTES = 1009

        /**
         * Used for a new schedule: the access object travels in EXTRA_CREATE_SCHEDULE.
         * Reorder-to-front may bring back a running instance through onNewIntent.
         */
        @JvmStatic
        fun createIntent(
            context: Context, serviceType: WagServiceType,
            newHtgiObject: NewHtgiObject,
        ): Intent {
            this.context = WeakReference(context)
            return Intent(context, BookHomeAccessActivity::class.java)
                .putExtra(EXTRA_SERVICE_TYPE, serviceType)
                .putExtra(EXTRA_CREATE_SCHEDULE, newHtgiObject)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        /**
         * Used to edit the notes of an existing walk. walkId selects the walk update path, and
         * lockboxCode becomes EXTRA_SERVICE_DETAILS.
         */
        @JvmStatic
        fun createIntent(
            context: Context, walkId: Int,
            serviceType: WagServiceType,
            isCareGiverSelected: Boolean = false,
            isEditMode: Boolean = false,
            lockboxCode: String = "",
        ): Intent {
            this.context = WeakReference(context)
            return Intent(context, BookHomeAccessActivity::class.java)
                .putExtra(EXTRA_SERVICE_TYPE, serviceType)
                .putExtra(EXTRA_WALK_ID, walkId)
                .putExtra(EXTRA_IS_CAREGIVER_NOTES_SELECTED, isCareGiverSelected)
                .putExtra(EXTRA_SCHEDULE_EDIT_MODE, isEditMode)
                .putExtra(EXTRA_SCHEDULE_EDIT_MODE, isEditMode)
                .putExtra(EXTRA_SERVICE_DETAILS, lockboxCode)
        }

        /**
         * Weak reference to the context given to the most recent createIntent or
         * createRebookIntent call. onBackPressed checks its type to decide which booking screen to
         * start.
         */
        var context: WeakReference<Context>? = null

        /**
         * Used to edit the notes of a rebook request. The id is stored under the same literal key
         * that syncUI reads.
         */
        @JvmStatic
        fun createRebookIntent(
            context: Context, bookingRequestId: Int,
            serviceType: WagServiceType,
            isCareGiverSelected: Boolean = false,
            isEditMode: Boolean = false,
        ): Intent {
            this.context = WeakReference(context)
            return Intent(context, BookHomeAccessActivity::class.java)
                .putExtra(EXTRA_SERVICE_TYPE, serviceType)
                .putExtra("booking_request_id", bookingRequestId)
                .putExtra(EXTRA_IS_CAREGIVER_NOTES_SELECTED, isCareGiverSelected)
                .putExtra(EXTRA_SCHEDULE_EDIT_MODE, isEditMode)
        }
    }
}
