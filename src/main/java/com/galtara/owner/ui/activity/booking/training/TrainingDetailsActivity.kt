/*
 * Training-specific details screen that fills in the hooks of BaseServiceDetailsActivity. Each
 * booking state (requested, approved, in progress, completed, cancelled) has its own handler here,
 * and each handler switches views on the shared binding on or off. The click-listener hooks wire
 * up the request-again, share and view-live buttons. Sharing saves the report card image and sends
 * it by SMS only when storage permissions are already held; otherwise it asks for them. Date and
 * time strings are turned into display text with Locale.US formatting.
 */
package com.galtara.owner.ui.activity.booking.training

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.DateUtils
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.StringUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity
import pub.devrel.easypermissions.EasyPermissions
import java.util.Calendar
import java.util.Locale

class TrainingDetailsActivity : BaseServiceDetailsActivity() {
    /**
     * Left empty, so this screen attaches no edit behaviour.
     */
    override fun editButtonClickListener() {}

    override fun getToolbarTitle(): String = getString(R.string.training_details)

    override fun requestAgainButtonClickListener() {
        binding.requestAgainButton.setOnClickListener {
            // Opens a fresh training selection flow, and the finish() call removes this details
            // screen so Back does not return to it.
            startActivity(TrainingServiceSelectionActivity.createIntent(this))
            finish()
        }
    }

    override fun shareTextViewClickListener() {
        binding.shareTextView.setOnClickListener {
            // Shares right away when every permission in the inherited permissions array is
            // granted.
            if (EasyPermissions.hasPermissions(this, *permissions)) {
                saveReportCadAndSendSMS(binding.reportCardImageView)
            } else {
                // Records that a share was asked for before the permission dialog opens, and 1001
                // is the request code passed to EasyPermissions.
                setShouldShareReportCard(true)
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.read_write_file_access_required),
                    1001,
                    *permissions
                )
            }
        }
    }

    override fun viewLiveButtonClickListener() {
        // Reuses the contact image view's own click handler, so tapping View Live acts exactly
        // like tapping contact.
        binding.viewLiveButton.setOnClickListener { binding.contactImageView.callOnClick() }
    }

    override fun updateCommonUIForSpecificService() {}

    override fun updateTotalPrice() {
        // The base class runs first, and only recurring bookings then replace the price text with
        // totalPrice as a float, formatted with Locale.US so the decimal separator stays a period
        // on any device.
        super.updateTotalPrice()
        if(isRecurring){
            priceInfo = String.format(Locale.US, getString(R.string.dollar_dynamic_2_digit_price),
                totalPrice.toFloat()
            )
            binding.totalPriceTextView.text = priceInfo
        }
    }

    override fun getHumanReadableServiceNameByServiceType(): String {
        return when (serviceType) {
            WagServiceType.IN_HOME_TRAINING -> getString(R.string.in_home_training)
            else -> getString(R.string.training_label)
        }
    }

    @DrawableRes
    override fun getServiceLogoByServiceType(): Int {
        // Both branches return the same drawable, so every service type gets this logo.
        return when (serviceType) {
            WagServiceType.IN_HOME_TRAINING -> R.drawable.ic_in_home_training_confirmation
            else -> R.drawable.ic_in_home_training_confirmation
        }
    }

    /**
     * Home access notes are hidden in every case. When isShown is false only the edit view is
     * hidden, and the caregiver notes text view keeps whatever visibility it already had.
     */
    override fun toggleHTGICaregiverNotesViews(isShown: Boolean) {
        binding.homeAccessNotesEditTextView.gone()
        if (isShown) {
            binding.serviceCaregiverNotesTextView.show(true)
            binding.serviceCareGiverNotesEditTextView.show(true)
        } else {
            binding.serviceCareGiverNotesEditTextView.gone()
        }
    }


    override fun updateUIWhenServiceCompleted() {
        // Takes the photo URL from the requested report's walk, URL-encoded, when it exists.
        val photoUrl = if(requestedReport?.walk?.photoUrl() != null) requestedReport?.walk?.photoUrl() else null
        val photoUrlEncoded = photoUrl?.let { StringUtil.encodeUrlFromString(StringUtil.opt(photoUrl)) }
        // A missing URL or one shorter than two characters counts as no photo, which hides the
        // share, report card and receipt views and shows the info icon instead.
        if (photoUrlEncoded==null || photoUrlEncoded.length<2) {
            binding.shareTextView.gone()
            binding.reportCardImageView.gone()
            showReceiptView(false)
            binding.viewReportCardTextView.gone()
            binding.infoIconImageView.show()
        } else {
            binding.shareTextView.show()
            binding.reportCardImageView.show()
            binding.viewReportCardTextView.show()
            showReceiptView()
            binding.infoIconImageView.gone()

            // Screen metrics supply the target width, so the image is loaded at full screen width
            // and the dimen-defined height, then center-cropped.
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)

            GlideApp.with(this)
                .load(photoUrlEncoded)
                .override(metrics.widthPixels, resources.getDimension(R.dimen.walk_summary_report_card_image_height).toInt())
                .centerCrop()
                .into(binding.reportCardImageView)
        }

        // The request-again button is shown here, but the chat-capability branch below runs later
        // and decides its final visibility.
        binding.walkerInfoConstraintLayout.show()
        binding.requestAgainButton.show()

        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(false)
        // Only walks flagged in-app-chat-capable keep request-again visible and pass true to the
        // contact setup.
        if (walk?.in_app_chat_capable == true) {
            checkContactTypeAndSetListener(true)
            binding.requestAgainButton.show()
        } else {
            checkContactTypeAndSetListener(false)
            binding.requestAgainButton.gone()
        }
    }

    override fun updateUIWhenServiceInProgress() {
        // Contact is enabled during the service, and View Live is the only action button shown.
        checkContactTypeAndSetListener(true)

        binding.walkerInfoConstraintLayout.show()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        binding.requestAgainButton.gone()
        binding.shareTextView.gone()

        binding.viewLiveButton.show()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(false)
    }

    override fun updateUIWhenServiceRequested() {
        binding.walkerInfoConstraintLayout.gone()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        binding.requestAgainButton.gone()
        binding.shareTextView.gone()

        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.show()
        // Among the state handlers, only the requested state triggers the fill-rate prediction.
        ensureFillRatePrediction()
        toggleHTGICaregiverNotesViews(true)
    }

    override fun updateUIWhenServiceApproved() {
        // Once approved, caregiver info and contact appear while cancelling is still allowed.
        checkContactTypeAndSetListener(true)
        binding.walkerInfoConstraintLayout.show()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()

        binding.requestAgainButton.gone()
        binding.shareTextView.gone()

        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.show()
        toggleHTGICaregiverNotesViews(true)
    }

    override fun updateUIWhenServiceCancelled() {
        binding.walkerInfoConstraintLayout.gone()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        // A cancelled booking hides caregiver details but offers request-again.
        binding.requestAgainButton.show()
        binding.shareTextView.gone()
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(false)
    }

    override fun getDateToDisplay(dateStr: String): String {
        val calendar = Calendar.getInstance(Locale.US)
        // If the string cannot be parsed, the calendar keeps the current time, so today's date is
        // shown.
        calendar.time = DateUtil.parseDate(dateStr) ?: calendar.time
        val dayOfWeekString = DateUtil.getFullDayOfWeekNoLeadingZeros(calendar.time)
        // Non-digit characters are stripped from the formatted day string to get the day number,
        // so a string containing 21 yields 21 for the ordinal suffix.
        return "${dayOfWeekString}${DateUtils.getOrdinalIndicator(
            this,
            dayOfWeekString.replace("[^0-9]".toRegex(), "").toInt()
        )}"
    }

    override fun getTimeAndDurationToDisplay(time: String): String {
        val date = DateUtil.parseTime(time)
        // An unparseable time returns an empty string instead of a partial label.
        if (date == null) return ""
        var dateTime = DateUtil.getEvenSimplerTime(date)
        dateTime = dateTime.uppercase(Locale.US)
        // Adds the service type's duration in minutes in parentheses after the uppercased time.
        dateTime += " (" + String.format(
            Locale.US,
            getString(R.string.dynamic_min),
            serviceType.duration
        ) + ")"
        return dateTime
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            walkId: Int,
            shouldDisplayRecurringView: Boolean = false,
            report: Report? = null,
            isWalkerConfirmationPage: Boolean = false,
            isFromPastWalk: Boolean = false,
            shouldRequestInAppReview:Boolean = false
        ) =
            BaseServiceDetailsActivity.createIntent(
                Intent(context, TrainingDetailsActivity::class.java),
                walkId,
                shouldDisplayRecurringView,
                report,
                isWalkerConfirmationPage,
                isFromPastWalk,
                null,
                shouldRequestInAppReview
            )
    }
}
