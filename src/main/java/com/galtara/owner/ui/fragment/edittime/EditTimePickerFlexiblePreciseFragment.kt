/*
 * Lets an owner pick a new time for an existing walk or a rebook request, then replaces the old
 * booking through a chain of network steps. onCreate turns the Walk and/or RebookRequestV2
 * arguments into three request objects that live as long as the fragment. A tap on the host
 * activity's done button validates the picked time and copies it into those requests. The
 * activity-scoped BookRequestViewModel then runs an optional time-window lookup, a cancel, and
 * either a same-walker booking or a new schedule, ending on a details screen. Each step is started
 * by the observer of the step before it, so setupObservers must be registered before any request
 * goes out.
 */
package com.galtara.owner.ui.fragment.edittime

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentEditTimePickerFlexiblePreciseBinding
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.ImageUtils
import com.galtara.owner.api.request.AccessDetailsRequest
import com.galtara.owner.api.request.AddScheduleRequest
import com.galtara.owner.api.request.EditTimeBookingRequest
import com.galtara.owner.api.request.EditTimeCancelScheduleRequest
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.api.response.CancelBookingResponse
import com.galtara.owner.api.response.DogTimeWindowResponse
import com.galtara.owner.api.response.EditTimeCancelScheduleResponse
import com.galtara.owner.api.response.RebookV2Response
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.Walker
import com.galtara.owner.api.response.edittime.EditTimeAddScheduleResponse
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity
import com.galtara.owner.ui.activity.booking.dropin.RebookDropInDetailsActivity
import com.galtara.owner.ui.activity.booking.walk.RebookWalkDetailsActivity
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity
import com.galtara.owner.ui.fragment.TimerPickerFlexibleSpecificFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Bundle key for the selected date written by the edit-time newInstance; it is declared at top
 * level, so code elsewhere in this package can use the same key.
 */
const val ARG_SELECTED_DATE = "ARG_SELECTED_DATE"

/**
 * Time picker that has specific/flexible views and options for edit time flow
 */
class EditTimePickerFlexiblePreciseFragment : TimerPickerFlexibleSpecificFragment() {

    companion object {
        const val TAG = "TimerPickerFlexibleSpecificFragment"

        private const val ARG_WALK = "ARG_WALK"
        private const val ARG_REBOOK = "ARG_REBOOK"
        private const val ARG_SHOULD_DISPLAY_FLEXIBLE_TIME = "ARG_SHOULD_DISPLAY_FLEXIBLE_TIME"
        private const val ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME = "ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME"
        private const val ARG_BOTTOM_TEXT = "ARG_BOTTOM_TEXT"
        private const val ADD_SCHEDULE = "add_schedule"

        /**
         * Check TimerPickerFlexibleSpecificFragment newInstance method
         */
        @JvmStatic
        fun newInstance(selectedDate: Date?): Fragment {
            // This overload returns a plain base-class fragment with flexible time shown and
            // flexible-only off, not an instance of this class, so none of the edit-time request
            // logic below runs for it.
            return TimerPickerFlexibleSpecificFragment.newInstance(selectedDate, true, false)
        }

        /**
         * this is created for edit time flow specifically
         */
        @JvmStatic
        fun newInstance(
            selectedDate: Date?,
            shouldDisplayFlexibleTime: Boolean = false,
            shouldDisplayOnlyFlexibleTime: Boolean = false,
            @StringRes bottomText: Int = 0,
            walk: Walk?,
            rebookResponse: BookRequestDataResponse.RebookRequestV2?
        ): Fragment {
            // Walk and rebook data are stored as Serializable entries and either may be null;
            // onCreate reads them back to decide which request set to build.
            return EditTimePickerFlexiblePreciseFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(ARG_SELECTED_DATE, selectedDate)
                bundle.putBoolean(ARG_SHOULD_DISPLAY_FLEXIBLE_TIME, shouldDisplayFlexibleTime)
                bundle.putBoolean(ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME, shouldDisplayOnlyFlexibleTime)
                bundle.putSerializable(ARG_WALK, walk)
                bundle.putSerializable(ARG_REBOOK, rebookResponse)
                bundle.putInt(ARG_BOTTOM_TEXT, bottomText)
                arguments = bundle
            }
        }
    }

    /**
     * Scoped to the host activity, so every fragment in the same activity shares this view model
     * and its LiveData results.
     */
    private val bookRequestViewModel: BookRequestViewModel by activityViewModels()
    private var walk: Walk? = null
    private var rebookResponseData: BookRequestDataResponse.RebookRequestV2? = null
    /**
     * These request objects are filled once in onCreate and then changed in place: start_time and
     * time_windows are rewritten after the user picks a time.
     */
    private val editTimeBookingRequest = EditTimeBookingRequest()
    private val editTimeCancelScheduleRequest = EditTimeCancelScheduleRequest()
    private val addScheduleRequest = AddScheduleRequest()
    /**
     * Filled by setServiceRequestDogIds and handed to the request builders; it is only appended
     * to, never cleared.
     */
    private var dogIds: MutableList<Int> = mutableListOf()

    /**
     * Set through the setter by inject(this) in onAttach; onCreate reads its userId, which works
     * because onAttach runs before onCreate in the fragment lifecycle.
     */
    @set:Inject
    internal var wagUserManager: WagUserManager? = null

    private var _preciseBinding: FragmentEditTimePickerFlexiblePreciseBinding? = null
    /**
     * Valid only between setupView and onDestroyView; the !! throws if the view is touched outside
     * that span.
     */
    private val preciseBinding get() = _preciseBinding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.obtain().applicationComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When both a walk and a rebook are present, the rebook block runs second and overwrites
        // the booking and add-schedule fields it shares with the walk block.
        arguments?.let {
            val walk = it.getSerializable(ARG_WALK) as Walk?
            val rebookResponseData = it.getSerializable(ARG_REBOOK) as BookRequestDataResponse.RebookRequestV2?
            walk?.let {
                this.walk = walk
                // Dog ids are collected before the builders run, because setNewWalkerRequestData
                // reads dogIds.count().
                setServiceRequestDogIds()
                setCancelBookingRequestData()
                setBookingRequestData()
                setNewWalkerRequestData()
            }
            rebookResponseData?.let {
                this.rebookResponseData = rebookResponseData
                setServiceRequestDogIds()
                setRebookRequestData(rebookResponseData)
                setNewWalkerRebookRequestData()
            }
        }
    }

    override fun setupView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _preciseBinding = FragmentEditTimePickerFlexiblePreciseBinding.inflate(inflater, container, false)
        // Hands the tab layout, header, date label and pager to the base class, so its
        // flexible/specific time logic drives these views.
        syncUI(
            preciseBinding.timePickerTabLayout,
            preciseBinding.serviceHeaderTextView,
            preciseBinding.dateTextView,
            preciseBinding.flexibleOrSpecificViewPager
        )

        return preciseBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _preciseBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleFlexibleTimeView()
        setupObservers()

        // The "try with" walker row is filled only when the walk or rebook names a walker;
        // otherwise it keeps its layout defaults.
        if (walk?.walker_id != null || rebookResponseData?.walker?.walkerId != null){
            updateWalkerInfo()
        }

        // The two checkboxes act as a radio pair. Keeping the current walker shows the tabs and
        // selects tab 0, while asking for a new walker selects tab 1 and hides the tab strip.
        // Which box is checked later decides whether the flow re-books with the walker or adds a
        // new schedule.
        preciseBinding.walkerSelected.setOnClickListener {
            preciseBinding.newRequestedSelected.isChecked = false
            preciseBinding.walkerSelected.isChecked = true
            timePickerTabLayout?.show()
            timePickerTabLayout?.getTabAt(0)?.select()
        }

        preciseBinding.newRequestedSelected.setOnClickListener {
            preciseBinding.walkerSelected.isChecked = false
            preciseBinding.newRequestedSelected.isChecked = true
            timePickerTabLayout?.getTabAt(1)?.select()
            timePickerTabLayout?.show(false)
        }

        // The done button belongs to the host activity, so it is looked up there; a tap does
        // nothing until timePicked is set.
        activity?.findViewById<Button>(R.id.doneButton)?.setOnClickListener {
            val date = Date()
            timePicked?.let { timePicked ->
                val datePickedCalendar = setCalendarTime(timePicked)
                val hourofDaySelected = datePickedCalendar.get(Calendar.HOUR_OF_DAY)
                val selectedTime = DateUtil.getApiCallTime(timePicked)
                // Falls back to now when no date has been picked.
                val walkScheduledDateAPI = datePicked ?: date

                // The requests get the new start time only after validation passes; a failed check
                // leaves them at the original time and shows a dialog instead.
                if (hasSelectedFutureTime(datePickedCalendar, selectedTime, walkScheduledDateAPI, hourofDaySelected)){
                    editTimeBookingRequest.start_time = selectedTime
                    addScheduleRequest.start_time = selectedTime
                    // With a three-hour window selected, the time-window lookup runs first and its
                    // observer starts the cancel; otherwise the cancel starts here directly.
                    if (is3HoursDiffTimeSelected()){
                        walk?.walk_type_id?.let { walkTypeId ->
                            bookRequestViewModel.dogTimeWindowsLiveData.getDogTimeWindow(walkTypeId)
                        }
                        rebookResponseData?.walk_type_id?.let { walkTypeId ->
                            bookRequestViewModel.dogTimeWindowsLiveData.getDogTimeWindow(walkTypeId)
                        }
                    } else {
                        showProgressDialog()

                        rebookServiceState
                        // A walk is cancelled through the edit-time cancel request, a rebook
                        // request through the booking cancel by user id and request id; each
                        // cancel's observer then sends the replacement.
                        walk?.let {
                            bookRequestViewModel.editTimeCancelBookingRequestLiveData.editTimeCancelBookingRequest(editTimeCancelScheduleRequest)
                        }

                        rebookResponseData?.let {
                            bookRequestViewModel.cancelBookingRequestLiveData.cancelBookingRequest(wagUserManager?.userId.toString().toInt(), rebookResponseData?.id)
                        }
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Final step of the same-walker path: opens the rebook details screen. Both calls use the
        // same booking_request_id, but a null walk type matches no service type in
        // navigateToRebookDetailsScreen, so the call whose source is absent does nothing.
        bookRequestViewModel.editTimeBookingRequestLiveData.observe(viewLifecycleOwner, Observer { result: RebookV2Response ->
            Timber.i("edit time booking response: $result")
            dismissProgressDialog()
            context?.let {
                val walkType = if (walk != null) walk?.walk_type_id else null
                result.data.booking_request_id?.let { booking_request_id->
                    navigateToRebookDetailsScreen(
                        it,
                        walkType,
                        booking_request_id, false)
                }

                val rebookWalkType = if (rebookResponseData != null) rebookResponseData?.walk_type_id else null
                result.data.booking_request_id?.let{ booking_request_id ->
                    navigateToRebookDetailsScreen(it, rebookWalkType, booking_request_id, false)
                }
            }
        })

        // Final step of the new-walker path: opens the details screen for the first walk of the
        // created schedule, using the schedule's walk type.
        bookRequestViewModel.addScheduleLiveData.observe(viewLifecycleOwner, Observer { result: EditTimeAddScheduleResponse ->
            Timber.i("add schedule with new walker response: $result")
            dismissProgressDialog()
            context?.let{
                result.firstWalkId?.let{first_walk_id->
                    dismissProgressDialog()
                    val walkType = result.schedule?.walkTypeId
                    navigateToDetailsScreen(it, walkType, first_walk_id, false)
                }
            }
        })

        // Second step for a walk: once the old schedule is cancelled, the checked option chooses
        // the replacement. A zero walker_id also routes to addSchedule; if neither box is checked
        // and walker_id is non-zero, no replacement is sent.
        bookRequestViewModel.editTimeCancelBookingRequestLiveData.observe(viewLifecycleOwner, Observer { result: EditTimeCancelScheduleResponse ->
            Timber.i("cancel booking response: $result")
            showProgressDialog()
            if (preciseBinding.walkerSelected.isChecked && editTimeBookingRequest.walker_id != 0){
                bookRequestViewModel.editTimeBookingRequestLiveData.postEditTimeBookingRequest(editTimeBookingRequest)
            } else if (preciseBinding.newRequestedSelected.isChecked || editTimeBookingRequest.walker_id == 0){
                bookRequestViewModel.addScheduleLiveData.addSchedule(addScheduleRequest)
            }
        })

        bookRequestViewModel.dogTimeWindowsLiveData.observe(viewLifecycleOwner, Observer { result: DogTimeWindowResponse ->
            Timber.i("dog time " +
                    "window response: $result")

            // Takes the hour before the first colon of start_time, e.g. "14:30" gives 14; the
            // result is null when start_time is null.
            val walkSelectedHourOfDay = editTimeBookingRequest.start_time?.indexOf(":")?.let { colonIndex ->
                editTimeBookingRequest.start_time?.substring(0, colonIndex)?.toInt()
            }
            // Every window whose startHour equals that hour replaces time_windows with a single
            // ideal entry carrying its id, so the last match wins. A failed or empty response
            // leaves time_windows unchanged, and the cancel still proceeds.
            if (result.success && !result.timeWindows.isNullOrEmpty()){
                for (item in result.timeWindows){
                    if (walkSelectedHourOfDay == item.startHour && is3HoursDiffTimeSelected()){
                        val timeWindowsItem = com.galtara.owner.api.request.TimeWindowsItem()
                        editTimeBookingRequest.time_windows = listOf(timeWindowsItem)
                        editTimeBookingRequest.time_windows?.get(0)?.id = item.id
                        editTimeBookingRequest.time_windows?.get(0)?.is_ideal = true
                    }
                }
            }

            // Continues exactly like the done button's non-window branch: cancel the walk or the
            // rebook request.
            showProgressDialog()
            if (walk != null){
                bookRequestViewModel.editTimeCancelBookingRequestLiveData.editTimeCancelBookingRequest(editTimeCancelScheduleRequest)
            }

            rebookResponseData?.let {
                bookRequestViewModel.cancelBookingRequestLiveData.cancelBookingRequest(wagUserManager?.userId.toString().toInt(), rebookResponseData?.id)
            }
        })

        // Second step for a rebook: after the old request is cancelled, the same-walker option
        // posts the edited booking and the new-walker option adds a schedule. With neither box
        // checked, nothing further is sent, and unlike the walk path walker_id is not consulted.
        bookRequestViewModel.cancelBookingRequestLiveData.observe(viewLifecycleOwner, Observer { result: CancelBookingResponse ->
            Timber.i("cancel booking response: $result")
            showProgressDialog()
            if (preciseBinding.walkerSelected.isChecked)
                bookRequestViewModel.editTimeBookingRequestLiveData.postEditTimeBookingRequest(editTimeBookingRequest)
            else if (preciseBinding.newRequestedSelected.isChecked)
                bookRequestViewModel.addScheduleLiveData.addSchedule(addScheduleRequest)
        })
    }

    /**
     * Zero-pads hours up to 9 to two digits, e.g. 7 gives "07" and 12 stays "12". Values are not
     * wrapped past midnight, so an hour of 22 plus 3 gives "25".
     */
    private fun getWalkEndHourWindow(walkEndHourWindow: Int): String{
        return if (walkEndHourWindow <= 9){
            walkEndHourWindow.toString().padStart(2, '0')
        } else walkEndHourWindow.toString()
    }

    /**
     * Issue if user keeps at current time and selects some time in the past, but current time has not elapsed the time selected
     * Compare with now time, if not after time selected then show an error dialog
     * Compare with the booked time and its 3 hour window, if it overlaps then show a conflict dialog
     */
    private fun hasSelectedFutureTime(selectTime: Calendar, walkSelectedTime: String, walkScheduledDate: Date, hourofDaySelected: Int): Boolean {
        // The earliest acceptable time is 30 minutes from now. At 13:45 the limit is 14:15, so
        // picking 14:00 today fails the minute check and shows the past-walk dialog.
        val currentTime = Calendar.getInstance(Locale.US)
        currentTime.add(Calendar.MINUTE, 30)
        // End of the three-hour window: the hour before the first ":" is replaced with hour + 3,
        // so "14:30" with hour 14 becomes "17:30".
        val hourSelected = walkSelectedTime.replaceBefore(":", getWalkEndHourWindow(hourofDaySelected + 3))

        // For a future date, the only rejection is a match with the booked start time or, in
        // window mode, a booked time that falls inside the new window.
        if (DateUtil.isFutureDate(walkScheduledDate)){
            if (walk?.start_time == walkSelectedTime || rebookResponseData?.start_time == walkSelectedTime || isBookedTimeInTimeWindow(walkScheduledDate, walkSelectedTime, hourSelected)){
                showTimeConflictDialog()
                return false
            }
        }

        //Verify future date selected by user
        if (DateUtil.isFutureDate(walkScheduledDate))
            return true

        // selectTime carries today's date from setCalendarTime, so this holds unless the 30-minute
        // shift crosses midnight; in that case the checks below are skipped.
        if (DateUtil.isSameDay(currentTime.time, selectTime.time)){
            return (when {
                currentTime[Calendar.HOUR_OF_DAY] > selectTime[Calendar.HOUR_OF_DAY] -> {
                    activity?.let {
                        Dialogs.alert(it, getString(R.string.ruh_roh_label), getString(R.string.error_date_and_time_future))
                    }
                    false
                }
                currentTime[Calendar.HOUR_OF_DAY] == selectTime[Calendar.HOUR_OF_DAY] && currentTime[Calendar.MINUTE] > selectTime[Calendar.MINUTE] -> {
                    activity?.let {
                        Dialogs.alert(it, getString(R.string.ruh_roh_label), getString(R.string.edit_time_walk_in_past))
                    }
                    false
                }
                // Same day and not in the past: picking the time already booked is still rejected.
                walk?.start_time == walkSelectedTime || rebookResponseData?.start_time == walkSelectedTime->{
                    showTimeConflictDialog()
                    false
                }
                else ->{
                    true
                }
            })
        }

        // Reached when the date is not a future one and the 30-minute limit has rolled onto
        // another day; the time is accepted without further checks.
        return true
    }

    private fun isBookedTimeInTimeWindow(walkScheduledDate: Date, walkSelectedTime: String, hourSelected: String): Boolean{
        return if (is3HoursDiffTimeSelected() && DateUtil.isFutureDate(walkScheduledDate)){
            // Compares the times as strings, with inclusive bounds, which matches time order only
            // when both sides share a zero-padded form. For example, a booked "15:30" lies between
            // "14:00" and "17:00", so it counts as a conflict.
            bookedTime.compareTo(walkSelectedTime) >= 0 && bookedTime.compareTo(hourSelected) <= 0
        } else false
    }


    /**
     * Picks the destination by service type: the four walk types open the walk screen and the
     * three drop-in types open the drop-in screen. Any other or null type does nothing and leaves
     * this screen open. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target
     * forward in the task, and the host activity is then finished.
     */
    private fun navigateToDetailsScreen(context: Context, walkTypeId: Int?, walkId: Int, isRecurring: Boolean ) {

        //For walks
        if (walkTypeId == WagServiceType.WALK_20_MIN.value ||
            walkTypeId == WagServiceType.WALK.value ||
            walkTypeId == WagServiceType.DELUXE_WALK.value ||
            walkTypeId == WagServiceType.RECURRING_TILE.value) {
            startActivity(WalkDetailsActivity.createIntent(context, walkId, isRecurring).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            activity?.finish()
        }

        //For drop ins
        else if (walkTypeId == WagServiceType.EXPRESS_DROP_IN_VISIT.value ||
            walkTypeId == WagServiceType.DELUXE_DROP_IN_VISIT.value ||
            walkTypeId == WagServiceType.WAG_DROP_IN_VISIT.value ) {
            startActivity(DropInDetailsActivity.createIntent(context, walkId, isRecurring).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            activity?.finish()
        }
    }

    /**
     * Same routing as navigateToDetailsScreen, but the target screens take a booking request id
     * instead of a walk id.
     */
    private fun navigateToRebookDetailsScreen(context: Context, walkTypeId: Int?, bookingRequestId: Int, isRecurring: Boolean) {

        //For walks
        if (walkTypeId == WagServiceType.WALK_20_MIN.value ||
            walkTypeId == WagServiceType.WALK.value ||
            walkTypeId == WagServiceType.DELUXE_WALK.value ||
            walkTypeId == WagServiceType.RECURRING_TILE.value) {
            startActivity(RebookWalkDetailsActivity.createIntent(context, bookingRequestId, isRecurring).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            activity?.finish()
        }

        //For drop ins
        else if (walkTypeId == WagServiceType.EXPRESS_DROP_IN_VISIT.value ||
            walkTypeId == WagServiceType.DELUXE_DROP_IN_VISIT.value ||
            walkTypeId == WagServiceType.WAG_DROP_IN_VISIT.value ) {
            startActivity(RebookDropInDetailsActivity.createIntent(context, bookingRequestId, isRecurring).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            activity?.finish()
        }
    }

    /**
     * Fills the add-schedule request used when the owner asks for a new walker on a walk. It is a
     * one-off, non-recurring schedule on the walk's date that reschedules the walk's schedule_id,
     * with no tip and fill_strategy 1. start_time is replaced later by the picked time.
     */
    private fun setNewWalkerRequestData(){
        addScheduleRequest.id = wagUserManager?.userId
        addScheduleRequest.gate_code = walk?.gate_code
        // A null key mode gives an empty list here.
        addScheduleRequest.key_mode = listOfNotNull(walk?.key_mode?.toInt())
        addScheduleRequest.tip_amount = 0F
        // lockbox_code is first set to "" and then overwritten below by the walk's lockbox_info;
        // the later value is the one sent.
        addScheduleRequest.lockbox_code = ""
        addScheduleRequest.check_for_duplicates = false
        addScheduleRequest.is_recurring = false
        addScheduleRequest.start_time = walk?.start_time
        addScheduleRequest.notes = walk?.notes
        // Counts whatever dogIds holds when this runs, so setServiceRequestDogIds has to be called
        // first.
        addScheduleRequest.dog_count = dogIds.count()
        addScheduleRequest.dogs = dogIds
        Timber.i("service request dogIds:${addScheduleRequest.dogs}")
        addScheduleRequest.lockbox_code = walk?.lockbox_info
        addScheduleRequest.fill_strategy = 1
        addScheduleRequest.schedule_source = ADD_SCHEDULE
        addScheduleRequest.gate_notes = walk?.gate_notes
        // The gate code stays the walk's gate code, so the new schedule request keeps it.
        addScheduleRequest.gate_code = walk?.gate_code
        addScheduleRequest.tip_type = 0
        // A one-element list with the walk's date, or an empty list when the date is null.
        addScheduleRequest.scheduled_days = listOfNotNull(walk?.date)
        addScheduleRequest.walk_type_id = walk?.walk_type_id
        addScheduleRequest.reschedule_schedule_id = walk?.schedule_id
    }

    /**
     * Rebook counterpart of setNewWalkerRequestData with the same fixed values. Access details
     * come from the booking's access_details, the day list is taken as is, and the new schedule
     * points at the booking via reschedule_booking_request_id.
     */
    private fun setNewWalkerRebookRequestData(){
        addScheduleRequest.id = wagUserManager?.userId
        addScheduleRequest.gate_code = rebookResponseData?.access_details?.gateCode
        addScheduleRequest.key_mode = listOfNotNull(rebookResponseData?.access_details?.keyMode)
        addScheduleRequest.tip_amount = 0F
        addScheduleRequest.lockbox_code = ""
        addScheduleRequest.check_for_duplicates = false
        addScheduleRequest.is_recurring = false
        addScheduleRequest.start_time = rebookResponseData?.start_time
        addScheduleRequest.notes = rebookResponseData?.access_details?.notes.toString()
        // dog_count comes from the booking's own dog list, while dogs uses the shared dogIds list.
        addScheduleRequest.dog_count = rebookResponseData?.dogs?.size
        addScheduleRequest.dogs = dogIds
        addScheduleRequest.lockbox_code = rebookResponseData?.access_details?.lockboxInfo
        addScheduleRequest.fill_strategy = 1
        addScheduleRequest.schedule_source = ADD_SCHEDULE
        addScheduleRequest.gate_notes = rebookResponseData?.access_details?.gateNotes
        // As in the walk case, the gate code stays the booking's gate code.
        addScheduleRequest.gate_code = rebookResponseData?.access_details?.gateCode
        addScheduleRequest.tip_type = 0
        addScheduleRequest.scheduled_days = rebookResponseData?.scheduled_days
        addScheduleRequest.walk_type_id = rebookResponseData?.walk_type_id
        addScheduleRequest.reschedule_booking_request_id = rebookResponseData?.id
    }

    /**
     * Cancel request for a walk: it is marked as a reschedule with mode 0 for the walk's date and
     * schedule, and schedule_id is sent as text.
     */
    private fun setCancelBookingRequestData(){
        editTimeCancelScheduleRequest.date = walk?.date
        editTimeCancelScheduleRequest.schedule_id = walk?.schedule_id.toString()
        editTimeCancelScheduleRequest.id = wagUserManager?.userId
        editTimeCancelScheduleRequest.reschedule_request = true
        editTimeCancelScheduleRequest.mode = 0
    }

    /**
     * Builds the same-walker booking request from the walk. access_details is created first,
     * because every access field below is written through a safe call and would be dropped on a
     * null object.
     */
    private fun setBookingRequestData(){
        editTimeBookingRequest.access_details = AccessDetailsRequest()
        editTimeBookingRequest.id = wagUserManager?.userId
        editTimeBookingRequest.tip_Amount = 0
        editTimeBookingRequest.access_details?.notes = walk?.notes
        // Unlike the add-schedule path, listOf keeps a null key mode as a one-element list holding
        // null.
        editTimeBookingRequest.access_details?.key_mode = listOf(walk?.key_mode?.toInt())
        editTimeBookingRequest.access_details?.lockbox_info = walk?.lockbox_info
        editTimeBookingRequest.access_details?.gate_code = walk?.gate_code
        editTimeBookingRequest.access_details?.gate_notes = walk?.gate_notes
        editTimeBookingRequest.access_details?.lockbox_code = ""
        editTimeBookingRequest.dog_ids = dogIds
        editTimeBookingRequest.use_fastest_available = false
        editTimeBookingRequest.use_preferred = false
        editTimeBookingRequest.tip_type = 0
        editTimeBookingRequest.date = walk?.date
        editTimeBookingRequest.start_time = walk?.start_time
        editTimeBookingRequest.walker_id = walk?.walker_id
        editTimeBookingRequest.walk_type_id = walk?.walk_type_id
        editTimeBookingRequest.scheduled_days = listOfNotNull(walk?.date)
        editTimeBookingRequest.reschedule_schedule_id = walk?.schedule_id
    }

    /**
     * Rebook version of setBookingRequestData. It reads the rebookResponseData field, which
     * onCreate sets just before calling, and uses the parameter only for days, id and recurrence.
     */
    private fun setRebookRequestData(rebookData: BookRequestDataResponse.RebookRequestV2?){
        editTimeBookingRequest.access_details = AccessDetailsRequest()
        editTimeBookingRequest.id = wagUserManager?.userId
        editTimeBookingRequest.tip_Amount = 0
        editTimeBookingRequest.access_details?.notes = rebookResponseData?.access_details?.notes
        editTimeBookingRequest.access_details?.key_mode = listOf(rebookResponseData?.access_details?.keyMode)
        editTimeBookingRequest.access_details?.lockbox_info = rebookResponseData?.access_details?.lockboxInfo
        editTimeBookingRequest.access_details?.gate_code = rebookResponseData?.access_details?.gateCode
        editTimeBookingRequest.access_details?.gate_notes = rebookResponseData?.access_details?.gateNotes
        editTimeBookingRequest.access_details?.lockbox_code = ""
        editTimeBookingRequest.dog_ids = dogIds
        editTimeBookingRequest.use_fastest_available = false
        editTimeBookingRequest.use_preferred = false
        editTimeBookingRequest.tip_type = 0
        editTimeBookingRequest.date = rebookResponseData?.date
        editTimeBookingRequest.start_time = rebookResponseData?.start_time
        // walkerId is converted to Int here; a missing walker leaves walker_id null.
        editTimeBookingRequest.walker_id = rebookResponseData?.walker?.walkerId?.toInt()
        editTimeBookingRequest.walk_type_id = rebookResponseData?.walk_type_id
        editTimeBookingRequest.scheduled_days = rebookData?.scheduled_days
        editTimeBookingRequest.reschedule_booking_request_id = rebookData?.id
        editTimeBookingRequest.is_recurring = rebookData?.is_recurring
    }

    /**
     * A picked 09:15:00 becomes today at 09:15:00, while the milliseconds keep the current clock's
     * value.
     */
    private fun setCalendarTime(date: Date): Calendar{
        val calendar = DateUtil.getCalendar(date)
        val calHr = Calendar.getInstance(Locale.US)
        calHr.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
        calHr.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        calHr.set(Calendar.SECOND, calendar.get(Calendar.SECOND))
        return calHr
    }

    /**
     * shouldDisplayFlexibleTime comes from the base class; when it is false, the walker choice
     * rows, divider and tab strip are all hidden.
     */
    private fun toggleFlexibleTimeView() {
        if (shouldDisplayFlexibleTime) {
            preciseBinding.timePickerDivider.show()
            preciseBinding.walkerSelectedView.show()
            preciseBinding.newRequestedView.show()
            timePickerTabLayout?.show()
        } else {
            preciseBinding.timePickerDivider.gone()
            preciseBinding.walkerSelectedView.gone()
            preciseBinding.newRequestedView.gone()
            timePickerTabLayout?.gone()
        }
    }

    /**
     * Appends the ids of the rebook's dogs, then the walk's dogs, to dogIds without clearing it
     * first, and returns that same list.
     */
    private fun setServiceRequestDogIds(): MutableList<Int> {

        /**
         * For rebook request
         */
        rebookResponseData?.let { rebookData ->
            rebookData.dogs?.forEach {
                dogIds.add(it.id)
            }
        }
        /**
         * for edit time
         */
        walk?.let { walk ->
            walk.dogs?.forEach { dogs ->
                dogIds.add(dogs.id)
            }
        }
        Timber.i(" service request dogIds: $dogIds")
        return dogIds
    }

    private fun updateWalkerInfo(){
        walk?.let {
            setWalkerImage(it.walker)
        }

        rebookResponseData?.let {
            setWalkerImage(it.walker)
        }
    }

    /**
     * The booked start time as text: the rebook's time wins when both sources exist, and the value
     * is empty when neither does.
     */
    private val bookedTime: String
        get() {
            var bookedTime = ""
            walk?.let {
                bookedTime = it.start_time.toString()
            }

            rebookResponseData?.let {
                bookedTime = it.start_time.toString()
            }
            return bookedTime
        }

    /**
     * Shows "try with" plus the walker's full name in bold. The image uses thumb if set, else
     * picture; with neither, the view keeps its current image.
     */
    private fun setWalkerImage(walkerProfile: Walker?) {
        preciseBinding.walkerName.text = "${getString(R.string.try_with)} ${walkerProfile?.first_name} ${walkerProfile?.last_name}"
        preciseBinding.walkerName.typeface = Typeface.DEFAULT_BOLD

        val image: String = if (!walkerProfile?.thumb.isNullOrEmpty()) {
            walkerProfile?.thumb.toString()
        } else if (!walkerProfile?.picture.isNullOrEmpty()) {
            walkerProfile?.picture.toString()
        } else ""
        if (image.isNotEmpty())
            ImageUtils.setCircularImageView(preciseBinding.walkerImage, image, R.drawable.ic_user_circular)
    }

    /**
     * True only for a rebook whose state equals "pending" ignoring case; a null state gives false.
     */
    private val rebookServiceState: Boolean
        get() = "pending".equals(rebookResponseData?.state, true)

    /**
     * Formats the booked time for display and uppercases it with US rules before placing it in the
     * conflict message.
     */
    private fun showTimeConflictDialog(){
        val bookedTime = DateUtil.getEvenSimplerTime(DateUtil.parseTime(this.bookedTime))
        val bookedTime_safe = bookedTime.uppercase(Locale.US)
        activity?.let { Dialogs.alert(it, getString(R.string.ruh_roh_label), getString(R.string.edit_time_conflict, bookedTime_safe)) }
    }
}
