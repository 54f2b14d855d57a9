/*
 * Reviews a pending walk booking and submits it to the server, choosing the request by
 * bookingOptions.source and by whether an existing walk is being rebooked or edited. bookWalk is
 * the single entry point, reached from processFurtherWhenCreditCardIsValid and from
 * onSubmitAnyway. It routes to one of three submitters: ASAP schedule, multi-day or recurring
 * schedule, or rebook/edit. Each request runs on the io scheduler, delivers to the main thread,
 * and registers its disposable through addDisposable. Schedule responses pass through
 * processASAPOrRecurringWalkScheduleResponse, which can show a duplicate-booking dialog whose
 * "submit anyway" path clears checkForDuplicateSchedule and resubmits. Rebook and edit responses
 * open the rebook details screen.
 */
package com.galtara.owner.ui.activity.booking.walk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.DuplicateBookingDialogFragment
import com.lanvaria.wagandroid554504.util.DateUtil
import com.galtara.commons.R as CommonR
import com.galtara.owner.api.request.AccessDetail
import com.galtara.owner.api.request.ChangeRequest
import com.galtara.owner.api.request.EditWalkRequestV2
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.response.AddScheduleResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.PreTippingActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity
import com.galtara.owner.util.FillStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

/**
 * Implements DuplicateBookingListener so the duplicate-booking dialog can call back into
 * onSubmitAnyway and trigger a second submission.
 */
class ReviewAndSubmitWalkBookingActivity : BaseServiceConfirmationActivity(), DuplicateBookingDialogFragment.DuplicateBookingListener {
    /**
     * Holds the dialog returned by DuplicateBookingDialogFragment.checkForDuplicateWalk so that
     * onSubmitAnyway can dismiss it. It stays null when no duplicate was reported.
     */
    private var duplicateBookingDialogFragment: DialogFragment? = null
    /**
     * Starts true, so the first submission asks the server to check for duplicates. Only
     * onSubmitAnyway sets it false, and nothing in this class sets it back. Every later submission
     * from this activity instance therefore skips the check.
     */
    private var checkForDuplicateSchedule = true

    /**
     * Maps WALK_20_MIN to the express icon and DELUXE_WALK to the deluxe icon. Every other type,
     * including WALK, gets the generic walk icon.
     */
    @DrawableRes
    override fun getWalkLogoByServiceType(): Int {
        return when (bookingOptions.wagServiceType) {
            WagServiceType.WALK_20_MIN -> R.drawable.ic_express_walk_icon
            WagServiceType.DELUXE_WALK -> R.drawable.ic_deluxe_walk_icon
            else -> R.drawable.ic_wag_walk_icon
        }
    }

    /**
     * Unlike the logo mapping, WALK has its own label here, and only unlisted types fall back to
     * the plain walk string. The result is also substituted into the error messages of every
     * submit path.
     */
    override fun getHumanReadableWalkNameByServiceType(): String {
        return when (bookingOptions.wagServiceType) {
            WagServiceType.WALK_20_MIN -> getString(R.string.express_walk)
            WagServiceType.DELUXE_WALK -> getString(R.string.deluxe_walk)
            WagServiceType.WALK -> getString(R.string.wag_exclamation_walk)
            else -> getString(R.string.walk)
        }
    }

    /**
     * Submits an on-demand walk for the current weekday. Access fields come from newHtgiObject;
     * when it is null, a fresh NewHtgiObject is used, so its default values are sent instead of
     * the call failing.
     */
    private fun addASAPWalkSchedule() {
        val wagServiceType = bookingOptions.getWagServiceType()
        val newHtgiObject = bookingOptions.newHtgiObject ?: NewHtgiObject()
        val serviceType: Int = wagServiceType.value
        val walkerAccessLockBoxCode = newHtgiObject.walkerAccessLockBoxCode
        val dogInfoDetails = newHtgiObject.dogInfoDetails
        val walkerAccessDetails = newHtgiObject.walkerAccessDetails
        val aptNumber = newHtgiObject.aptNumber
        // The API takes key modes as an array, so the single selected mode is wrapped in a
        // one-element array.
        val walkerAccessInfo = intArrayOf(newHtgiObject.walkerAccessKeyMode)
        val walkerDoorCode = newHtgiObject.frontGateCode
        val walkDistance = bookingOptions.getWalkDistance()
        val selectedDogs = bookingOptions.getSelectedDogs()
        val entryNotes = newHtgiObject.frontGateAccessNotes
        // This endpoint takes the duplicate check as an int: 1 asks the server to check, 0 (after
        // onSubmitAnyway) skips the check.
        val duplicateCheck = if (checkForDuplicateSchedule) 1 else 0
        val tipType = bookingOptions.getTipType()
        val tipAmountOrPercentage = bookingOptions.getTipAmountOrPercentage()

        // Arguments are positional, so their order must match the addScheduleFromAsap parameter
        // list exactly. The days array comes from createOnDemandDaysArray, e.g. [3] on a
        // Wednesday.
        val disposable = apiClient.addScheduleFromAsap(
            createOnDemandDaysArray(),
            duplicateCheck,
            serviceType,
            walkerAccessLockBoxCode,
            dogInfoDetails,
            walkerAccessDetails,
            aptNumber,
            walkerAccessInfo,
            walkerDoorCode,
            selectedDogs,
            entryNotes,
            walkDistance,
            tipType,
            tipAmountOrPercentage,
            estimatedPriceRangeId,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // A progress dialog appears only when showSpinningBone is set. The error branches
                // below also dismiss the submitting PPM dialog.
                if (showSpinningBone) {
                    showProgressDialog()
                }
            }
            .subscribe({ response ->
                dismissProgressDialog()
                // A success flag routes the response to
                // processASAPOrRecurringWalkScheduleResponse. A body status_code of 402 gets the
                // card-charge message, and any other failure gets the generic message naming the
                // walk type.
                if (response != null && response.success) {
                    processASAPOrRecurringWalkScheduleResponse(response)
                } else if (response.status_code == 402) {
                    dismissSubmittingPPMDialog()
                    showErrorAlertDialog(
                        getString(CommonR.string.error),
                        getString(R.string.payment_card_cound_not_charge_msg)
                    )
                } else {
                    dismissSubmittingPPMDialog()
                    // Locale.US keeps the formatting independent of the device locale. The
                    // placeholder in the resource is filled with the human-readable walk name,
                    // e.g. the deluxe_walk string for DELUXE_WALK.
                    val errorMessage = String.format(
                        Locale.US,
                        getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                        getHumanReadableWalkNameByServiceType()
                    )
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        errorMessage
                    )
                }
            }) { throwable ->
                dismissProgressDialog()
                dismissSubmittingPPMDialog()
                Timber.e(throwable)
                // An HTTP 402 Payment Required error gets the card-charge message. The
                // return@subscribe exits only this lambda, so the generic message below is
                // skipped.
                if (throwable is HttpException && throwable.code() == 402) {
                    showErrorAlertDialog(
                        getString(CommonR.string.error),
                        getString(R.string.payment_card_cound_not_charge_msg)
                    )
                    return@subscribe
                }
                val errorMessage = String.format(
                    Locale.US,
                    getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                    getHumanReadableWalkNameByServiceType()
                )
                showErrorAlertDialog(getString(R.string.ruh_roh_label), errorMessage)
            }

        addDisposable(disposable)
    }

    /**
     * Submits one schedule covering several weekdays, or a recurring one. daysToAdd holds
     * zero-based weekday indices from getDaysIndexFromDate or from daysSelected. The first entries
     * of bookingOptions.times and bookingOptions.dates act as the start, so both lists must be
     * non-empty or the [0] access throws.
     */
    private fun addMultiDayOrRecurringWalkSchedule(daysToAdd: IntArray) {
        val wagServiceType: WagServiceType =
            bookingOptions.wagServiceType
        val newHtgiObject: NewHtgiObject? = bookingOptions.newHtgiObject
        val newHtgiObjectValidated: NewHtgiObject =
            if (newHtgiObject != null) newHtgiObject else NewHtgiObject()

        val serviceType: Int = wagServiceType.value
        val startTime: String? = bookingOptions.times[0]
        val startDate: String? = bookingOptions.dates[0]
        val isRecurring = if (bookingOptions.isRecurring) 1 else 0
        // Sent as a constant 0 on every call from this path.
        val ccProfileId = 0

        val walkerAccessLockBoxCode =
            newHtgiObjectValidated.walkerAccessLockBoxCode
        val dogInfoDetails =
            newHtgiObjectValidated.dogInfoDetails
        val walkerAccessDetails =
            newHtgiObjectValidated.walkerAccessDetails
        val aptNumber =
            newHtgiObjectValidated.aptNumber
        val walkerAccessKeyModes =
            intArrayOf(newHtgiObjectValidated.walkerAccessKeyMode)
        val walkerDoorCode =
            newHtgiObjectValidated.frontGateCode
        // Booleans are converted to 1/0 because this endpoint takes ints for useFastest,
        // usePreferred and isRecurring.
        val useFastest = if (bookingOptions.useFastest) 1 else 0
        val usePreferred = if (bookingOptions.usePreferred()) 1 else 0
        val walkDistance: Float? = bookingOptions.walkDistance
        val selectedDogs = bookingOptions.selectedDogs
        val entryNotes =
            newHtgiObjectValidated.frontGateAccessNotes
        val meetGreetDate: String? = bookingOptions.meetAndGreetDateTime
        val source = bookingOptions.source
        val tipType: Int? = bookingOptions.tipType
        val tipAmountOrPercentage: Float? = bookingOptions.tipAmountOrPercentage
        val fillStrategy: FillStrategy? = bookingOptions.fillStrategy
        // A missing fill strategy defaults to USE_FASTEST_AVAILABLE before its int value is taken,
        // so the request always carries a strategy.
        val fillStrategyInt = (fillStrategy ?: FillStrategy.USE_FASTEST_AVAILABLE).value

        // Unlike the ASAP call, checkForDuplicateSchedule is passed here as a Boolean rather than
        // 1/0. As with that call, the argument order must match addScheduleRecurring exactly.
        val disposable = apiClient.addScheduleRecurring(
            serviceType,
            startTime,
            startDate,
            daysToAdd,
            isRecurring,
            ccProfileId,
            walkerAccessLockBoxCode,
            dogInfoDetails,
            walkerAccessDetails,
            aptNumber,
            walkerAccessKeyModes,
            walkerDoorCode,
            useFastest,
            usePreferred,
            walkDistance,
            meetGreetDate,
            selectedDogs,
            source,
            checkForDuplicateSchedule,
            entryNotes,
            tipType,
            tipAmountOrPercentage,
            estimatedPriceRangeId,
            fillStrategyInt,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Same progress handling as the ASAP path: the dialog appears only when
                // showSpinningBone is set.
                if (showSpinningBone) {
                    showProgressDialog()
                }
            }
            .subscribe({ response ->
                dismissProgressDialog()
                // Response handling mirrors the ASAP path: success goes to the shared processor,
                // 402 gets the card message, anything else gets the generic walk-name error.
                if (response != null && response.success) {
                    processASAPOrRecurringWalkScheduleResponse(response)
                } else if (response.status_code == 402) {
                    dismissSubmittingPPMDialog()
                    showErrorAlertDialog(
                        getString(CommonR.string.error),
                        getString(R.string.payment_card_cound_not_charge_msg)
                    )
                } else {
                    dismissSubmittingPPMDialog()
                    val errorMessage = String.format(
                        Locale.US,
                        getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                        getHumanReadableWalkNameByServiceType()
                    )
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        errorMessage
                    )
                }
            }) { throwable ->
                dismissProgressDialog()
                dismissSubmittingPPMDialog()
                Timber.e(throwable)
                // HTTP 402 failures return early with the card-charge message. All other
                // throwables fall through to the generic message.
                if (throwable is HttpException && throwable.code() == 402) {
                    showErrorAlertDialog(
                        getString(CommonR.string.error),
                        getString(R.string.payment_card_cound_not_charge_msg)
                    )
                    return@subscribe
                }
                val errorMessage = String.format(
                    Locale.US,
                    getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                    getHumanReadableWalkNameByServiceType()
                )
                showErrorAlertDialog(getString(R.string.ruh_roh_label), errorMessage)
            }
        addDisposable(disposable)
    }

    /**
     * Builds one AccessDetail from newHtgiObject, falling back to defaults when it is null, and
     * shares it between the rebook and edit requests. A null walker leaves walker_id null in the
     * request.
     */
    private fun addRebookOrEditWalk(walker: Walker?, days: IntArray) {
        val ownerId = mWagUserManager.userId.toInt()
        val selectedDogIdList = bookingOptions.selectedDogs
        val newHtgiObject = bookingOptions.newHtgiObject ?: NewHtgiObject()
        val walkerAccessLockBoxCode = newHtgiObject.walkerAccessLockBoxCode
        val dogInfoDetails = newHtgiObject.dogInfoDetails
        val walkerAccessDetails = newHtgiObject.walkerAccessDetails
        val walkerAccessKeyModes = intArrayOf(newHtgiObject.walkerAccessKeyMode)
        val walkerDoorCode = newHtgiObject.frontGateCode
        val entryNotes = newHtgiObject.frontGateAccessNotes
        val accessDetail = AccessDetail(
            walkerAccessKeyModes,
            walkerDoorCode,
            walkerAccessLockBoxCode,
            walkerAccessDetails,
            dogInfoDetails,
            entryNotes
        )

        // The request takes its date and time from the first entries of bookingOptions.dates and
        // bookingOptions.times, so both lists must be non-empty.
        val rebookV2Request = RebookV2Request(
            mWagUserManager.userId.toInt(),
            bookingOptions.dates[0],
            bookingOptions.times[0],
            bookingOptions.wagServiceType.value,
            walker?.id(),
            bookingOptions.usePreferred(),
            bookingOptions.useFastest,
            selectedDogIdList,
            accessDetail
        )
        val timeWindowList = bookingOptions.timeWindowList
        // time_windows is assigned only when the list has entries, so a null or empty list leaves
        // the request's own default in place.
        if (!timeWindowList.isNullOrEmpty()) {
            rebookV2Request.time_windows = timeWindowList
        }
        // The base-class helpers add the backup-caregiver option and the scheduled days. The
        // "book_scheduled" route passes an empty days array.
        setBackupCaregiverOption(rebookV2Request)
        setServiceScheduledDays(rebookV2Request, days)

        // Editing an existing walk or booking request goes through the edit endpoint
        if (bookingOptions.isEditWalkFlowV2 &&
            (bookingOptions.originalEditWalk != null || bookingOptions.originalBookingRequest != null)
        ) {
            // The edit branch builds its own EditWalkRequestV2 from ownerId, the dogs and
            // accessDetail. The time windows, backup option and days set on rebookV2Request above
            // apply only to the rebook branch.
            editWalkRequest(ownerId, selectedDogIdList, accessDetail)
        } else {
            // The price estimate id is attached only on the rebook branch here; editWalkRequest
            // sets it on its own request.
            rebookV2Request.estimated_price_range_id = estimatedPriceRangeId
            Timber.i("estimated_price_range_id: $estimatedPriceRangeId")
            rebookWalkRequest(ownerId, rebookV2Request)
        }
    }

    /**
     * Routes submission by source string. "book_scheduled" creates a new schedule unless a
     * change-request walker exists or the edit flow is active. "Recurring_Tile" creates one unless
     * a change-request walker exists. Any other source sends nothing.
     */
    private fun bookWalk() {
        when (bookingOptions.source) {
            "asap" -> {
                addASAPWalkSchedule()
            }

            "book_scheduled" -> {
                if (bookingOptions.changeRequestWalker == null && !bookingOptions.isEditWalkFlowV2) {
                    // Weekdays are derived from the chosen dates rather than from daysSelected.
                    addMultiDayOrRecurringWalkSchedule( getDaysIndexFromDate())
                } else {
                    addRebookOrEditWalk(bookingOptions.changeRequestWalker, IntArray(0))
                }
            }
            "Recurring_Tile" -> {
                val updatewalker =
                    bookingOptions.changeRequestWalker
                val daysSelected = bookingOptions.daysSelected

                if (updatewalker == null) {
                    addMultiDayOrRecurringWalkSchedule(daysSelected)
                } else {
                    // The !! throws if daysSelected is null once a change-request walker is set.
                    addRebookOrEditWalk(updatewalker, daysSelected!!)
                }
            }
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6.
     * For example, a Wednesday gives 4 - 1 = 3. It uses the device's default time zone.
     */
    private fun createOnDemandDaysArray(): IntArray {
        val now = Calendar.getInstance()
        return intArrayOf(now[Calendar.DAY_OF_WEEK] - 1)
    }

    /**
     * ChangeRequest identifies what is being edited through the original walk id and booking
     * request id, and either may be null. EditWalkRequestV2 wraps that ChangeRequest with the new
     * date, time, type, walker, dogs and access details.
     */
    private fun editWalkRequest(
        ownerId: Int,
        selectedDogIdList: List<Int?>,
        accessDetail: AccessDetail
    ) {
        val walkRequestIdUpdate = bookingOptions.originalEditWalk?.id
        val bookingRequestIdUpdate = bookingOptions.originalBookingRequest?.id

        val serviceType = bookingOptions.wagServiceType
            .value
        val request =
            ChangeRequest(
                walkRequestIdUpdate,
                bookingRequestIdUpdate,
                bookingOptions.dates[0],
                bookingOptions.times[0],
                serviceType,
                bookingOptions.usePreferred(),
                bookingOptions.useFastest
            )

        val updatewalker = bookingOptions.changeRequestWalker

        val editWalkRequest = EditWalkRequestV2(
            ownerId,
            bookingOptions.dates[0],
            bookingOptions.times[0],
            serviceType,
            updatewalker?.id(), //walker_id
            bookingOptions.usePreferred(),
            bookingOptions.useFastest,
            selectedDogIdList,
            request,
            accessDetail
        )
        editWalkRequest.estimated_price_range_id = estimatedPriceRangeId
        val disposable = apiClient.sendEditWalkRequest(ownerId, editWalkRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({ response ->
                dismissProgressDialog()
                // Success is signalled only by a non-null booking_request_id, not by a success
                // flag. isRecurring is read before clearValues so the value passed on is the one
                // from this booking.
                if (response.data?.booking_request_id != null) {
                    val isRecurring: Boolean = bookingOptions.isRecurring
                    bookingOptions.clearValues()
                    goToRebookDetailsScreen(response.data.booking_request_id.toInt(), isRecurring)
                } else {
                    val status_code = response.status_code
                    // status_code is nullable, so a body without it falls to the generic
                    // edit-error message.
                    if (status_code != null && status_code == 402) {
                        showErrorAlertDialog(
                            getString(CommonR.string.error),
                            getString(R.string.payment_card_cound_not_charge_msg)
                        )
                    } else {
                        val errorMessage = String.format(
                            Locale.US,
                            getString(R.string.unable_to_edit_your_request_error_msg),
                            getHumanReadableWalkNameByServiceType()
                        )
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            errorMessage
                        )
                    }
                }
            }) { e ->
                dismissProgressDialog()
                Timber.e(e)
                // HTTP 402 shows the card-charge message and returns. Other errors use the
                // edit-specific message rather than the create message.
                if (e is HttpException && e.code() == 402) {
                    showErrorAlertDialog(
                        getString(CommonR.string.error),
                        getString(R.string.payment_card_cound_not_charge_msg)
                    )
                    return@subscribe
                }
                val errorMessage = String.format(
                    Locale.US,
                    getString(R.string.unable_to_edit_your_request_error_msg),
                    getHumanReadableWalkNameByServiceType()
                )
                showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    errorMessage
                )
            }
        addDisposable(disposable)
    }

    /**
     * Converts each booking date into a zero-based weekday index, shifted down by one as in
     * createOnDemandDaysArray. Dates that fail to parse are skipped, so the result can be shorter
     * than dates. Repeated weekdays are kept as duplicates.
     */
    private fun getDaysIndexFromDate(): IntArray {
        val days: MutableList<Int> = ArrayList<Int>()
        for (day in bookingOptions.dates) {
            val date = DateUtil.parseJodaDate(day)?.toDate()
            if (date == null) {
                continue
            }
            days.add(DateUtil.getDayOfWeekNumber(date) - 1)
        }
        return days.toIntArray()
    }

    /**
     * Opens walk details, then sets RESULT_OK and finishes. The caller sees success, and back
     * navigation does not return to this review screen.
     */
    private fun goToDetailsScreen(walkId: Int, isRecurring: Boolean) {
        startActivity(
            WalkDetailsActivity.createIntent(
                this,
                walkId,
                isRecurring,
                null,
                false,
                false,
                tipAmount
            )
        )
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Same pattern as goToDetailsScreen, but opens the booking request created by a rebook or
     * edit.
     */
    private fun goToRebookDetailsScreen(bookingRequestId: Int, isRecurring: Boolean) {
        startActivity(
            RebookWalkDetailsActivity.createIntent(
                this,
                bookingRequestId,
                isRecurring
            )
        )
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A non-null fragment from checkForDuplicateWalk means a duplicate was reported. The dialog is
     * shown and bookingOptions is left intact so onSubmitAnyway can resubmit. Otherwise the
     * options are cleared and the user moves on to details.
     */
    private fun processASAPOrRecurringWalkScheduleResponse(scheduleResponse: AddScheduleResponse) {
        duplicateBookingDialogFragment = DuplicateBookingDialogFragment.checkForDuplicateWalk(scheduleResponse)
        if (duplicateBookingDialogFragment != null) {
            showDialogFragment(duplicateBookingDialogFragment!!, "DuplicateBookingDialogFragment")
        } else {
            bookingOptions.clearValues()
            // submittingPPMDialogNotShowing is negated, so this branch runs when the spinning bone
            // is off and the submitting dialog is still visible. The dialog then switches to its
            // success state, and navigation waits for the continue button.
            if (!showSpinningBone && !submittingPPMDialogNotShowing()) {
                switchDialogFromSubmittingToSuccess()
                dialogSubmittingPPMBinding.continueButton.setOnClickListener {
                    dismissSubmittingPPMDialog()
                    // The server's first_walk_id is converted to Int for the details screen, along
                    // with the response's recurring flag.
                    goToDetailsScreen(scheduleResponse.first_walk_id.toInt(), scheduleResponse.is_recurring)
                }
            } else {
                goToDetailsScreen(scheduleResponse.first_walk_id.toInt(), scheduleResponse.is_recurring)
            }
        }
    }

    /**
     * Sends the rebook request built in addRebookOrEditWalk. The response handling matches
     * editWalkRequest, but errors use the create-walk message instead of the edit message.
     */
    private fun rebookWalkRequest(ownerId: Int, rebookV2Request: RebookV2Request) {
        val disposable =
            apiClient.sendRebookRequest(ownerId, rebookV2Request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe({ response ->
                    dismissProgressDialog()
                    if (response.data?.booking_request_id != null) {
                        val isRecurring: Boolean = bookingOptions.isRecurring
                        bookingOptions.clearValues()
                        goToRebookDetailsScreen(
                            response.data.booking_request_id.toInt(),
                            isRecurring
                        )
                    } else {
                        val status_code = response.status_code
                        if (status_code != null && status_code == 402) {
                            showErrorAlertDialog(
                                getString(CommonR.string.error),
                                getString(R.string.payment_card_cound_not_charge_msg)
                            )
                        } else {
                            val errorMessage = String.format(
                                Locale.US,
                                getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                                getHumanReadableWalkNameByServiceType()
                            )
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                errorMessage
                            )
                        }
                    }
                }) { e ->
                    dismissProgressDialog()
                    Timber.e(e)
                    if (e is HttpException && e.code() == 402) {
                        showErrorAlertDialog(
                            getString(CommonR.string.error),
                            getString(R.string.payment_card_cound_not_charge_msg)
                        )
                        return@subscribe
                    }
                    val errorMessage = String.format(
                        Locale.US,
                        getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                        getHumanReadableWalkNameByServiceType()
                    )
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        errorMessage
                    )
                }
        addDisposable(disposable)
    }

    /**
     * Shows the "today" label as the date, and the uppercased asap string followed by the duration
     * as the time. For example, a 30-minute service shows the uppercased string plus " (30 min)".
     */
    private fun updateUIForASAPWalk() {
        binding.serviceInfoTicketInclude.startDateTextView.setText(getString(R.string.today_label))
        binding.serviceInfoTicketInclude.startTimeTextView.setText(
            getString(R.string.asap).uppercase(Locale.US) + " ("
                    + bookingOptions.wagServiceType.duration + " min)"
        )
        updateCommonUI()
    }

    private fun updateUIForScheduleMultipleWalk() {
        // Each selected date goes on its own line of the start-date field before the shared
        // scheduling and common UI updates.
        binding.serviceInfoTicketInclude.startDateTextView.setText(getAllDateByNextLineSeparated())
        updateUIForSchedulingService()
        updateCommonUI()
    }

    /**
     * Only the pre-tipping request code is handled, and the result code is not checked, so any
     * return from that screen refreshes the tip info.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The pre-tipping result refreshes the pre-tip amount.
            PreTippingActivity.PRE_TIPPING_REQUEST_CODE -> {
                updatePreTipAmountInfo()
            }
        }
    }

    /**
     * Turns off the duplicate check before resubmitting so the server does not report the same
     * duplicate again. Resubmission works because the duplicate branch did not clear
     * bookingOptions.
     */
    override fun onSubmitAnyway() {
        checkForDuplicateSchedule = false
        duplicateBookingDialogFragment?.dismiss()
        bookWalk()
    }

    /**
     * Submission starts here once the card passes validation.
     */
    override fun processFurtherWhenCreditCardIsValid() {
        bookWalk()
    }

    /**
     * Wires the book-now button, then fills source-specific UI. "Recurring_Tile" calls only
     * updateUIForSchedulingService, without updateCommonUI.
     */
    override fun syncUI() {
        bookNowButtonClickListener()
        when (bookingOptions.source) {
            "asap" -> updateUIForASAPWalk()
            "book_scheduled" -> updateUIForScheduleMultipleWalk()
            "Recurring_Tile" ->
                updateUIForSchedulingService()
        }
        bookingOptions.changeRequestWalker
        // The note depends on dynamic pricing and on the number of dates. With one date, a fixed
        // string is shown; with three dates, 3 is formatted into the matching "with total walk
        // number" string.
        if (shouldHandleDynamicPricing) {
            if (bookingOptions.dates.size == 1) {
                binding.priceEstimateNoteDescriptionTextView.setText(R.string.price_estimate_walk_description)
            } else {
                binding.priceEstimateNoteDescriptionTextView.setText(
                    String.format(
                        Locale.US,
                        getString(R.string.price_estimate_walk_description_dynamic_with_total_walk_number),
                        bookingOptions.dates.size
                    )
                )
            }
        } else {
            if (bookingOptions.dates.size == 1) {
                binding.priceEstimateNoteDescriptionTextView.setText(R.string.price_summary_walk_description)
            } else {
                binding.priceEstimateNoteDescriptionTextView.setText(
                    String.format(
                        Locale.US,
                        getString(R.string.price_summary_walk_description_with_total_walk_number),
                        bookingOptions.dates.size
                    )
                )
            }
        }

        // Safe call: preselection happens only when a tipping fragment exists.
        tippingFragment?.preselectTipAmount()
    }

    companion object {

        @JvmStatic
        fun createIntent(
            context: Context
        ): Intent {
            // The intent carries no extras; the screen works from bookingOptions rather than from
            // intent data.
            return Intent(context, ReviewAndSubmitWalkBookingActivity::class.java)
        }
    }
}
