/*
 * Adapts the shared rebook-request detail screen to training bookings by overriding hooks of
 * BaseRebookRequestDetailActivity. The state hooks switch views on or off for a requested,
 * cancelled or approved request, and the formatting hooks build the date, time window, service
 * name, logo and price text. All of them read the fields binding, rebookResponse, serviceType and
 * ownerId from the base class. Request again opens training scheduling for the same walker and
 * then closes this screen, while cancel shows a progress dialog and posts the cancellation through
 * bookRequestViewModel.
 */
package com.galtara.owner.ui.activity.booking.training

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.DateUtils
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.BaseRebookRequestDetailActivity
import java.util.Calendar
import java.util.Locale

class RebookTrainingDetailsActivity : BaseRebookRequestDetailActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, bookRequestId: Int): Intent {
            return BaseRebookRequestDetailActivity.createIntent(
                Intent(context, RebookTrainingDetailsActivity::class.java),
                bookRequestId,
                false
            )
        }
    }

    /**
     * For a pending request, shows walker info and the cancel link and hides report card,
     * request-again, share and live-view controls; caregiver notes and contact listeners are
     * switched on.
     */
    override fun updateUIWhenServiceRequested() {
        binding.walkerInfoConstraintLayout.show()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        binding.requestAgainButton.gone()
        binding.shareTextView.gone()
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.show()
        toggleHTGICaregiverNotesViews(true)
        checkContactTypeAndSetListener(true)
    }

    /**
     * For a cancelled request, shows only request-again and hides walker info and cancel;
     * caregiver notes and contact listeners are switched off.
     */
    override fun updateUIWhenServiceCancelled() {
        binding.walkerInfoConstraintLayout.gone()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        binding.requestAgainButton.show()
        binding.shareTextView.gone()
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(false)
        checkContactTypeAndSetListener(false)
    }

    /**
     * Switches on only notes and contact handling, leaving every other view's visibility as it
     * already was.
     */
    override fun updateUIWhenServiceApproved() {
        toggleHTGICaregiverNotesViews(true)
        checkContactTypeAndSetListener(true)
    }

    override fun updateCommonUIForSpecificService() {
        binding.addressTextView.show()
    }

    override fun requestAgainButtonClickListener() = binding.requestAgainButton.setOnClickListener {
        // When rebookResponse or its walker is null nothing is started, but finish() below still
        // runs, so the screen closes either way.
        rebookResponse?.walker?.let { walker ->
            // Prefer the thumbnail, fall back to the full picture
            val walkerPicture = if (walker.thumb.isNullOrEmpty().not()) {
                walker.thumb
            } else {
                walker.picture
            }
            startActivity(
                BookScheduleTrainingV2Activity.createIntentForSpecificWalker(
                    this,
                    serviceType,
                    Walker.create(
                        walker.walkerIdAsInt,
                        walker.first_name,
                        walkerPicture
                    )
                )
            )
        }
        finish()
    }

    override fun cancelServiceTextViewClickListener() {
        binding.cancelServiceTextView.setOnClickListener {
            showProgressDialog()
            // The id comes through a safe call and may be null when it reaches the view model.
            bookRequestViewModel.postCancelBookingRequest(
                ownerId,
                rebookResponse?.id
            )
        }
    }

    /**
     * Training details register no edit handler.
     */
    override fun editButtonClickListener() = Unit

    override fun getToolbarTitle(): String = getString(R.string.training_details)

    @DrawableRes
    override fun getServiceLogoByServiceType() = when (serviceType) {
        WagServiceType.IN_HOME_TRAINING -> R.drawable.ic_in_home_training_confirmation
        else -> R.drawable.ic_in_home_training_confirmation
    }

    override fun getDateToDisplay(dateStr: String): String {
        val stringBuilder = StringBuilder()
        val calendar = Calendar.getInstance(Locale.US)
        // If the string does not parse, the calendar keeps the current time, so today's date is
        // shown.
        if (DateUtil.parseDate(dateStr) != null) {
            calendar.time = DateUtil.parseDate(dateStr)
        }
        val dayOfWeek = DateUtil.getFullDayOfWeekNoLeadingZeros(calendar.time)
        // Every non-digit is stripped from the day text and the remaining digits pick the ordinal
        // suffix, e.g. digits 2 and 1 give 21. The day text must hold at least one digit or
        // toInt() throws.
        return stringBuilder
            .append(dayOfWeek)
            .append(
                DateUtils.getOrdinalIndicator(
                    this,
                    dayOfWeek.replace(Regex("[^0-9]"), "").toInt()
                )
            )
            .toString()
    }

    override fun getHumanReadableServiceNameByServiceType(): String {
        return when (serviceType) {
            WagServiceType.IN_HOME_TRAINING -> getString(R.string.in_home_training)
            else -> getString(R.string.training_label)
        }
    }

    /**
     * Returns an empty string when the time does not parse; otherwise a time or range followed by
     * the service duration in minutes.
     */
    override fun getTimeAndDurationToDisplay(time: String): String {
        val date = DateUtil.parseTime(time)
        if (date == null) {
            return ""
        }
        val stringBuilder = StringBuilder()
        // With start windows, the range is built from rebookResponse.start_time rather than the
        // time argument, and the text is lowercase.
        if (rebookResponse?.start_windows.isNullOrEmpty().not()) {
            val start = DateUtil.getEvenSimplerTime(
                DateUtil.parseTime(rebookResponse!!.start_time)
            ).lowercase(Locale.US)
            // Whole hours of the first window, e.g. start_hour 9 and end_hour 12 give 3, which are
            // added to the start time to get the end.
            val serviceLength =
                rebookResponse!!.start_windows[0].end_hour - rebookResponse!!.start_windows[0].start_hour
            val calendar = Calendar.getInstance(Locale.US)
            calendar.time = DateUtil.parseTime(rebookResponse!!.start_time)
            calendar.add(Calendar.HOUR_OF_DAY, serviceLength)
            val end = DateUtil.getEvenSimplerTime(
                calendar.time
            ).lowercase(Locale.US)
            stringBuilder.append("$start - $end")
        } else {
            // Without windows, only the single parsed time is shown, in uppercase.
            stringBuilder.append(
                DateUtil.getEvenSimplerTime(date).uppercase(Locale.US)
            )
        }
        return stringBuilder
            .append(" (")
            .append(String.format(Locale.US, getString(R.string.dynamic_min), serviceType.duration))
            .append(")")
            .toString()
    }

    override fun updateTotalPrice() {
        // A missing estimated price formats as 0 through the "0" fallback.
        binding.totalPriceTextView.text = String.format(
            Locale.US,
            getString(R.string.dollar_dynamic_2_digit_price),
            (rebookResponse?.estimated_price?.toString() ?: "0").toFloat()
        )
    }
}
