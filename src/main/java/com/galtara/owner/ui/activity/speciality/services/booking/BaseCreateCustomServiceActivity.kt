/*
 * Runs a booking screen for a custom specialty service, where the owner picks dates, a start time,
 * pets, a caregiver preference and home access before moving on to add-ons or review. onCreate
 * reads the service type, wires the view model observers and lets the subclass fill state through
 * initialSetupCustomServiceLayout; syncUI then binds the listeners and shows the walker card.
 * Every choice collects in the inherited bookingOptions object, and picker screens return through
 * onActivityResult, which writes dates, time or preference back into it and refreshes the labels.
 * The confirm button checks bookingOptions in a fixed order, may ask the server whether the walker
 * is free, and then hands off to callAddOnsActivity or callReviewAndSubmitActivity.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityBookCreateSpecialtyServiceBinding
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.SingleWalkDuplicateBookingDialogFragment
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.dropLastIfPeriod
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.request.WalkerAvailabilityCheckData
import com.galtara.owner.api.request.WalkerAvailabilityCheckEditWalkData
import com.galtara.owner.api.response.BookRequestDataResponse.RebookRequestV2
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.WalkerAvailabilityRebookV2Response
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.specialtyservices.addons.AllowedAddonsItem
import com.galtara.owner.api.response.specialtyservices.addons.OfferedItem
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.DateTimePickerForScheduleServiceActivity
import com.galtara.owner.ui.activity.booking.BaseBookingActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity.Companion.BOOK_HOME_ACCESS_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity.Companion.QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE
import com.galtara.owner.ui.fragment.PetSelectionFragment
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.util.FillStrategy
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

/**
 * Subclasses supply the layout setup and the two navigation targets, while state, validation and
 * the availability checks are shared here.
 */
abstract class BaseCreateCustomServiceActivity : BaseBookingActivity() {

    /**
     * Assigned in onCreate before any other member touches it, so reading it earlier throws
     * because it is lateinit.
     */
    lateinit var binding: ActivityBookCreateSpecialtyServiceBinding

    /**
     * Day checkboxes by position; the position is what bookingOptions.toggleDay receives and what
     * selectWeekDays treats as positions 1 to 5.
     */
    private var weekDaysCheckBoxes = ArrayList<CheckBox>()
    /**
     * Holds a default until onCreate overwrites it from EXTRA_SERVICE_TYPE; refreshIfApplicable
     * compares a new intent against it to decide whether to rebuild.
     */
    var wagServiceType: WagServiceType = WagServiceType.SPECIALITY_SERVICES
    /**
     * Stored together with isRecurring at the end of setupCustomScheduleBookingOptions.
     */
    private var repeatDays: IntArray? = null
    /**
     * Mirrors the last value given to updatePreferredOrFastestBookingOptions and is pushed to
     * bookingOptions again when the preference screen opens.
     */
    private var isPreferred = false
    private var isRecurring = false

    /**
     * rebookWalker, editRebookRequestV2 and editWalk are set only in
     * setupCustomScheduleBookingOptions; a non-null edit request or walk makes syncUI show the
     * preset date and time.
     */
    private var rebookWalker: Walker? = null
    private var editRebookRequestV2: RebookRequestV2? = null
    private var editWalk: Walk? = null
    /**
     * When non-null, the confirm button skips the availability check and goes straight to add-ons,
     * and its id drives the offered add-ons fetch.
     */
    var walker: WalkersItem? = null
    var specialtyServicesItem: SpecialtyCustomServiceItems? = null
    private var specialtyServicesViewModel: SpecialtyServicesViewModel? = null
    /**
     * Filled by the allowed add-ons observer and read when the offered add-ons response arrives.
     */
    var specialtyServicesAllowedItems: List<AllowedAddonsItem>? = null

    companion object {
        const val PACKAGE = "com.galtara.owner.ui.activity.booking"
        /**
         * Each extra key shares the PACKAGE prefix, so keys differ only by their suffix.
         */
        const val EXTRA_SPECIALTY_SERVICES_ITEM = "${PACKAGE}.EXTRA_SPECIALTY_ITEMS"
        const val EXTRA_SPECIALTY_SERVICES_WALKER = "${PACKAGE}.EXTRA_SPECIALTY_SERVICES_WALKER"
        const val EXTRA_SPECIALTY_SERVICES_ITEMS_ADD_ON_TAGS =
            "${PACKAGE}.EXTRA_SPECIALTY_SERVICES_ITEMS_ADD_ON_TAGS"
        const val EXTRA_SERVICE_TYPE = "${PACKAGE}.EXTRA_SERVICE_TYPE"
        const val EXTRA_DAYS = "${PACKAGE}.EXTRA_DAYS"
        const val EXTRA_IS_RECURRING = "${PACKAGE}.EXTRA_IS_RECURRING"
        const val EXTRA_REBOOK_WALKER = "${PACKAGE}.EXTRA_REBOOK_WALKER"
        const val EXTRA_EDIT_REBOOK_REQUEST = "${PACKAGE}.EXTRA_EDIT_REBOOK_REQUEST"
        const val EXTRA_EDIT_WALK_REQUEST = "${PACKAGE}.EXTRA_EDIT_WALK_REQUEST"
        const val BOOK_CUSTOM_SERVICE_REQUEST_CODE = 4001
        var context: WeakReference<Context>? = null
    }

    override fun shouldDisplayOptionMenu(): Boolean = true

    /**
     * Called from onCreate and again when a new intent changes the service type, each time before
     * syncUI, so fields it sets are visible to syncUI.
     */
    abstract fun initialSetupCustomServiceLayout(intent: Intent)

    /**
     * Chosen by the confirm button whenever walker is non-null, after all checks pass.
     */
    abstract fun callAddOnsActivity()

    /**
     * Reached from the confirm button for bookings with more than one date or a recurring one,
     * after a successful availability check, or from the Continue button of the edit disclaimer.
     */
    abstract fun callReviewAndSubmitActivity()

    /**
     * Rebuilds the screen from the current fields. Listeners are attached first, then the walker
     * card is chosen and edit values are shown. The preferred walker check runs last, and its
     * asynchronous result overwrites the preferred or fastest choice made here.
     */
    private fun syncUI() {
        addDogManagerFragment(PetSelectionFragment.newInstance(false, ""))
        caregiverPreferenceLinearLayoutViewClickListener()
        backupCheckBoxChangeListener(binding.rebookWalkerInfoConstraintLayoutInclude.backupRequestCheckBox)
        selectDateTextViewClickListener()
        selectTimeTextViewClickListener()
        selectWeekDays()
        weekDaysCheckBoxesListener()
        confirmDetailsButtonClickListener()

        // Stays visible until updateHomeAccessInfo hides it.
        binding.progressBarView.show()
        getLastScheduleInfoAndUpdateUI(binding.progressBarView)

        // Local copy so the nullable field can be used smart-cast inside the branch.
        val rebookWalker = this.rebookWalker
        if (rebookWalker != null) {
            binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout.show()
            // With a rebook walker the booking targets that walker, so preferred is turned off and
            // fastest on.
            updatePreferredOrFastestBookingOptions(false)
            ImageUtils.setCircularImage(
                binding.rebookWalkerInfoConstraintLayoutInclude.walkerProfileImageView,
                rebookWalker.photo(),
                R.drawable.ic_user_circular
            )
            binding.rebookWalkerInfoConstraintLayoutInclude.walkerNameTextView.text =
                String.format(
                    Locale.US,
                    getString(R.string.rebook_dynamic_name),
                    rebookWalker.name().dropLastIfPeriod()
                )
            toggleRebookWalkerDescriptionView(
                rebookWalker,
                binding.rebookWalkerInfoConstraintLayoutInclude.walkerNameTextView,
                binding.rebookWalkerInfoConstraintLayoutInclude.backupRequestCheckBox
            )
        } else {
            binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout.gone()
            // Without a rebook walker the preferred option is turned on.
            updatePreferredOrFastestBookingOptions(true)
            binding.walkerPreferenceBelowDivider.show()
        }
        // Runs after the rebook branch, so when walker is set its card, name and fastest setting
        // replace what that branch showed.
        setWalkerData()
        // Show the existing date and time when editing a request or a walk
        if (editRebookRequestV2 != null || editWalk != null) {
            // updateTimeUI reads times[0]; both edit branches in setupCustomScheduleBookingOptions
            // call setTime, which supplies it.
            updateDateUI()
            updateTimeUI()
        }
        // Asynchronous; the response arrives after syncUI returns and decides preferred versus
        // fastest.
        checkHasPreferredWalkerOrNotAndUpdateUI()
        displayWagPremiumViewIfApplicable(binding.wagPremiumBannerInclude.wagPremiumCardView)
    }

    /**
     * Shows the walker card for a walker chosen from a list and sets fastest mode; it does nothing
     * when walker is null.
     */
    private fun setWalkerData() {
        walker?.let {
            binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout.show()
            updatePreferredOrFastestBookingOptions(false)
            ImageUtils.setCircularImage(
                binding.rebookWalkerInfoConstraintLayoutInclude.walkerProfileImageView,
                it.picture,
                R.drawable.ic_user_circular
            )
            binding.rebookWalkerInfoConstraintLayoutInclude.walkerNameTextView.text =
                String.format(
                    Locale.US,
                    getString(R.string.rebook_dynamic_name),
                    it.firstName?.dropLastIfPeriod()
                )
            // A Walker is built only when the id is present, with the id converted to Int, so the
            // description toggle is skipped for a walker without an id.
            val rebookWalker = it.id?.let { id ->
                Walker.create(
                    id.toInt(),
                    it.firstName,
                    it.picture
                )
            }
            rebookWalker?.let { selectedWalker ->
                toggleRebookWalkerDescriptionView(
                    selectedWalker,
                    binding.rebookWalkerInfoConstraintLayoutInclude.walkerNameTextView,
                    binding.rebookWalkerInfoConstraintLayoutInclude.backupRequestCheckBox
                )
            }
        }
    }

    /**
     * Resets bookingOptions and seeds it for a new booking, a rebook or an edit, and must run
     * before syncUI reads the fields it stores. The editWalk block runs after the edit request
     * block, so when both are given the walk's date, time and original walk win and the original
     * request is cleared. Dogs are not cleared in between, so dogs from both are added.
     */
    fun setupCustomScheduleBookingOptions(
        wagServiceType: WagServiceType,
        rebookWalker: Walker? = null,
        editRebookRequestV2: RebookRequestV2? = null,
        editWalk: Walk? = null,
        isRecurring: Boolean = false,
        days: IntArray? = null,
        walker: WalkersItem?,
        specialtyServicesItem: SpecialtyCustomServiceItems?,
    ) {
        this.rebookWalker = rebookWalker
        this.walker = walker
        this.specialtyServicesItem = specialtyServicesItem
        this.editRebookRequestV2 = editRebookRequestV2
        this.editWalk = editWalk
        // Clears earlier values first so nothing from a previous booking carries over, and the
        // labels are reset to placeholders to match.
        bookingOptions.clearValues()
        bookingOptions.setSpecialtyServiceWalker(walker)
        binding.selectDateTextView.setText(R.string.select_date_label)
        binding.selectTimeTextView.setText(R.string.select_time_label)
        bookingOptions.setWagServiceType(wagServiceType)
        bookingOptions.setSource("book_scheduled")
        if (rebookWalker != null) {
            // Whether or not an edit request is present, the rebook walker becomes the change
            // request walker.
            bookingOptions.setChangeRequestWalker(rebookWalker)
            // Set time flow for EditWalk Rebook v2
            if (null != editRebookRequestV2) {
                bookingOptions.dates.clear()
                bookingOptions.times.clear()

                bookingOptions.setOriginalBookingRequest(editRebookRequestV2)
                bookingOptions.setOriginalEditWalk(null)
                bookingOptions.isEditWalkFlowV2 = true
                // The three-hour window flag is true only when the request carries a non-empty
                // start_windows list; updateTimeUI then shows a range and fetches time windows.
                bookingOptions.setIs3HoursDiffTimeSelected(
                    editRebookRequestV2.start_windows != null && !editRebookRequestV2.start_windows.isEmpty()
                )

                bookingOptions.setTime(editRebookRequestV2.start_time)
                bookingOptions.setDate(editRebookRequestV2.date)
                // When the change lists new dogs, only request dogs whose ids appear there are
                // selected; for dogs 1, 2 and 3 with newDogs holding 2, only dog 2 is added. An
                // absent or empty list selects every dog on the request.
                var hasSelectedDogs = false
                if (editRebookRequestV2.change != null
                    && editRebookRequestV2.change.dogs != null
                    && editRebookRequestV2.change.dogs.newDogs != null
                    && editRebookRequestV2.change.dogs.newDogs.isNotEmpty()
                ) {
                    hasSelectedDogs = true
                    for (dog in editRebookRequestV2.dogs) {
                        if (editRebookRequestV2.change.dogs.newDogs.contains(dog.id)) {
                            bookingOptions.addSelectedDog(dog.id)
                        }
                    }
                }
                if (!hasSelectedDogs) {
                    for (dog in editRebookRequestV2.dogs) {
                        bookingOptions.addSelectedDog(dog.id)
                    }
                }
            }
        } else {
            // A booking with no rebook walker defaults to the fastest match.
            bookingOptions.setUseFastest(true)
        }

        // Unset rebook and original request. Set time flow for EditWalk
        if (editWalk != null) {
            bookingOptions.dates.clear()
            bookingOptions.times.clear()

            bookingOptions.setOriginalEditWalk(editWalk)
            bookingOptions.setOriginalBookingRequest(null)
            bookingOptions.isEditWalkFlowV2 = true

            bookingOptions.setTime(editWalk.start_time)
            bookingOptions.setDate(editWalk.date)

            // Every dog on the walk being edited starts out selected.
            for (dog in editWalk.dogs) {
                bookingOptions.addSelectedDog(dog.id)
            }
        }
        this.isRecurring = isRecurring
        this.repeatDays = days
    }

    private fun caregiverPreferenceLinearLayoutViewClickListener() {
        // Writes the current service type and preference into bookingOptions before opening the
        // preference screen, so that screen starts from them.
        binding.caregiverPreferenceLinearLayout.setOnClickListener {
            bookingOptions.setWagServiceType(wagServiceType)
            bookingOptions.setUsePreferred(isPreferred)
            // The result is handled in onActivityResult, which sets the preference label.
            startActivityForResult(CaregiverPreferenceTypesActivity.createIntent(this), QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE)
        }
    }

    /**
     * Asks for the user's preferred walkers. A non-empty list selects preferred, while an empty or
     * missing list selects fastest. An error only logs and leaves the earlier choice in place.
     */
    private fun checkHasPreferredWalkerOrNotAndUpdateUI() {
        addDisposable(
            apiClient.getPreferredWalkers(mWagUserManager.userId.toInt(), 1L, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissCircularProgressDialog()
                    if (!it.data?.walkerList.isNullOrEmpty()) {
                        updatePreferredOrFastestBookingOptions(true)
                    } else {
                        updatePreferredOrFastestBookingOptions(false)
                    }
                }, {
                    dismissCircularProgressDialog()
                    Timber.e(it)
                })
        )
    }

    /**
     * Number of checked day boxes, used by the confirm button to require at least one day for the
     * recurring source.
     */
    private val selectedDatesCount: Int
        get() {
            var count = 0
            for (checkBox in weekDaysCheckBoxes) {
                if (checkBox.isChecked) {
                    count++
                }
            }
            return count
        }

    private fun selectDateTextViewClickListener() {
        binding.selectDateTextView.setOnClickListener {
            // The date picker result comes back through onActivityResult and updateDateFromResult.
            navigateToOneDayPickerActivity(false, true)
        }
    }

    private fun selectTimeTextViewClickListener() {
        binding.selectTimeTextView.setOnClickListener {
            // The picker opens on the first selected date, or on today when no date is chosen or
            // the stored string does not parse.
            val initialDate = if (bookingOptions.dates != null && bookingOptions.dates.isNotEmpty()) {
                val date = DateUtil.getDateFromString(
                    bookingOptions.dates[0]
                )
                date ?: Date()
            } else {
                Date()
            }
            val screenName = getString(R.string.select_start_time)
            postSegmentEvent(bookingOptions.wagServiceType, screenName)
            // A footnote is passed only for recurring bookings, with separate drop-in and walk
            // wording; a one-off booking passes 0.
            val footnoteMessage = if (bookingOptions.isRecurring) {
                if (bookingOptions.wagServiceType.isDropIn()) {
                    R.string.all_drop_ins_will_start_at_the_same_time
                } else {
                    R.string.all_walks_will_start_at_the_same_time
                }
            } else {
                0
            }
            // Request code 102 matches the branch in onActivityResult that calls
            // updateTimeFromResult.
            startActivityForResult(
                DateTimePickerForScheduleServiceActivity.createIntent(
                    this@BaseCreateCustomServiceActivity,
                    false,
                    initialDate,
                    true,
                    false,
                    bottomText = footnoteMessage
                ), 102
            )
        }
    }

    private fun weekDaysCheckBoxesListener() {
        for (weekDaysCheckBox in weekDaysCheckBoxes) {
            // The isPressed check lets only touches toggle a day; isChecked set from code, as
            // selectWeekDays does, does not press the view, so bookingOptions is not toggled
            // twice.
            weekDaysCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, _: Boolean ->
                if (buttonView?.isPressed == true) {
                    val index = weekDaysCheckBoxes.indexOf(buttonView)
                    // indexOf returns -1 for a view not in the list, and the range check drops
                    // that case.
                    if (index in weekDaysCheckBoxes.indices) {
                        bookingOptions.toggleDay(index)
                    }
                }
            }
        }
    }

    // Checks the weekdays (positions 1 to 5) and unchecks the rest
    private fun selectWeekDays() {
        // toggleDay flips a day rather than setting it, so each run of this method flips the state
        // of positions 1 to 5 in bookingOptions.
        weekDaysCheckBoxes.forEachIndexed { index, checkBox ->
            if (index in 1..5) {
                bookingOptions.toggleDay(index)
                checkBox.isChecked = true
            } else {
                checkBox.isChecked = false
            }
        }
    }

    /**
     * Joins the dates in stored order with ", ", so two dates show as the first month-day text, a
     * comma and the second. An empty list leaves the current label as it was.
     */
    private fun updateDateUI() {
        val dateBuilder = StringBuilder()
        for (date in bookingOptions.dates) {
            if (dateBuilder.isNotEmpty()) {
                dateBuilder.append(", ")
            }
            dateBuilder.append(DateUtil.getSimpleMonthAndDay(DateUtil.parseDate(date)))
        }
        if (dateBuilder.isNotEmpty()) {
            binding.selectDateTextView.text = dateBuilder
        }
    }

    /**
     * Fastest is always the inverse of preferred, so exactly one of the two is on in
     * bookingOptions.
     */
    private fun updatePreferredOrFastestBookingOptions(isPreferred: Boolean) {
        this.isPreferred = isPreferred
        bookingOptions.setUsePreferred(isPreferred)
        bookingOptions.setUseFastest(!isPreferred)
    }

    /**
     * Needs at least one entry in bookingOptions.times. With the three-hour flag, a 09:00 start
     * shows the 09:00 text, " - " and the 12:00 text, and the time window fetch starts, which
     * clears the time again if it fails.
     */
    private fun updateTimeUI() {
        val time = DateUtil.parseServerJodaTime(bookingOptions.times[0])?.toDate()
        var displayedTime = DateUtil.getSimpleTime(time)
        if (bookingOptions.is3HoursDiffTimeSelected) {
            val calendar = Calendar.getInstance(Locale.US)
            calendar.time = time
            calendar.add(Calendar.HOUR_OF_DAY, 3)
            displayedTime += " - " + DateUtil.getSimpleTime(calendar.time)
            fetchDogTimeWindowsAndUpdateBookingOptions()
        }
        binding.selectTimeTextView.text = displayedTime
    }

    /**
     * Expects a serializable ArrayList of Calendar under ARG_DATE_STR; a missing extra, another
     * type or an empty list leaves the dates untouched.
     */
    private fun updateDateFromResult(data: Intent?) {
        data?.let {
            val dateStr = it.getSerializableExtra("ARG_DATE_STR")
            if (dateStr is ArrayList<*>) {
                if (dateStr.isNotEmpty()) {
                    val datesList: List<Calendar> = dateStr as List<Calendar>
                    updateDate(datesList)
                }
            }
        }
    }

    /**
     * Replaces all dates: existing ones are cleared, then each calendar is added in sorted order
     * as an API date string before the label is rebuilt.
     */
    private fun updateDate(dateList: List<Calendar>) {
        if (dateList.isNotEmpty()) {
            bookingOptions.clearDate()

            for (calendar in dateList.sortedWith(BaseCreateCustomServiceActivityUpdateDateInlinedSortedByClosure<Calendar>())) {
                val apiDate = DateUtil.getApiCallDate(calendar.time)
                bookingOptions.addDate(apiDate)
            }

            updateDateUI()
        }
    }

    /**
     * The three-hour flag is stored before the time because updateTimeUI reads it. Missing data
     * sets the flag to false and leaves the time unchanged.
     */
    private fun updateTimeFromResult(data: Intent?) {
        val is3HoursDiffTimeSelected =
            data?.getBooleanExtra("ARG_3_HOURS_TIME_SELECTED", false) ?: false
        bookingOptions.setIs3HoursDiffTimeSelected(is3HoursDiffTimeSelected)
        data?.let {
            val timeStr = data.getStringExtra("ARG_TIME_STR")
            timeStr?.let { time ->
                bookingOptions.setTime(time)
                updateTimeUI()
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker keeps every earlier choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Code 101 updates dates only, and 105 updates dates and then time, in that order.
                101 -> {
                    updateDateFromResult(data)
                }

                102 -> updateTimeFromResult(data)

                105 -> {
                    updateDateFromResult(data)
                    updateTimeFromResult(data)
                }

                QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE -> {
                    // Quick match is the default label and is replaced when fillStrategy is pet
                    // parent choice or use preferred.
                    binding.caregiverPreferenceTypeTextView.show()
                    binding.caregiverPreferenceTypeTextView.setText(R.string.quick_match)
                    if (bookingOptions.fillStrategy == FillStrategy.PET_PARENT_CHOICE) {
                        binding.caregiverPreferenceTypeTextView.setText(R.string.pet_parent_match)
                    } else if (bookingOptions.fillStrategy == FillStrategy.USE_PREFERRED) {
                        binding.caregiverPreferenceTypeTextView.setText(R.string.use_preferred)
                    }
                }

                // Review and submit succeeded, so this screen closes and passes RESULT_OK to
                // whatever started it.
                REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Finds the server time window whose start hour equals the hour of the first selected time and
     * stores it as the single ideal window. The service type's value goes in as the count
     * argument. Success means only that a non-empty window list came back. On an empty list, a
     * failed response or an error, the chosen time is cleared and the label reset, so the confirm
     * button will ask for a time again.
     */
    private fun fetchDogTimeWindowsAndUpdateBookingOptions() {
        val dogsCount: Int? = bookingOptions.wagServiceType?.value
        val timeString =
            if (bookingOptions.times != null && bookingOptions.times.isNotEmpty()) {
                bookingOptions.times[0]
            } else {
                null
            }
        // Hour part of the first selected time
        val startHour = timeString?.substring(0, timeString.indexOf(":"))?.toInt()
        // The flag is checked again here because this method reads bookingOptions rather than
        // trusting its caller.
        if (bookingOptions.is3HoursDiffTimeSelected && dogsCount != null && startHour != null) {
            val disposable = apiClient.getDogTimeWindows(dogsCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showCircularProgressDialog() }
                .subscribe({
                    var success = false
                    dismissCircularProgressDialog()
                    if (it.success && it.timeWindows != null && it.timeWindows.isNotEmpty()) {
                        success = true
                        // Each match replaces the whole list, so if several windows share the hour
                        // the last one wins.
                        it.timeWindows.forEach { item ->
                            if (startHour != null && item.startHour == startHour) {
                                if (bookingOptions.is3HoursDiffTimeSelected) {
                                    val timeWindowList =
                                        arrayListOf<RebookV2Request.TimeWindow>()
                                    timeWindowList.add(
                                        RebookV2Request.TimeWindow()
                                            .apply {
                                                id = item.id
                                                is_ideal = true
                                            }
                                    )
                                    bookingOptions.setTimeWindowList(timeWindowList)
                                }
                            }
                        }
                    }
                    if (success.not()) {
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.error_retry)
                        )
                        bookingOptions.times.clear()
                        binding.selectTimeTextView.text =
                            getString(R.string.select_time_label)
                    }
                }, {
                    dismissCircularProgressDialog()
                    Timber.e(it)
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                    bookingOptions.times.clear()
                    binding.selectTimeTextView.text =
                        getString(R.string.select_time_label)
                })
            addDisposable(disposable)
        }
    }

    /**
     * Builds a calendar from the first date plus the hour, minute and second of the first time,
     * then compares it with now only when both fall on today. With now at 10:30, a 10:15 start
     * fails on minutes and 09:59 fails on hours, while 10:45 passes. Each failure shows its own
     * alert, so the caller only returns. No date or no time shows the incomplete alert.
     */
    private fun hasSelectedFutureTime(): Boolean {
        val calendar = Calendar.getInstance(Locale.US)
        if (bookingOptions.dates != null && bookingOptions.dates.isNotEmpty() && bookingOptions
                .times != null
        ) {
            if (bookingOptions.times.isNotEmpty()) {
                calendar.time = DateUtil.getDateFromString(bookingOptions.dates.first())
                val time = DateUtil.parseServerJodaTime(bookingOptions.times[0])
                val date = DateUtil.getCalendar(time?.toDate() ?: Date())
                calendar[Calendar.HOUR_OF_DAY] = date[Calendar.HOUR_OF_DAY]
                calendar[Calendar.MINUTE] = date[Calendar.MINUTE]
                calendar[Calendar.SECOND] = date[Calendar.SECOND]

                val now = Calendar.getInstance(Locale.US)
                if (DateUtil.isSameDay(now.time, calendar.time)) {
                    if (now[Calendar.HOUR_OF_DAY] > calendar[Calendar.HOUR_OF_DAY]) {
                        Dialogs.alert(
                            this,
                            getString(R.string.schedule_error),
                            getString(R.string.error_date_and_time_future)
                        )
                        return false
                    }

                    if (now[Calendar.HOUR_OF_DAY] == calendar[Calendar.HOUR_OF_DAY]
                        && now[Calendar.MINUTE] > calendar[Calendar.MINUTE]
                    ) {
                        Dialogs.alert(
                            this,
                            getString(R.string.schedule_error),
                            getString(R.string.error_date_and_time_future)
                        )
                        return false
                    }
                }
                return true
            }
        }

        Dialogs.alert(
            this,
            getString(R.string.schedule_incomplete),
            getString(R.string.please_choose_date_time)
        )

        return false
    }

    /**
     * Validation runs in order: dates, time, pets, days of the week, home access, future time and
     * address. The first failure shows an alert and stops. Then routing picks add-ons for a chosen
     * walker, an edit availability check or a plain availability check for a single non-recurring
     * date, and otherwise review and submit.
     */
    private fun confirmDetailsButtonClickListener() = binding.confirmDetailsButton.setOnClickListener {
        val specialtyItemName =
            specialtyServicesItem?.name?.lowercase() ?: getString(R.string.service)
        // Validate date, time and dog selections
        if (bookingOptions.dates == null || bookingOptions.dates.isEmpty()) {
            Dialogs.alert(
                this,
                getString(R.string.schedule_incomplete),
                getString(
                    R.string.please_choose_custom_service_date,
                    specialtyItemName
                )
            )
            return@setOnClickListener
        }
        if (bookingOptions.times == null || bookingOptions.times.isEmpty()) {
            Dialogs.alert(
                this,
                getString(R.string.schedule_incomplete),
                getString(
                    R.string.please_choose_custom_service_time,
                    specialtyItemName
                )
            )
            return@setOnClickListener
        }
        if (bookingOptions.selectedDogs.size == 0) {
            Dialogs.alert(
                this,
                getString(R.string.schedule_incomplete),
                getString(R.string.missing_pet)
            )
            return@setOnClickListener
        }
        // The days-of-week check applies only when the source equals Recurring_Tile.
        if (bookingOptions.source == "Recurring_Tile" && selectedDatesCount < 1) {
            Dialogs.alert(
                this,
                getString(R.string.schedule_incomplete),
                getString(R.string.please_select_at_least_one_day_of_the_week_label)
            )
            return@setOnClickListener
        }
        // Home access is required, and a missing key mode counts the same as KEY_MODE_NONE.
        if (bookingOptions.newHtgiObject?.walkerAccessKeyMode == null || bookingOptions.newHtgiObject?.walkerAccessKeyMode == NewHtgiObject.KEY_MODE_NONE) {
            Dialogs.alert(
                this,
                getString(R.string.schedule_incomplete),
                getString(R.string.home_access_is_required_label)
            )
            return@setOnClickListener
        }
        if (!hasSelectedFutureTime()) {
            return@setOnClickListener
        }
        if (mWagUserManager.user == null || mWagUserManager.user.address.isNullOrEmpty()) {
            Dialogs.alert(
                this,
                getString(R.string.schedule_incomplete),
                getString(R.string.please_fill_out_address)
            )
            return@setOnClickListener
        }
        if (walker != null) {
            callAddOnsActivity()
            return@setOnClickListener
        }
        // The availability checks send only dates[0] and times[0], which is why they run only for
        // a single date that is not recurring.
        if (editRebookRequestV2 != null && bookingOptions.dates.size == 1 && !bookingOptions.isRecurring) {
            checkRebookWalkerAvailableAndNavigateToReviewScreen(
                rebookWalker,
                editRebookRequestV2!!
            )
            return@setOnClickListener
        }
        if (bookingOptions.dates.size == 1 && !bookingOptions.isRecurring) {
            Timber.i("rebook walker$rebookWalker")
            checkWalkerAvailableAndNavigateToReviewScreen(rebookWalker)
            return@setOnClickListener
        }
        callReviewAndSubmitActivity()
    }

    /**
     * Continue dismisses and moves to review and submit, while Cancel only dismisses and leaves
     * the screen as it was.
     */
    private fun showEditWalkDisclaimer() {
        Dialogs.alert(
            this,
            "",
            getString(R.string.edit_walk_v2_body_disclaimer),
            getString(R.string.continue_string),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                callReviewAndSubmitActivity()
            },
            getString(com.galtara.payments.R.string.cancel),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * Sends the edit form of the availability check, carrying the walk id and request id as
     * strings, or empty strings when they are absent. A success goes to the shared response
     * handler, and an error shows the retry alert.
     */
    private fun checkRebookWalkerAvailableAndNavigateToReviewScreen(
        walker: Walker?,
        editRequestV2: RebookRequestV2,
    ) {
        val walkerAvailabilityCheckData = WalkerAvailabilityCheckEditWalkData(
            bookingOptions.dates[0],
            bookingOptions.times[0],
            bookingOptions.wagServiceType.value,
            bookingOptions.selectedDogs,
            walker?.id(),
            bookingOptions.usePreferred(),
            bookingOptions.useFastest,
            null,
            editRequestV2.walk?.id?.toString()
                ?: "",
            editRequestV2.id?.toString() ?: ""
        )
        addDisposable(
            apiClient.checkForWalkerAvailability(
                mWagUserManager.userId.toInt(),
                walkerAvailabilityCheckData
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showCircularProgressDialog() }
                .subscribe({
                    dismissCircularProgressDialog()
                    checkWalkerAvailableResponseAndNavigateToReviewScreen(it)
                }, {
                    Timber.e(it)
                    dismissCircularProgressDialog()
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                })
        )
    }

    /**
     * Kept as a separate step; it only runs the plain availability check.
     */
    private fun checkWalkerAvailableAndNavigateToReviewScreen(walker: Walker?) {
        checkWalkerAvailability(walker)
    }

    /**
     * Same request as the edit check but without the walk and request ids.
     */
    private fun checkWalkerAvailability(walker: Walker?) {
        val walkerAvailabilityCheckData = WalkerAvailabilityCheckData(
            bookingOptions.dates[0],
            bookingOptions.times[0],
            bookingOptions.wagServiceType.value,
            bookingOptions.selectedDogs,
            walker?.id(),
            bookingOptions.usePreferred(),
            bookingOptions.useFastest
        )
        addDisposable(
            apiClient.checkForWalkerAvailability(
                mWagUserManager.userId.toInt(),
                walkerAvailabilityCheckData
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showCircularProgressDialog() }
                .subscribe({
                    dismissCircularProgressDialog()
                    checkWalkerAvailableResponseAndNavigateToReviewScreen(it)
                }, {
                    Timber.e(it)
                    dismissCircularProgressDialog()
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                })
        )
    }

    /**
     * Cases are tried in order. Existing service times show the duplicate dialog for the first
     * one, and existing booking request ids load the first request to show its date and time. Only
     * when neither is present does an available walker lead on, through the disclaimer in the edit
     * flow. A null response or any other case shows the retry alert.
     */
    private fun checkWalkerAvailableResponseAndNavigateToReviewScreen(walkerAvailabilityRebookV2Response: WalkerAvailabilityRebookV2Response?) {
        walkerAvailabilityRebookV2Response?.let {
            when {
                it.data?.service_times != null && it.data?.service_times?.isNotEmpty() == true -> {
                    SingleWalkDuplicateBookingDialogFragment.newInstance(it.data.service_times[0].date_time)
                        .show(supportFragmentManager, "DuplicateBookingDialogFragment")
                }
                it.data?.booking_request_ids != null && it.data?.booking_request_ids?.isNotEmpty() == true -> {
                    // Only the first id is used, converted to Int for the request lookup.
                    val bookingRequestId = it.data.booking_request_ids[0].toInt()
                    if (wagUserManager.user != null) {
                        addDisposable(
                            apiClient.getBookRequest(
                                wagUserManager.user.id, bookingRequestId
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { showCircularProgressDialog() }
                                .subscribe({ bookRequestResponse ->
                                    dismissCircularProgressDialog()
                                    if (bookRequestResponse?.rebookRequestV2 != null) {
                                        val bookRequest =
                                            bookRequestResponse.rebookRequestV2
                                        // The date and start_time are joined with one space to
                                        // form the text the dialog shows.
                                        val dateTime =
                                            bookRequest.date + " " + bookRequest.start_time
                                        SingleWalkDuplicateBookingDialogFragment.newInstance(
                                            dateTime
                                        ).show(
                                            supportFragmentManager,
                                            "DuplicateBookingDialogFragment"
                                        )
                                    } else {
                                        showErrorAlertDialog(
                                            getString(com.galtara.commons.R.string.error),
                                            getString(R.string.error_retry)
                                        )
                                    }
                                }, { error ->
                                    dismissCircularProgressDialog()
                                    Timber.e(error)
                                    showErrorAlertDialog(
                                        getString(com.galtara.commons.R.string.error),
                                        getString(R.string.error_retry)
                                    )
                                })
                        )
                    }
                }
                it.data?.walker_is_available == true -> {
                    if (bookingOptions.isEditWalkFlowV2) {
                        showEditWalkDisclaimer()
                    } else {
                        callReviewAndSubmitActivity()
                    }
                }
                else -> {
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                }
            }
        }
            ?: showErrorAlertDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_retry))

    }

    /**
     * Chains the two add-on fetches: once allowed add-ons arrive and walker has an id, the offered
     * add-ons for that walker are requested. Their response sets the shared empty flag.
     */
    private fun setupObserver() {
        specialtyServicesViewModel?.specialtyServicesAllowedAddOnsLiveData?.observe(this) { response ->
            if (response != null) {
                specialtyServicesAllowedItems = response.items as List<AllowedAddonsItem>
                walker?.id?.let { id ->
                    fetchSpecialtyServicesOfferedAddOns(id.toInt().toString())
                }
            }
        }

        specialtyServicesViewModel?.specialtyServicesOfferedAddonsLiveData?.observe(this) { response ->
            if (response != null) {
                val offeredItems = response.items as List<OfferedItem>
                // True when the walker offers nothing or the allowed list is known and empty; a
                // null allowed list does not count as empty.
                SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty =
                    offeredItems.isEmpty() || specialtyServicesAllowedItems?.isEmpty() == true
                Timber.i("allowedOrOfferedAddOnsIsEmpty:${SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty}")
            }
        }
        // Errors from the view model are cast to String? and passed to
        // BaseCreateCustomServiceActivitySetupObserverClosure3.
        specialtyServicesViewModel?.errorLiveData?.observe(
            this,
            BaseCreateCustomServiceActivitySamAndroidxLifecycleObserverClosure0 {
                BaseCreateCustomServiceActivitySetupObserverClosure3(it as String?)
            }
        )
    }

    fun fetchSpecialtyServicesAllowedAddOns(allowedCustomAddonsId: String) {
        specialtyServicesViewModel?.fetchSpecialtyServicesAllowedAddOns(allowedCustomAddonsId)
    }

    fun fetchSpecialtyServicesOfferedAddOns(walkerId: String) {
        specialtyServicesViewModel?.fetchSpecialtyServicesOfferedAddOns(walkerId)
    }

    /**
     * The order matters. Binding comes first because everything else uses it. The view model must
     * exist before setupObserver, and observers must be attached before any fetch.
     * initialSetupCustomServiceLayout must fill the fields that the allowed add-ons fetch and
     * syncUI then read.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityBookCreateSpecialtyServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        // The launching intent must carry a WagServiceType under EXTRA_SERVICE_TYPE, since the
        // non-null cast throws otherwise.
        wagServiceType = intent?.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType
        specialtyServicesViewModel = ViewModelProvider(
            this,
            SpecialtyServicesViewModelFactory(apiClientKotlin)
        )[SpecialtyServicesViewModel::class.java]
        setupObserver()
        initialSetupCustomServiceLayout(getIntent())
        // Allowed add-ons are fetched only when the item and its uuid are present.
        specialtyServicesItem?.let {
            it.uuid?.let { uuid -> fetchSpecialtyServicesAllowedAddOns(uuid) }
        }
        syncUI()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity can be reused with a new intent, which rebuilds the screen only when the
        // service type differs.
        refreshIfApplicable(intent)
    }

    /**
     * Hides the progress bar shown by syncUI. The home access row shows the base class text and
     * gets its click listener only when that text is non-empty.
     */
    override fun updateHomeAccessInfo(newHtgiObject: NewHtgiObject) {
        binding.progressBarView.gone()
        Timber.i("$newHtgiObject")
        val homeAccessInfo = homeAccessInfo
        if (homeAccessInfo.isNullOrEmpty()) {
            binding.homeAccessInfoTextView.gone()
        } else {
            binding.homeAccessInfoTextView.show()
            binding.homeAccessInfoTextView.text = homeAccessInfo
            homeAccessLinearLayoutClickListener()
        }
    }

    private fun homeAccessLinearLayoutClickListener() {
        // Opens the home access editor only when bookingOptions already holds a home access
        // object, passing it along with the current service type.
        binding.homeAccessLinearLayout.setOnClickListener {
            if (bookingOptions != null) {
                val newHtgiObject = bookingOptions.newHtgiObject
                newHtgiObject?.let {
                    val wagServiceType = bookingOptions.wagServiceType
                    startActivityForResult(
                        BookHomeAccessActivity.createIntent(
                            this,
                            wagServiceType,
                            newHtgiObject
                        ), BOOK_HOME_ACCESS_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Same precondition as onCreate for the extra. When the type differs from the current one, the
     * field is updated, then setup and syncUI run again so the layout matches the new type.
     */
    private fun refreshIfApplicable(intent: Intent) {
        if (wagServiceType != intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType) {
            wagServiceType = intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType
            Timber.i("wagServiceType changed: $wagServiceType")
            initialSetupCustomServiceLayout(intent)
            syncUI()
        }
    }
}
