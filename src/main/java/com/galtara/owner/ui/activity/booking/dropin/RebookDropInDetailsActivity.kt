/*
 * Fills in the drop-in visit version of the rebook request detail screen by overriding hooks of
 * BaseRebookRequestDetailActivity. Its text and handlers read the inherited rebookResponse,
 * serviceType, binding, bookRequestViewModel and ownerId, which the base class holds. Date, time
 * range, duration and price text are built from the response fields. Status-specific overrides
 * switch views and the caregiver note and contact areas on or off. The cancel action posts a
 * cancel request through the view model. The request-again action starts
 * BookCustomDropInServiceActivity with a Walker built from the response.
 */
package com.galtara.owner.ui.activity.booking.dropin

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.DateUtils
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.ui.activity.booking.BaseRebookRequestDetailActivity
import java.util.Calendar
import java.util.Locale

class RebookDropInDetailsActivity : BaseRebookRequestDetailActivity() {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            bookRequestId: Int,
            isRecurring: Boolean = false
        ): Intent {
            val intent = Intent(context, RebookDropInDetailsActivity::class.java)
            // The explicit intent targets this activity, and the base helper adds the book request
            // id and the recurring flag to it.
            return BaseRebookRequestDetailActivity.createIntent(intent, bookRequestId, isRecurring)
        }
    }

    @DrawableRes
    override fun getServiceLogoByServiceType(): Int {
        return R.drawable.ic_drop_in_review_submit
    }

    override fun getHumanReadableServiceNameByServiceType(): String {
        return getString(R.string.drop_in_visit)
    }

    override fun getDateToDisplay(dateStr: String): String {
        val calendar = Calendar.getInstance(Locale.US)
        // When parsing fails, the calendar keeps the current time, so today's date is shown
        // instead of an error.
        DateUtil.parseDate(dateStr)?.let { calendar.time = it }

        val fullDayOfWeek = DateUtil.getFullDayOfWeekNoLeadingZeros(calendar.time)
        // Keeps only the digits of the formatted text to get the day number. For example, "Friday,
        // June 7" yields 7, and the ordinal suffix is then appended straight after the 7. If no
        // digits remain, toInt throws.
        val dayNumber = fullDayOfWeek.replace("[^0-9]".toRegex(), "").toInt()
        val ordinalIndicator = DateUtils.getOrdinalIndicator(this, dayNumber)
        return StringBuilder().append(fullDayOfWeek)
            .append(ordinalIndicator)
            .toString()
    }

    override fun getTimeAndDurationToDisplay(time: String): String {
        val timeToDisplay: String
        val duration: Int
        // An unparseable argument returns an empty string even though the windowed branch below
        // reads start_time from the response rather than this argument.
        val timeDate = DateUtil.parseTime(time) ?: return ""
        val sb = StringBuilder()

        // With start windows, a range is shown. The end is start_time plus the hour span of the
        // first window only. For example, a 9 o'clock start with window hours 8 to 11 adds 3
        // hours, giving an end at 12. Range text is lowercased, while the single time below is
        // uppercased.
        if (rebookResponse?.start_windows != null && rebookResponse?.start_windows!!.isNotEmpty()) {
            val timeDateStart = DateUtil.parseTime(rebookResponse!!.start_time)
            val startTime = DateUtil.getEvenSimplerTime(timeDateStart).lowercase(Locale.US)
            val endWindow = rebookResponse!!.start_windows[0]
            duration = endWindow.end_hour - endWindow.start_hour
            val calendar = Calendar.getInstance(Locale.US)
            calendar.time = timeDateStart
            calendar.add(Calendar.HOUR_OF_DAY, duration)
            val endTime = DateUtil.getEvenSimplerTime(calendar.time).lowercase(Locale.US)
            sb.append("$startTime - $endTime")
        } else {
            val simpleTime = DateUtil.getEvenSimplerTime(timeDate)
            timeToDisplay = simpleTime.uppercase(Locale.US)

            sb.append(
                timeToDisplay
            )
        }

        // The parenthesised minutes come from serviceType.duration, not from the window span
        // computed above.
        return sb.append(" (")
            .append(String.format(Locale.US, getString(R.string.dynamic_min), serviceType.duration))
            .append(")").toString()
    }

    override fun cancelServiceTextViewClickListener() {
        binding.cancelServiceTextView.setOnClickListener {
            showProgressDialog()
            // The progress dialog is shown before the request is posted. The id passed may be null
            // if no response has loaded.
            bookRequestViewModel.postCancelBookingRequest(ownerId, rebookResponse?.id)
        }
    }

    override fun requestAgainButtonClickListener() {
        binding.requestAgainButton.setOnClickListener {
            rebookResponse?.let {
                it.walker?.let { walker ->
                    val walkerThumb = if (walker.thumb.isNullOrEmpty()) walker.picture else walker.thumb
                    val walkerForBooking = Walker.create(walker.walkerIdAsInt, walker.first_name, walkerThumb)
                    startActivity(BookCustomDropInServiceActivity.createIntent(this, serviceType, walkerForBooking))
                }
            }
            // Runs whether or not a booking screen was started, so a missing response or walker
            // just closes this screen.
            finish()
        }
    }

    override fun editButtonClickListener() {
        // Editing is not supported for drop-in visits
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.drop_in_details)
    }

    override fun updateTotalPrice() {
        // A missing price becomes "0", so a zero amount is displayed. The value goes through a
        // string before being parsed as a float for formatting.
        val priceValue = rebookResponse?.estimated_price?.toString() ?: "0"
        var priceDynamic = String.format(Locale.US, getString(R.string.dollar_dynamic_2_digit_price), priceValue.toFloat())
        // Recurring requests replace the plain price with the per-visit wording.
        if (rebookResponse?.is_recurring == true) {
            priceDynamic = String.format(Locale.US, getString(R.string.dollar_dynamic_2_digit_price_with_per_visit), priceValue.toFloat())
        }
        binding.totalPriceTextView.text = priceDynamic
    }

    /**
     * Updates service specific UI elements when the service is approved
     */
    override fun updateUIWhenServiceApproved() {
        // Passing true turns the caregiver notes and contact handling on, while the cancelled
        // state passes false.
        toggleHTGICaregiverNotesViews(true)
        checkContactTypeAndSetListener(true)
    }

    /**
     * Updates service specific UI elements when the service is requested
     */
    override fun updateUIWhenServiceRequested() {
        with(binding) {
            // While requested, the walker info and cancel link are visible, and request-again
            // stays hidden.
            walkerInfoConstraintLayout.show()
            infoIconImageView.show()
            viewReportCardTextView.gone()
            reportCardImageView.gone()
            requestAgainButton.gone()
            shareTextView.gone()
            viewLiveButton.gone()
            cancelServiceTextView.show()
        }
        toggleHTGICaregiverNotesViews(true)
        checkContactTypeAndSetListener(true)
    }

    /**
     * Updates service specific UI elements when the service is cancelled
     */
    override fun updateUIWhenServiceCancelled() {
        with(binding) {
            walkerInfoConstraintLayout.gone()
            infoIconImageView.show()
            viewReportCardTextView.gone()
            reportCardImageView.gone()
            // Cancelled is the only state here that shows request-again, and it also hides the
            // walker info and cancel link.
            requestAgainButton.show()
            shareTextView.gone()
            viewLiveButton.gone()
            cancelServiceTextView.gone()
        }
        toggleHTGICaregiverNotesViews(false)
        checkContactTypeAndSetListener(false)
    }

    /**
     * Updates common UI for all the services
     */
    override fun updateCommonUIForSpecificService() {
        // Nothing specific to update for drop-in visits
    }
}
