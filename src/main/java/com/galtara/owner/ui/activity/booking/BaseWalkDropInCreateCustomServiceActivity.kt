/*
 * Base screen for booking a custom walk or drop-in. It collects dates, a start time, dogs,
 * optional weekly repeat days, a caregiver preference and home access into the inherited
 * bookingOptions, then checks them when the confirm button is tapped. onCreate inflates the layout
 * and builds the add-on view model with its observers. It then calls the subclass hook
 * initialSetupCustomServiceLayout, which runs before syncUI, so the fields that
 * setupCustomScheduleBookingOptions stores are in place when syncUI reads them. A single
 * non-recurring date is checked against walker availability before the subclass's
 * callReviewAndSubmitActivity runs; several dates or a recurring schedule go straight to it.
 * Picker and preference screens report back through onActivityResult, and onNewIntent rebuilds the
 * screen when the service type changes.
 */
package com.galtara.owner.ui.activity.booking

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.databinding.ActivityBookCreateCustomWalkDropinBinding
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.SingleWalkDuplicateBookingDialogFragment
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.booking.isAutoBookingUX
import com.lanvaria.wagandroid554504.util.booking.isAutoBookingUXApplicable
import com.lanvaria.wagandroid554504.util.booking.isFromAutoBooking
import com.lanvaria.wagandroid554504.util.booking.isNewUser
import com.lanvaria.wagandroid554504.util.booking.setAutoBookingUX
import com.lanvaria.wagandroid554504.util.booking.setFromAutoBooking
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.commons.util.dropLastIfPeriod
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.request.WalkerAvailabilityCheckData
import com.galtara.owner.api.request.WalkerAvailabilityCheckEditWalkData
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WalkerAvailabilityRebookV2Response
import com.galtara.owner.api.response.specialtyservices.addons.AllowedAddonsItem
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.DateTimePickerForScheduleServiceActivity
import com.galtara.owner.ui.activity.booking.dropin.DropInServiceSelectionV2Activity
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity.Companion.QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.walk.WalkServiceSelectionActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity.Companion.BOOK_HOME_ACCESS_REQUEST_CODE
import com.galtara.owner.ui.fragment.PetSelectionFragment
import com.galtara.owner.ui.util.CaregiverPreferenceUtils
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
 * Subclasses supply two hooks: the layout setup run before every syncUI, and the final hand-off to
 * the review screen.
 */
abstract class BaseWalkDropInCreateCustomServiceActivity : BaseBookingActivity() {

    /**
     * Assigned first thing in onCreate; every listener and UI helper below reads it, so none of
     * them may run before onCreate.
     */
    lateinit var binding: ActivityBookCreateCustomWalkDropinBinding

    /**
     * Holds the seven weekday boxes in order, Sunday at index 0 through Saturday at index 6. The
     * position doubles as the day index passed to bookingOptions.toggleDay, so the order must
     * match what toggleDay expects.
     */
    private val weekDaysCheckBoxes = arrayListOf<CheckBox>()

    /**
     * Read from the intent in onCreate and replaced in refreshIfApplicable when a new intent
     * carries a different type; picks walk or drop-in selection on back and the add-on slug.
     */
    var wagServiceType: WagServiceType = WagServiceType.UNKNOWN

    /**
     * Created in onCreate; kept nullable so every use goes through a safe call.
     */
    private var specialtyServicesViewModel: SpecialtyServicesViewModel? = null

    private var wagApp: WagApp? = null

    /**
     * Stored by setupCustomScheduleBookingOptions and applied later by syncUI, which checks the
     * repeat box when this is true.
     */
    private var isRecurring = false

    /**
     * One flag per weekday, where 1 means selected, in the same Sunday-first order as
     * weekDaysCheckBoxes; applied only when isRecurring is true.
     */
    private var repeatDays: IntArray? = null

    /**
     * Filled by the allowed add-ons observer; an empty list here marks the add-on state as empty
     * once the offered list arrives.
     */
    var specialtyServicesAllowedItems: List<AllowedAddonsItem>? = null

    /**
     * Mirrors the last value given to updatePreferredOrFastestBookingOptions and is pushed into
     * bookingOptions when the caregiver preference screen opens.
     */
    private var isPreferred = false

    /**
     * Non-null means the booking targets this specific walker: it switches syncUI to the walker
     * card, enables the add-on fetch and changes where back navigation leads.
     */
    private var rebookWalker: com.lanvaria.wagandroid554504.model.Walker? = null


    /**
     * Only one of these two edit targets is expected; if both are set, editWalk is applied last in
     * setupCustomScheduleBookingOptions and its date and time win.
     */
    private var editWalk: com.galtara.owner.api.response.Walk? = null
    private var editRebookRequestV2: BookRequestDataResponse.RebookRequestV2? = null

    /**
     * Called from onCreate and again from refreshIfApplicable, each time right before syncUI.
     */
    abstract fun initialSetupCustomServiceLayout(intent: Intent)

    /**
     * Reached from processNormalBookingFlow, from an available-walker response and from the edit
     * disclaimer's continue button. A RESULT_OK under
     * REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE closes this screen.
     */
    abstract fun callReviewAndSubmitActivity()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityBookCreateCustomWalkDropinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The service type must be known before the subclass layout setup and syncUI, which both
        // read it.
        wagServiceType = intent?.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType
        wagApp = application as WagApp
        // Resets the shared add-on state so an emptiness flag left by an earlier screen is not
        // reused before this screen's own fetch answers.
        SpecialtyServicesData.clear()
        val apiClientKotlin = apiClientKotlin
        val specialtyServicesViewModelFactory = SpecialtyServicesViewModelFactory(apiClientKotlin)
        specialtyServicesViewModel = ViewModelProvider(
            this,
            specialtyServicesViewModelFactory,
        )[SpecialtyServicesViewModel::class.java]
        // Observers are attached before fetchAddonsIfApplicable, the last step below, starts any
        // add-on request.
        setupObserver()
        // The subclass hook runs before syncUI because syncUI reads rebookWalker, the edit
        // targets, isRecurring and repeatDays.
        initialSetupCustomServiceLayout(intent)
        syncUI()
        // The auto-booking flag is computed here so the later date/time and preference results can
        // chain screens based on it.
        triggerAutoBookingUXIfApplicable()
        // Runs after the layout setup because it needs rebookWalker to be set.
        fetchAddonsIfApplicable()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results fall through untouched, so the screen keeps whatever it
        // showed before the picker opened.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Combined date and time picker result. In the auto-booking flow this then chains
                // to the caregiver preference screen, which in turn chains to home access.
                105 -> {
                    updateDateTimeDataAndUI(data)
                    triggerCaregiverPreferenceUiIfApplicable()
                }

                101 -> updateDateFromActivityResults(data)

                // 102 is the request code selectTimeTextViewClickListener passes when opening the
                // time picker.
                102 -> updateTimeFromActivityResults(data)

                // The preference label is refreshed first; home access then opens only if this
                // preference step was itself started by the auto-booking chain.
                QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE -> {
                    updateCaregiverPreferenceUI()
                    // Trigger Auto-Engagement-UX flow.
                    triggerHomeAccessUiIfApplicable()
                }

                REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE -> {
                    // Passes success back to whoever opened this screen and closes it, so the user
                    // does not return to a completed form.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * The companion's weak context decides the path: when it currently holds a
     * BookHomeAccessActivity, this screen closes and a fresh earlier screen is started. Otherwise,
     * or when the reference is null or cleared, plain back behaviour applies.
     */
    override fun onBackPressed() {
        if (context?.get() is BookHomeAccessActivity) {
            Timber.i("context is BookHomeAccessActivity")
            val rebook = rebookWalker

            rebook?.let {
                super.onBackPressed()
                // With a rebook walker, back lands on the schedule chooser for that same walker.
                startActivity(ChooseAServiceScheduleActivity.createIntent(this, it))
            } ?: let {
                Timber.i("rebook == null")
                super.onBackPressed()
                // Any type for which isWalk is false, not only drop-ins, leads to the drop-in
                // selection screen.
                when (wagServiceType.isWalk()) {
                    true -> startActivity(WalkServiceSelectionActivity.createIntent(this))
                    else -> startActivity(DropInServiceSelectionV2Activity.createIntent(this))
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A reused instance only rebuilds when the service type differs, but the auto-booking flag is
     * recomputed on every new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        refreshIfApplicable(intent)
        triggerAutoBookingUXIfApplicable()
    }

    override fun shouldDisplayOptionMenu(): Boolean {
        return true
    }

    override fun updateHomeAccessInfo(newHtgiObject: NewHtgiObject) {
        // Hides the progress bar that syncUI shows before loading the last schedule info.
        binding.progressBarView.gone()
        Timber.i("$newHtgiObject")
        val homeAccessInfo = getHomeAccessInfo()
        // The home access row gets its click listener only when there is text to show, so before
        // that a tap on the row, including the auto-booking performClick, does nothing.
        if (!homeAccessInfo.isNullOrEmpty()) {
            binding.homeAccessInfoTextView.show()
            binding.homeAccessInfoTextView.text = homeAccessInfo
            homeAccessLinearLayoutClickListener()
        } else {
            binding.homeAccessInfoTextView.gone()
        }
    }

    /**
     * Resets bookingOptions and fills it from the entry arguments without touching most of the UI;
     * syncUI applies the rest. A rebook request prefills one date, one time and its dogs, an edit
     * walk does the same after it, and a plain new booking only turns on fastest matching.
     */
    fun setupCustomScheduleBookingOptions(wagServiceType: WagServiceType, rebookWalker: com.lanvaria.wagandroid554504.model.Walker?, editRebookRequestV2:
    BookRequestDataResponse.RebookRequestV2? = null, editWalk: com.galtara.owner.api.response.Walk? = null, isRecurring: Boolean = false, days: IntArray? = null) {
        this.rebookWalker = rebookWalker
        this.editRebookRequestV2 = editRebookRequestV2
        this.editWalk = editWalk
        bookingOptions.clearValues()
        // Placeholders are reset here because updateDateUI and updateTimeUI leave the labels
        // unchanged when there is nothing to show.
        binding.selectDateTextView.setText(R.string.select_dates_label)
        binding.selectTimeTextView.setText(R.string.select_time_label)
        bookingOptions.wagServiceType = wagServiceType
        // Source "book_scheduled" is the one-off default; updateUIWhenRepeatDaysCheckStatus
        // switches it to "Recurring_Tile" when repeating is turned on.
        bookingOptions.setSource("book_scheduled")
        if (rebookWalker != null) {
            bookingOptions.changeRequestWalker = rebookWalker

            editRebookRequestV2?.let rebookRequest@{ editRebookRequestV2 ->
                bookingOptions.dates.clear()
                bookingOptions.times.clear()
                bookingOptions.originalBookingRequest = editRebookRequestV2
                bookingOptions.originalEditWalk = null
                bookingOptions.setEditWalkFlowV2(true)
                // The three-hour window flag is true only when the request has at least one start
                // window; a null list counts as false.
                bookingOptions.setIs3HoursDiffTimeSelected(editRebookRequestV2.start_windows?.isNotEmpty() ?: false)
                bookingOptions.setTime(editRebookRequestV2.start_time)
                bookingOptions.setDate(editRebookRequestV2.date)

                // When the change lists new dogs, only the request's dogs whose id is in that list
                // are selected. Example: dogs A, B, C with newDogs [B] selects just B.
                editRebookRequestV2.change?.dogs?.newDogs?.let { newDogs ->
                    if (newDogs.isNotEmpty()) {
                        editRebookRequestV2.dogs?.forEach {
                            if (editRebookRequestV2.change?.dogs?.newDogs?.contains(it.id) == true) {
                                bookingOptions.addSelectedDog(it.id)
                            }
                        }
                        // Leaves only this let block, skipping the select-all loop below; the
                        // editWalk step and the recurring fields still run.
                        return@rebookRequest
                    }
                }

                editRebookRequestV2.dogs?.forEach {
                    bookingOptions.addSelectedDog(it.id)
                }
            }
        } else {
            // Without a rebook walker the booking starts as fastest available; syncUI and the
            // preferred-walker lookup may change this later.
            bookingOptions.useFastest = true
        }


        // Dates and times are cleared again here, but the selected dogs are not, so dogs added by
        // a rebook request stay selected alongside the walk's dogs.
        editWalk?.let { editWalk ->
            bookingOptions.dates.clear()
            bookingOptions.times.clear()
            bookingOptions.originalEditWalk = editWalk
            bookingOptions.originalBookingRequest = null
            bookingOptions.setEditWalkFlowV2(true)
            bookingOptions.setTime(editWalk.start_time)
            bookingOptions.setDate(editWalk.date)
            editWalk.dogs?.forEach {
                bookingOptions.addSelectedDog(it.id)
            }
        }

        // Only stored; syncUI checks the repeat box and applies these days afterwards.
        this.isRecurring = isRecurring

        this.repeatDays = days
    }

    private fun syncUI() {
        // syncUI runs again after a service type change, so the list is emptied first to keep
        // exactly seven entries and their indexes.
        weekDaysCheckBoxes.clear()
        weekDaysCheckBoxes.add(binding.dayOfWeekSelectorInclude.sundayCheckBox)
        weekDaysCheckBoxes.add(binding.dayOfWeekSelectorInclude.mondayCheckBox)
        weekDaysCheckBoxes.add(binding.dayOfWeekSelectorInclude.tuesdayCheckBox)
        weekDaysCheckBoxes.add(binding.dayOfWeekSelectorInclude.wednesdayCheckBox)
        weekDaysCheckBoxes.add(binding.dayOfWeekSelectorInclude.thursdayCheckBox)
        weekDaysCheckBoxes.add(binding.dayOfWeekSelectorInclude.fridayCheckBox)
        weekDaysCheckBoxes.add(binding.dayOfWeekSelectorInclude.saturdayCheckBox)

        // A fresh pet selection fragment is added on every syncUI call.
        addDogManagerFragment(PetSelectionFragment.newInstance(false, ""))
        caregiverPreferenceLinearLayoutViewClickListener()
        repeatScheduleWeeklyCheckBoxChangeListener()
        binding.rebookWalkerInfoConstraintLayoutInclude.backupRequestCheckBox.run {
            backupCheckBoxChangeListener(this)
        }
        selectDateAndTimeTextViewClickListener()
        selectDateTextViewClickListener()
        selectTimeTextViewClickListener()
        // Monday to Friday are selected before the listeners exist; the listeners also react only
        // to pressed boxes, so code-driven checks never toggle a day twice.
        selectWeekDays()
        weekDaysCheckBoxesListener()
        confirmDetailsButtonClickListener()
        // Shown until updateHomeAccessInfo hides it.
        binding.progressBarView.show()
        getLastScheduleInfoAndUpdateUI(binding.progressBarView)

        // Rebooking starts in fastest mode and hides the caregiver preference row, since the
        // walker card takes its place.
        rebookWalker?.let { rebook ->
            bookingOptions.isRebooking = true
            binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout.show()
            updatePreferredOrFastestBookingOptions(false)
            ImageUtils.setCircularImage(
                binding.rebookWalkerInfoConstraintLayoutInclude.walkerProfileImageView,
                rebook.photo(),
                R.drawable.ic_user_circular,
            )
            // Any trailing period is dropped from the walker's name before it goes into the
            // formatted label, using US locale formatting.
            binding.rebookWalkerInfoConstraintLayoutInclude.walkerNameTextView.text =
                String.format(
                    Locale.US,
                    getString(R.string.rebook_dynamic_name),
                    rebook.name().dropLastIfPeriod(),
                )
            binding.rebookWalkerInfoConstraintLayoutInclude.run {
                toggleRebookWalkerDescriptionView(
                    rebook,
                    walkerNameTextView,
                    backupRequestCheckBox,
                )
            }
        } ?: let {
            // A new booking starts in preferred mode, shows the preference row and restores the
            // stored fill strategy. showFillStrategyUi runs before the recurring block below, so
            // it sees whatever isRecurring bookingOptions held at this point.
            bookingOptions.isRebooking = false
            binding.rebookWalkerInfoConstraintLayoutInclude.rebookWalkerInfoConstraintLayout.gone()
            updatePreferredOrFastestBookingOptions(true)
            binding.caregiverPreferenceLinearLayout.show()
            binding.walkerPreferenceBelowDivider.show()
            showFillStrategyUi()
        }

        // Editing shows the prefilled single date and time and hides the repeat option, so an edit
        // stays a one-off schedule.
        if (editRebookRequestV2 != null || editWalk != null) {
            updateDateUI()
            updateTimeUI()
            binding.repeatScheduleWeeklyCheckBox.gone()
        }

        // Recurring setup first clears dates via updateUIWhenRepeatDaysCheckStatus. Then each
        // weekday is set to its flag in days, replacing the Monday–Friday defaults from
        // selectWeekDays, and its checkbox is updated to match. Example: days = [0,1,0,0,0,0,0]
        // selects only Monday.
        if (isRecurring) {
            // Setting isChecked from code does not pass the listener's isPressed check, so the
            // recurring setup is called directly on the next line.
            binding.repeatScheduleWeeklyCheckBox.isChecked = true
            updateUIWhenRepeatDaysCheckStatus(true)

            repeatDays?.let { days ->
                for (index in days.indices) {
                    // Entries beyond the seventh are ignored, and missing entries keep their
                    // Monday to Friday default. Example: days = [1,0,0] selects Sunday, clears
                    // Monday and leaves Tuesday through Friday selected.
                    if (index in (0 until weekDaysCheckBoxes.size)) {
                        val selected = days[index] == 1
                        // toggleDay flips the stored state, so it is called only when the box must
                        // change; calling it for a box that already matches would put
                        // bookingOptions out of step with the screen.
                        if (weekDaysCheckBoxes[index].isChecked != selected) {
                            bookingOptions.toggleDay(index)
                            weekDaysCheckBoxes[index].isChecked = selected
                        }
                    }
                }
            }
        }

        // Quick match preferred or fastest.
        checkHasPreferredWalkerOrNotAndUpdateUI()

        binding.wagPremiumBannerInclude.run {
            displayWagPremiumViewIfApplicable(wagPremiumCardView)
        }
    }

    private fun updateDateFromActivityResults(data: Intent?) {
        if (data != null) {
            // The date picker returns its choice as a serializable list of Calendar objects. A
            // missing extra, another type or an empty list leaves the stored dates and label
            // unchanged.
            val dates = data.getSerializableExtra("ARG_DATE_STR")
            if (dates != null) {
                val dateCalendarList = dates as? ArrayList<Calendar>
                if (dateCalendarList != null) {
                    if (dateCalendarList.isNotEmpty()) {
                        updateDate(dateCalendarList)
                    }
                }
            }
        }
    }

    private fun updateTimeFromActivityResults(data: Intent?) {
        // The three-hour flag is written on every time result and defaults to false when the extra
        // or the whole intent is missing, even if no time string arrives.
        bookingOptions.setIs3HoursDiffTimeSelected(
            data?.getBooleanExtra("ARG_3_HOURS_TIME_SELECTED", false) ?: false,
        )
        if (data != null) {
            val time = data.getStringExtra("ARG_TIME_STR")
            if (time != null) {
                bookingOptions.setTime(time)
                updateTimeUI()
            }
        }
    }

    /**
     * Used for the combined picker result: dates are stored first, then the time, and the single
     * "select date and time" prompt is swapped for the separate date and time fields.
     */
    private fun updateDateTimeDataAndUI(data: Intent?) {
        updateDateFromActivityResults(data)
        updateTimeFromActivityResults(data)
        binding.selectDateAndTimeTextView.gone()
        binding.selectDateTextView.show()
        binding.selectTimeTextView.show()
    }

    /**
     * Needs at least one stored time. With the three-hour flag set, the label becomes a range
     * whose end is three hours after the start, e.g. a 9:00 start ends at 12:00, and the matching
     * dog time window is fetched.
     */
    private fun updateTimeUI() {
        val dateTime = DateUtil.parseServerJodaTime(bookingOptions.times[0] as String)?.toDate()
        var timeText = DateUtil.getSimpleTime(dateTime)
        if (bookingOptions.is3HoursDiffTimeSelected) {
            val calendar = Calendar.getInstance(Locale.US)
            calendar.time = dateTime
            calendar.add(Calendar.HOUR_OF_DAY, 3)
            timeText += " - " + DateUtil.getSimpleTime(calendar.time)
            fetchDogTimeWindowsAndUpdateBookingOptions()
        }
        binding.selectTimeTextView.text = timeText
    }

    /**
     * A repeating schedule shows only the first stored date as its start date; otherwise all dates
     * are joined with ", ". With no dates the label keeps its current text.
     */
    private fun updateDateUI() {
        val displayTimes = StringBuilder()

        if (binding.repeatScheduleWeeklyCheckBox.isChecked) {
            displayTimes.append(
                DateUtil.getSimpleMonthAndDay(
                    DateUtil.parseDate(
                        bookingOptions.dates[0] as String,
                    ),
                ),
            )
        } else {
            for (time in bookingOptions.dates) {
                if (displayTimes.isNotEmpty()) {
                    displayTimes.append(", ")
                }

                displayTimes.append(DateUtil.getSimpleMonthAndDay(DateUtil.parseDate(time as String)))
            }
        }
        if (displayTimes.isNotEmpty()) {
            binding.selectDateTextView.text = displayTimes
        }
    }

    /**
     * Checks run in order and stop at the first failure: dates, time, at least one dog, a weekday
     * for a recurring schedule, then home access. Home access must exist with a key mode other
     * than KEY_MODE_NONE, otherwise the final branch asks for it.
     */
    private fun confirmDetailsButtonClickListener() {
        binding.confirmDetailsButton.setOnClickListener {
            when {
                bookingOptions.dates.isNullOrEmpty() -> {
                    Dialogs.alert(
                        this,
                        getString(R.string.schedule_incomplete),
                        getString(R.string.please_choose_date),
                    )
                }

                bookingOptions.times.isNullOrEmpty() -> {
                    Dialogs.alert(
                        this,
                        getString(R.string.schedule_incomplete),
                        getString(R.string.please_choose_time),
                    )
                }

                bookingOptions.selectedDogs.size == 0 -> {
                    Dialogs.alert(
                        this,
                        getString(R.string.schedule_incomplete),
                        getString(R.string.missing_pet),
                    )
                }

                // Only the "Recurring_Tile" source needs a weekday, and the count comes from the
                // checkboxes, not from bookingOptions.
                bookingOptions.source == "Recurring_Tile" && getSelectedDatesCount() < 1 -> {
                    Dialogs.alert(
                        this,
                        getString(R.string.schedule_incomplete),
                        getString(R.string.please_select_at_least_one_day_of_the_week_label),
                    )
                }

                // A walker access key mode of -1 means home access is not specified.
                bookingOptions.newHtgiObject != null && bookingOptions.newHtgiObject?.walkerAccessKeyMode != null && bookingOptions.newHtgiObject?.walkerAccessKeyMode != NewHtgiObject.KEY_MODE_NONE -> {
                    // hasSelectedFutureTime shows its own alert when it returns false, so nothing
                    // more is done here.
                    if (hasSelectedFutureTime()) {
                        // A user without a saved address cannot continue, even after the time
                        // check passes.
                        if (mWagUserManager.user == null || mWagUserManager.user.address == null || mWagUserManager.user.address.isEmpty()) {
                            Dialogs.alert(
                                this,
                                getString(R.string.schedule_incomplete),
                                getString(R.string.please_fill_out_address),
                            )
                        } else {
                            processNormalBookingFlow()
                        }
                    }
                }

                else -> {
                    Dialogs.alert(
                        this,
                        getString(R.string.schedule_incomplete),
                        getString(R.string.home_access_is_required_label),
                    )
                }
            }
        }
    }

    /**
     * Only a single non-recurring date is checked for walker availability, using the edit variant
     * when a rebook request is being edited. Example: three chosen dates, or any recurring
     * schedule, go straight to callReviewAndSubmitActivity.
     */
    private fun processNormalBookingFlow() {
        when {
            editRebookRequestV2 != null &&
                bookingOptions.dates.size == 1 &&
                !bookingOptions.isRecurring -> {
                checkRebookWalkerAvailableAndNavigateToReviewScreen(
                    rebookWalker,
                    editRebookRequestV2!!,
                )
            }

            bookingOptions.dates.size == 1 && !bookingOptions.isRecurring -> {
                checkWalkerAvailableAndNavigateToReviewScreen(rebookWalker)
            }

            else -> {
                callReviewAndSubmitActivity()
            }
        }
    }

    /**
     * Sends the single date and time along with the edited walk id and request id as strings; each
     * becomes an empty string when its id is null. The progress dialog opens on subscribe and is
     * dismissed on both success and error.
     */
    private fun checkRebookWalkerAvailableAndNavigateToReviewScreen(
        rebookWalker: com.lanvaria.wagandroid554504.model.Walker?,
        editRebookRequestV2: BookRequestDataResponse.RebookRequestV2,
    ) {
        val userId = mWagUserManager.userId.toInt()
        addDisposable(
            apiClient.checkForWalkerAvailability(
                userId,
                WalkerAvailabilityCheckEditWalkData(
                    bookingOptions.dates[0] as String,
                    bookingOptions.times[0] as String,
                    bookingOptions.wagServiceType.value,
                    bookingOptions.selectedDogs,
                    rebookWalker?.id(),
                    bookingOptions.usePreferred(),
                    bookingOptions.useFastest,
                    null,
                    editRebookRequestV2.walk?.id?.toString().orEmpty(),
                    editRebookRequestV2.id?.toString().orEmpty(),
                ),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showCircularProgressDialog() }
                .subscribe(
                    {
                        dismissCircularProgressDialog()
                        checkWalkerAvailableResponseAndNavigateToReviewScreen(it)
                    },
                    {
                        Timber.e(it)
                        dismissCircularProgressDialog()
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.error_retry),
                        )
                    },
                ),
        )
    }

    /**
     * Counts checked weekday boxes, from 0 to 7, reading the boxes rather than bookingOptions.
     */
    private fun getSelectedDatesCount(): Int {
        var count = 0
        for (day in weekDaysCheckBoxes) {
            if (day.isChecked) {
                count++
            }
        }
        return count
    }

    /**
     * Same availability request as the edit variant, but without the walk and request ids.
     */
    private fun checkWalkerAvailableAndNavigateToReviewScreen(
        rebookWalker: com.lanvaria.wagandroid554504.model.Walker?,
    ) {
        val userId = mWagUserManager.userId.toInt()
        addDisposable(
            apiClient.checkForWalkerAvailability(
                userId,
                WalkerAvailabilityCheckData(
                    bookingOptions.dates[0] as String,
                    bookingOptions.times[0] as String,
                    bookingOptions.wagServiceType.value,
                    bookingOptions.selectedDogs,
                    rebookWalker?.id(),
                    bookingOptions.usePreferred(),
                    bookingOptions.useFastest,
                ),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showCircularProgressDialog() }
                .subscribe(
                    {
                        dismissCircularProgressDialog()
                        checkWalkerAvailableResponseAndNavigateToReviewScreen(it)
                    },
                    {
                        Timber.e(it)
                        dismissCircularProgressDialog()
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.error_retry),
                        )
                    },
                ),
        )
    }

    /**
     * Cases are tried in order: existing service times mean a duplicate, so a dialog shows the
     * first one's time; existing booking request ids start a lookup of the first request;
     * otherwise an available walker moves on; anything else, or a null response, shows a retry
     * error.
     */
    private fun checkWalkerAvailableResponseAndNavigateToReviewScreen(walkerAvailabilityData: WalkerAvailabilityRebookV2Response?) {
        walkerAvailabilityData?.let {
            if (it.data?.service_times?.isNotEmpty() == true) {
                SingleWalkDuplicateBookingDialogFragment
                    .newInstance(
                        it.data!!.service_times[0].date_time,
                    ).show(
                        supportFragmentManager,
                        "DuplicateBookingDialogFragment",
                    )
            } else {
                if (it.data?.booking_request_ids?.isNullOrEmpty() == false) {
                    // Only the first id is used, converted to Int for the lookup.
                    val walkId = it.data!!.booking_request_ids[0].toInt()

                    if (wagUserManager.user != null) {
                        addDisposable(
                            apiClient
                                .getBookRequest(
                                    wagUserManager.user.id,
                                    walkId,
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { showCircularProgressDialog() }
                                .subscribe(
                                    { bookRequest ->
                                        dismissCircularProgressDialog()
                                        // The duplicate dialog text is the request's date and
                                        // start time joined by a space.
                                        if (bookRequest != null && bookRequest.rebookRequestV2 != null) {
                                            val rebookRequestV2 = bookRequest.rebookRequestV2
                                            SingleWalkDuplicateBookingDialogFragment
                                                .newInstance("${rebookRequestV2.date} ${rebookRequestV2.start_time}")
                                                .show(
                                                    supportFragmentManager,
                                                    "DuplicateBookingDialogFragment",
                                                )
                                        } else {
                                            showErrorAlertDialog(
                                                getString(com.galtara.commons.R.string.error),
                                                getString(R.string.error_retry),
                                            )
                                        }
                                    },
                                    { throwable: Throwable? ->
                                        dismissCircularProgressDialog()
                                        Timber.e(throwable)
                                        showErrorAlertDialog(
                                            getString(com.galtara.commons.R.string.error),
                                            getString(R.string.error_retry),
                                        )
                                    },
                                ),
                        )
                    }
                } else {
                    if (walkerAvailabilityData.data?.walker_is_available == true) {
                        // The edit flow must pass the disclaimer first; a new booking goes
                        // straight to review.
                        when (bookingOptions.isEditWalkFlowV2()) {
                            true -> showEditWalkDisclaimer()
                            false -> callReviewAndSubmitActivity()
                        }
                    } else {
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.error_retry),
                        )
                    }
                }
            }
        } ?: let {
            // Something went wrong. Show error message.
            showErrorAlertDialog(
                getString(com.galtara.commons.R.string.error),
                getString(R.string.error_retry),
            )
        }
    }

    /**
     * Empty title. Continue moves on to review, while cancel only closes the dialog and leaves the
     * form as it was.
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
            },
        )
    }

    /**
     * Replaces all stored dates with API-format strings in the order the comparator gives. Because
     * the repeating view shows dates[0], the first date after sorting becomes the displayed start
     * date.
     */
    private fun updateDate(list: List<Calendar>) {
        if (list.isNotEmpty()) {
            bookingOptions.clearDate()
            val sortedList = list.sortedWith(BaseWalkDropInCreateCustomServiceActivityUpdateDateInlinedSortedByClosure())
            for (calendar in sortedList) {
                bookingOptions.addDate(DateUtil.getApiCallDate(calendar.time))
            }

            updateDateUI()
        }
    }

    private fun repeatScheduleWeeklyCheckBoxChangeListener() {
        binding.repeatScheduleWeeklyCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                // Only user taps count, so the code-driven check in syncUI does not run this
                // again.
                if (buttonView.isPressed) {
                    updateUIWhenRepeatDaysCheckStatus(isChecked)
                    if (isChecked && bookingOptions.isRebookEnableScheduleBackup) {
                        // The match message can be null, in which case no dialog appears.
                        CaregiverPreferenceUtils.getPetParentMatchMessage(bookingOptions, mWagUserManager, this)?.run {
                            Dialogs.alert(
                                this@BaseWalkDropInCreateCustomServiceActivity,
                                getString(R.string.pet_parent_match),
                                this.toString(),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Either way the stored dates are cleared, because a repeating schedule keeps one start date
     * while a one-off schedule keeps a list; the time is kept. The source string set here is what
     * the confirm check uses to require a weekday.
     */
    private fun updateUIWhenRepeatDaysCheckStatus(isChecked: Boolean) {
        bookingOptions.clearDate()
        if (isChecked) {
            binding.selectDateTextView.setText(R.string.select_start_date_label)
            bookingOptions.setSource("Recurring_Tile")
            bookingOptions.isRecurring = true
            binding.repeatDaysLinearLayout.show()

            // If either the current or the stored strategy is USE_PREFERRED, it is reset to quick
            // match, and both places are overwritten.
            if (bookingOptions.fillStrategy == FillStrategy.USE_PREFERRED || persistentDataManager.fillStrategy == FillStrategy.USE_PREFERRED) {
                resetToQuickMatch()
            }

            // With a rebook walker the preference row stays hidden, as in syncUI.
            if (rebookWalker != null) {
                binding.caregiverPreferenceLinearLayout.gone()
                binding.walkerPreferenceBelowDivider.gone()
            } else {
                binding.caregiverPreferenceLinearLayout.show()
                binding.walkerPreferenceBelowDivider.show()
            }
        } else {
            binding.selectDateTextView.setText(R.string.select_dates_label)
            bookingOptions.setSource("book_scheduled")
            bookingOptions.isRecurring = false
            binding.repeatDaysLinearLayout.gone()

            // Leaving repeat mode drops PET_PARENT_CHOICE back to quick match, since
            // showFillStrategyUi accepts that strategy only for a recurring walk or drop-in.
            if (bookingOptions.fillStrategy == FillStrategy.PET_PARENT_CHOICE || persistentDataManager.fillStrategy
                == FillStrategy.PET_PARENT_CHOICE
            ) {
                resetToQuickMatch()
            }
        }
    }

    /**
     * Selects indexes 1 to 5, Monday to Friday, and clears Sunday and Saturday without toggling
     * them. Because toggleDay flips, this expects those five days to be off in bookingOptions
     * beforehand.
     */
    private fun selectWeekDays() {
        for (index in weekDaysCheckBoxes.indices) {
            val day = weekDaysCheckBoxes[index]
            if (index in 1..5) {
                bookingOptions.toggleDay(index)
                day.isChecked = true
            } else {
                day.isChecked = false
            }
        }
    }

    private fun weekDaysCheckBoxesListener() {
        for (day in weekDaysCheckBoxes) {
            day.setOnCheckedChangeListener { buttonView, isChecked ->
                run {
                    if (buttonView != null && buttonView.isPressed) {
                        // indexOf uses equals, which for views is identity, so it finds the exact
                        // box that changed.
                        val index = weekDaysCheckBoxes.indexOf(buttonView)
                        if (index in weekDaysCheckBoxes.indices) {
                            bookingOptions.toggleDay(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the selection from the first date plus the time of day of the first time, falling
     * back to the current time if parsing fails. The hour and minute are compared with now plus 30
     * minutes only when both fall on the same calendar day; other days pass.
     */
    private fun hasSelectedFutureTime(): Boolean {
        val futureCal = Calendar.getInstance(Locale.US)
        futureCal.add(Calendar.MINUTE, 30)
        var selectedCal = Calendar.getInstance(Locale.US)
        if (bookingOptions.dates == null || bookingOptions.dates.isEmpty()) {
            Dialogs.alert(
                this,
                getString(R.string.schedule_incomplete),
                getString(R.string.please_choose_date_time),
            )
            return false
        } else if (bookingOptions.times == null || bookingOptions.times.isEmpty()) {
            Dialogs.alert(
                this,
                getString(R.string.schedule_incomplete),
                getString(R.string.please_choose_date_time),
            )
            return false
        } else {
            if (bookingOptions.dates != null && bookingOptions.dates.isNotEmpty()) {
                selectedCal.time = DateUtil.getDateFromString(bookingOptions.dates.first())
            }
            val bookingOptionsTime =
                DateUtil.parseServerJodaTime(bookingOptions.times[0] as String)?.toDate()
            val calendar = DateUtil.getCalendar(bookingOptionsTime ?: Date())
            selectedCal[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY]
            selectedCal[Calendar.MINUTE] = calendar[Calendar.MINUTE]
            selectedCal[Calendar.SECOND] = calendar[Calendar.SECOND]
            if (DateUtil.isSameDay(futureCal.time, selectedCal.time)) {
                // Example: at 14:10 the limit is 14:40, so 13:59 and 14:40 fail (40 >= 40) and
                // 14:41 passes. At 23:45 the limit is 00:15 the next day, so only selections on
                // that next day are compared.
                if (futureCal[Calendar.HOUR_OF_DAY] > selectedCal[Calendar.HOUR_OF_DAY]) {
                    Dialogs.alert(
                        this,
                        getString(R.string.schedule_error),
                        getString(R.string.error_date_and_time_future),
                    )
                    return false
                } else if (futureCal[Calendar.HOUR_OF_DAY] == selectedCal[Calendar.HOUR_OF_DAY]) {
                    if (futureCal[Calendar.MINUTE] >= selectedCal[Calendar.MINUTE]) {
                        Dialogs.alert(
                            this,
                            getString(R.string.schedule_error),
                            getString(R.string.error_date_and_time_future),
                        )
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Current service type and preferred flag are pushed into bookingOptions before opening the
     * preference screen, because that screen reads them.
     */
    private fun caregiverPreferenceLinearLayoutViewClickListener() {
        binding.caregiverPreferenceLinearLayout.setOnClickListener {
            // The preferred flag sent here is the one from the last preferred-walker lookup or
            // syncUI branch, not from the user.
            bookingOptions.setWagServiceType(wagServiceType)
            bookingOptions.setUsePreferred(isPreferred)
            startActivityForResult(
                CaregiverPreferenceTypesActivity.createIntent(this),
                QUICK_CHOICE_CAREGIVER_PREFERENCE_REQUEST_CODE,
            )
        }
    }

    private fun selectTimeTextViewClickListener() {
        binding.selectTimeTextView.setOnClickListener {
            // The picker opens on the first stored date, or on today when there is none or it
            // cannot be parsed.
            val startCalendar = if (bookingOptions.dates != null && bookingOptions.dates.isNotEmpty()) {
                DateUtil.getDateFromString(bookingOptions.dates[0] as String) ?: Date()
            } else {
                Date()
            }
            val serviceName = bookingOptions.wagServiceType
            postSegmentEvent(
                serviceName,
                getString(com.lanvaria.wagandroid554504.R.string.select_start_time),
            )
            startActivityForResult(
                DateTimePickerForScheduleServiceActivity.createIntent(
                    context = this,
                    selectedDate = startCalendar,
                    bottomText = if (bookingOptions.isRecurring) {
                        if (bookingOptions.wagServiceType.isDropIn()) R.string.all_drop_ins_will_start_at_the_same_time else R.string.all_walks_will_start_at_the_same_time
                    } else {
                        0
                    },
                ),
                102,
            )
        }
    }

    private fun selectDateTextViewClickListener() {
        binding.selectDateTextView.setOnClickListener {
            // A repeating schedule needs just one start date; a one-off schedule opens the picker
            // for several dates.
            if (binding.repeatScheduleWeeklyCheckBox.isChecked) {
                navigateToOneDayPickerActivity(false)
            } else {
                navigateToManyDayPickerActivity()
            }
        }
    }

    private fun selectDateAndTimeTextViewClickListener() {
        binding.selectDateAndTimeTextView.setOnClickListener {
            if (binding.repeatScheduleWeeklyCheckBox.isChecked) {
                navigateToOneDayPickerActivity(false, true)
            } else {
                navigateToManyDayPickerActivity(true)
            }
        }
    }

    /**
     * Restores the stored strategy only where it applies: PET_PARENT_CHOICE needs a recurring walk
     * or drop-in, USE_PREFERRED a walk or drop-in, and fastest always applies. Everything else,
     * including PET_PARENT_CHOICE on a one-off walk, goes through resetToPetParentMatch, which
     * also saves that strategy.
     */
    private fun showFillStrategyUi() {
        when {
            persistentDataManager.fillStrategy == FillStrategy.PET_PARENT_CHOICE && isWeeklyWalkorWeeklyDropIn() -> {
                bookingOptions.fillStrategy = FillStrategy.PET_PARENT_CHOICE
                binding.caregiverPreferenceTypeTextView.setText(R.string.pet_parent_match)
            }

            persistentDataManager.fillStrategy == FillStrategy.USE_PREFERRED && isWalkorDropIn() -> {
                bookingOptions.fillStrategy = FillStrategy.USE_PREFERRED
                binding.caregiverPreferenceTypeTextView.setText(R.string.use_preferred)
            }

            persistentDataManager.fillStrategy == FillStrategy.USE_FASTEST_AVAILABLE -> {
                bookingOptions.fillStrategy = FillStrategy.USE_FASTEST_AVAILABLE
                binding.caregiverPreferenceTypeTextView.setText(R.string.quick_match)
            }

            else -> {
                resetToPetParentMatch()
            }
        }
    }

    private fun isWeeklyWalkorWeeklyDropIn(): Boolean {
        // Equivalent to recurring and either a walk or a drop-in.
        return (bookingOptions.wagServiceType.isWalk() && bookingOptions.isRecurring) ||
            (bookingOptions.wagServiceType.isDropIn() && bookingOptions.isRecurring)
    }

    private fun isWalkorDropIn(): Boolean {
        return bookingOptions.wagServiceType.isWalk() || bookingOptions.wagServiceType.isDropIn()
    }

    /**
     * Keeps the local flag and both bookingOptions flags in step, so preferred and fastest are
     * always opposites.
     */
    private fun updatePreferredOrFastestBookingOptions(isPreferred: Boolean) {
        this.isPreferred = isPreferred
        bookingOptions.setUsePreferred(isPreferred)
        bookingOptions.useFastest = !isPreferred
    }

    /**
     * Both reset helpers write bookingOptions and the persisted strategy together, so
     * showFillStrategyUi restores the same choice next time.
     */
    private fun resetToQuickMatch() {
        bookingOptions.fillStrategy = FillStrategy.USE_FASTEST_AVAILABLE
        persistentDataManager.fillStrategy = FillStrategy.USE_FASTEST_AVAILABLE
        binding.caregiverPreferenceTypeTextView.setText(R.string.quick_match)
    }

    private fun resetToPetParentMatch() {
        bookingOptions.fillStrategy = FillStrategy.PET_PARENT_CHOICE
        persistentDataManager.fillStrategy = FillStrategy.PET_PARENT_CHOICE
        binding.caregiverPreferenceTypeTextView.setText(R.string.pet_parent_match)
    }

    /**
     * Quick Match or Preferred UI.
     */
    private fun checkHasPreferredWalkerOrNotAndUpdateUI() {
        // A non-empty preferred-walker list switches to preferred mode and an empty one to
        // fastest. On error the earlier choice stays. The progress dialog is dismissed in both
        // paths even though this request never shows one.
        addDisposable(
            apiClient.getPreferredWalkers(mWagUserManager.userId.toInt(), 1L, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { t ->
                        run {
                            dismissCircularProgressDialog()
                            if (t.data?.walkerList.isNullOrEmpty()) {
                                updatePreferredOrFastestBookingOptions(false)
                            } else {
                                updatePreferredOrFastestBookingOptions(true)
                            }
                        }
                    },
                    { t ->
                        run {
                            dismissCircularProgressDialog()
                            Timber.e(t)
                        }
                    },
                ),
        )
    }

    private fun fetchDogTimeWindowsAndUpdateBookingOptions() {
        val walkTypeId = bookingOptions.wagServiceType?.value
        // The hour is the text before the first colon of the first time. Example: "14:30:00" gives
        // 14.
        val firstTimeString = bookingOptions.times.let {
            if (it == null || it.isEmpty()) {
                null
            } else {
                bookingOptions.times[0] as String
            }
        }
        val selectedHour = if (firstTimeString != null) {
            firstTimeString.substring(
                0,
                firstTimeString
                    .indexOf(":"),
            ).toInt()
        } else {
            null
        }
        // Requests windows only when the three-hour flag is set and both the service type value
        // and the hour are known.
        if (bookingOptions.is3HoursDiffTimeSelected && walkTypeId != null && selectedHour != null) {
            addDisposable(
                apiClient
                    .getDogTimeWindows(walkTypeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showCircularProgressDialog() }
                    .subscribe(
                        {
                            dismissCircularProgressDialog()
                            if (it.success) {
                                it.timeWindows?.let { timeWindows ->
                                    if (timeWindows.isNotEmpty()) {
                                        for (dogTimeWindowItem in timeWindows) {
                                            val hour = dogTimeWindowItem.startHour
                                            // The flag is checked again because it may have
                                            // changed while the request was running. Each window
                                            // whose start hour matches becomes the single ideal
                                            // window, so a later match replaces an earlier one,
                                            // and no match leaves the windows unchanged.
                                            if (selectedHour != null && hour == selectedHour && bookingOptions.is3HoursDiffTimeSelected) {
                                                val timeWindowList = ArrayList<RebookV2Request.TimeWindow?>()
                                                val timeWindow = RebookV2Request.TimeWindow()
                                                timeWindow.id = dogTimeWindowItem.id
                                                timeWindow.is_ideal = true
                                                timeWindowList.add(timeWindow)
                                                bookingOptions.setTimeWindowList(timeWindowList)
                                            }
                                        }
                                    } else {
                                        // An empty list, a missing list, an unsuccessful response
                                        // and a request error all clear the stored time and reset
                                        // its label, so the user has to pick a time again.
                                        showErrorAlertDialog(
                                            getString(com.galtara.commons.R.string.error),
                                            getString(R.string.error_retry),
                                        )
                                        bookingOptions.times.clear()
                                        binding.selectTimeTextView.text =
                                            getString(R.string.select_time_label)
                                    }
                                } ?: run {
                                    showErrorAlertDialog(
                                        getString(com.galtara.commons.R.string.error),
                                        getString(R.string.error_retry),
                                    )
                                    bookingOptions.times.clear()
                                    binding.selectTimeTextView.text =
                                        getString(R.string.select_time_label)
                                }
                            } else {
                                showErrorAlertDialog(
                                    getString(com.galtara.commons.R.string.error),
                                    getString(R.string.error_retry),
                                )
                                bookingOptions.times.clear()
                                binding.selectTimeTextView.text =
                                    getString(R.string.select_time_label)
                            }
                        },
                        {
                            run {
                                dismissCircularProgressDialog()
                                Timber.e(it)
                                showErrorAlertDialog(
                                    getString(com.galtara.commons.R.string.error),
                                    getString(R.string.error_retry),
                                )
                                bookingOptions.times.clear()
                                binding.selectTimeTextView.text =
                                    getString(R.string.select_time_label)
                            }
                        },
                    ),
            )
        }
    }

    /**
     * Quick match is the default label; only PET_PARENT_CHOICE and USE_PREFERRED replace it.
     */
    private fun updateCaregiverPreferenceUI() {
        binding.caregiverPreferenceTypeTextView.show()
        binding.caregiverPreferenceTypeTextView.setText(R.string.quick_match)
        if (bookingOptions.fillStrategy == FillStrategy.PET_PARENT_CHOICE) {
            binding.caregiverPreferenceTypeTextView.setText(R.string.pet_parent_match)
        } else if (bookingOptions.fillStrategy == FillStrategy.USE_PREFERRED) {
            binding.caregiverPreferenceTypeTextView.setText(R.string.use_preferred)
        }
    }

    private fun fetchAddonsIfApplicable() {
        // Add-ons are fetched only when the application's specialtyServiceTreatment flag is true
        // and a rebook walker is set; a null or empty service slug skips the fetch.
        if (wagApp?.specialtyServiceTreatment == true && rebookWalker != null) {
            val serviceType = wagServiceType?.slug
            if (!serviceType.isNullOrEmpty()) {
                fetchSpecialtyServicesAllowedAddOns(serviceType)
            }
        }
    }

    fun fetchSpecialtyServicesAllowedAddOns(serviceType: String) {
        specialtyServicesViewModel?.fetchSpecialtyServicesAllowedAddOns(serviceType = serviceType)
    }

    private fun setupObserver() {
        // The allowed add-ons response is stored and then starts the offered add-ons request for
        // the rebook walker, so the second observer depends on the first.
        specialtyServicesViewModel?.specialtyServicesAllowedAddOnsLiveData?.observe(this) { response ->
            response?.run {
                specialtyServicesAllowedItems = this.items?.filterNotNull()
                rebookWalker?.let {
                    fetchSpecialtyServicesOfferedAddOns(it.id().toString())
                }
            }
        }

        specialtyServicesViewModel?.specialtyServicesOfferedAddonsLiveData?.observe(this) { response ->
            response?.run {
                // The shared flag becomes true when the offered list is empty or the allowed list
                // is present but empty. Example: if the allowed list never arrived (null) and
                // offered has items, the flag is false.
                if (this.items!!.isEmpty() || specialtyServicesAllowedItems?.isEmpty() == true) {
                    SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty = true
                    Timber.i("allowedOrOfferedAddOnsIsEmpty:" + SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty)
                } else {
                    SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty = false
                    Timber.i("allowedOrOfferedAddOnsIsEmpty:" + SpecialtyServicesData.allowedOrOfferedAddOnsIsEmpty)
                }
            }
        }

        // Errors go to a separate observer object rather than an inline lambda.
        specialtyServicesViewModel?.errorLiveData?.observe(this, BaseWalkDropInCreateCustomServiceActivitySetupObserverClosure3)
    }

    fun fetchSpecialtyServicesOfferedAddOns(walkerUid: String) {
        specialtyServicesViewModel?.fetchSpecialtyServicesOfferedAddOns(walkerUid)
    }

    /**
     * Opens the caregiver preference screen when the auto-booking UX is active.
     */
    private fun triggerCaregiverPreferenceUiIfApplicable() {
        if (isAutoBookingUX()) {
            // The flag marks that the preference screen was opened by this chain, which the
            // preference result in onActivityResult checks.
            setFromAutoBooking(true)
            // performClick reuses the row's own handler to open the preference screen. The
            // from-auto-booking flag lets the preference result continue to home access.
            binding.caregiverPreferenceLinearLayout.performClick()
        }
    }

    /**
     * Opens the home access screen when the auto-booking UX is active and the flow came from
     * the caregiver preference step.
     */
    private fun triggerHomeAccessUiIfApplicable() {
        if (isAutoBookingUX() && isFromAutoBooking()) {
            // Cleared before the click, so a later, manual preference change does not reopen home
            // access.
            setFromAutoBooking(false)
            binding.homeAccessLinearLayout.performClick()
        }
    }

    /**
     * Trigger auto-booking-ux flow if applicable.
     * [isAutoBookingUX] indicates whether to trigger auto-ux or not.
     */
    private fun triggerAutoBookingUXIfApplicable() {
        // New-user status comes from the completed walk count. The auto-booking UX is on only for
        // a new user whose bookingOptions also allow it, and it is switched off in every other
        // case.
        val isNewUser = isNewUser(this.mWagUserManager?.user?.walk_completed_count)
        bookingOptions.isNewUser = isNewUser
        setAutoBookingUX(if (isNewUser) bookingOptions.isAutoBookingUXApplicable() else false)
        Timber.i("isAutoBookingUX: ${isAutoBookingUX()}")
    }

    /**
     * Opens the home access screen for the current home access info.
     */
    private fun homeAccessLinearLayoutClickListener() {
        binding.homeAccessLinearLayout.run {
            // Set again on every updateHomeAccessInfo call, replacing the earlier listener.
            setOnClickListener {
                // Does nothing until home access details exist. The result is not
                // handled in onActivityResult here.
                bookingOptions?.newHtgiObject?.run {
                    val intent = BookHomeAccessActivity.createIntent(
                        this@BaseWalkDropInCreateCustomServiceActivity,
                        bookingOptions.wagServiceType,
                        this,
                    )
                    startActivityForResult(intent, BOOK_HOME_ACCESS_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * Detect [isIntentServiceTypeChanged].
     * If true, refresh screen accordingly.
     */
    private fun refreshIfApplicable(intent: Intent) {
        // Detect whether the rebook-service-type changed or not.
        val isIntentServiceTypeChanged =
            wagServiceType != intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType
        // On a change the subclass layout and the whole syncUI run again, adding a new pet
        // fragment and fresh listeners. The add-on fetch in onCreate is not repeated.
        if (isIntentServiceTypeChanged) {
            wagServiceType = intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType
            Timber.i("wagServiceType changed: $wagServiceType")
            initialSetupCustomServiceLayout(intent)
            syncUI()
        }
    }

    companion object {
        /**
         * Prefix that keeps the extra keys below unique to this package.
         */
        const val PACKAGE = "com.galtara.owner.ui.activity.booking"

        const val EXTRA_EDIT_WALK_REQUEST = "$PACKAGE.EXTRA_EDIT_WALK_REQUEST"

        const val BOOK_CUSTOM_SERVICE_REQUEST_CODE = 4001


        const val EXTRA_EDIT_REBOOK_REQUEST = "$PACKAGE.EXTRA_EDIT_REBOOK_REQUEST"
        const val EXTRA_REBOOK_WALKER = "$PACKAGE.EXTRA_REBOOK_WALKER"
        const val EXTRA_DAYS = "$PACKAGE.EXTRA_DAYS"
        const val EXTRA_IS_RECURRING = "$PACKAGE.EXTRA_IS_RECURRING"
        const val EXTRA_SERVICE_TYPE = "$PACKAGE.EXTRA_SERVICE_TYPE"
        const val EXTRA_AUTO_BOOKING_UX = "$PACKAGE.EXTRA_AUTO_BOOKING_UX"

        /**
         * Shared by every instance and set outside this class; onBackPressed checks whether it
         * currently holds a BookHomeAccessActivity. Being weak, it does not keep that activity
         * alive, and get may return null.
         */
        var context: WeakReference<Context>? = null
    }
}
