/*
 * Reviews an overnight sitting or boarding booking and submits it to the server once the base
 * confirmation flow reports a valid credit card. Submission branches on whether overnightInfo
 * carries a rebook walker. A new booking is built by transformPostOvernightSchedule and posted as
 * a sitting schedule, while a rebook is assembled into a RebookV2Request. Both requests read the
 * shared overnightInfo and bookingOptions, run on the IO scheduler and deliver results on the main
 * thread. On success both clear that shared state, open the matching details screen and finish
 * with RESULT_OK. syncUI fills the summary ticket with start and end dates and three-hour time
 * windows.
 */
package com.galtara.owner.ui.activity.booking.overnight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.request.AccessDetail
import com.galtara.owner.api.request.PostSittingBoardingScheduleV2
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.response.QuestionnaireAnswers
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.overnight.Question
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.PreTippingActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity
import com.galtara.owner.util.FillStrategy
import com.galtara.owner.util.ServicePriceTagType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import retrofit2.HttpException
import timber.log.Timber

class ReviewAndSubmitOvernightBookingActivity : BaseServiceConfirmationActivity() {

    /**
     * Tip settings copied from bookingOptions each time transformPostOvernightSchedule builds a
     * new-booking request; they stay null until then.
     */
    private var tipType: Int? = null
    private var tipAmountOrPercentage: Float? = null

    /**
     * Maps each question to an answer pairing its identifier with its shouldChecked flag, keeping
     * list order. A null question list yields an empty list rather than null, so the request
     * always carries a list.
     */
    private fun addOvernightPreferences(overnightQuestionList: List<Question>?): List<QuestionnaireAnswers> {
        val overnightPreferences = ArrayList<QuestionnaireAnswers>()
        overnightQuestionList?.forEach {
            overnightPreferences.add(QuestionnaireAnswers(it.identifier, it.shouldChecked))
        }
        return overnightPreferences
    }

    /**
     * Picks the submission path: a non-null rebookWalker means the owner is rebooking a walker, so
     * the rebook endpoint is used instead of a new schedule.
     */
    @SuppressLint("CheckResult")
    private fun bookOvernightService() {
        if (overnightInfo.rebookWalker != null){
            rebookOvernightService()
        }else{
            bookRegularOvernightService()
        }
    }

    @SuppressLint("CheckResult")
    private fun bookRegularOvernightService() {
        // The error text is formatted once, before the request, so both the response and the error
        // callbacks can show the same service-specific message.
        val errorDetails = String.format(
            Locale.US,
            getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
            getHumanReadableWalkNameByServiceType()
        )
        val overnightRequestBody = transformPostOvernightSchedule(overnightInfo)

        // The subscription is passed to addDisposable. The network call runs on the IO scheduler,
        // and the callbacks run on the main thread so they can touch dialogs and views.
        addDisposable(apiClient
            .postAddSittingSchedule(overnightRequestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{
                // doOnSubscribe runs when subscribe is called, before the request goes out, so the
                // progress dialog appears only in spinning-bone mode.
                if (showSpinningBone) {
                    showProgressDialog()
                }
            }
            .subscribe({ response ->
                dismissProgressDialog()
                if (response.success) {
                    // Shared booking state is cleared only after a successful response, so a
                    // failed attempt keeps the owner's entries for a retry.
                    bookingOptions.clearValues()
                    overnightInfo.clearData()
                    // Navigation is immediate in spinning-bone mode or when the submitting dialog
                    // isn't showing. Otherwise the dialog switches to its success state and
                    // navigation waits for the continue button.
                    if (showSpinningBone || this@ReviewAndSubmitOvernightBookingActivity.submittingPPMDialogNotShowing()){
                        goToDetailsScreen(response.first_walk_id.toInt())
                    }else{
                        this@ReviewAndSubmitOvernightBookingActivity.switchDialogFromSubmittingToSuccess()
                        dialogSubmittingPPMBinding.continueButton.setOnClickListener {
                            dismissSubmittingPPMDialog()
                            // first_walk_id is narrowed with toInt because the details screen
                            // takes an Int walk id.
                            goToDetailsScreen(response.first_walk_id.toInt())
                        }
                    }
                } else {
                    // A 402 status in the response body is treated as a failed card charge. Every
                    // other unsuccessful response gets the generic service-specific error.
                    if (response.status_code == 402) {
                        dismissSubmittingPPMDialog()
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.payment_card_cound_not_charge_msg)
                        )
                    } else {
                        dismissSubmittingPPMDialog()
                        showErrorAlertDialog(getString(R.string.ruh_roh_label), errorDetails)
                    }
                }
            }, { error: Throwable ->
                dismissProgressDialog()
                dismissSubmittingPPMDialog()
                Timber.e(error)
                // Retrofit raises HttpException for non-2xx replies, so an HTTP 402 maps to the
                // same card-charge message as a 402 in the body. Any other failure, including
                // network errors, shows the generic message.
                if (error is HttpException && error.code() == 402) {
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.payment_card_cound_not_charge_msg)
                    )
                } else {
                    dismissSubmittingPPMDialog()
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), errorDetails)
                }
            })
        )
    }

    private fun goToDetailsScreen(walkId: Int) {
        startActivity(
            OvernightDetailsActivity.createIntent(
                this@ReviewAndSubmitOvernightBookingActivity,
                walkId,
                false,
                null, false, false, true, tipPrice = tipAmount
            )
        )
        // RESULT_OK is set before finish so the activity that launched this screen learns the
        // booking went through.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Opens the rebook request details by the id returned from the rebook call, then finishes with
     * RESULT_OK like the new-booking path.
     */
    private fun goToRebookDetailsScreen(rebookRequestId: Int){
        startActivity(RebookOvernightDetailsActivity.createIntent(this, rebookRequestId))
        setResult(Activity.RESULT_OK)
        finish()
    }
    @SuppressLint("CheckResult")
    private fun rebookOvernightService(){
        val errorDetails = java.lang.String.format(
            Locale.US,
            getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
            getHumanReadableWalkNameByServiceType()
        )

        // The user id from mWagUserManager is converted to Int because both the request body and
        // the endpoint path take an Int.
        val userId = mWagUserManager.userId.toInt()

        // Dog ids are copied one by one into a new ArrayList for the rebook request.
        val dogIds = ArrayList<Int>()
        for (dogId in overnightInfo.selectedDogs) {
            dogIds.add(dogId)
        }

        var walkerAccessKeyMode = intArrayOf()
        var frontGateCode: String? = ""
        var walkerAccessLockBoxCode: String? = ""
        var walkerAccessDetails: String? = ""
        var dogInfoDetails: String? = ""
        var frontGateAccessNotes: String? = ""
        // Key mode -1 sends only the -1 marker and keeps the gate, lockbox, access and dog notes
        // empty. Any other mode copies those fields across. When newHtgiObject is null, the
        // defaults above are sent.
        if (overnightInfo.newHtgiObject != null && overnightInfo.newHtgiObject.walkerAccessKeyMode == NewHtgiObject.KEY_MODE_NONE) {
            walkerAccessKeyMode = intArrayOf(NewHtgiObject.KEY_MODE_NONE)
        } else if (overnightInfo.newHtgiObject != null) {
            walkerAccessKeyMode = intArrayOf(overnightInfo.newHtgiObject.walkerAccessKeyMode)
            frontGateCode = overnightInfo.newHtgiObject.frontGateCode
            frontGateAccessNotes = overnightInfo.newHtgiObject.frontGateAccessNotes
            walkerAccessLockBoxCode = overnightInfo.newHtgiObject.walkerAccessLockBoxCode
            walkerAccessDetails = overnightInfo.newHtgiObject.walkerAccessDetails
            dogInfoDetails = overnightInfo.newHtgiObject.dogInfoDetails
        }
        val accessDetail = AccessDetail(
            walkerAccessKeyMode,
            frontGateCode,
            walkerAccessLockBoxCode,
            walkerAccessDetails,
            dogInfoDetails,
            frontGateAccessNotes
        )

        // Questionnaire answers come from the same mapping used for new bookings, so both paths
        // send identically shaped answers.
        val overnightQuestionList = addOvernightPreferences(overnightInfo.getOvernightQuestionList())

        // The constructor takes the core fields. End date and time, pickup, backup, price range,
        // notes and questionnaire fields are assigned afterwards on the same object.
        var rebookRequest : RebookV2Request = RebookV2Request(
            userId,
            DateUtil.getApiCallDate(overnightInfo.startDate),
            overnightInfo.startTime,
            overnightInfo.wagServiceType,
            overnightInfo.rebookWalker?.id(),
            false,
            false,
            dogIds,
            accessDetail
        )
        // Start and end dates both pass through DateUtil.getApiCallDate, while times are sent as
        // the raw strings held in overnightInfo.
        rebookRequest.end_date = DateUtil.getApiCallDate(overnightInfo.endDate)
        rebookRequest.end_time = overnightInfo.endTime
        rebookRequest.has_pickup_and_dropoff = overnightInfo.hasPickupDropoff
        rebookRequest.enable_schedule_backup = overnightInfo.isRebookEnableScheduleBackup
        rebookRequest.estimated_price_range_id = estimatedPriceRangeId
        rebookRequest.intro =overnightInfo.overnightNotesIntroDirectBooking
        rebookRequest.sitting_notes =overnightInfo.rebookingOvernightNotes
        rebookRequest.sitting_questionnaire_answers = overnightQuestionList
        rebookRequest.sitting_questionnaire_slug =overnightInfo.sittingQuestionnaireSlug

        Timber.i("estimated_price_range_id: "+ estimatedPriceRangeId+"  intro notes direct booking:"+rebookRequest.intro)
        addDisposable(apiClient.sendRebookRequest(userId, rebookRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{
                if (showSpinningBone) {
                    showProgressDialog()
                }
            }
            .subscribe({ rebookResponse ->
                dismissProgressDialog()
                // Rebook success is judged by the presence of a booking_request_id, not by a
                // success flag. A missing id falls through to the status_code check.
                if (rebookResponse.data?.booking_request_id != null) {
                    // Success
                    bookingOptions.clearValues()
                    overnightInfo.clearData()
                    goToRebookDetailsScreen(rebookResponse.data.booking_request_id.toInt())
                } else {
                    if (rebookResponse.status_code == 402) {
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.payment_card_cound_not_charge_msg)
                        )
                    } else {
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label), errorDetails
                        )
                    }
                }
            }, { error: Throwable ->
                dismissProgressDialog()
                Timber.e(error)
                if (error is HttpException && error.code() == 402) {
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.payment_card_cound_not_charge_msg)
                    )
                } else {
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label), errorDetails
                    )
                }
            })
        )
    }
    /**
     * Builds the new-booking body from overnightInfo, using the same access-field rules as the
     * rebook path. Unlike that path, it also sends the apartment number, minutesUnpreferred, the
     * fill strategy, post dog notes and the tip type and amount from bookingOptions.
     */
    private fun transformPostOvernightSchedule(overnightInfo: OvernightInfo): PostSittingBoardingScheduleV2 {
        val userId = wagUserManager.userId
        var frontGateAccessNotes: String? = ""
        var frontGateCode: String? = ""
        var walkerAccessLockBoxCode: String? = ""
        var walkerAccessDetails: String? = ""
        var apartmentNumber: String? = ""
        var dogEntryDetails: String? = ""
        var hasKeys = intArrayOf()
        // Key mode -1 means the owner has no keys, so only the -1 marker is sent and the access
        // fields stay empty. As in the rebook path, a null newHtgiObject sends the defaults above.
        if (overnightInfo.newHtgiObject != null && overnightInfo.newHtgiObject.walkerAccessKeyMode == NewHtgiObject.KEY_MODE_NONE) {
            hasKeys = intArrayOf(NewHtgiObject.KEY_MODE_NONE) //has no keys
        } else if (overnightInfo.newHtgiObject != null) {
            hasKeys = intArrayOf(overnightInfo.newHtgiObject.walkerAccessKeyMode)
            frontGateCode = overnightInfo.newHtgiObject.frontGateCode
            frontGateAccessNotes = overnightInfo.newHtgiObject.frontGateAccessNotes
            walkerAccessLockBoxCode = overnightInfo.newHtgiObject.walkerAccessLockBoxCode
            walkerAccessDetails = overnightInfo.newHtgiObject.walkerAccessDetails
            apartmentNumber = overnightInfo.newHtgiObject.aptNumber
            dogEntryDetails = overnightInfo.newHtgiObject.dogInfoDetails
        }
        val dogIds = getOvernightDogIdList()
        val overnightQuestionList = addOvernightPreferences(overnightInfo.getOvernightQuestionList())
        tipType = bookingOptions.tipType
        tipAmountOrPercentage = bookingOptions.tipAmountOrPercentage

        // A missing fill strategy defaults to USE_FASTEST_AVAILABLE, so the request always carries
        // a strategy value.
        val fillStrategy = overnightInfo.fillStrategy ?: FillStrategy.USE_FASTEST_AVAILABLE

        return PostSittingBoardingScheduleV2(
            userId,
            dogIds,
            DateUtil.getApiCallDate(overnightInfo.startDate),
            overnightInfo.minutesUnpreferred,
            frontGateCode,
            walkerAccessLockBoxCode,
            walkerAccessDetails,
            DateUtil.getApiCallDate(overnightInfo.endDate),
            overnightInfo.startTime,
            overnightInfo.hasPickupDropoff,
            fillStrategy.value,
            overnightInfo.endTime,
            overnightInfo.wagServiceType,
            hasKeys,
            apartmentNumber,
            dogEntryDetails,
            overnightQuestionList,
            frontGateAccessNotes,
            estimatedPriceRangeId,
            overnightInfo.postDogNotes,
            overnightInfo.sittingQuestionnaireSlug,
            bookingOptions.tipType,
            bookingOptions.tipAmountOrPercentage
        )
    }

    /**
     * Singular only for exactly 1: 1 gives "1 day", 2 gives "2 days", and 0 gives "0 day" because
     * 0 is not greater than 1.
     */
    private fun getDayString(day: Int): String {
        return "$day " + if (day > 1) "days" else "day"
    }

    private fun getNightString(night: Int): String {
        return "$night " + if (night > 1) "nights" else "night"
    }

    private fun getOvernightDogIdList(): List<Int> {
        return overnightInfo.selectedDogs
    }

    /**
     * Takes the night count from the first run of digits in the base-price-per-night line item's
     * description. For example, a description containing 3 yields 3, which gives "3 nights", and
     * an extra-day line item makes it "4 days". With no estimate, no line item or no digits, the
     * count stays 0.
     */
    private fun getServiceDurationInfo(): String {
        val lineItem = estimatePriceResponse?.getLineItemByTag(ServicePriceTagType.BASE_PRICE_PER_NIGHT.tagValue)
        val lineItemExtraDay = estimatePriceResponse?.getLineItemByTag(ServicePriceTagType.EXTRA_DAY_CHARGE.tagValue)
        var digitsMatcher: Matcher
        var number = 0
        if (lineItem != null) {
            val description = lineItem.description
            val digitsPattern = Pattern.compile("\\d+")
            digitsMatcher = digitsPattern.matcher(description)
            if (digitsMatcher.find()) {
                val matchedString: String = digitsMatcher.group()
                // A digit run too long for Int throws on toInt. The exception is logged and the
                // count stays 0.
                try {
                    number = matchedString.toInt()
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        }

        val nightString = getNightString(number)
        val dayString = getDayString(if (lineItemExtraDay != null) number + 1 else number) //an extra day charge adds one day
        return getString(R.string.overnight_day_and_nights, dayString, nightString)
    }

    /**
     * Also used for the booking error message, so any service type other than sitting or boarding
     * reads as overnight.
     */
    override fun getHumanReadableWalkNameByServiceType(): String {
        return if (overnightInfo.wagServiceType == WagServiceType.SITTING.value) {
            getString(R.string.sitting)
        } else if (overnightInfo.wagServiceType == WagServiceType.BOARDING.value) {
            getString(R.string.boarding)
        } else {
            getString(R.string.overnight)
        }
    }

    @DrawableRes
    override fun getWalkLogoByServiceType(): Int {
        // Any type that isn't sitting falls back to the boarding icon.
        return if (overnightInfo.wagServiceType == WagServiceType.SITTING.value) {
            R.drawable.ic_sitting_booking_icon
        } else if (overnightInfo.wagServiceType == WagServiceType.BOARDING.value) {
            R.drawable.ic_boarding_booking_icon
        } else {
            R.drawable.ic_boarding_booking_icon
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The pre-tipping result refreshes the pre-tip amount shown after returning from the
            // started activity. All other results are ignored here beyond the superclass handling.
            PreTippingActivity.PRE_TIPPING_REQUEST_CODE -> {
                updatePreTipAmountInfo()
            }
            else -> {}
        }
    }

    /**
     * Callback from the base confirmation flow once the card checks pass. It is the only entry
     * point that starts a submission here.
     */
    override fun processFurtherWhenCreditCardIsValid() {
        bookOvernightService()
    }

    /**
     * Refreshes the shared UI, wires the book-now button, and then fills the ticket with dates and
     * time windows from overnightInfo.
     */
    override fun syncUI() {
        updateCommonUI()
        /*BOOK NOW BUTTON*/bookNowButtonClickListener()
        getServiceDurationInfo()

        binding.serviceInfoTicketInclude.startDateTextView.text = DateUtil.getSimpleDayOfWeekMonthDay(overnightInfo.startDate)
        val startTime = DateUtil.parseServerJodaTime(overnightInfo.startTime)
        //if we can't convert to Date object for some reason, fall back on the current date
        val startDate: Date = if (startTime != null) startTime.toDate() else Date()
        // Each window is the parsed time plus three hours. A 9:00 start shows a window ending at
        // 12:00, and a 22:00 start ends at 1:00, since only the time of day is displayed.
        val calendar = Calendar.getInstance(Locale.US)
        calendar.time = startDate
        calendar.add(Calendar.HOUR_OF_DAY, 3)
        val dateStart = DateUtil.getDisplayTimeWithIgnoreZero(startDate)
        val dateEnd = DateUtil.getDisplayTimeWithIgnoreZero(calendar.time)
        binding.serviceInfoTicketInclude.startTimeTextView.text = "$dateStart - $dateEnd"

        binding.serviceInfoTicketInclude.endDateTextView.text = DateUtil.getSimpleDayOfWeekMonthDay(overnightInfo.endDate)
        binding.serviceInfoTicketInclude.endDateTextView.show()

        val endTime = DateUtil.parseServerJodaTime(overnightInfo.endTime)
        //if we can't convert to Date object for some reason, fall back on the current date
        val endDate: Date = if (endTime != null) endTime.toDate() else Date()
        // The end window uses the same three-hour rule as the start window, applied to
        // overnightInfo.endTime.
        val endCal = Calendar.getInstance(Locale.US)
        endCal.time = endDate
        endCal.add(Calendar.HOUR_OF_DAY, 3)
        val endWindowStart = DateUtil.getDisplayTimeWithIgnoreZero(endDate)
        val endWindowEnd = DateUtil.getDisplayTimeWithIgnoreZero(endCal.time)
        binding.serviceInfoTicketInclude.endTimeTextView.text = " $endWindowStart - $endWindowEnd"
        binding.serviceInfoTicketInclude.endTimeTextView.show()
        binding.serviceInfoTicketInclude.bookingTimeFrameArrow.show()
        binding.priceEstimateNoteDescriptionTextView.show()

        // The note text is replaced only when a cancellation policy is present. Otherwise the view
        // keeps its existing text but is still shown.
        if (!cancellationPolicy.isNullOrEmpty()) {
            val cancellationPolicy = cancellationPolicy.toString()
            binding.priceEstimateNoteDescriptionTextView.text = cancellationPolicy
        }

        // tippingFragment may be null, in which case no tip is preselected.
        tippingFragment?.preselectTipAmount()
    }


    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(
                context, ReviewAndSubmitOvernightBookingActivity::class.java
            )
        }
    }
}
