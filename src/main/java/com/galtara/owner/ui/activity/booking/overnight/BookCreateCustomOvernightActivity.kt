/*
 * Screen for building a custom overnight booking, either sitting or boarding (any other service
 * type, including UNKNOWN, gets the boarding layout). It takes a service type and an optional
 * rebook walker from the intent that createIntent builds. It resets the shared bookingOptions,
 * overnightInfo and SpecialtyServicesData state, then shapes the UI for that type. Date, time and
 * home-access choices come back from child activities through onActivityResult and are written
 * into overnightInfo. The confirm button validates that state before opening
 * OvernightInfoActivity, and an OK result from that screen or the review screen closes this one
 * with RESULT_OK; add-ons are fetched through the view model only for a rebook walker.
 */
package com.galtara.owner.ui.activity.booking.overnight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.databinding.ActivityBookCreateCustomOvernightBinding
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.dropLastIfPeriod
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.specialtyservices.addons.AllowedAddonsItem
import com.galtara.owner.api.response.specialtyservices.addons.OfferedItem
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.DateTimePickerForScheduleServiceActivity
import com.galtara.owner.ui.activity.booking.BaseBookingActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity.Companion.BOOK_HOME_ACCESS_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.ChooseAServiceScheduleActivity
import com.galtara.owner.ui.activity.booking.overnight.OvernightInfoActivity.Companion.OVERNIGHT_INFO_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity.Companion.QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE
import com.galtara.owner.ui.fragment.PetSelectionFragment
import com.galtara.owner.ui.util.CaregiverPreferenceUtils
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.util.FillStrategy
import com.galtara.owner.util.ServicePriceTagType
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

class BookCreateCustomOvernightActivity : BaseBookingActivity() {

    /**
     * Defaults to UNKNOWN when the intent carries no usable type, which sends the UI setup down
     * the boarding branch.
     */
    private var wagServiceType: WagServiceType = WagServiceType.UNKNOWN

    /**
     * Non-null only when the booking rebooks a specific walker; it decides whether the walker card
     * or the caregiver preference row is shown and whether add-ons are fetched.
     */
    private var rebookWalker: Walker? = null

    private var specialtyServicesViewModel: SpecialtyServicesViewModel? = null

    /**
     * Null until the first allowed add-ons response arrives; the offered add-ons observer reads it
     * to decide whether add-ons are empty.
     */
    private var specialtyServicesAllowedItems: List<AllowedAddonsItem>? = null

    private var wagApp: WagApp? = null

    private lateinit var binding: ActivityBookCreateCustomOvernightBinding

    /**
     * The order matters: the binding must exist before the type-specific UI setup touches views,
     * and the view model must exist before setupObserver and fetchAddonsIfApplicable use it.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityBookCreateCustomOvernightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // SpecialtyServicesData lives outside this activity, so flags from an earlier booking are
        // cleared before the new one starts.
        SpecialtyServicesData.clear()
        wagApp = application as WagApp
        // The safe cast plus elvis keeps a missing or wrong-typed extra from crashing; the screen
        // then falls back to the boarding layout.
        wagServiceType = intent?.getSerializableExtra(EXTRA_SERVICE_TYPE) as? WagServiceType
            ?: WagServiceType.UNKNOWN
        rebookWalker = intent?.getParcelableExtra<Walker>(EXTRA_REBOOK_WALKER)
        clearBookingOptionsAndUpdateUIBasedOnOvernightType(wagServiceType, rebookWalker)
        val viewModelFactory = SpecialtyServicesViewModelFactory(apiClientKotlin)
        specialtyServicesViewModel = ViewModelProvider(this, viewModelFactory).get(SpecialtyServicesViewModel::class.java)
        setupObserver()
        fetchAddonsIfApplicable()
        // The message depends on the current bookingOptions, so it is built on each tap rather
        // than once at setup.
        binding.caregiverPreferenceInfoImageView.setOnClickListener {
            CaregiverPreferenceUtils.getPetParentMatchMessage(bookingOptions, wagUserManager, this)?.let {
                Dialogs.alert(this, getString(R.string.pet_parent_match), it.toString())
            }
        }
    }

    /**
     * Called when an existing instance is brought forward with a new intent, so the screen may
     * need to switch service types without being recreated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        refreshIfApplicable(intent)
    }

    /**
     * Nothing is reset when the new intent carries the same service type, so state the user has
     * already entered survives a re-launch for the same service.
     */
    private fun refreshIfApplicable(intent: Intent) {
        if (wagServiceType != intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType) {
            Timber.i("wagServiceType: $wagServiceType")
            wagServiceType = intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType
            rebookWalker = intent.getParcelableExtra<Parcelable>(EXTRA_REBOOK_WALKER) as? Walker
            // The same reset sequence as onCreate: shared add-on flags, booking state and UI, then
            // add-ons for the new type.
            SpecialtyServicesData.clear()
            clearBookingOptionsAndUpdateUIBasedOnOvernightType(wagServiceType, rebookWalker)
            fetchAddonsIfApplicable()
        }
    }

    /**
     * Add-ons are requested only when all three hold: the app's specialtyServiceTreatment flag is
     * true, a rebook walker is present, and the service type has a non-empty slug. If any one is
     * missing, SpecialtyServicesData keeps its cleared values.
     */
    private fun fetchAddonsIfApplicable() {
        if (wagApp?.specialtyServiceTreatment == true) {
            rebookWalker?.let {
                if (wagServiceType.slug?.isNotEmpty() == true) {
                    fetchSpecialtyServicesAllowedAddOns(wagServiceType.slug.toString())
                }
            }
        }
    }

    /**
     * Wipes both booking holders and then seeds them with the type, the rebook walker and a
     * default fill strategy of USE_FASTEST_AVAILABLE. syncUI may later replace that strategy with
     * PET_PARENT_CHOICE.
     */
    private fun clearBookingOptionsAndUpdateUIBasedOnOvernightType(wagServiceType: WagServiceType, rebookWalker: Walker?) {
        bookingOptions.clearValues()
        overnightInfo.clearData()
        bookingOptions.wagServiceType = wagServiceType
        overnightInfo.wagServiceType = wagServiceType.value
        overnightInfo.rebookWalker = rebookWalker
        overnightInfo.fillStrategy = FillStrategy.USE_FASTEST_AVAILABLE

        when (wagServiceType) {
            // Sitting hides the pick-up and drop-off option and always shows home access.
            WagServiceType.SITTING -> {
                overnightInfo.source = "sitting"
                val title = getString(R.string.schedule_sitting)
                ActionBarUtils.setupWithToolbarLegacy(this, title, binding.toolbar.root)
                binding.whenDoWeNeedWalkTextView.text = getString(R.string.requesting_sitting_for)
                binding.dividerAbovePickUpAndDropOffOption.gone()
                binding.pickUpAndDropOffCheckBox.gone()
                binding.dividerAboveHomeAccess.show()
                binding.homeAccessLinearLayout.show()
            }
            else -> {
                overnightInfo.source = "boarding"
                val title = getString(R.string.schedule_boarding)
                ActionBarUtils.setupWithToolbarLegacy(this, title, binding.toolbar.root)
                binding.whenDoWeNeedWalkTextView.text = getString(R.string.requesting_boarding_for)
                binding.dividerAbovePickUpAndDropOffOption.show()
                binding.pickUpAndDropOffCheckBox.show()
                binding.dividerAboveHomeAccess.gone()
                binding.homeAccessLinearLayout.gone()
            }
        }

        syncUI()
    }

    /**
     * Rebuilds the pet picker, wires every click and change listener, starts loading the last
     * schedule and decides between the rebook walker card and the caregiver preference row. It
     * runs on every reset, so listeners are replaced rather than stacked.
     */
    private fun syncUI() {
        addDogManagerFragment(PetSelectionFragment.newInstance(false, ""))
        selectDateTextViewClickListener()
        selectStartTimeTextViewClickListener()
        selectEndTimeTextViewClickListener()
        pickUpAndDropOffCheckBoxChangeListener()
        confirmDetailsButtonClickListener()
        // The progress bar stays visible until the base class calls updateHomeAccessInfo, which
        // hides it.
        binding.progressBarView.show()
        getLastScheduleInfoAndUpdateUI(binding.progressBarView)
        // The price request runs only for boarding, because only boarding shows the pick-up and
        // drop-off checkbox that displays this price.
        if (WagServiceType.getWagServiceType(overnightInfo.wagServiceType).isBoarding()) {
            fetchAndUpdatePickUpAndDropOffPrice()
        }
        // With a rebook walker, the fill strategy stays USE_FASTEST_AVAILABLE and the backup
        // checkbox is reset. Without one, updateCaregiverPreferenceUI switches the strategy to
        // PET_PARENT_CHOICE.
        overnightInfo.rebookWalker?.let {
            overnightBackupCheckBoxChangeListener()
            binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout.show()
            binding.caregiverPreferenceAboveDivider.gone()
            binding.caregiverPreferenceLinearLayout.gone()
            val walkerProfileImageView = binding.rebookWalkerInfoConstraintLayoutInclude.walkerProfileImageView
            ImageUtils.setCircularImage(walkerProfileImageView, it.photo(), R.drawable.ic_user_circular)
            val walkerNameTextView = binding.rebookWalkerInfoConstraintLayoutInclude.walkerNameTextView
            walkerNameTextView.text = String.format(Locale.US, getString(R.string.rebook_dynamic_name), it.name().dropLastIfPeriod())
            toggleRebookWalkerDescriptionView(it, binding.rebookWalkerInfoConstraintLayoutInclude.walkerNameTextView, binding.rebookWalkerInfoConstraintLayoutInclude.backupRequestCheckBox)
        } ?: run {
            binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout.gone()
            binding.caregiverPreferenceAboveDivider.gone()
            binding.caregiverPreferenceLinearLayout.show()
            updateCaregiverPreferenceUI()
        }

        updatePremiumAndPricingInfoUIBasedOnApiResponse()
    }

    private fun updatePremiumAndPricingInfoUIBasedOnApiResponse() {
        updateServicePricingDetails()
        val wagPremiumCardView = binding.wagPremiumBannerInclude.wagPremiumCardView
        displayWagPremiumViewIfApplicable(wagPremiumCardView)
    }

    /**
     * Sets PET_PARENT_CHOICE as the fill strategy and shows its label; it is also used after the
     * caregiver preference screen returns OK.
     */
    private fun updateCaregiverPreferenceUI() {
        overnightInfo?.fillStrategy = FillStrategy.PET_PARENT_CHOICE
        binding.caregiverPreferenceTypeTextView.text = getString(R.string.pet_parent_match)
        binding.caregiverPreferenceTypeTextView.show()
    }

    /**
     * Chains the two add-on requests: an allowed add-ons response is stored and then triggers the
     * offered add-ons request for the rebook walker. The offered response then sets the shared
     * empty flag.
     */
    private fun setupObserver() {
        specialtyServicesViewModel?.specialtyServicesAllowedAddOnsLiveData?.observe(this) { response ->
            response?.let {
                specialtyServicesAllowedItems = it.items as List<AllowedAddonsItem>
                rebookWalker?.let { walker ->
                    fetchSpecialtyServicesOfferedAddOns(walker.id().toString())
                }
            }
        }
        // If the allowed list is still null because it has not arrived, the `!= true` test treats
        // it as non-empty. A non-empty offered list then sets the flag to false.
        specialtyServicesViewModel?.specialtyServicesOfferedAddonsLiveData?.observe(this) { response ->
            response?.let {
                val items = it.items as List<OfferedItem>
                // Empty when nothing is offered or the allowed add-ons list is known to be empty
                if (items.isNotEmpty() && specialtyServicesAllowedItems?.isEmpty() != true) {
                    SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty = false
                } else {
                    SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty = true
                }
                Timber.i("allowedOrOfferedAddOnsIsEmpty:${SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty}")
            }
        }
        specialtyServicesViewModel?.errorLiveData?.observe(
            this,
            BookCreateCustomOvernightActivitySamAndroidxLifecycleObserverClosure0 { BookCreateCustomOvernightActivitySetupObserverClosure3(it as String?) }
        )
    }

    private fun fetchSpecialtyServicesAllowedAddOns(serviceType: String) {
        specialtyServicesViewModel?.fetchSpecialtyServicesAllowedAddOns(serviceType = serviceType)
    }

    private fun fetchSpecialtyServicesOfferedAddOns(walkerId: String) {
        specialtyServicesViewModel?.fetchSpecialtyServicesOfferedAddOns(walkerId)
    }

    /**
     * Runs the estimate lookup on the io scheduler and handles the result on the main thread. The
     * subscription is kept through addDisposable; on failure the error is logged, the progress
     * dialog is dismissed and an alert is shown.
     */
    private fun fetchAndUpdatePickUpAndDropOffPrice() {
        addDisposable(scheduleEstimatePriceRepository.getScheduleEstimatePriceFromDbIfAvailableOrAPI(overnightInfo.wagServiceType, 1, null, null, null, null, null, null, 1, walkerId, overnightInfo.overnightStayRequired, 0, null, emptyList())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ updatePickUpAndDropOffPrice(it) },
                    {
                        Timber.e(it)
                        dismissProgressDialog()
                        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_fetch_price_details_error_msg))
                    }))
    }

    /**
     * The label is updated only while the checkbox is visible, so a late response after switching
     * to sitting changes nothing. A missing pick-up line item shows 0.00, for example "$0.00" in
     * the formatted string.
     */
    private fun updatePickUpAndDropOffPrice(estimatePriceResponse: EstimatePriceAvailableService?) {
        if (binding.pickUpAndDropOffCheckBox.visibility == View.VISIBLE && estimatePriceResponse != null) {
            val lineItem: EstimatePriceAvailableService.LineItem? = estimatePriceResponse.getLineItemByTag(ServicePriceTagType.ADD_ON_PICKUP_DROPOFF.tagValue)
            binding.pickUpAndDropOffCheckBox.text = String.format(Locale.US, getString(R.string.add_pick_up_and_drop_off_dynamic_price), lineItem?.totalPriceInDollar ?: 0.0f)
        }
    }

    /**
     * Sends an analytics event first, then waits for a result under OVERNIGHT_INFO_REQUEST_CODE,
     * which onActivityResult turns into finishing this screen.
     */
    private fun navigateToOvernightInfo() {
        postSegmentEvent(bookingOptions.wagServiceType, getString(R.string.overnight_info))
        startActivityForResult(OvernightInfoActivity.createIntent(this), OVERNIGHT_INFO_REQUEST_CODE)
    }

    private fun navigateToReviewAndConfirmation() {
        startActivityForResult(ReviewAndSubmitOvernightBookingActivity.createIntent(this), REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE)
    }

    /**
     * Called back by the base class once home access data is ready. The click handler that opens
     * the home access editor is attached only when there is non-empty info to show.
     */
    override fun updateHomeAccessInfo(newHtgiObject: NewHtgiObject) {
        binding.progressBarView.gone()
        Timber.i("updateHomeAccessInfo: $newHtgiObject")
        val homeAccessInfo = this.homeAccessInfo
        if (!homeAccessInfo.isNullOrEmpty()) {
            binding.homeAccessInfoTextView.show()
            binding.homeAccessInfoTextView.text = homeAccessInfo
            homeAccessLinearLayoutClickListener()
        } else {
            binding.homeAccessInfoTextView.gone()
        }
    }

    /**
     * Cancelled or failed results are ignored, so existing choices stay unchanged when a picker is
     * dismissed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE -> {
                    // The preference screen writes its choice into bookingOptions, so it is copied
                    // across to overnightInfo, which is what gets submitted.
                    overnightInfo.fillStrategy = bookingOptions.fillStrategy
                    updateCaregiverPreferenceUI()
                }
                1001 -> updateServicePricingDetails()
                // This result can carry the dates and both times together, and each part is
                // applied only if present. For example, a result with only ARG_TIME_STR updates
                // the start time and leaves the dates and end time as they were.
                106 -> {
                    data?.getSerializableExtra("ARG_DATE_STR")?.let { argDate ->
                        (argDate as? ArrayList<*>)?.let { dates ->
                            if (dates.isNotEmpty()) {
                                @Suppress("UNCHECKED_CAST")
                                updateDate(dates as List<Calendar>)
                            }
                        }
                    }
                    data?.getStringExtra("ARG_TIME_STR")?.let {
                        overnightInfo.startTime = it
                        DateUtil.parseServerJodaTime(it)?.toDate()?.let { startDate ->
                            val calendar = Calendar.getInstance(Locale.US)
                            calendar.time = startDate
                            // The label shows a three-hour window from the chosen time, for
                            // example 09:00 becomes "09:00 - 12:00" in the start range string.
                            calendar.add(Calendar.HOUR_OF_DAY, 3)
                            binding.selectStartTimeTextView.text = String.format(Locale.US, getString(R.string.start_dynamic_range_time), DateUtil.getSimpleTime(startDate), DateUtil.getSimpleTime(calendar.time))
                        }
                    }

                    data?.getStringExtra("ARG_TIME_END_STR")?.let {
                        overnightInfo.setEndTime(it)
                        DateUtil.parseServerJodaTime(it)?.toDate()?.let { endDate ->
                            val calendar = Calendar.getInstance(Locale.US)
                            calendar.time = endDate
                            calendar.add(Calendar.HOUR_OF_DAY, 3)
                            binding.selectEndTimeTextView.text = String.format(Locale.US, getString(R.string.end_dynamic_range_time), DateUtil.getSimpleTime(endDate), DateUtil.getSimpleTime(calendar.time))
                        }
                    }
                }
                // Overnight info or review and confirmation finished
                OVERNIGHT_INFO_REQUEST_CODE, REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE -> {
                    // Passes success back to whoever started this screen and closes it, so the
                    // whole booking flow unwinds.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                // Carries dates only; times are set through the 103 and 104 results.
                101 -> {
                    data?.getSerializableExtra("ARG_DATE_STR")?.let { argDate ->
                        (argDate as? ArrayList<*>)?.let { dates ->
                            if (dates.isNotEmpty()) {
                                @Suppress("UNCHECKED_CAST")
                                updateDate(dates as List<Calendar>)
                            }
                        }
                    }
                }
                // Start time picked
                103 -> {
                    data?.getStringExtra("ARG_TIME_STR")?.let {
                        // 103 is the request code the start time listener uses; the parsed time
                        // also drives the three-hour window label.
                        overnightInfo.setStartTime(it)
                        DateUtil.parseServerJodaTime(it)?.toDate()?.let { startDate ->
                            val calendar = Calendar.getInstance(Locale.US)
                            calendar.time = startDate
                            calendar.add(Calendar.HOUR_OF_DAY, 3)
                            binding.selectStartTimeTextView.text = String.format(Locale.US, getString(R.string.start_dynamic_range_time), DateUtil.getSimpleTime(startDate), DateUtil.getSimpleTime(calendar.time))
                        }
                    }
                }
                // End time picked
                104 -> {
                    data?.getStringExtra("ARG_TIME_STR")?.let {
                        // 104 is the request code the end time listener uses and is handled the
                        // same way as the start time, with the end range string.
                        overnightInfo.setEndTime(it)
                        DateUtil.parseServerJodaTime(it)?.toDate()?.let { endDate ->
                            val calendar = Calendar.getInstance(Locale.US)
                            calendar.time = endDate
                            calendar.add(Calendar.HOUR_OF_DAY, 3)
                            binding.selectEndTimeTextView.text = String.format(Locale.US, getString(R.string.end_dynamic_range_time), DateUtil.getSimpleTime(endDate), DateUtil.getSimpleTime(calendar.time))
                        }
                    }
                }
            }
        }
    }

    /**
     * The first and last entries of the sorted list become the stay's start and end dates, so any
     * dates in between are ignored. A single selected day gives equal start and end dates and a
     * label such as "Mon, Jan 5 - Mon, Jan 5" in DateUtil's format.
     */
    private fun updateDate(list: List<Calendar>) {
        if (list.isNotEmpty()) {
            val sorted = list.sortedWith(BookCreateCustomOvernightActivityUpdateDateInlinedSortedByClosure())
            val stringBuilder = StringBuilder()
            val startTime = sorted.first().time
            val endTime = sorted.last().time
            startTime?.let { startDate ->
                endTime?.let { endDate ->
                    overnightInfo.startDate = startDate
                    overnightInfo.endDate = endDate
                    stringBuilder.append(DateUtil.getSimpleDayOfWeekMonthDay(startDate))
                    stringBuilder.append(" - ")
                    stringBuilder.append(DateUtil.getSimpleDayOfWeekMonthDay(endDate))
                }
            }
            // The label is left unchanged if either calendar lacked a time and nothing was
            // appended.
            if (stringBuilder.isNotEmpty()) {
                binding.selectDateTextView.text = stringBuilder
            }
        }
    }

    /**
     * The companion's context holds the activity that last called createIntent. If that was the
     * home access screen and a rebook walker exists, this screen closes and the schedule chooser
     * opens. Without a walker, the selection screen opens and this activity is not finished.
     */
    override fun onBackPressed() {
        if (context?.get() is BookHomeAccessActivity) {
            Timber.i("context is BookHomeAccessActivity")
            rebookWalker?.let {
                super.onBackPressed()
                startActivity(ChooseAServiceScheduleActivity.createIntent(this, it))
            } ?: run {
                Timber.i("rebook == null")
                startActivity(OvernightServiceSelectionActivity.createIntent(this))
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun selectDateTextViewClickListener() {
        binding.selectDateTextView.setOnClickListener {
            navigateToRangeDayThenTimePickerActivity(true, true)
        }
    }

    private fun selectStartTimeTextViewClickListener() {
        binding.selectStartTimeTextView.setOnClickListener {
            // When no date has been picked yet, the picker opens on today.
            val startDate = if (overnightInfo.startDate == null) Date() else overnightInfo.startDate
            postSegmentEvent(bookingOptions.wagServiceType, getString(R.string.select_start_time))
            startActivityForResult(DateTimePickerForScheduleServiceActivity.createIntent(this, selectedDate = startDate),
                103)
        }
    }

    private fun selectEndTimeTextViewClickListener() {
        binding.selectEndTimeTextView.setOnClickListener {
            val endDate = if (overnightInfo.endDate == null) Date() else overnightInfo.endDate
            postSegmentEvent(bookingOptions.wagServiceType, getString(R.string.select_end_time))
            // Uses request code 104, with an overnight note and end-time header passed to the
            // shared picker.
            startActivityForResult(DateTimePickerForScheduleServiceActivity.createIntent(this, selectedDate = endDate,
                bottomText = R.string.overnight_time_note_text, headerText = R.string.choose_end_time_label),
                104)
        }
    }

    /**
     * The backup flag is reset to false in both overnightInfo and SpecialtyServicesData on every
     * setup, so the two copies start in agreement.
     */
    private fun overnightBackupCheckBoxChangeListener() {
        overnightInfo?.setRebookEnableScheduleBackup(false)
        SpecialtyServicesData.isEnableScheduleBackup = false
        // The isPressed check limits updates to real taps, so setting the checkbox from code does
        // not change booking state or pop a dialog.
        binding.rebookWalkerInfoConstraintLayoutInclude.backupRequestCheckBox.setOnCheckedChangeListener { view, isChecked ->
            if (view.isPressed) {
                overnightInfo?.setRebookEnableScheduleBackup(isChecked)
                SpecialtyServicesData.isEnableScheduleBackup = isChecked
                Timber.i("overnight backup checkbox is: $isChecked")
                if (isChecked) {
                    CaregiverPreferenceUtils.getPetParentMatchMessage(bookingOptions, mWagUserManager, this)?.let {
                        Dialogs.alert(this, getString(R.string.pet_parent_match), it.toString())
                    }
                }
            }
        }
    }

    /**
     * Only user taps count, for the same reason as the backup checkbox. Ticking the box reveals
     * the home access row, which confirmDetailsButtonClickListener then requires to be filled in.
     */
    private fun pickUpAndDropOffCheckBoxChangeListener() {
        binding.pickUpAndDropOffCheckBox.setOnCheckedChangeListener { view, isChecked ->
            if (view.isPressed) {
                if (isChecked) {
                    binding.dividerAboveHomeAccess.show()
                    binding.homeAccessLinearLayout.show()
                } else {
                    binding.dividerAboveHomeAccess.gone()
                    binding.homeAccessLinearLayout.gone()
                }
                // Stored as 1 or 0 rather than a boolean.
                overnightInfo.setHasPickupDropoff(if (isChecked) 1 else 0)
            }
        }
    }

    private fun homeAccessLinearLayoutClickListener() {
        binding.homeAccessLinearLayout.setOnClickListener {
            // Nothing opens until the base class has supplied a home access object.
            bookingOptions?.newHtgiObject?.let { newHtgiObject ->
                startActivityForResult(BookHomeAccessActivity.createIntent(this, bookingOptions.wagServiceType, newHtgiObject), BOOK_HOME_ACCESS_REQUEST_CODE)
            }
        }
    }

    /**
     * Copies the selected pets and the home access object into overnightInfo, then runs the checks
     * in order: dates, times, pets, home access, future time, user address. Only the first failing
     * check shows its alert, and only a full pass opens the overnight info screen.
     */
    private fun confirmDetailsButtonClickListener() {
        binding.confirmDetailsButton.setOnClickListener {
            bookingOptions.selectedDogs?.let {
                it.forEach { dog ->
                    overnightInfo.addSelectedDog(dog)
                }
            }

            // For boarding, home access is sent only when pick-up is ticked, and a fresh empty
            // object is sent otherwise. Sitting always sends the booking's object, or an empty one
            // if there is none.
            if (binding.pickUpAndDropOffCheckBox.visibility == View.VISIBLE) {
                if (binding.pickUpAndDropOffCheckBox.isChecked) {
                    overnightInfo.newHtgiObject = bookingOptions.newHtgiObject ?: NewHtgiObject()
                } else {
                    overnightInfo.newHtgiObject = NewHtgiObject()
                }
            } else {
                overnightInfo.newHtgiObject = bookingOptions.newHtgiObject ?: NewHtgiObject()
            }

            if (overnightInfo.startDate == null || overnightInfo.endDate == null) {
                Dialogs.alert(this, getString(R.string.schedule_incomplete), getString(R.string.please_choose_date_label))
            } else if (overnightInfo.startTime.isNullOrEmpty() || overnightInfo.endTime.isNullOrEmpty()) {
                Dialogs.alert(this, getString(R.string.schedule_incomplete), getString(R.string.please_choose_time_label))
            } else if (overnightInfo.selectedDogs.size == 0) {
                Dialogs.alert(this, getString(R.string.schedule_incomplete), getString(R.string.missing_pet))
            } else if (binding.homeAccessLinearLayout.visibility == View.VISIBLE && overnightInfo.newHtgiObject.walkerAccessKeyMode == NewHtgiObject.KEY_MODE_NONE) {
                Dialogs.alert(this, getString(R.string.schedule_incomplete), getString(R.string.home_access_is_required_label))
            } else if (!hasSelectedFutureTime()) {
                // hasSelectedFutureTime() has already shown the error
            } else if (mWagUserManager.user == null || mWagUserManager.user.address.isNullOrEmpty()) {
                Dialogs.alert(this, getString(R.string.schedule_incomplete), getString(R.string.please_fill_out_address))
            } else {
                navigateToOvernightInfo()
            }
        }
    }

    /**
     * Both dates are checked against the current time, and both checks run even after the first
     * fails, so two alerts can appear. The null guard repeats the caller's date check and is
     * reached only when the method is called on its own.
     */
    private fun hasSelectedFutureTime(): Boolean {
        var hasSelectedFutureTime = true

        if (overnightInfo.startDate == null || overnightInfo.endDate == null) {
            Dialogs.alert(this, getString(R.string.schedule_incomplete), getString(R.string.please_choose_date_time))
            return false
        }

        val startDate = overnightInfo.startDate
        val startTime = overnightInfo.startTime
        // The let returns null when the date is null, and `== false` treats that null as passing.
        if (startDate?.let { checkDateTimeFutureOrNot(it, startTime) } == false) {
            hasSelectedFutureTime = false
        }

        val endDate = overnightInfo.endDate
        val endTime = overnightInfo.endTime
        if (endDate?.let { checkDateTimeFutureOrNot(it, endTime) } == false) {
            hasSelectedFutureTime = false
        }

        return hasSelectedFutureTime
    }

    /**
     * Moves the time of day from the server time string onto the given date, then compares the
     * result with now only when both fall on the same day. For example, at 14:30 a time of 14:15
     * today fails on minutes, 15:00 passes, and any time on another day passes.
     */
    private fun checkDateTimeFutureOrNot(date: Date, time: String?): Boolean {
        val nonStandardCalendar = Calendar.getInstance(Locale.US)
        nonStandardCalendar.time = date
        val dateTime = DateUtil.parseServerJodaTime(time)?.toDate()

        // An unparseable or null time falls back to the current moment, which then always passes
        // the same-day test.
        val parsedDateTime = DateUtil.getCalendar(dateTime ?: Date())

        nonStandardCalendar[Calendar.HOUR_OF_DAY] = parsedDateTime[Calendar.HOUR_OF_DAY]
        nonStandardCalendar[Calendar.MINUTE] = parsedDateTime[Calendar.MINUTE]
        nonStandardCalendar[Calendar.SECOND] = parsedDateTime[Calendar.SECOND]

        val currentNonStandardCalendar = Calendar.getInstance(Locale.US)

        if (DateUtil.isSameDay(currentNonStandardCalendar.time, nonStandardCalendar.time)) {
            // Seconds are copied across but never compared, so only hours and then minutes decide
            // the result.
            if (currentNonStandardCalendar[Calendar.HOUR_OF_DAY] > nonStandardCalendar[Calendar.HOUR_OF_DAY]) {
                Dialogs.alert(this, getString(R.string.schedule_error), getString(R.string.error_date_and_time_future))
                return false
            } else if (currentNonStandardCalendar[Calendar.HOUR_OF_DAY] == nonStandardCalendar[Calendar.HOUR_OF_DAY]) {
                if (currentNonStandardCalendar[Calendar.MINUTE] > nonStandardCalendar[Calendar.MINUTE]) {
                    Dialogs.alert(this, getString(R.string.schedule_error), getString(R.string.error_date_and_time_future))
                    return false
                }
            }
        }

        return true
    }

    companion object {
        const val BOOK_OVERNIGHT_SERVICE_REQUEST_CODE = 2101

        /**
         * The extra keys use a walk-booking prefix; createIntent and onCreate must use the same
         * constants for values to round-trip.
         */
        private const val EXTRA_SERVICE_TYPE = "com.galtara.owner.ui.activity.booking.walk.serviceTypeOrdinal"
        private const val EXTRA_REBOOK_WALKER = "com.galtara.owner.ui.activity.booking.walk.EXTRA_REBOOK_WALKER"
        private const val PACKAGE: String = "com.galtara.owner.ui.activity.booking.walk"
        /**
         * Set by every createIntent call and read by onBackPressed. The WeakReference avoids
         * holding the calling activity in memory, so the value may become null.
         */
        var context: WeakReference<Context>? = null

        /**
         * Records the caller in the companion before building the intent. The rebook walker extra
         * is left null for a plain new booking.
         */
        @JvmStatic
        fun createIntent(context: Context, serviceType: WagServiceType, rebookWalker: Walker? = null): Intent {
            BookCreateCustomOvernightActivity.context = WeakReference(context)

            return Intent(context, BookCreateCustomOvernightActivity::class.java)
                .putExtra(EXTRA_SERVICE_TYPE, serviceType)
                .putExtra(EXTRA_REBOOK_WALKER, rebookWalker)
        }
    }

}
