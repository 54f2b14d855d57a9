/*
 * Specializes the base rebook-request detail screen for walk services by filling in the hooks the
 * base class calls: which views show for each request state, how price, date and time window are
 * formatted, the walk's name and logo, and the cancel and request-again actions. Displayed data
 * comes from rebookResponse and serviceType, both held by the base class. Cancelling goes through
 * a confirmation dialog before posting a cancel request through the shared view model. Requesting
 * again opens the custom walk booking screen with the same walker and service type, then closes
 * this screen.
 */
package com.galtara.owner.ui.activity.booking.walk

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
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

class RebookWalkDetailsActivity : BaseRebookRequestDetailActivity() {
    /**
     * A pending request shows walker info and the cancel link, hides report-card, share, live and
     * request-again views, and enables contact and caregiver notes.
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
     * Only notes and contact are toggled here, so every other view keeps whatever visibility it
     * already had.
     */
    override fun updateUIWhenServiceApproved() {
        toggleHTGICaregiverNotesViews(true)
        checkContactTypeAndSetListener(true)
    }
    /**
     * A cancelled walk swaps the cancel link for the request-again button and disables contact and
     * caregiver notes.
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
        toggleHTGICaregiverNotesViews(isShown = false)
        checkContactTypeAndSetListener(enableContact = false)
    }
    override fun updateTotalPrice() {
        // A missing response or missing price falls back to "0", which formats as a zero dollar
        // amount.
        val price = (rebookResponse?.estimated_price ?: "0").toString()
        val priceInUSD = String.format(Locale.US, getString(R.string.dollar_dynamic_2_digit_price), price.toFloat())
        val formattedPriceForRecurring = String.format(Locale.US, getString(R.string.dollar_dynamic_2_digit_price_with_per_walk), price.toFloat())
        // Only an is_recurring value of exactly true selects the per-walk text; null counts as
        // non-recurring.
        if (rebookResponse != null && rebookResponse!!.is_recurring == true){
            binding.totalPriceTextView.text = formattedPriceForRecurring
        }else{
            binding.totalPriceTextView.text = priceInUSD
        }
    }
    override fun getDateToDisplay(dateStr: String): String {
        var date = dateStr
        val stringBuilder = StringBuilder()
        val calendar: Calendar = Calendar.getInstance(Locale.US)
        // When the date cannot be parsed the calendar keeps the current time, so today's date is
        // shown instead.
        if (DateUtil.parseDate(date) != null) {
            calendar.setTime(DateUtil.parseDate(date))
        }
        date = DateUtil.getFullDayOfWeekNoLeadingZeros(calendar.time)
        stringBuilder.append(date)
        // Every non-digit is stripped and the rest is read as the day of month for the ordinal
        // suffix, so this relies on the formatted text holding no digits other than the day.
        val dayInt = date.replace("[^0-9]".toRegex(), "").toInt()
        stringBuilder.append(DateUtils.getOrdinalIndicator(this, dayInt))
        date = stringBuilder.toString()
        return date
    }
    override fun getTimeAndDurationToDisplay(time: String): String {
        // An unparseable time returns an empty string, so the duration is not shown either.
        val timeInUSFormat = DateUtil.parseTime(time) ?: return ""
        val stringBuilder = StringBuilder()
        // Only the first start window is used; its width in hours is added to start_time, e.g.
        // start_hour 8 and end_hour 10 add 2 hours. The range starts from
        // rebookResponse.start_time, not from the time argument.
        val startWindowsExists = rebookResponse?.start_windows?.isNotEmpty() ?: false
        if (startWindowsExists) {
            val simplerTime = DateUtil.getEvenSimplerTime(DateUtil.parseTime(rebookResponse!!.start_time)).lowercase(Locale.US)
            val startHour: Int = rebookResponse!!.start_windows[0].start_hour
            val endHour: Int = rebookResponse!!.start_windows[0].end_hour
            val differenceInHours = endHour - startHour
            val calendar = Calendar.getInstance(Locale.US)
            val startDate = DateUtil.parseTime(rebookResponse!!.start_time)
            calendar.setTime(startDate)
            calendar.add(Calendar.HOUR_OF_DAY, differenceInHours)
            val newTime = calendar.time
            var newTimeAsString = DateUtil.getEvenSimplerTime(newTime)
            newTimeAsString = newTimeAsString.lowercase(Locale.US)
            stringBuilder.append("$simplerTime - $newTimeAsString")
        } else {
            // Without a window, only the passed time is shown, uppercased, rather than a range.
            stringBuilder.append(DateUtil.getEvenSimplerTime(timeInUSFormat).uppercase(Locale.US))
        }
        // Both branches end with the service duration in minutes in parentheses.
        stringBuilder.append(" (").append(
            String.format(
                Locale.US,
                getString(R.string.dynamic_min),
                serviceType.duration
            )
        ).append(")")
        return stringBuilder.toString()
    }
    override fun getHumanReadableServiceNameByServiceType(): String = when (serviceType) {
        WagServiceType.WALK_20_MIN -> getString(R.string.express_walk)
        WagServiceType.WALK -> getString(R.string.wag_exclamation_walk)
        WagServiceType.DELUXE_WALK -> getString(R.string.deluxe_walk)
        else -> getString(R.string.walk)
    }
    @DrawableRes
    override fun getServiceLogoByServiceType(): Int = when (serviceType) {
        WagServiceType.WALK_20_MIN -> R.drawable.ic_20_min_for_submit_review_booking
        WagServiceType.WALK -> R.drawable.ic_30_min_for_submit_review_booking
        WagServiceType.DELUXE_WALK -> R.drawable.ic_60_min_for_submit_review_booking
        else -> R.drawable.ic_30_min_for_submit_review_booking
    }
    override fun editButtonClickListener() {
    }
    override fun cancelServiceTextViewClickListener() {
        binding.cancelServiceTextView.setOnClickListener {
            showAlertDialog()
        }
    }
    override fun requestAgainButtonClickListener() {
        binding.requestAgainButton.setOnClickListener {
            // With no walker in the response nothing is started, yet the screen still finishes
            // below.
            rebookResponse?.walker?.let {
                var walkerPicture = ""
                // The thumbnail is preferred; the full picture is used when thumb is null or
                // empty.
                walkerPicture = if (it.thumb.isNullOrEmpty()) {
                    it.picture
                } else {
                    it.thumb
                }
                val walkerToUse = Walker.create(it.walkerIdAsInt, it.first_name, walkerPicture)
                startActivity(BookCreateCustomWalkActivity.createIntent(this, serviceType, walkerToUse))
            }
            finish()
        }
    }
    override fun getToolbarTitle(): String = getString(R.string.walk_details)
    override fun updateCommonUIForSpecificService() {
    }
    companion object {
        @JvmStatic
        fun createIntent(context: Context, bookRequestId: Int, isRecurring: Boolean = false) = Intent(context, RebookWalkDetailsActivity::class.java).let {
            createIntent(it, bookRequestId, isRecurring)
        }
    }
    private fun showAlertDialog() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(getString(R.string.cancel_a_service))
        alert.setMessage(getString(R.string.cancel_service_alert))
        alert.setPositiveButton(
            getString(R.string.cancel_service_cancellation),
            DialogInterface.OnClickListener { _, _ -> cancelService() }
        )
        alert.setNegativeButton(
            getString(R.string.keep_service_cancellation),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
        val dialog = alert.create()
        // Taps outside the dialog do not dismiss it, so the user must choose keep or cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
    private fun cancelService() {
        // The progress dialog is shown before posting; the id passed is null if no response has
        // been loaded.
        showProgressDialog()
        bookRequestViewModel.postCancelBookingRequest(ownerId, rebookResponse?.id)
    }
}
