package com.galtara.owner.ui.activity.booking.walk

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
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

/**
 * Walk-specific details screen: it supplies the walk logo, title, display names and per-walk price
 * text, and for each booking state decides which walker, report-card, share, live, request-again
 * and cancel views are visible.
 */
class WalkDetailsActivity : BaseServiceDetailsActivity() {
    @DrawableRes
    override fun getServiceLogoByServiceType(): Int {
        // 20-minute, standard and deluxe walks each get their own logo; any other service type
        // falls back to the same 30-minute logo as WALK.
        return when (serviceType) {
            WagServiceType.WALK_20_MIN -> R.drawable.ic_20_min_for_submit_review_booking
            WagServiceType.WALK -> R.drawable.ic_30_min_for_submit_review_booking
            WagServiceType.DELUXE_WALK -> R.drawable.ic_60_min_for_submit_review_booking
            else -> R.drawable.ic_30_min_for_submit_review_booking
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.walk_details)
    }

    override fun getTimeAndDurationToDisplay(time: String): String {
        // An unparseable time yields an empty string rather than a partial label; otherwise the
        // uppercased simple time is followed by the service type's duration in parentheses.
        val parseTime = DateUtil.parseTime(time) ?: return ""
        val simplestTime = DateUtil.getEvenSimplerTime(parseTime).uppercase(Locale.US)
        val timeDuration = String.format(
            Locale.US,
            getString(R.string.dynamic_min),
            serviceType.duration
        )
        return "$simplestTime ($timeDuration)"
    }

    override fun getDateToDisplay(dateStr: String): String {
        // When the date cannot be parsed the calendar keeps its current instant, so today's date
        // is shown instead of failing.
        val calendar = Calendar.getInstance(Locale.US)
        if (DateUtil.parseDate(dateStr) != null) {
            calendar.time = DateUtil.parseDate(dateStr)
        }
        // The ordinal suffix is derived by stripping every non-digit from the formatted text and
        // parsing what remains, so the text must carry only the day-of-month digits; e.g. digits
        // "3" give 3 for the suffix, while text with no digits makes toInt throw.
        val walkDateString = DateUtil.getFullDayOfWeekNoLeadingZeros(calendar.time)
        return StringBuilder().append(walkDateString)
            .append(
                walkDateString.replace("[^0-9]".toRegex(), "").toInt().let {
                    DateUtils.getOrdinalIndicator(this, it)
                }
            ).toString()
    }

    /**
     * Walks add nothing to the shared UI setup.
     */
    override fun updateCommonUIForSpecificService() {
        //Do Nothing
    }

    override fun getHumanReadableServiceNameByServiceType(): String {
        // Mirrors the logo mapping, but unknown service types get the generic walk name instead of
        // the standard walk's name.
        return when (serviceType) {
            WagServiceType.WALK_20_MIN -> {
                getString(R.string.express_walk)
            }

            WagServiceType.WALK -> {
                getString(R.string.wag_exclamation_walk)
            }

            WagServiceType.DELUXE_WALK -> {
                getString(R.string.deluxe_walk)
            }

            else -> {
                getString(R.string.walk)
            }
        }
    }

    override fun updateTotalPrice() {
        // Runs after the base calculation so that, for recurring bookings only, the per-walk price
        // text replaces priceInfo and the total price label; one-off bookings keep whatever the
        // base set.
        super.updateTotalPrice()
        if (isRecurring) {
            priceInfo = String.format(
                Locale.US,
                getString(R.string.dollar_dynamic_2_digit_price_with_per_walk),
                totalPrice.toFloat()
            )
            binding.totalPriceTextView.text = priceInfo
        }
    }

    /**
     * The next three overrides wire buttons to the private click handlers below.
     */
    override fun requestAgainButtonClickListener() {
        binding.requestAgainButton.setOnClickListener { onRequestAgainButtonClick(it) }
    }

    override fun viewLiveButtonClickListener() {
        binding.viewLiveButton.setOnClickListener { onViewLiveButtonClick(it) }
    }

    override fun shareTextViewClickListener() {
        binding.shareTextView.setOnClickListener { onShareTextViewClick(it) }
    }

    /**
     * Walks attach no edit listener.
     */
    override fun editButtonClickListener() {
        //Do Nothing
    }

    /**
     * Approved state: walker info and cancel are visible, post-walk controls are hidden, and
     * caregiver notes are enabled, as they are only here and in the requested state.
     */
    override fun updateUIWhenServiceApproved() {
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

    /**
     * Cancelled state hides walker info and cancel; request-again appears only when the walk
     * reports in-app chat support.
     */
    override fun updateUIWhenServiceCancelled() {
        binding.walkerInfoConstraintLayout.gone()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        if (walk?.in_app_chat_capable == true) {
            binding.requestAgainButton.show()
        } else {
            binding.requestAgainButton.gone()
        }
        binding.shareTextView.gone()
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(false)
    }

    override fun updateUIWhenServiceCompleted() {
        // First check if the photo_url is valid
        if (requestedReport?.walk?.photoUrl() != null) {
            val photoUrl =
                StringUtil.encodeUrlFromString(StringUtil.opt(requestedReport?.walk?.photoUrl()))
            if (photoUrl != null && photoUrl.isNotEmpty() && photoUrl.length >= 2) {
                binding.shareTextView.show()
                binding.reportCardImageView.show()
                binding.viewReportCardTextView.show()
                showReceiptView()
                binding.infoIconImageView.gone()
                // The image is requested at the full display width and the report-card dimension
                // height, then center-cropped to fill that box.
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                GlideApp.with(this)
                    .load(photoUrl)
                    .override(
                        metrics.widthPixels,
                        resources.getDimension(R.dimen.walk_summary_report_card_image_height)
                            .toInt()
                    )
                    .centerCrop()
                    .into(binding.reportCardImageView)
            } else {
                binding.shareTextView.gone()
                binding.reportCardImageView.gone()
                binding.viewReportCardTextView.gone()
                showReceiptView()
                binding.infoIconImageView.show()
            }
        } else {
            binding.shareTextView.gone()
            binding.reportCardImageView.gone()
            binding.viewReportCardTextView.gone()
            showReceiptView(false)
            binding.infoIconImageView.show()
        }
        // From here on the completed state behaves the same whichever photo branch ran.
        binding.walkerInfoConstraintLayout.show()
        // Chat-capable walks pass true to the contact setup and offer request-again; others pass
        // false and hide it.
        if (walk?.in_app_chat_capable == true) {
            checkContactTypeAndSetListener(true)
            binding.requestAgainButton.show()
        } else {
            checkContactTypeAndSetListener(false)
            binding.requestAgainButton.gone()
        }
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(false)
    }

    /**
     * In-progress is the only state that shows the live-view button.
     */
    override fun updateUIWhenServiceInProgress() {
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

    /**
     * Requested state is the only one that also calls ensureFillRatePrediction.
     */
    override fun updateUIWhenServiceRequested() {
        binding.walkerInfoConstraintLayout.gone()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        binding.requestAgainButton.gone()
        binding.shareTextView.gone()
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.show()
        ensureFillRatePrediction()
        toggleHTGICaregiverNotesViews(true)
    }

    /**
     * Opens the custom walk booking with the same service type and the report's walker, which is
     * null when no report walk exists, then finishes this screen so it leaves the back stack.
     */
    private fun onRequestAgainButtonClick(view: View) {
        startActivity(
            BookCreateCustomWalkActivity.createIntent(
                this,
                serviceType,
                requestedReport?.walk?.walker()
            )
        )
        finish()
    }

    /**
     * Live tracking is reached through the drawer's home fragment, and this screen finishes.
     */
    private fun onViewLiveButtonClick(view: View) {
        startActivity(DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME))
        finish()
    }

    private fun onShareTextViewClick(view: View) {
        // With the permissions already granted the report card image is saved and shared at once;
        // otherwise shouldShareReportCard is set before the request, and 1001 is the request code
        // used for it.
        if (EasyPermissions.hasPermissions(
                this,
                *permissions
            )
        ) {
            saveReportCadAndSendSMS(binding.reportCardImageView)
        } else {
            shouldShareReportCard = true
            val rationale = getString(R.string.read_write_file_access_required)
            EasyPermissions.requestPermissions(
                this, rationale,
                1001, *permissions
            )
        }
    }

    /**
     * Two overloads: the shorter one forwards null as the tip price and leaves in-app review at
     * its false default.
     */
    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            walkId: Int,
            shouldDisplayRecurringView: Boolean,
            report: Report? = null,
            isWalkerConfirmationPage: Boolean = false,
            isFromPastWalk: Boolean = false
        ): Intent {
            return createIntent(
                context,
                walkId,
                shouldDisplayRecurringView,
                report,
                isWalkerConfirmationPage,
                isFromPastWalk,
                null
            )
        }

        @JvmStatic
        fun createIntent(
            context: Context,
            walkId: Int,
            shouldDisplayRecurringView: Boolean,
            report: Report? = null,
            isWalkerConfirmationPage: Boolean = false,
            isFromPastWalk: Boolean = false,
            tipPrice: Float? = null,
            shouldRequestInAppReview: Boolean = false
        ): Intent {
            // All extras are written by the base helper onto an intent that targets this activity.
            return BaseServiceDetailsActivity.createIntent(
                Intent(context, WalkDetailsActivity::class.java),
                walkId,
                shouldDisplayRecurringView,
                report,
                isWalkerConfirmationPage,
                isFromPastWalk,
                tipPrice,
                shouldRequestInAppReview
            )
        }
    }
}
