/*
 * Hosts one fragment container that steps through choosing dates, then a start time and optionally
 * an end time, and returns the choices to the caller as Activity result extras. Callers build the
 * launch Intent with createIntent. onCreate reads those extras into fields and puts either the
 * date picker or a time picker into the container. Each Done press goes through
 * handleDoneButtonClick, which works out from the fragment tags which step is showing, validates
 * it, and either replaces the fragment with the next picker or finishes with RESULT_OK. Earlier
 * choices build up in the shared argsIntent, so the final result carries dates and times together.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.DateAndTimePickerForScheduleServiceActvityBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment
import com.lanvaria.wagandroid554504.ui.fragments.calendar.TimePickerFragment
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.ui.fragment.TimerPickerFlexibleSpecificFragment
import com.galtara.owner.ui.fragment.edittime.EditTimePickerFlexiblePreciseFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimePickerForScheduleServiceActivity : BaseActivity() {

    private lateinit var binding: DateAndTimePickerForScheduleServiceActvityBinding
    /**
     * Sets the date picker mode: 1 reads a single calendar, while 2 and 3 read a list of dates;
     * for any other value, Done in the date step does nothing because the when has no else branch.
     */
    private var datePickerType: Int = 1
    /**
     * Both flexible flags are passed to every flexible time picker, and
     * turnOnFlexTimeForAdditionalFragmentsIfRequired can later force both on.
     */
    private var shouldDisplayFlexibleTime: Boolean = false
    private var shouldDisplayOnlyFlexibleTime: Boolean = false
    /**
     * Passed to the date picker and checked again on Done for type 1, where picking today is
     * refused.
     */
    private var shouldHideToday: Boolean = false
    private var serviceTypeValue: Int = 0
    /**
     * Day that the start-time picker is built on, and into which the picked hour, minute and
     * second are merged; it keeps its construction time unless the launch extra or a date
     * selection replaces it.
     */
    private var selectedDate: Date = Date()
    /**
     * Day handed to the end-time picker. It is set only on the date-picker path, and with several
     * dates only when an end-time step follows; otherwise it keeps its construction time.
     */
    private var endDate: Date = Date()
    /**
     * String resource for the toolbar title; 0 means none, and any non-zero value overrides the
     * header chosen in onCreate.
     */
    @StringRes
    private var tileRes: Int = 0
    /**
     * String resource shown under the picker; only values above 0 make the bottom text visible,
     * and it is also passed to the edit fragment.
     */
    @StringRes
    private var bottomText: Int = 0
    /**
     * String resource passed to TimerPickerFlexibleSpecificFragment for its header; it is 0 when
     * the caller gave none.
     */
    @StringRes
    private var headerText: Int = 0
    /**
     * Chooses the Submit label and the EditTimePickerFlexiblePreciseFragment, which also receives
     * walk and rebookResponse.
     */
    private var isDirectEditFromServiceDetails: Boolean = false
    private var walk: Walk? = null
    private var rebookResponse: BookRequestDataResponse.RebookRequestV2? = null
    private var shouldNavigateToTimeAfterSelection: Boolean = false // Show the start time picker after the date selection
    private var shouldNavigateToEndTimeAfterSelection: Boolean = false // Show an end time picker for the last date of the selection
    /**
     * Result Intent shared across steps: date and start-time extras are written into it as each
     * step completes, so the final setResult returns everything chosen. Whether ARG_TIME_STR is
     * already present in it is what tells the start-time step from the end-time step.
     */
    private val argsIntent = Intent()

    private fun getToolbar(): MaterialToolbar {
        return binding.toolbar.root
    }

    /**
     * Cancels from any step and discards whatever argsIntent has gathered so far.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The layout must be set before any fragment is added to fragmentContainer, and every field
     * must be read before the first fragment is built from them.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = DateAndTimePickerForScheduleServiceActvityBinding.inflate(layoutInflater)
        setContentView(binding.root) // Set content view after binding
        // Each extra falls back to the same default that createIntent writes, so a missing extra
        // behaves like createIntent called with its defaults.
        val args = intent
        val shouldDisplayDatePicker: Boolean =
            args?.extras?.getBoolean(ARG_SHOULD_DISPLAY_DATE_PICKER, false) ?: false
        this.shouldDisplayFlexibleTime =
            args?.extras?.getBoolean(ARG_SHOULD_DISPLAY_FLEXIBLE_TIME, false) ?: false
        this.shouldDisplayOnlyFlexibleTime =
            args?.extras?.getBoolean(ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME, false) ?: false
        // Initialize datePickerType
        this.datePickerType = args?.extras?.getInt(ARG_DATE_PICKER_TYPE, 1)
            ?: 1

        this.shouldHideToday = args?.extras?.getBoolean(ARG_SHOULD_HIDE_TODAY, false) ?: false
        this.serviceTypeValue = args?.extras?.getInt(ARG_WAG_SERVICE_TYPE, 0) ?: 0

        this.bottomText = args?.extras?.getInt(ARG_BOTTOM_TEXT, 0) ?: 0
        this.headerText = args?.extras?.getInt(ARG_HEADER_TEXT, 0) ?: 0
        this.tileRes = args?.extras?.getInt(ARG_TITLE, 0) ?: 0

        this.isDirectEditFromServiceDetails =
            args?.extras?.getBoolean(ARG_IS_DIRECT_EDIT_TIME_ON_SERVICE_DETAILS, false) ?: false

        // A missing key gives null through the nullable cast; walk and rebookResponse are only
        // used when the edit fragment is built.
        this.walk = args?.extras?.getSerializable(ARG_WALK) as Walk?
        this.rebookResponse =
            args?.extras?.getSerializable(ARG_REBOOK) as BookRequestDataResponse.RebookRequestV2?

        this.shouldNavigateToTimeAfterSelection = args?.extras?.getBoolean(ARG_NAV_TO_TIME_AFTER) ?: false
        this.shouldNavigateToEndTimeAfterSelection = args?.extras?.getBoolean(ARG_NAV_TO_END_TIME_AFTER) ?: false

        // Only the label differs; the click handling is the same in both cases.
        if (isDirectEditFromServiceDetails)
            binding.doneButton.text = getString(com.galtara.payments.R.string.submit)
        else
            binding.doneButton.text = getString(R.string.save)

        // Hidden by default and shown only for a real resource id; resource ids are positive, so 0
        // means no text.
        binding.bottomTextView.visibility = View.GONE
        if (bottomText > 0) {
            binding.bottomTextView.visibility = View.VISIBLE
            binding.bottomTextView.text = getString(bottomText)
        }
        // The title is chosen in this order: tileRes if set, else Choose date when the date picker
        // shows, else Choose start time.
        var header = getString(R.string.choose_start_time)
        if (shouldDisplayDatePicker) {
            header = getString(R.string.choose_date)
            addDatePickerFragment()
        } else {
            // This is the same literal key that createIntent writes; the type check leaves
            // selectedDate at its construction value when the extra is missing or is not a Date.
            val dateObject = intent?.extras?.getSerializable("ARG_SELECTED_DATE")
            if (dateObject is Date) {
                selectedDate = dateObject
            }
            // In-home training gets TimePickerFragment under its own tag, which
            // handleDoneButtonClick reaches through its last fallback branch.
            if (serviceTypeValue == WagServiceType.IN_HOME_TRAINING.value) {
                addTrainingTimePicker(selectedDate, this.serviceTypeValue)
            } else {
                addTimePickerFragment(selectedDate)
            }
        }
        if (tileRes != 0) {
            header = getString(tileRes)
        }
        ActionBarUtils.setupWithToolbarLegacy(this, header, getToolbar())
        // Only wires the click listener; nothing is chosen here.
        onDoneButtonClicked()
    }

    /**
     * handleDoneButtonClick reads this fragment according to the same datePickerType:
     * selectedCalendar for type 1 and getSelectedDates for types 2 and 3.
     */
    private fun addDatePickerFragment() {
        val datePickerFragment =
            DatePickerFragment.newInstance(this.shouldHideToday, datePickerType) // Pass datePickerType
        addFragment(datePickerFragment, DatePickerFragment::class.java.simpleName)
    }

    /**
     * Both branches register under the TimerPickerFlexibleSpecificFragment tag, which is the tag
     * handleDoneButtonClick looks up for the start-time step. The edit variant gets bottomText,
     * walk and rebookResponse, while the regular one gets headerText.
     */
    private fun addTimePickerFragment(selectedDate: Date) {
        if (this.isDirectEditFromServiceDetails) {
            addFragment(
                EditTimePickerFlexiblePreciseFragment.newInstance(
                    selectedDate,
                    this.shouldDisplayFlexibleTime,
                    this.shouldDisplayOnlyFlexibleTime,
                    this.bottomText,
                    walk,
                    rebookResponse
                ), TimerPickerFlexibleSpecificFragment::class.java.simpleName
            )
        } else {
            addFragment(
                TimerPickerFlexibleSpecificFragment.newInstance(
                    selectedDate,
                    this.shouldDisplayFlexibleTime,
                    this.shouldDisplayOnlyFlexibleTime,
                    this.headerText
                ), TimerPickerFlexibleSpecificFragment::class.java.simpleName
            )
        }
    }

    /**
     * The three booleans are fixed here as false, true and false rather than taken from the launch
     * extras; only the date and service type vary.
     */
    private fun addTrainingTimePicker(selectedDate: Date, wagServiceTypeValue: Int) {
        val timePickerFragment =
            TimePickerFragment.newInstance(selectedDate, false, true, false, wagServiceTypeValue)
        addFragment(timePickerFragment, TimePickerFragment::class.java.simpleName)
    }

    /**
     * Handles the done button click. If the date picker is shown, the selected dates are either
     * returned as result or, if required by the navigation flags, the time picker is shown next.
     * If a time picker is shown, the selected time is returned with 'RESULT_OK' once it lies in the
     * future, or the end time picker is shown next if required.
     */
    private fun handleDoneButtonClick(view: View) {
        // Get the current selected date from the date picker
        val datePickerFragment =
            supportFragmentManager.findFragmentByTag(DatePickerFragment::class.java.simpleName)

        // The date picker is found only while it is in the container. addFragment replaces it with
        // a time picker, so after a date step every later Done goes to the time branch.
        if (datePickerFragment is DatePickerFragment) {
            when (datePickerType) {
                1 -> {
                    val selectedCalendar =
                        datePickerFragment.selectedCalendar ?: return // Single date calendar

                    // Every rejection in this branch returns silently with no dialog, so the
                    // screen simply stays as it is.
                    val isToday = DateUtil.isSameDay(Date(), selectedCalendar.time)
                    if (this.shouldHideToday && isToday) {
                        return // Cannot select today if shouldHideToday is true
                    }

                    if (!isToday && !DateUtil.isFutureDate(selectedCalendar.time)) {
                        return // Cannot select a past date
                    }

                    // The single date is wrapped in a one-element list so that type 1 returns the
                    // same ArrayList<Calendar> shape under ARG_DATE_STR as types 2 and 3.
                    val licencePlatesCalendarDates =
                        ArrayList<Calendar>()
                    licencePlatesCalendarDates.add(selectedCalendar)

                    if (shouldNavigateToTimeAfterSelection) {
                        if (licencePlatesCalendarDates.isEmpty()) {
                            showAlertDialog(
                                getString(R.string.ruh_roh_label),
                                getString(R.string.select_at_least_one_date)
                            )
                            return
                        }
                        // With one date, the start-time and end-time pickers both open on that
                        // day.
                        selectedDate = selectedCalendar.time
                        endDate = selectedDate
                        // Stored now, ahead of the time steps, so the result later set from the
                        // time branch also carries the dates.
                        argsIntent.putExtra(
                            ARG_DATE_STR, licencePlatesCalendarDates
                        )
                        ActionBarUtils.setupWithToolbarLegacy(
                            this,
                            getString(R.string.choose_start_time),
                            getToolbar()
                        )
                        // Must run before the fragment is built, because it changes the flexible
                        // flags passed to newInstance.
                        turnOnFlexTimeForAdditionalFragmentsIfRequired()
                        addFragment(
                            TimerPickerFlexibleSpecificFragment.newInstance(
                                selectedDate,
                                shouldDisplayFlexibleTime,
                                shouldDisplayOnlyFlexibleTime,
                                headerText
                            ), TimerPickerFlexibleSpecificFragment::class.java.simpleName
                        )
                    } else {
                        // Without a time step, the dates are the whole result.
                        setResult(Activity.RESULT_OK, argsIntent.putExtra(ARG_DATE_STR, licencePlatesCalendarDates))
                        finish()
                    }
                }

                2, 3 -> {
                    val selectedDates = ArrayList<Calendar>()
                    selectedDates.addAll(datePickerFragment.getSelectedDates())

                    if (shouldNavigateToTimeAfterSelection) {
                        // The selection can be empty here, and that case is reported with a dialog
                        // instead of going on.
                        if (selectedDates.isEmpty()) {
                            showAlertDialog(
                                getString(R.string.ruh_roh_label),
                                getString(R.string.select_at_least_one_date)
                            )
                            return
                        }

                        // Use the first selected date for the start time picker
                        val firstSelectedDate = selectedDates[0].time
                        selectedDate = firstSelectedDate
                        if (shouldNavigateToEndTimeAfterSelection) {
                            // Example: if getSelectedDates returns the 3rd, 5th and 9th in that
                            // order, the start time is set on the 3rd and the end-time picker
                            // opens on the 9th.
                            endDate = selectedDates.last().time
                        }

                        argsIntent.putExtra(
                            ARG_DATE_STR, selectedDates
                        )
                        ActionBarUtils.setupWithToolbarLegacy(
                            this,
                            getString(R.string.choose_start_time),
                            getToolbar()
                        )
                        // Same order as the single-date path: flags first, then the fragment.
                        turnOnFlexTimeForAdditionalFragmentsIfRequired()
                        addFragment(
                            TimerPickerFlexibleSpecificFragment.newInstance(
                                selectedDate,
                                shouldDisplayFlexibleTime,
                                shouldDisplayOnlyFlexibleTime,
                                headerText
                            ), TimerPickerFlexibleSpecificFragment::class.java.simpleName
                        )
                    } else {
                        // If navigating to the time page after selection is not enabled, we simply finish
                        // with the selected dates as the result.
                        setResult(Activity.RESULT_OK, argsIntent.putExtra(ARG_DATE_STR, selectedDates))
                        finish()
                    }
                }
            }
        } else { // Time picker fragment is displayed
            val timePickerFragment =
                supportFragmentManager.findFragmentByTag(TimerPickerFlexibleSpecificFragment::class.java.simpleName)
            // Starts from selectedDate and overwrites only hour, minute and second, so the day
            // comes from the date step or the launch extra; the end-time step uses selectedDate as
            // well.
            val calendarTime = Calendar.getInstance(Locale.US).apply {
                time = selectedDate // Use the selected date
            }

            if (timePickerFragment is TimerPickerFlexibleSpecificFragment) {
                val timePicked = timePickerFragment.timePicked
                if (timePicked != null) {
                    val calendarOnTimeSet = DateUtil.getCalendar(timePicked)
                    // Example: selectedDate on the 5th at 09:12 and a picked 17:30:00 give the 5th
                    // at 17:30:00; milliseconds stay as they were in selectedDate.
                    calendarTime[Calendar.HOUR_OF_DAY] = calendarOnTimeSet[Calendar.HOUR_OF_DAY]
                    calendarTime[Calendar.MINUTE] = calendarOnTimeSet[Calendar.MINUTE]
                    calendarTime[Calendar.SECOND] = calendarOnTimeSet[Calendar.SECOND]

                    // Computed before the future check so that the same values feed whichever set
                    // of extras the branch below writes.
                    val timeString = DateUtil.getApiCallTime(timePicked)
                    val timeWindows = timePickerFragment.timeWindows
                    val is3HoursDiffTimeSelected = timePickerFragment.is3HoursDiffTimeSelected()
                    /** Return user selected date and time */
                    if (hasSelectedFutureTime(calendarTime)) {
                        // There are three cases. If an end step is planned and no start time is
                        // stored yet, this pick is the start and the end picker follows. If the
                        // start is already stored, this pick is the end and the activity finishes.
                        // If no end step is planned, this pick is the only time.
                        if (shouldNavigateToEndTimeAfterSelection && argsIntent.getStringExtra(
                                ARG_TIME_STR
                            ) == null
                        ) {
                            ActionBarUtils.setupWithToolbarLegacy(
                                this,
                                getString(R.string.choose_end_time_label),
                                getToolbar()
                            )
                            argsIntent.putExtra(ARG_TIME_STR, timeString)
                                .putExtra(ARG_TIME_WINDOW, timeWindows)
                                .putExtra(
                                    ARG_3_HOURS_TIME_SELECTED,
                                    is3HoursDiffTimeSelected
                                )
                            // Replaces the start picker under the same tag, so the next Done comes
                            // back to this branch. It passes true in the only-flexible position
                            // and omits headerText.
                            addFragment(
                                TimerPickerFlexibleSpecificFragment.newInstance(
                                    endDate,
                                    shouldDisplayFlexibleTime, true,
                                ),
                                TimerPickerFlexibleSpecificFragment::class.java.simpleName
                            )
                            // Shown even when bottomText was 0, and it replaces any earlier bottom
                            // text.
                            binding.bottomTextView.visibility = View.VISIBLE
                            binding.bottomTextView.text = getString(R.string.overnight_time_note_text)
                        } else if (shouldNavigateToEndTimeAfterSelection && argsIntent.getStringExtra(
                                ARG_TIME_STR
                            ) != null
                        ) {
                            // Adds the end-time extras under separate keys, leaving in place the
                            // start-time extras stored on the previous Done.
                            setResult(
                                Activity.RESULT_OK,
                                argsIntent.putExtra(ARG_TIME_END_STR, timeString)
                                    .putExtra(ARG_TIME_END_WINDOW, timeWindows)
                                    .putExtra(
                                        ARG_3_HOURS_TIME_END_SELECTED,
                                        is3HoursDiffTimeSelected
                                    )
                            )
                            finish()
                        } else {
                            setResult(
                                Activity.RESULT_OK,
                                argsIntent.putExtra(ARG_TIME_STR, timeString)
                                    .putExtra(ARG_TIME_WINDOW, timeWindows)
                                    .putExtra(
                                        ARG_3_HOURS_TIME_SELECTED,
                                        is3HoursDiffTimeSelected
                                    )
                            )
                            finish()
                        }
                    }
                }
            } else { // Training time picker fragment is displayed
                // Reached when the fragment under the flexible tag is absent or not of that type,
                // which is the case for the in-home training picker.
                val timePickerFragment =
                    supportFragmentManager.findFragmentByTag(TimePickerFragment::class.java.simpleName)

                if (timePickerFragment is TimePickerFragment) {
                    val timePicked = timePickerFragment.timePicked
                    if (timePicked != null) {
                        val calendarOnTimeSet = DateUtil.getCalendar(timePicked)
                        calendarTime[Calendar.HOUR_OF_DAY] = calendarOnTimeSet[Calendar.HOUR_OF_DAY]
                        calendarTime[Calendar.MINUTE] = calendarOnTimeSet[Calendar.MINUTE]
                        calendarTime[Calendar.SECOND] = calendarOnTimeSet[Calendar.SECOND]

                        /** Return user selected date and time */
                        if (hasSelectedFutureTime(calendarTime)) {
                            // A fresh Intent rather than argsIntent, so this result carries only
                            // ARG_TIME_STR and none of the window or date extras.
                            val intent = Intent().apply {
                                putExtra(ARG_TIME_STR, DateUtil.getApiCallTime(timePicked))
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Once an end-time step is planned, forces both flexible flags on for every fragment built
     * afterwards; the change lasts for the rest of the activity's life.
     */
    private fun turnOnFlexTimeForAdditionalFragmentsIfRequired() {
        if (shouldNavigateToEndTimeAfterSelection) {
            shouldDisplayFlexibleTime = true
            shouldDisplayOnlyFlexibleTime = true
        }
    }

    /**
     * Called once from onCreate after the first fragment is added; every step then shares this one
     * listener.
     */
    private fun onDoneButtonClicked() {
        binding.doneButton.setOnClickListener { view -> handleDoneButtonClick(view) }
    }

    /**
     * Compares the picked time with now plus 30 minutes, checking hour and minute only when both
     * fall on the same calendar day; any other day returns true. Example: at 14:50 the limit is
     * 15:20, so 15:10 and 15:20 that day are refused with an alert and 15:21 passes. Seconds are
     * ignored, and the alert is shown here, so callers simply stop on false.
     */
    private fun hasSelectedFutureTime(datePickedCalendar: Calendar): Boolean {
        // Locale.US only sets calendar conventions; the time zone is still the device default.
        val currentTimeCalendar = Calendar.getInstance(Locale.US).apply {
            add(Calendar.MINUTE, 30)
        }
        if (DateUtil.isSameDay(
                currentTimeCalendar.time,
                datePickedCalendar.time
            )
        ) {
            if (currentTimeCalendar[Calendar.HOUR_OF_DAY] > datePickedCalendar[Calendar.HOUR_OF_DAY]) {
                Dialogs.alert(
                    this, getString(R.string.schedule_error),
                    getString(R.string.error_date_and_time_future)
                )
                return false
            } else if (currentTimeCalendar[Calendar.HOUR_OF_DAY] == datePickedCalendar[Calendar.HOUR_OF_DAY]
                && currentTimeCalendar[Calendar.MINUTE] >= datePickedCalendar[Calendar.MINUTE]
            ) {
                Dialogs.alert(
                    this, getString(R.string.schedule_error),
                    getString(R.string.error_date_and_time_future)
                )
                return false
            }
        }
        return true
    }

    /**
     * replace removes whatever the container held, and that is how the steps change.
     * commitAllowingStateLoss lets the swap go through even after state is saved, but such a
     * change may not be restored with the activity.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag).commitAllowingStateLoss()
    }

    /**
     * Only the time, end time, 3-hour flag and date keys are public, for callers reading the
     * result; the others link createIntent to onCreate, apart from the two window keys, which are
     * written into the result.
     */
    companion object {
        private const val ARG_SHOULD_DISPLAY_DATE_PICKER = "ARG_SHOULD_DISPLAY_DATE_PICKER"
        private const val ARG_SHOULD_DISPLAY_FLEXIBLE_TIME = "ARG_SHOULD_DISPLAY_FLEXIBLE_TIME"
        private const val ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME = "ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME"
        private const val ARG_DATE_PICKER_TYPE = "ARG_DATE_PICKER_TYPE"
        private const val ARG_SHOULD_HIDE_TODAY = "ARG_SHOULD_HIDE_TODAY"
        private const val ARG_WAG_SERVICE_TYPE = "ARG_WAG_SERVICE_TYPE"
        private const val ARG_BOTTOM_TEXT = "ARG_BOTTOM_TEXT"
        private const val ARG_HEADER_TEXT = "ARG_HEADER_TEXT"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_IS_DIRECT_EDIT_TIME_ON_SERVICE_DETAILS =
            "ARG_IS_DIRECT_EDIT_TIME_ON_SERVICE_DETAILS"
        /**
         * Lower-case keys, unlike the others; onCreate reads both with getSerializable.
         */
        private const val ARG_WALK = "walk"
        private const val ARG_REBOOK = "rebook"

        private const val ARG_NAV_TO_TIME_AFTER = "ARG_NAV_TO_TIME_AFTER"
        private const val ARG_NAV_TO_END_TIME_AFTER = "ARG_NAV_TO_END_TIME_AFTER"
        private const val ARG_TIME_END_WINDOW = "ARG_TIME_END_WINDOW"
        const val ARG_TIME_END_STR = "ARG_TIME_END_STR"
        private const val ARG_3_HOURS_TIME_END_SELECTED = "ARG_3_HOURS_TIME_END_SELECTED"

        const val ARG_TIME_STR = "ARG_TIME_STR"
        private const val ARG_TIME_WINDOW = "ARG_TIME_WINDOW"
        const val ARG_3_HOURS_TIME_SELECTED = "ARG_3_HOURS_TIME_SELECTED"
        /**
         * Holds an ArrayList<Calendar>: one element for type 1, and every chosen date for types 2
         * and 3.
         */
        const val ARG_DATE_STR = "ARG_DATE_STR"

        /**
         * @param context Calling context
         * @param shouldDisplayDatePicker If set, displays data picker
         * @param selectedDate Date to start with, if shouldDisplayDatePicker is not set
         * @param shouldDisplayFlexibleTime If set, display flexible time view
         * @param shouldDisplayOnlyFlexibleTime If set, display only the flexible time view
         * @param datePickerType Type of date picker to display
         * @param shouldHideToday To determine if current date should be enabled or not
         * @param headerText header text to be shown on time picker if shouldDisplayDatePicker
         *                      is not set. If set header is replaced by Choose date.
         * @param bottomText Text to be shown at the bottom view for time picker
         * @param title title to be shown
         * @param isDirectEditFromServiceDetails If user wants to update time for walk on service
         *                      details page, in that case this should be set to true
         *                      and walk object should also be passed
         * @param walk Walk object required to update time if isDirectEditFromServiceDetails is set
         * @param shouldNavigateToTimeAfterSelection If set, shows the start time picker after the date selection
         * @param shouldNavigateToEndTimeAfterSelection If set, shows an end time picker after the start time
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            shouldDisplayDatePicker: Boolean = false,
            selectedDate: Date = Date(),
            shouldDisplayFlexibleTime: Boolean = false,
            shouldDisplayOnlyFlexibleTime: Boolean = false,
            datePickerType: Int = 1,
            shouldHideToday: Boolean = false,
            serviceTypeValue: Int = 0,
            @StringRes headerText: Int = 0,
            @StringRes bottomText: Int = 0,
            @StringRes title: Int = 0,
            isDirectEditFromServiceDetails: Boolean = false,
            walk: Walk? = null,
            rebookResponse: BookRequestDataResponse.RebookRequestV2? = null,
            shouldNavigateToTimeAfterSelection: Boolean = false,
            shouldNavigateToEndTimeAfterSelection: Boolean = false
        ): Intent {
            // Every parameter is written, defaults included, so onCreate reads explicit values for
            // an intent built here. The selected date goes under the literal key that onCreate
            // reads, and serviceTypeValue is compared with WagServiceType.IN_HOME_TRAINING.value
            // when no date picker is shown.
            return Intent(context, DateTimePickerForScheduleServiceActivity::class.java)
                .putExtra(ARG_SHOULD_DISPLAY_DATE_PICKER, shouldDisplayDatePicker)
                .putExtra("ARG_SELECTED_DATE", selectedDate)
                .putExtra(ARG_SHOULD_DISPLAY_FLEXIBLE_TIME, shouldDisplayFlexibleTime)
                .putExtra(ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME, shouldDisplayOnlyFlexibleTime)
                .putExtra(ARG_DATE_PICKER_TYPE, datePickerType)
                .putExtra(ARG_SHOULD_HIDE_TODAY, shouldHideToday)
                .putExtra(ARG_WAG_SERVICE_TYPE, serviceTypeValue)
                .putExtra(ARG_HEADER_TEXT, headerText)
                .putExtra(ARG_BOTTOM_TEXT, bottomText)
                .putExtra(ARG_TITLE, title)
                .putExtra(
                    ARG_IS_DIRECT_EDIT_TIME_ON_SERVICE_DETAILS,
                    isDirectEditFromServiceDetails
                )
                .putExtra(ARG_WALK, walk)
                .putExtra(ARG_REBOOK, rebookResponse)
                .putExtra(
                    ARG_NAV_TO_TIME_AFTER,
                    shouldNavigateToTimeAfterSelection
                )
                .putExtra(
                    ARG_NAV_TO_END_TIME_AFTER,
                    shouldNavigateToEndTimeAfterSelection
                )
        }
    }
}
