/*
 * Runs the last review-and-submit step of a drop-in booking and sends one of three booking
 * requests once the base class reports a valid card. The request chosen depends on
 * bookingOptions.source and on whether a walker is set for a rebook. Each request reads the
 * selected dogs, dates, times and the NewHtgiObject access details from bookingOptions, shows a
 * progress dialog while it runs and, on success, opens a details screen and finishes with
 * RESULT_OK. Failures dismiss the dialogs and show an alert, with a 402 shown as a card-charge
 * failure. syncUI fills the summary ticket for the same sources.
 */
package com.galtara.owner.ui.activity.booking.dropin

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.DrawableRes

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.util.DateUtil
import com.galtara.commons.R as CommonsR
import com.galtara.owner.api.request.AccessDetail
import com.galtara.owner.api.request.AddScheduleRequest
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.response.AddScheduleResponse
import com.galtara.owner.api.response.DropInScheduleRequest
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.PreTippingActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity
import com.galtara.owner.util.FillStrategy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import retrofit2.HttpException

import timber.log.Timber

class ReviewAndSubmitDropInBookingActivity : BaseServiceConfirmationActivity() {

    /**
     * Null until requestBookASAPOrScheduledDropIn copies them from bookingOptions.
     * goToDetailsScreen prefers tipAmountOrPercentage and falls back to bookingOptions only while
     * it is still null, which is the case on the recurring path.
     */
    private var tipType: Int? = null
    private var tipAmountOrPercentage: Float? = null

    /**
     * Builds the form-field map that addDropInScheduleRecurring sends, keyed by wire field names.
     * booking_source is fixed to "android", and a null value is still stored under its key for the
     * plain fields.
     */
    private fun convertObjectIntoMapForRecurringDropIn(dropInRequest: DropInScheduleRequest): Map<String, Any?> {
        val data = HashMap<String, Any?>()
        data["walk_type_id"] = dropInRequest.walk_type_id
        data["start_time"] = dropInRequest.start_time
        data["dates"] = dropInRequest.dates
        data["lockbox_code"] = dropInRequest.lockbox_code
        data["notes"] = dropInRequest.notes
        data["lockbox_info"] = dropInRequest.lockbox_info
        data["apt"] = dropInRequest.apt
        data["key_mode"] = dropInRequest.key_mode
        data["gate_code"] = dropInRequest.gate_code
        data["booking_source"] = "android"

        data["dogs"] = dropInRequest.dogs
        // days, start_date and is_recurring are all-or-nothing: if any one of them is null, none
        // of the three keys is sent.
        if (dropInRequest.days != null &&
            dropInRequest.start_date != null &&
            dropInRequest.is_recurring != null
        ) {
            data["days"] = dropInRequest.days!!
            data["start_date"] = dropInRequest.start_date!!
            data["is_recurring"] = dropInRequest.is_recurring!!
        }

        // fill_strategy is sent in place of on_demand when both are set
        dropInRequest.fill_strategy?.let {
            data["fill_strategy"] =
                dropInRequest.fill_strategy!!.toInt()
        } ?: run {
            // on_demand is read only when fill_strategy is null. If both are null, neither key is
            // added to the map.
            dropInRequest.on_demand?.let {
                data["on_demand"] = dropInRequest.on_demand!!.toInt()
            }
        }

        // Comes from the base class. It is sent as an Int and left out entirely when null.
        estimatedPriceRangeId?.let {
            data["estimated_price_range_id"] = it.toInt()
        }

        return data
    }

    /**
     * Opens DropInDetailsActivity and closes this screen, so back navigation does not return to a
     * booking that was already submitted.
     */
    private fun goToDetailsScreen(walkId: Int, isRecurringDropIn: Boolean) {
        startActivity(
            DropInDetailsActivity.createIntent(
                this,
                walkId,
                isRecurringDropIn,
                tipPrice = tipAmountOrPercentage ?: bookingOptions.tipAmountOrPercentage
            )
        )
        // The result must be set before finish() so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The rebook counterpart of goToDetailsScreen: it opens RebookDropInDetailsActivity, passes no
     * tip price, and also finishes with RESULT_OK.
     */
    private fun goToRebookDetailsScreen(walkId: Int, isRecurringDropIn: Boolean) {
        startActivity(
            RebookDropInDetailsActivity.createIntent(
                this,
                walkId,
                isRecurringDropIn
            )
        )
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Gives the display name for the booked service type; the rebook error messages use it. Any
     * type other than the three named drop-ins falls back to the generic drop_in string.
     */
    override fun getHumanReadableWalkNameByServiceType(): String {
        return when (bookingOptions.wagServiceType) {
            WagServiceType.EXPRESS_DROP_IN_VISIT -> getString(R.string.express_drop_in)

            WagServiceType.WAG_DROP_IN_VISIT -> getString(R.string.wag_drop_in)

            WagServiceType.DELUXE_DROP_IN_VISIT -> getString(R.string.deluxe_drop_in)

            else -> getString(R.string.drop_in)
        }
    }

    /**
     * Success handler for the recurring path only. It clears bookingOptions and then navigates
     * using the snake_case first_walk_id and is_recurring fields of the response.
     */
    private fun processBookASAPOrScheduledDropIn(addScheduleResponse: AddScheduleResponse) {
        Timber.e("addScheduleResponse", addScheduleResponse)
        bookingOptions.clearValues()
        goToDetailsScreen(addScheduleResponse.first_walk_id, addScheduleResponse.is_recurring)
    }

    @DrawableRes
    override fun getWalkLogoByServiceType(): Int {
        return when (bookingOptions.wagServiceType) {
            WagServiceType.EXPRESS_DROP_IN_VISIT -> R.drawable.ic_express_drop_in_booking_icon

            WagServiceType.DELUXE_DROP_IN_VISIT -> R.drawable.ic_deluxe_drop_in_booking_icon

            else -> R.drawable.ic_wag_drop_in_booking_icon
        }
    }

    /**
     * Sends a single add-schedule request for the "asap" and "book_scheduled" sources.
     * is_recurring is sent as false here whatever bookingOptions.isRecurring holds. Only times[0]
     * is used, so bookingOptions.times must not be empty.
     */
    private fun requestBookASAPOrScheduledDropIn() {
        val serviceType: Int = bookingOptions.wagServiceType.value
        val times: List<String> = bookingOptions.times
        val dates: List<String> = bookingOptions.dates
        val isRecurringDropIn = bookingOptions.isRecurring

        // An "asap" source forces ON_DEMAND even when a fill strategy was chosen. For example,
        // "book_scheduled" with fillStrategy null sends USE_FASTEST_AVAILABLE.value, while
        // "book_scheduled" with a chosen strategy sends that strategy's value.
        val fillStrategy: Int = when {
            bookingOptions.source == "asap" -> {
                FillStrategy.ON_DEMAND.value
            }

            bookingOptions.fillStrategy != null -> {
                bookingOptions.fillStrategy!!.value
            }

            else -> { // default when no fill strategy was chosen
                FillStrategy.USE_FASTEST_AVAILABLE.value
            }
        }

        // When no access details were entered, a default NewHtgiObject is used, so the request
        // carries its default field values instead of failing on null.
        val newHtgiObject = bookingOptions.newHtgiObject ?: NewHtgiObject()
        val lockBoxCode = newHtgiObject.walkerAccessLockBoxCode
        val dogDetails = newHtgiObject.dogInfoDetails
        val keyMode = newHtgiObject.walkerAccessKeyMode
        val frontGateCode = newHtgiObject.frontGateCode
        val numberOfDogs = bookingOptions.selectedDogs.size
        val petIDs = bookingOptions.selectedDogs

        // Copied into fields before the request, so goToDetailsScreen uses these values rather
        // than whatever bookingOptions holds after clearValues has run.
        tipType = bookingOptions.tipType
        tipAmountOrPercentage = bookingOptions.tipAmountOrPercentage
        val frontGateAccessNotes = newHtgiObject.frontGateAccessNotes
        val userID = wagUserManager.userId


        // key_mode is sent as a one-element list holding the single chosen mode, and dog_count
        // equals the size of the dogs list sent alongside it.
        val booking = AddScheduleRequest(
            schedule_source = "add_schedule",
            walk_type_id = serviceType,
            notes = dogDetails,
            scheduled_days = dates, dog_count = numberOfDogs,
            gate_code = frontGateCode, start_time = times[0],
            fill_strategy = fillStrategy,
            is_recurring = false,
            dogs = petIDs,
            key_mode = listOf(keyMode),
            tip_type = tipType,
            tip_amount = tipAmountOrPercentage,
            id = userID,
            gate_notes = frontGateAccessNotes,
            lockbox_code = lockBoxCode,
            estimated_price_range_id = this.estimatedPriceRangeId
        )
        Timber.i("estimated_price_range_id: ${this.estimatedPriceRangeId}")
        // addDisposable ties the subscription to the base class's disposal. The network call runs
        // on the io scheduler, and both callbacks run on the main thread, where they touch views.
        addDisposable(
            apiClient.addSchedule(booking)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // When showSpinningBone is false, no progress dialog is shown here, and the
                    // success branch below works with the submitting-PPM dialog instead.
                    if (showSpinningBone) {
                        showProgressDialog()
                    }
                }
                .subscribe(
                    { addScheduleResponse ->
                        if (addScheduleResponse.success == true) {
                            dismissProgressDialog()
                            bookingOptions.clearValues()
                            val walkID = addScheduleResponse.firstWalkId
                            val isRecurringDropIn = addScheduleResponse.isRecurring

                            // Navigation happens only when the response carries both the first
                            // walk id and the recurring flag. bookingOptions is cleared either
                            // way.
                            if (walkID != null && isRecurringDropIn != null) {
                                // Navigates at once when the spinning bone is in use or the PPM
                                // dialog is not showing. Otherwise the dialog switches to its
                                // success state, and navigation waits for the user to tap
                                // Continue.
                                if (showSpinningBone || submittingPPMDialogNotShowing()) {
                                    goToDetailsScreen(
                                        walkId = walkID.toInt(),
                                        isRecurringDropIn = isRecurringDropIn
                                    )
                                } else {
                                    switchDialogFromSubmittingToSuccess()
                                    // The listener captures walkID and isRecurringDropIn from this
                                    // response, and dismisses the dialog before leaving the
                                    // screen.
                                    dialogSubmittingPPMBinding.continueButton.setOnClickListener {
                                        dismissSubmittingPPMDialog()
                                        goToDetailsScreen(
                                            walkId = walkID.toInt(),
                                            isRecurringDropIn = isRecurringDropIn
                                        )
                                    }
                                }
                            }
                        } else {
                            // Both dialogs are dismissed because either one may be showing,
                            // depending on showSpinningBone.
                            dismissProgressDialog()
                            dismissSubmittingPPMDialog()
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                getString(R.string.error_body, "book your service")
                            )
                        }
                    },
                    { error ->
                        dismissProgressDialog()
                        dismissSubmittingPPMDialog()
                        Timber.e(error?.message)
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            getString(R.string.error_body, "book your service")
                        )
                    },
                )
        )

    }

    /**
     * Books a recurring drop-in by building a DropInScheduleRequest and sending it as a field map.
     * dates[0] becomes the start date and times[0] the start time, so neither list may be empty.
     * The recurring flag is sent as 1 or 0; for example, isRecurring true sends is_recurring = 1.
     */
    private fun requestBookRecurringDropIn() {
        val serviceType: Int = bookingOptions.wagServiceType.value
        val times: List<String> = bookingOptions.times
        val dates = bookingOptions.dates
        val startDate = dates[0]
        val isRecurringDropIn = if (bookingOptions.isRecurring) 1 else 0
        // Unlike the ASAP path, there is no ON_DEMAND override here: a chosen strategy is used,
        // otherwise USE_FASTEST_AVAILABLE.
        val fillStrategy: Int = when {
            bookingOptions.fillStrategy != null -> bookingOptions.fillStrategy!!.value
            else -> { // default when no fill strategy was chosen
                FillStrategy.USE_FASTEST_AVAILABLE.value
            }
        }
        val newHtgiObject = bookingOptions.newHtgiObject ?: NewHtgiObject()
        val lockBoxCode = newHtgiObject.walkerAccessLockBoxCode
        val dogDetails = newHtgiObject.dogInfoDetails
        val accessDetails = newHtgiObject.walkerAccessDetails
        val apartmentInfo = newHtgiObject.aptNumber
        val keyMode = newHtgiObject.walkerAccessKeyMode
        val frontGateCode = newHtgiObject.frontGateCode

        val petIDs = bookingOptions.selectedDogs
        val daysSelected = bookingOptions.daysSelected
        val timeOfRequest = times[0]

        // The arguments are positional, so their order must match the DropInScheduleRequest
        // constructor. The key mode is wrapped in a one-element IntArray.
        val booking = DropInScheduleRequest(
            serviceType, timeOfRequest, dates,
            lockBoxCode, dogDetails,
            accessDetails, apartmentInfo, intArrayOf(keyMode),
            frontGateCode, petIDs, daysSelected,
            startDate, isRecurringDropIn, null, fillStrategy
        )
        // Only the map is sent, so any request field that convertObjectIntoMapForRecurringDropIn
        // does not copy never reaches the server.
        val map = convertObjectIntoMapForRecurringDropIn(booking)

        addDisposable(
            apiClient.addDropInScheduleRecurring(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // This path shows the progress dialog unconditionally, whatever the value of
                    // showSpinningBone.
                    showProgressDialog()
                }
                .subscribe(
                    { response ->
                        dismissProgressDialog()
                        // A 402 can arrive either as a status_code in a normal response body or as
                        // an HTTP error in the error callback. Both show the same card-charge
                        // message.
                        if (response.success) {
                            processBookASAPOrScheduledDropIn(response)
                        } else {
                            dismissSubmittingPPMDialog()
                            if (response.status_code == 402) {
                                showErrorAlertDialog(
                                    getString(CommonsR.string.error),
                                    getString(R.string.payment_card_cound_not_charge_msg)
                                )
                            } else {
                                showErrorAlertDialog(
                                    getString(CommonsR.string.error),
                                    getString(R.string.error_retry)
                                )
                            }
                        }

                    },
                    { error ->
                        dismissProgressDialog()
                        Timber.e(error)
                        // Retrofit raises HttpException for non-2xx responses, so a 402 HTTP
                        // status lands here instead of in the success callback.
                        if ((error is HttpException && error.code() == 402)) {
                            showErrorAlertDialog(
                                getString(CommonsR.string.error),
                                getString(R.string.payment_card_cound_not_charge_msg)
                            )
                        } else {
                            showErrorAlertDialog(
                                getString(CommonsR.string.error),
                                getString(R.string.error_retry)
                            )
                        }
                    },
                )
        )
    }


    /**
     * Sends a rebook request for the chosen walker through sendRebookRequest. Here the ids come
     * from mWagUserManager rather than wagUserManager. bookingOptions.dates and
     * bookingOptions.times must each hold at least one entry.
     */
    private fun rebookDropInRequest(walker: Walker?, selectedWeekDays: IntArray) {
        val ownerID = mWagUserManager.userId.toInt()
        val petIDs = bookingOptions.selectedDogs
        val newHtgiObject = bookingOptions.newHtgiObject ?: NewHtgiObject()
        val accessDetails = newHtgiObject.walkerAccessLockBoxCode
        val notes = newHtgiObject.dogInfoDetails
        val lockBoxInfo = newHtgiObject.walkerAccessDetails
        val keyMode = intArrayOf(newHtgiObject.walkerAccessKeyMode)
        val gateCode = newHtgiObject.frontGateCode
        val lockBoxAccessNotes = newHtgiObject.frontGateAccessNotes
        val accessDetail = AccessDetail(
            keyMode, gateCode, accessDetails,
            lockBoxInfo, notes, lockBoxAccessNotes
        )
        //userID
        val userID = mWagUserManager.userId.toInt()
        //date
        val date = bookingOptions.dates[0]
        //time
        val time = bookingOptions.times[0]
        //service_type
        val serviceType = bookingOptions.wagServiceType.value
        //preferredWalkerId
        val preferredWalkerId = walker?.let {
            walker.id()
        } ?: null

        val usePreferred = bookingOptions.usePreferred()
        val useFastest = bookingOptions.getUseFastest()


        val rebookV2Request = RebookV2Request(
            userID,
            date,
            time,
            serviceType,
            preferredWalkerId,
            usePreferred,
            useFastest,
            petIDs,
            accessDetail
        )

        // time_windows is set only for a non-empty list; otherwise it keeps the default that
        // RebookV2Request gives it.
        if (bookingOptions.getTimeWindowList() != null && !bookingOptions.getTimeWindowList()!!
                .isEmpty()
        ) {
            rebookV2Request.time_windows = bookingOptions.getTimeWindowList()
        }

        //"estimated_price_range_id"
        rebookV2Request.estimated_price_range_id = this.estimatedPriceRangeId
        Timber.i("estimated_price_range_id: ${this.estimatedPriceRangeId}")

        // Both base-class helpers modify the request before it is sent, so they must stay ahead of
        // sendRebookRequest. selectedWeekDays is empty for "book_scheduled" and holds daysSelected
        // for "Recurring_Tile".
        setBackupCaregiverOption(
            rebookV2Request
        )
        setServiceScheduledDays(
            rebookV2Request,
            selectedWeekDays
        )
        addDisposable(
            apiClient.sendRebookRequest(ownerID, rebookV2Request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog()
                }
                .subscribe(
                    { response ->
                        dismissProgressDialog()
                        // Success here means a booking_request_id is present in the response, not
                        // a success flag.
                        if (response.data?.booking_request_id != null) {
                            // The recurring flag is read before clearValues, so the value passed
                            // on is the one from before clearing.
                            val recurring = bookingOptions.isRecurring
                            bookingOptions.clearValues()
                            goToRebookDetailsScreen(
                                response.data.booking_request_id.toInt(),
                                recurring
                            )
                        } else {
                            if (response.status_code != null && response.status_code!!
                                    .toInt() == 402
                            ) {
                                showErrorAlertDialog(
                                    getString(CommonsR.string.error),
                                    getString(R.string.payment_card_cound_not_charge_msg)
                                )
                            } else {
                                // Formats the error with Locale.US, inserting the service name
                                // from getHumanReadableWalkNameByServiceType into the resource
                                // pattern.
                                val message = String.format(
                                    Locale.US, getString(
                                        R.string.unable_to_create_walk_dynamic_walk_name_error_msg
                                    ),
                                    getHumanReadableWalkNameByServiceType()
                                )
                                showErrorAlertDialog(
                                    getString(R.string.ruh_roh_label),
                                    message
                                )
                            }
                        }
                    },
                    { error ->
                        dismissProgressDialog()
                        Timber.e(error)
                        if (error is HttpException && error.code() == 402) {
                            showErrorAlertDialog(
                                getString(CommonsR.string.error),
                                getString(R.string.payment_card_cound_not_charge_msg)
                            )
                        } else {
                            val message = String.format(
                                Locale.US, getString(
                                    R.string.unable_to_create_walk_dynamic_walk_name_error_msg
                                ),
                                getHumanReadableWalkNameByServiceType()
                            )
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                message
                            )
                        }
                    }
                )
        )

    }

    /**
     * Picks the request by source. "book_scheduled" and "Recurring_Tile" turn into a rebook when
     * changeRequestWalker is set. For example, "Recurring_Tile" with no walker calls
     * requestBookRecurringDropIn. Any other source sends nothing.
     */
    override fun processFurtherWhenCreditCardIsValid() {
        when (bookingOptions.source) {
            "book_scheduled" -> {
                val walker: Walker? = bookingOptions.changeRequestWalker
                if (walker != null) { // this case is for Re-book flow:
                    // A single scheduled rebook sends no weekdays.
                    val selectedWeekDays = intArrayOf()
                    rebookDropInRequest(walker, selectedWeekDays)
                } else {
                    requestBookASAPOrScheduledDropIn()
                }
            }

            "asap" -> {
                requestBookASAPOrScheduledDropIn()
            }

            "Recurring_Tile" -> {
                val walker: Walker? = bookingOptions.changeRequestWalker
                if (walker != null) {// this case is for Re-book flow:
                    val selectedWeekDays = bookingOptions.daysSelected
                    rebookDropInRequest(walker, selectedWeekDays)
                } else {
                    requestBookRecurringDropIn()
                }
            }
        }
    }

    /**
     * Fills the summary per source, wires the book button, and then overwrites the date and time.
     * For "asap" the date shows Today and the time shows the uppercased asap string followed by
     * the duration, e.g. "(30 min)" for a 30-minute service.
     */
    override fun syncUI() {
        when (bookingOptions.source) {
            "book_scheduled" -> {
                updateCommonUI()
            }

            "asap" -> {
                updateCommonUI()
            }

            "Recurring_Tile" -> {
                updateUIForSchedulingService()
            }
        }
        bookNowButtonClickListener()

        if (bookingOptions.source == "asap") {
            binding.serviceInfoTicketInclude.startDateTextView
                .setText(R.string.today_label)
            binding.serviceInfoTicketInclude.startTimeTextView.text =
                getString(R.string.asap).uppercase(Locale.US) + " (${bookingOptions.wagServiceType.duration} min)"
        } else {
            // Formats only the first selected date as day of week, month and day. The view is left
            // unchanged when no date is selected.
            if (bookingOptions.dates.isNotEmpty()) {
                binding.serviceInfoTicketInclude.startDateTextView.text =
                    DateUtil.getSimpleDayOfWeekMonthDay(DateUtil.parseDate(bookingOptions.dates[0]))
            }

            if (bookingOptions.times.isNotEmpty()) {
                updateUIForSchedulingService()
            }
        }

        // With dynamic pricing the note describes an estimate; without it, the note describes a
        // fixed price summary.
        if (shouldHandleDynamicPricing) {
            binding.priceEstimateNoteDescriptionTextView.setText(R.string.estimate_price_drop_in_description)
        } else {
            binding.priceEstimateNoteDescriptionTextView.setText(R.string.price_summary_drop_in_description)
        }

        // tippingFragment can be null, in which case no tip is preselected.
        tippingFragment?.preselectTipAmount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a pre-tipping result refreshes the pre-tip amount; other results are left
        // to the base class.
        if (requestCode == PreTippingActivity.PRE_TIPPING_REQUEST_CODE) {
            updatePreTipAmountInfo()
        }
    }

    companion object {

        /**
         * The intent carries no extras, so what this screen shows and submits comes from state
         * held elsewhere, such as bookingOptions.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, ReviewAndSubmitDropInBookingActivity::class.java)
    }
}
