/*
 * Drop-in visit details screen that overrides the state hooks of BaseServiceDetailsActivity and
 * shows or hides views in the shared binding for each booking state: cancelled, requested,
 * approved, in progress and completed. The three click-listener overrides attach lambdas that
 * forward to private companion functions, which take the activity as a parameter. Separate
 * overrides format the date, the time with the service duration, and the per-visit price. They
 * also pick the logo and readable name from serviceType.
 */
package com.galtara.owner.ui.activity.booking.dropin

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walk
import com.lanvaria.wagandroid554504.model.Walker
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
import java.util.Date
import java.util.Locale

class DropInDetailsActivity : BaseServiceDetailsActivity() {
    override fun updateUIWhenServiceCancelled() {
        binding.walkerInfoConstraintLayout.gone()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()

        // A null walk or a null flag counts as not chat capable, so the request-again button stays
        // hidden.
        if (walk?.in_app_chat_capable == true) {
            binding.requestAgainButton.show()
        } else {
            binding.requestAgainButton.gone()
        }

        binding.shareTextView.gone()
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(isShown = false)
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

        // Of the five state hooks, only the requested state asks for a fill rate prediction.
        ensureFillRatePrediction()
        toggleHTGICaregiverNotesViews(isShown = true)
    }

    override fun updateUIWhenServiceApproved() {
        // Approved and in-progress both pass true here. The completed state passes the walk's chat
        // capability instead.
        checkContactTypeAndSetListener(true)
        binding.walkerInfoConstraintLayout.show()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        binding.requestAgainButton.gone()
        binding.shareTextView.gone()
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.show()
        toggleHTGICaregiverNotesViews(isShown = true)
    }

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
        toggleHTGICaregiverNotesViews(isShown = false)
    }

    override fun updateUIWhenServiceCompleted() {
        // The report card, its share link and the receipt only appear when the report's walk has a
        // photo URL and its encoded form is at least two characters long. Both fallback branches
        // reset the same views, so a URL that encodes to one character looks the same as no URL.
        if (requestedReport?.walk?.photoUrl() != null) {
            val path = StringUtil.encodeUrlFromString(StringUtil.opt(requestedReport?.walk?.photoUrl()))
            if (!path.isNullOrEmpty() && path.length >= 2) {
                binding.shareTextView.show()
                binding.reportCardImageView.show()
                binding.viewReportCardTextView.show()
                showReceiptView()
                binding.infoIconImageView.gone()

                // getMetrics fills this object in place. Glide then resizes to the full screen
                // width, for example 1080 px, by the report-card height dimension before
                // centre-cropping.
                val displayMetrics = DisplayMetrics()
                this@DropInDetailsActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)

                GlideApp
                    .with(this)
                    .load(path)
                    .override(
                        displayMetrics.widthPixels,
                        resources.getDimension(R.dimen.walk_summary_report_card_image_height).toInt(),
                    )
                    .centerCrop()
                    .into(binding.reportCardImageView)
            } else {
                binding.shareTextView.gone()
                binding.reportCardImageView.gone()
                binding.viewReportCardTextView.gone()
                showReceiptView(false)
                binding.infoIconImageView.show()
            }
        } else {
            binding.shareTextView.gone()
            binding.reportCardImageView.gone()
            binding.viewReportCardTextView.gone()
            showReceiptView(false)
            binding.infoIconImageView.show()
        }
        binding.walkerInfoConstraintLayout.show()
        // Chat capability decides both the flag given to the contact listener and whether
        // request-again is offered after completion.
        if (walk?.in_app_chat_capable == true) {
            checkContactTypeAndSetListener(true)
            binding.requestAgainButton.show()
        } else {
            checkContactTypeAndSetListener(false)
            binding.requestAgainButton.gone()
        }
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(isShown = false)
    }

    override fun viewLiveButtonClickListener() {
        binding.viewLiveButton.setOnClickListener { view -> viewLiveButtonClick(this, view) }
    }

    override fun requestAgainButtonClickListener() {
        binding.requestAgainButton.setOnClickListener { view -> requestAgainClick(this, view) }
    }

    override fun shareTextViewClickListener() {
        binding.shareTextView.setOnClickListener { view -> shareTextViewClick(this, view) }
    }

    /**
     * Left empty, so no edit click handler is attached for drop-in visits.
     */
    override fun editButtonClickListener() {}

    override fun updateTotalPrice() {
        super.updateTotalPrice()
        // For recurring bookings the price text from the base class is replaced with a per-visit
        // format. Locale.US keeps the decimal point as a dot whatever the device locale is.
        if (isRecurring) {
            priceInfo = String.format(Locale.US, getString(R.string.dollar_dynamic_2_digit_price_with_per_visit), totalPrice.toFloat())
            binding.totalPriceTextView.text = priceInfo
        }
    }

    override fun updateCommonUIForSpecificService() {}

    /**
     * If the date string does not parse, the calendar keeps its current time, so today's date is
     * shown instead.
     */
    override fun getDateToDisplay(dateStr: String): String {
        val cal: Calendar = Calendar.getInstance(Locale.US)
        val parsedDate: Date? = DateUtil.parseDate(dateStr)
        if (parsedDate != null) {
            cal.time = parsedDate
        }
        val formatDate = DateUtil.getFullDayOfWeekNoLeadingZeros(cal.time)
        // Every digit in the formatted text is joined into one number for the ordinal suffix. The
        // day of month must be the only number there: a text whose only digits are "5" gives 5,
        // but a year in the text would be merged into it.
        return "$formatDate${DateUtils.getOrdinalIndicator(this, formatDate.replace("[^0-9]".toRegex(), "").toInt())}"
    }

    @DrawableRes
    override fun getServiceLogoByServiceType(): Int {
        // Only the express and deluxe types have their own logo. Every other type, including
        // WAG_DROP_IN_VISIT, uses the generic drop-in icon.
        return when (serviceType) {
            WagServiceType.EXPRESS_DROP_IN_VISIT -> R.drawable.ic_express_drop_in_review_submit
            WagServiceType.DELUXE_DROP_IN_VISIT -> R.drawable.ic_deluxe_drop_in_review_submit
            else -> R.drawable.ic_drop_in_review_submit
        }
    }

    override fun getHumanReadableServiceNameByServiceType(): String {
        // Unlike the logo, the name has a separate case for WAG_DROP_IN_VISIT. Unmatched types
        // fall back to the plain drop-in label.
        return when (serviceType) {
            WagServiceType.EXPRESS_DROP_IN_VISIT -> getString(R.string.express_drop_in_visit)
            WagServiceType.DELUXE_DROP_IN_VISIT -> getString(R.string.deluxe_drop_in_visit)
            WagServiceType.WAG_DROP_IN_VISIT -> getString(R.string.wag_drop_in_visit)
            else -> getString(R.string.drop_in_visit)
        }
    }

    override fun getTimeAndDurationToDisplay(time: String): String {
        // A time that cannot be parsed gives an empty string rather than a partial label.
        val parsedDate = DateUtil.parseTime(time) ?: return ""

        // The time is upper-cased in Locale.US. The service type's duration is formatted into the
        // minutes string and shown in parentheses after it.
        return "${DateUtil.getEvenSimplerTime(parsedDate).uppercase(Locale.US)} (${
            String.format(
                Locale.US,
                getString(R.string.dynamic_min),
                serviceType.duration,
            )
        })"
    }

    override fun getToolbarTitle() = getString(R.string.drop_in_details)

    /**
     * These handlers are static and get the activity passed in, so they reach its binding,
     * permissions and report through that parameter.
     */
    companion object {
        private fun requestAgainClick(
            activity: DropInDetailsActivity,
            view: View,
        ) {
            val serviceType = activity.serviceType
            // The walker comes from the requested report's walk and is null when there is no
            // report. It is passed with the current service type to the custom drop-in booking
            // screen.
            val walker: Walker? = activity.requestedReport?.walk?.walker()
            activity.startActivity(
                BookCustomDropInServiceActivity.createIntent(activity, serviceType, walker),
            )
            // The details screen is finished so that the new booking screen replaces it in the
            // back stack.
            activity.finish()
        }

        private fun shareTextViewClick(
            activity: DropInDetailsActivity,
            view: View,
        ) {
            val perms = activity.permissions
            // If storage permissions are already granted, the report card image is saved and sent
            // at once.
            if (EasyPermissions.hasPermissions(activity, *perms)) {
                activity.saveReportCadAndSendSMS(activity.binding.reportCardImageView)
            } else {
                // Without the permissions, the pending share is recorded in shouldShareReportCard
                // before the permissions are requested with request code 1001.
                activity.shouldShareReportCard = true
                EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.read_write_file_access_required),
                    1001,
                    *activity.permissions,
                )
            }
        }

        private fun viewLiveButtonClick(
            activity: DropInDetailsActivity,
            view: View,
        ) {
            // View live goes to the home fragment of DrawerActivity and closes this screen.
            activity.startActivity(DrawerActivity.createIntent(activity, DrawerActivity.FragmentEnum.HOME))
            activity.finish()
        }

        /**
         * Generates an intent with [DropInDetailsActivity] Activity class.
         *
         * @param context    [Activity] or [Context] instance.
         * @param walkId     [Walk.id] of [Walk] which will be used for getting the details of that [Walk].
         * @param shouldDisplayRecurringView     passed to decide whether to display recurring or non recurring view.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            walkId: Int,
            shouldDisplayRecurringView: Boolean,
            report: Report? = null,
            isWalkerConfirmationPage: Boolean = false,
            isFromPastWalk: Boolean = false,
            tipPrice: Float? = null,
            shouldRequestInAppReview: Boolean = false,
        ): Intent =
            createIntent(
                Intent(context, DropInDetailsActivity::class.java),
                walkId,
                shouldDisplayRecurringView,
                report,
                isWalkerConfirmationPage,
                isFromPastWalk,
                tipPrice,
                shouldRequestInAppReview,
            )
    }
}
