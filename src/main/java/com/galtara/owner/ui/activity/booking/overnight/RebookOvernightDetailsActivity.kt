/*
 * Shows the details of an overnight rebook request, either boarding or sitting, by filling in the
 * hooks that BaseRebookRequestDetailActivity declares. The fields rebookResponse, serviceType,
 * serviceState and binding are inherited, and this class turns them into labels, dates, durations
 * and view visibility. The per-state methods switch views on and off for cancelled, approved and
 * requested bookings. The click hooks either cancel the request through bookRequestViewModel or
 * start a new custom overnight booking with the same walker.
 */
package com.galtara.owner.ui.activity.booking.overnight

import android.content.Context
import android.content.Intent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.DateUtils
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.fromHtml
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.BaseRebookRequestDetailActivity
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity.ServiceState

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * ### Activity displays for both boarding and sitting
 *
 * Displays information for an overnight.
 *
 * - Request again button
 *
 */
class RebookOvernightDetailsActivity : BaseRebookRequestDetailActivity() {

    /**
     * Only counts above one get the plural, so 0 gives "0 day".
     */
    private fun getDayString(days: Int): String {
        return "$days ${if (days > 1) "days" else "day"}"
    }

    /**
     * Joins all digits of the formatted text and reads them as the day number for the ordinal
     * suffix, so the format must hold the day of month as its only digits.
     */
    override fun getDateToDisplay(dateStr: String): String {
        return StringBuilder().apply {
            val calendar = Calendar.getInstance(Locale.US)
            // If parsing returns null, the calendar keeps the current time and today's date is
            // shown.
            DateUtil.parseDate(dateStr)?.let {
                calendar.time = it
            }
            val dateString = DateUtil.getFullDayOfWeekNoLeadingZeros(calendar.time)
            append(dateString)
                .append(
                    DateUtils.getOrdinalIndicator(
                        this@RebookOvernightDetailsActivity,
                        dateString.replace("[^0-9]".toRegex(), "").toInt()
                    )
                )
        }.toString()
    }

    /**
     * Overnight times are shown through the start and end date-time rows set in
     * updateCommonUIForSpecificService, so this returns an empty string.
     */
    override fun getTimeAndDurationToDisplay(time: String): String {
        return ""
    }

    /**
     * Sitting and boarding get their own labels, and any other type falls back to the generic
     * overnight label.
     */
    override fun getHumanReadableServiceNameByServiceType(): String {
        return when (serviceType) {
            WagServiceType.SITTING -> getString(R.string.overnight_sitting_label)
            WagServiceType.BOARDING -> getString(R.string.overnight_boarding_label)
            else -> getString(R.string.overnight)
        }
    }

    @DrawableRes
    override fun getServiceLogoByServiceType(): Int {
        // Only boarding gets the boarding icon; every other type, sitting included, uses the
        // sitting icon.
        return when (serviceType) {
            WagServiceType.BOARDING -> R.drawable.ic_icon_boarding_for_submit_review_booking
            else -> R.drawable.ic_icon_sitting_for_submit_review_booking
        }
    }

    /**
     * Any type other than boarding gets the sitting title.
     */
    override fun getToolbarTitle(): String {
        if (serviceType == WagServiceType.BOARDING) {
            return getString(R.string.boarding_details_label)
        }
        return getString(R.string.sitting_details_label)
    }

    /**
     * Fills a label template with three arguments: month and day, start time, and start time plus
     * three hours. For example, a 14:00 start gives a window ending at 17:00. The template is
     * passed through fromHtml and toString, which removes markup before the values are inserted.
     */
    private fun getFormattedDateTimeToDisplay(
        @StringRes dateTimeLabel: Int,
        date: String,
        time: String
    ): String {

        val formattedDate = DateUtil.getSimpleMonthAndDay(DateUtil.getDateFromString(date))
        // An unparseable or missing time falls back to the current moment.
        val dateTimeDef = DateUtil.parseServerJodaTime(time)?.toDate() ?: Date()
        val startTime = DateUtil.getDisplayTimeWithIgnoreZero(dateTimeDef)
        val endDateTime = DateUtil.getDisplayTimeWithIgnoreZero(
            Calendar.getInstance(Locale.US).apply {
                this.time = dateTimeDef

                // The displayed window ends three hours after the start time
                add(Calendar.HOUR_OF_DAY, 3)
            }.time
        )

        return String.format(
            Locale.US,
            getString(dateTimeLabel).fromHtml().toString(),
            formattedDate,
            startTime,
            endDateTime
        )
    }

    /**
     * Same pluralization rule as getDayString: 1 gives "1 night", and 0 gives "0 night".
     */
    private fun getNightString(nights: Int): String {
        return "$nights ${if (nights > 1) "nights" else "night"}"
    }

    /**
     * Puts the day text first and the night text second into the overnight template.
     */
    private fun getServiceDurationInfo(nights: Int, days: Int): String {
        return getString(
            R.string.overnight_day_and_nights,
            getDayString(days),
            getNightString(nights)
        )
    }

    /**
     * On a single date this returns the difference in whole hours. Minutes are ignored and a
     * missing time counts as hour 0, so 09:30 to 17:15 gives "8 hrs". Across dates it counts
     * nights between the two dates, and an end hour of 12 or later adds one day, so 3 nights
     * ending at 13:00 gives 4 days and 3 nights.
     */
    private fun getExtendedStayDuration(rebookResponse: BookRequestDataResponse.RebookRequestV2): String {

        val endTime =
            DateUtil.parseApiTime(rebookResponse.end_time)?.hourOfDay()?.get() ?: 0

        return if (rebookResponse.date == rebookResponse.end_date) {
            val startTime = DateUtil.parseApiTime(rebookResponse.start_time)?.hourOfDay()?.get() ?: 0
            "${endTime - startTime} hrs"

        } else {
            val nights = DateUtil.getNights(rebookResponse.date, rebookResponse.end_date)
            val days = if(endTime >= 12) nights + 1 else nights
            getServiceDurationInfo(nights = nights, days = days)
        }
    }

    /**
     * Replaces the single date and time views with the start and end date-time block.
     */
    override fun updateCommonUIForSpecificService() {
        with(binding) {
            dateTimeLinearLayout.show()
            dateTextView.gone()
            timeTextView.gone()

            val keyMode = rebookResponse?.access_details?.keyMode
            // A null or -1 key mode is treated as having no home access information.
            val isHomeAccessMissing = keyMode == null || keyMode == -1

            when {
                // Boarding without home access hides the address, and every other case shows it.
                serviceType == WagServiceType.BOARDING && isHomeAccessMissing -> addressTextView.gone()
                else -> addressTextView.show()
            }

            // The date rows and the day and night count are only set when a rebook response is
            // loaded. The banner below is updated either way.
            rebookResponse?.let {
                startDateTimeTextView.text = getFormattedDateTimeToDisplay(
                    dateTimeLabel =  R.string.start_date_time_info_for_overnight_summary,
                    date = it.date,
                    time = it.start_time
                )

                // A null end date or end time is turned into an empty string before formatting.
                endDateTimeTextView.text = getFormattedDateTimeToDisplay(
                    dateTimeLabel = R.string.end_date_time_info_for_overnight_summary,
                    date =  it.end_date.orEmpty(),
                    time = it.end_time.orEmpty()
                )

                dayNightCountInfoTextView.text = getExtendedStayDuration(it)
            }

            updateBannerAlertMessaging(!isHomeAccessMissing)
        }
    }

    /**
     * A missing estimated price is shown as 0.
     */
    override fun updateTotalPrice() {
        binding.totalPriceTextView.text =
            String.format(
                Locale.US,
                getString(R.string.dollar_dynamic_2_digit_price),
                (rebookResponse?.estimated_price?.toString() ?: "0").toFloat()
            )
    }

    /**
     * Hides walker info and the action links, shows the request-again button, and turns off
     * caregiver notes and contact.
     */
    override fun updateUIWhenServiceCancelled() {
        with(binding) {
            walkerInfoConstraintLayout.gone()
            infoIconImageView.show()
            viewReportCardTextView.gone()
            reportCardImageView.gone()
            requestAgainButton.show()
            shareTextView.gone()
            viewLiveButton.gone()
            cancelServiceTextView.gone()
        }
        toggleHTGICaregiverNotesViews(isShown = false)
        checkContactTypeAndSetListener(enableContact = false)
    }

    /**
     * Only turns on notes and contact, leaving other view visibility as it was.
     */
    override fun updateUIWhenServiceApproved() {
        toggleHTGICaregiverNotesViews(isShown = true)
        checkContactTypeAndSetListener(enableContact = true)
    }

    /**
     * Keeps the walker info and the cancel link visible and hides request-again.
     */
    override fun updateUIWhenServiceRequested() {
        with(binding) {
            walkerInfoConstraintLayout.show()
            infoIconImageView.show()
            viewReportCardTextView.gone()
            reportCardImageView.gone()
            requestAgainButton.gone()
            shareTextView.gone()
            viewLiveButton.gone()
            cancelServiceTextView.show()
        }
        toggleHTGICaregiverNotesViews(isShown = true)
        checkContactTypeAndSetListener(enableContact = true)
    }

    override fun editButtonClickListener() {
        // no-op
    }

    /**
     * Shows the progress dialog before posting the cancel request. A null request id is passed on
     * as null.
     */
    override fun cancelServiceTextViewClickListener() {
        binding.cancelServiceTextView.setOnClickListener {
            showProgressDialog()
            bookRequestViewModel.postCancelBookingRequest(ownerId, rebookResponse?.id)
        }
    }

    override fun requestAgainButtonClickListener() {
        binding.requestAgainButton.setOnClickListener {
            // Prefers the walker's thumb image and falls back to picture when thumb is null or
            // empty.
            rebookResponse?.walker?.let {
                val walkerThumb = if (it.thumb.isNullOrEmpty()) it.picture else it.thumb
                val walker = com.lanvaria.wagandroid554504.model.Walker.create(
                    it.getWalkerIdAsInt(),
                    it.first_name,
                    walkerThumb
                )

                startActivity(
                    BookCreateCustomOvernightActivity.createIntent(
                        this,
                        serviceType,
                        walker
                    )
                )
            }

            // This runs even when there is no walker, so the screen then closes without opening a
            // new booking.
            finish()
        }
    }

    /**
     * Shows the banner first, then picks its text from the service type, home access and state.
     * The boarding and sitting messages need an approved or requested state. A cancelled state
     * hides the banner. Any other combination leaves the banner visible with its earlier text.
     */
    private fun updateBannerAlertMessaging(isHomeAccessInfoAvailable: Boolean) {
        binding.homeAccessWarningBanner.show()
        val isBoarding = serviceType == WagServiceType.BOARDING
        val canShowVerifyMessage =
            serviceState == ServiceState.APPROVED || serviceState == ServiceState.REQUESTED

        when {
            isBoarding && isHomeAccessInfoAvailable && canShowVerifyMessage -> {
                binding.homeAccessWarningBanner.text =
                    getString(R.string.verify_confirmed_boarding_with_pick_up_and_drop_off)
            }

            isBoarding && !isHomeAccessInfoAvailable && canShowVerifyMessage -> {
                binding.homeAccessWarningBanner.text =
                    getString(R.string.verify_confirmed_boarding_without_pick_up_and_drop_off)
            }

            serviceType == WagServiceType.SITTING && canShowVerifyMessage -> {
                binding.homeAccessWarningBanner.text = getString(R.string.verify_confirmed_sitting_home_info)
            }

            serviceState == ServiceState.CANCELLED -> {
                binding.homeAccessWarningBanner.gone()
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, bookRequestId: Int): Intent {
            // Passes false as the base class's third argument together with the request id.
            return BaseRebookRequestDetailActivity.createIntent(Intent(context, RebookOvernightDetailsActivity::class.java), bookRequestId, false)
        }
    }
}
