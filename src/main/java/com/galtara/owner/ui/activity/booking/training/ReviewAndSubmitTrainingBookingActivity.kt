/*
 * Confirms and submits a training booking by overriding hooks of BaseServiceConfirmationActivity
 * for the title, icon, screen sync and the step that follows a valid card. Submission takes either
 * the new-booking request or the rebook request stored in bookingOptions. Before sending, it
 * stamps estimatedPriceRangeId onto that request. The request runs on the io scheduler with a
 * progress dialog, and results come back on the main thread. On success it clears bookingOptions
 * and opens the matching details screen before finishing; failures show an alert chosen by HTTP
 * status.
 */
package com.galtara.owner.ui.activity.booking.training

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.DateUtil
import com.galtara.owner.api.request.BookTrainingRequest
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import retrofit2.HttpException
import timber.log.Timber
import com.galtara.commons.R as CommonsR

class ReviewAndSubmitTrainingBookingActivity : BaseServiceConfirmationActivity() {

    /**
     * Only IN_HOME_TRAINING gets its own title, and any other type, including null, falls back to
     * the generic training label.
     */
    override fun getHumanReadableWalkNameByServiceType(): String {
        return when (bookingOptions.wagServiceType) {
            WagServiceType.IN_HOME_TRAINING -> getString(R.string.in_home_training)
            else -> getString(R.string.training_label)
        }
    }

    @DrawableRes
    override fun getWalkLogoByServiceType(): Int {
        // Both branches return the same drawable, so every service type shows this icon.
        return when (bookingOptions.wagServiceType) {
            WagServiceType.IN_HOME_TRAINING -> R.drawable.ic_in_home_training_icon
            else -> R.drawable.ic_in_home_training_icon
        }
    }

    /**
     * Reached once the card has been validated, and hands off to the booking or rebook submission.
     */
    override fun processFurtherWhenCreditCardIsValid() {
        requestBookTrainingSchedule()
    }

    /**
     * Only IN_HOME_TRAINING refreshes the shared UI, and the book-now listener is attached on
     * every sync. Only the first stored date and first stored time are shown; an empty list leaves
     * its text view untouched.
     */
    override fun syncUI() {
        when (bookingOptions.wagServiceType) {
            WagServiceType.IN_HOME_TRAINING -> updateCommonUI()
            else -> {}
        }

        bookNowButtonClickListener()

        if (bookingOptions.dates.isNotEmpty()) {
            binding.serviceInfoTicketInclude.startDateTextView.text = DateUtil.getMonthAndDay(DateUtil.parseDate(bookingOptions.dates[0]))
        }

        if (bookingOptions.times.isNotEmpty()) {
            val time = DateUtil.parseServerJodaTime(bookingOptions.times[0])
            val displayTime = DateUtil.getSimpleTime(time?.toDate())
            binding.serviceInfoTicketInclude.startTimeTextView.text = displayTime
        }

        // The note text depends on shouldHandleDynamicPricing: dynamic pricing shows the estimate
        // wording, and otherwise the fixed price summary wording is shown.
        if (shouldHandleDynamicPricing) {
            binding.priceEstimateNoteDescriptionTextView.setText(R.string.estimate_price_training_description)
        } else {
            binding.priceEstimateNoteDescriptionTextView.setText(R.string.price_summary_training_description)
        }
    }

    /**
     * Sends a new training booking. The local variable refers to the same object as the argument,
     * so the price range id is written into the request held by bookingOptions.
     */
    private fun addTrainingSchedule(errorBodyMsg: String, bookTrainingRequest: BookTrainingRequest) {
        val bookTraining = bookTrainingRequest
        bookTraining.estimated_price_range_id = estimatedPriceRangeId
        addDisposable(apiClient.bookTraining(mWagUserManager.user.id.toInt(), bookTraining)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }
            .subscribe(
                { response ->
                    dismissProgressDialog()
                    // A response with isSuccess false is mapped by status_code: 400 means the pup
                    // is already booked, 402 means the card could not be charged, and any other
                    // code shows errorBodyMsg.
                    if (response.isSuccess) {
                        // Stored options are cleared before leaving this screen, and only after a
                        // successful response.
                        bookingOptions.clearValues()
                        val walkId = response.data.firstWalkId
                        goToDetailsScreen(walkId)
                    } else {
                        when (response.status_code) {
                            400 -> showErrorAlertDialog(
                                getString(CommonsR.string.error),
                                getString(R.string.your_pup_already_booked_msg)
                            )
                            402 -> showErrorAlertDialog(
                                getString(CommonsR.string.error),
                                getString(R.string.payment_card_cound_not_charge_msg)
                            )
                            else -> showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                errorBodyMsg
                            )
                        }
                    }
                },
                {
                    Timber.e(it)
                    dismissProgressDialog()
                    // Only an HttpException with code 402 gets the payment message; every other
                    // error, including network failures, shows the generic message.
                    if (it is HttpException && it.code() == 402) {
                        showErrorAlertDialog(
                            getString(CommonsR.string.error),
                            getString(R.string.payment_card_cound_not_charge_msg)
                        )
                    } else {
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            errorBodyMsg
                        )
                    }
                }
            )
        )
    }

    /**
     * Sends a rebook request with the same dialog, scheduling and error mapping as a new booking.
     */
    private fun addRebookTrainingSchedule(errorBodyMsg: String, rebookV2Request: RebookV2Request) {
        val rebookTrainingRequest = rebookV2Request
        rebookTrainingRequest.estimated_price_range_id = estimatedPriceRangeId
        addDisposable(apiClient.sendRebookRequest(mWagUserManager.user.id.toInt(), rebookTrainingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }
            .subscribe(
                { response ->
                    dismissProgressDialog()
                    // Success here is judged by the presence of booking_request_id, not by a
                    // success flag. A null data field or a null id falls through to the
                    // status-code alerts.
                    if (response.data != null && response.data.booking_request_id != null) {
                        bookingOptions.clearValues()
                        goToRebookDetailsScreen(response.data.booking_request_id)
                    } else {
                        when (response.status_code) {
                            400 -> showErrorAlertDialog(
                                getString(CommonsR.string.error),
                                getString(R.string.your_pup_already_booked_msg)
                            )
                            402 -> showErrorAlertDialog(
                                getString(CommonsR.string.error),
                                getString(R.string.payment_card_cound_not_charge_msg)
                            )
                            else -> showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                errorBodyMsg
                            )
                        }
                    }
                },
                {
                    Timber.e(it)
                    dismissProgressDialog()
                    if (it is HttpException && it.code() == 402) {
                        showErrorAlertDialog(
                            getString(CommonsR.string.error),
                            getString(R.string.payment_card_cound_not_charge_msg)
                        )
                    } else {
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            errorBodyMsg
                        )
                    }
                }
            )
        )
    }

    /**
     * When walkId is null, no details screen opens and RESULT_OK is not set, but the activity
     * still finishes.
     */
    private fun goToDetailsScreen(walkId: Int?) {
        walkId?.let {
            startActivity(TrainingDetailsActivity.createIntent(this, it))
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    private fun goToRebookDetailsScreen(requestId: Int?) {
        requestId?.let {
            startActivity(RebookTrainingDetailsActivity.createIntent(this, it))
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    private fun requestBookTrainingSchedule() {
        // Inserts the literal "training" into the placeholder of the localized error string,
        // formatting with Locale.US.
        val errorBodyMsg = String.format(Locale.US, getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg), "training")
        // A new-booking request takes precedence over a rebook request. When both are null,
        // nothing is sent and no message is shown.
        if (bookingOptions.bookTrainingRequest != null) {
            val bookTrainingRequest = bookingOptions.bookTrainingRequest!!
            addTrainingSchedule(
                errorBodyMsg,
                bookTrainingRequest
            )
        } else if (bookingOptions.rebookV2Request != null) {
            val rebookTrainingRequest = bookingOptions.rebookV2Request!!
            addRebookTrainingSchedule(
                errorBodyMsg,
                rebookTrainingRequest
            )
        }
    }

    companion object {

        /**
         * The intent carries no extras, so this screen reads its booking state from
         * bookingOptions.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ReviewAndSubmitTrainingBookingActivity::class.java)
        }
    }
}
