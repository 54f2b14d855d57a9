/*
 * Shows the details of a single sitting or boarding booking by filling in the views and hooks of
 * BaseServiceDetailsActivity. updateCommonUIForSpecificService reads the intent flag and builds
 * the start/end lines, the day/night count and the warning banner from the booking's sitting data.
 * The updateUIWhenService* overrides each set the same group of views for one booking state. The
 * companion builds the launch Intent, and onBackPressed uses the stored flag to decide whether to
 * check the trusted-contact list before closing.
 */
package com.galtara.owner.ui.activity.booking.overnight

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.StringUtil
import com.lanvaria.wagandroid554504.util.fromHtml
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Relies on the base class for binding, walk, serviceType, serviceState and the other shared
 * state. It overrides only the formatting and per-state visibility that differ for overnight
 * bookings.
 */
@Suppress("TooManyFunctions")
class OvernightDetailsActivity : BaseServiceDetailsActivity() {

    /**
     * Read from the launch intent in updateCommonUIForSpecificService and used by onBackPressed;
     * it stays false until that method runs.
     */
    private var shouldCheckNavigateToTC: Boolean = false

    /**
     * Fetches the signed-in user's trusted contacts with a progress dialog showing. The activity
     * always finishes, whether the call succeeds or fails. Before finishing, it opens the
     * trusted-contacts screen only when the call succeeds and the list is null or empty.
     */
    private fun checkTrustedContactAndNavigateToIfApplicable() {
        addDisposable(getApiClient().getTrustedContactList(mWagUserManager.userId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({ response ->
                dismissProgressDialog()
                // response.success must be true; a successful response that still has contacts
                // just closes this screen.
                if (response.success && (response.contacts == null || response.contacts!!.isNullOrEmpty()))
                    startActivity(
                        DrawerActivity.createIntent(
                            this, DrawerActivity.FragmentEnum.TRUSTED_CONTACTS
                        )
                    )
                finish()
            }, { error ->
                dismissProgressDialog()
                Timber.e(error)
                finish()
            })
        )
    }

    /**
     * Only counts above 1 take the plural, so 1 gives "1 day" and 0 gives "0 day".
     */
    private fun getDayString(numDays: Int): String {
        return "$numDays ${if (numDays > 1) "days" else "day"}"
    }

    private fun getNightString(numNights: Int): String {
        return "$numNights ${if (numNights > 1) "nights" else "night"}"
    }

    /**
     * A stay that starts and ends on the same date is shown as the hour difference between the end
     * window's end hour and the start window's start hour. Otherwise the nights come from
     * DateUtil.getNights, and one extra day is counted when the end window starts at or after hour
     * 12. For example, 2 nights ending with a window starting at 15 gives 3 days and 2 nights,
     * while a window starting at 9 gives 2 days and 2 nights.
     */
    private fun getExtendedStayDuration(walk: Walk): String =
        walk.sitting.run {
            if (start_date == end_date) "${end_window_end_hour - start_window_start_hour} hrs"
            else DateUtil.getNights(start_date, end_date).let {
                getServiceDurationInfo(
                    it,
                    if (walk.sitting.end_window_start_hour.toInt() < 12) it
                    else it + 1
                )
            }
        }

    /**
     * Fills a three-placeholder label with the month/day of dateStr, the parsed time of timeStr,
     * and that time plus three hours. For example, a 14:00 start gives a 14:00 to 17:00 window. If
     * timeStr does not parse, the current time is used, so the label still formats.
     */
    private fun getFormattedDateTimeToDisplay(
        @StringRes labelRes: Int,
        dateStr: String,
        timeStr: String
    ): String {
        val convertedDate = DateUtil.getSimpleMonthAndDay(DateUtil.getDateFromString(dateStr))

        // The second formatted value is the parsed time itself, and the third is the time three
        // hours later.
        val parsedDate = DateUtil.parseServerJodaTime(timeStr)?.toDate() ?: Date()
        val endDateDisplay = Calendar.getInstance(Locale.US).apply {
            time = parsedDate
            add(Calendar.HOUR_OF_DAY, 3)
        }.time

        val formattedEndDate = DateUtil.getDisplayTimeWithIgnoreZero(parsedDate)
        val formattedStartDate = DateUtil.getDisplayTimeWithIgnoreZero(endDateDisplay)

        // The label resource is run through fromHtml before formatting, so any markup in it is
        // stripped to plain text before the values are filled in.
        return String.format(
            Locale.US,
            getString(labelRes).fromHtml().toString(),
            convertedDate,
            formattedEndDate,
            formattedStartDate
        )
    }

    /**
     * The string resource takes the day text first and the night text second.
     */
    private fun getServiceDurationInfo(numOfNights: Int, numOfDays: Int): String = getString(
        R.string.overnight_day_and_nights,
        getDayString(numOfDays),
        getNightString(numOfNights)
    )

    /**
     * Shows the banner first, then picks its text from service type, booking state and
     * pick-up/drop-off. BOARDING and SITTING in APPROVED or REQUESTED each get their own message.
     * Because && binds tighter than ||, the last branch hides the banner for a cancelled walk or
     * for any other APPROVED service type. Any case matched by no branch leaves the banner visible
     * with whatever text it already had.
     */
    private fun updateBannerAlertMessaging(hasPickUpAndDropOff: Boolean) {

        binding.homeAccessWarningBanner.show()

        if (serviceType == WagServiceType.BOARDING
            && hasPickUpAndDropOff
            && serviceState == ServiceState.APPROVED
        ) {
            binding.homeAccessWarningBanner.text =
                getString(R.string.verify_confirmed_boarding_with_pick_up_and_drop_off)
        } else if (serviceType == WagServiceType.BOARDING
            && hasPickUpAndDropOff
            && serviceState == ServiceState.REQUESTED
        ) {
            binding.homeAccessWarningBanner.text =
                getString(R.string.verify_requested_boarding_with_pick_up_and_drop_off)
        } else if (serviceType == WagServiceType.BOARDING
            && !hasPickUpAndDropOff
            && serviceState == ServiceState.APPROVED
        ) {
            binding.homeAccessWarningBanner.text =
                getString(R.string.verify_confirmed_boarding_without_pick_up_and_drop_off)
        } else if (serviceType == WagServiceType.BOARDING
            && !hasPickUpAndDropOff
            && serviceState == ServiceState.REQUESTED
        ) {
            binding.homeAccessWarningBanner.text =
                getString(R.string.verify_requested_boarding_without_pick_up_and_drop_off)
        } else if (serviceType == WagServiceType.SITTING
            && serviceState == ServiceState.APPROVED
        ) {
            binding.homeAccessWarningBanner.text =
                getString(R.string.verify_confirmed_sitting_home_info)
        } else if (serviceType == WagServiceType.SITTING
            && serviceState == ServiceState.REQUESTED
        ) {
            binding.homeAccessWarningBanner.text =
                getString(R.string.verify_requested_sitting_home_info)
        } else if (walk != null && walk!!.is_cancelled != null && walk!!.is_cancelled == 1
            || serviceState == ServiceState.APPROVED
        ) {
            binding.homeAccessWarningBanner.gone()
        }
    }

    /**
     * When the launch flag is set, normal back handling is skipped, and the trusted-contact check
     * finishes the activity itself.
     */
    override fun onBackPressed() {
        if (shouldCheckNavigateToTC) {
            checkTrustedContactAndNavigateToIfApplicable()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns empty because the dateTextView and timeTextView are hidden for this service; dates
     * appear in the start/end lines instead.
     */
    override fun getDateToDisplay(dateStr: String): String {
        return ""
    }

    override fun getTimeAndDurationToDisplay(
        time: String
    ): String {
        return ""
    }

    /**
     * Any type other than SITTING or BOARDING gets the generic overnight label.
     */
    override fun getHumanReadableServiceNameByServiceType(): String = when (serviceType) {
        WagServiceType.SITTING -> getString(R.string.overnight_sitting_label)
        WagServiceType.BOARDING -> getString(R.string.overnight_boarding_label)
        else -> getString(R.string.overnight)
    }

    @DrawableRes
    override fun getServiceLogoByServiceType(): Int = when (serviceType) {
        WagServiceType.BOARDING -> R.drawable.ic_icon_boarding_for_submit_review_booking
        else -> R.drawable.ic_icon_sitting_for_submit_review_booking
    }

    override fun getToolbarTitle(): String =
        if (serviceType == WagServiceType.BOARDING) getString(R.string.boarding_details_label)
        else getString(R.string.sitting_details_label)

    /**
     * Opens the custom overnight booking screen with the same service type and the report's
     * walker, if there is one, then closes this screen.
     */
    override fun requestAgainButtonClickListener() {

        binding.requestAgainButton.setOnClickListener {
            startActivity(
                BookCreateCustomOvernightActivity.createIntent(
                    this,
                    serviceType,
                    requestedReport?.walk?.walker()
                )
            )
            finish()
        }
    }

    /**
     * Shares the report card straight away when all permissions are already granted. Otherwise it
     * sets shouldShareReportCard before asking for them with request code 1001.
     */
    override fun shareTextViewClickListener() {

        binding.shareTextView.setOnClickListener {
            if (EasyPermissions.hasPermissions(this, *permissions)) {
                saveReportCadAndSendSMS(binding.reportCardImageView)
            } else {
                shouldShareReportCard = true
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.read_write_file_access_required),
                    1001,
                    *permissions
                )
            }
        }
    }

    /**
     * The intent flag is read here, so onBackPressed sees false until this method has run.
     */
    override fun updateCommonUIForSpecificService() {
        shouldCheckNavigateToTC =
            intent?.getBooleanExtra(ARG_SHOULD_CHECK_NAVIGATE_TO_TC, false) ?: false

        binding.apply {

            dateTimeLinearLayout.show()
            dateTextView.gone()
            timeTextView.gone()

            // Nothing below runs when walk is null, so the dates, count and banner keep their
            // earlier content.
            walk?.let { mWalk ->
                if (serviceType == WagServiceType.BOARDING) {
                    // A boarding booking with key_mode null, empty or "-1" hides address,
                    // home-access and pick-up info. Non-boarding always shows address and
                    // home-access info, hides pick-up info and leaves the notes field as it was.
                    if (mWalk.key_mode.isNullOrEmpty() || mWalk.key_mode == "-1") {
                        addressTextView.gone()
                        homeAccessInfoTextView.gone()
                        homeAccessNotesEditTextView.gone()
                        pickUpDropOffInfoTextView.gone()
                    } else {
                        addressTextView.show()
                        homeAccessInfoTextView.show()
                        homeAccessNotesEditTextView.show()
                        pickUpDropOffInfoTextView.show()
                    }
                } else {
                    addressTextView.show()
                    homeAccessInfoTextView.show()
                    pickUpDropOffInfoTextView.gone()
                }

                startDateTimeTextView.text =
                    getFormattedDateTimeToDisplay(
                        R.string.start_date_time_info_for_overnight_summary,
                        mWalk.sitting.start_date,
                        mWalk.sitting.start_time
                    )

                endDateTimeTextView.text =
                    getFormattedDateTimeToDisplay(
                        R.string.end_date_time_info_for_overnight_summary,
                        mWalk.sitting.end_date,
                        mWalk.sitting.end_time
                    )

                dayNightCountInfoTextView.text = getExtendedStayDuration(mWalk)
                // A null has_pickup_and_dropoff counts as no pick-up/drop-off.
                updateBannerAlertMessaging(
                    hasPickUpAndDropOff = mWalk.sitting.has_pickup_and_dropoff?.toInt() == 1
                )
            }
        }
    }

    /**
     * For recurring bookings, the base price text is replaced with the total formatted as a
     * two-decimal per-visit price.
     */
    override fun updateTotalPrice() {
        super.updateTotalPrice()
        if (isRecurring) {
            priceInfo = String.format(
                Locale.US,
                getString(R.string.dollar_dynamic_2_digit_price_with_per_visit),
                totalPrice.toFloat()
            )

            binding.totalPriceTextView.text = priceInfo
        }
    }

    /**
     * Approved: the walker info and cancel option are shown, and report, share, request-again and
     * live views are hidden. The caregiver-notes views are toggled on.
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
     * Cancelled: the walker info and cancel option are hidden. Request again is offered only when
     * the walk exists and in_app_chat_capable is true.
     */
    override fun updateUIWhenServiceCancelled() {

        binding.walkerInfoConstraintLayout.gone()
        binding.infoIconImageView.show()
        binding.viewReportCardTextView.gone()
        binding.reportCardImageView.gone()
        if (walk != null && walk!!.in_app_chat_capable == true) {
            binding.requestAgainButton.show()
        } else {
            binding.requestAgainButton.gone()
        }
        binding.shareTextView.gone()
        binding.viewLiveButton.gone()
        binding.cancelServiceTextView.gone()
        toggleHTGICaregiverNotesViews(false)
    }

    /**
     * The report card, share and receipt views are shown only when the walk's photo URL is
     * non-null and encodes to a string of at least two characters. In that case the image is
     * loaded at full screen width and the report-card dimension height, center-cropped. Without a
     * usable URL those views are hidden and the info icon is shown.
     */
    override fun updateUIWhenServiceCompleted() {

        if (requestedReport?.walk?.photoUrl() != null &&
            StringUtil.encodeUrlFromString(StringUtil.opt(requestedReport?.walk?.photoUrl()))
                .let { it != null && it.isNotEmpty() && it.length >= 2 }
        ) {
            binding.shareTextView.show()
            binding.reportCardImageView.show()
            binding.viewReportCardTextView.show()
            showReceiptView()
            binding.infoIconImageView.gone()

            val displayMetrics = DisplayMetrics().also {
                windowManager.defaultDisplay.getMetrics(it)
            }

            GlideApp.with(this)
                .load(
                    StringUtil.encodeUrlFromString(StringUtil.opt(requestedReport?.walk?.photoUrl()))
                )
                .override(
                    displayMetrics.widthPixels,
                    resources.getDimension(R.dimen.walk_summary_report_card_image_height).toInt()
                )
                .centerCrop()
                .into(binding.reportCardImageView)
        } else {
            binding.shareTextView.gone()
            binding.reportCardImageView.gone()
            binding.viewReportCardTextView.gone()
            showReceiptView(show = false)
            binding.infoIconImageView.show()
        }

        binding.walkerInfoConstraintLayout.show()

        // The contact listener and the request-again button both follow in_app_chat_capable; a
        // null walk counts as false.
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
     * In progress: the live view button is shown so the user can jump to the home screen. Cancel
     * and the report views are hidden.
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
     * Requested: like approved, but the walker info is hidden. ensureFillRatePrediction also runs.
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
     * Opens the drawer on its home fragment and closes this screen.
     */
    override fun viewLiveButtonClickListener() {

        binding.viewLiveButton.setOnClickListener {
            startActivity(DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME))
            finish()
        }
    }

    override fun editButtonClickListener() {}

    companion object {
        private const val ARG_SHOULD_CHECK_NAVIGATE_TO_TC = "ARG_SHOULD_CHECK_NAVIGATE_TO_TC"

        /**
         * Same as the overload below with tipPrice set to null.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            walkId: Int,
            shouldDisplayRecurringView: Boolean,
            report: Report? = null,
            isPastWalk: Boolean = false,
            isWalkerConfirmationPage: Boolean = false,
            shouldCheckNavigateToTC: Boolean = false,
            shouldRequestInAppReview: Boolean = false
        ): Intent = createIntent(
            context, walkId, shouldDisplayRecurringView, report, isPastWalk,
            isWalkerConfirmationPage, shouldCheckNavigateToTC, null, shouldRequestInAppReview
        )

        /**
         * Stores only the trusted-contact flag in the intent here. The remaining arguments go to
         * BaseServiceDetailsActivity.createIntent in the order shown.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            walkId: Int,
            shouldDisplayRecurringView: Boolean,
            report: Report? = null,
            isPastWalk: Boolean = false,
            isWalkerConfirmationPage: Boolean = false,
            shouldCheckNavigateToTC: Boolean = false,
            tipPrice: Float? = null,
            shouldRequestInAppReview: Boolean = false
        ): Intent = BaseServiceDetailsActivity.createIntent(
            Intent(context, OvernightDetailsActivity::class.java).apply {
                putExtra(ARG_SHOULD_CHECK_NAVIGATE_TO_TC, shouldCheckNavigateToTC)
            }, walkId, shouldDisplayRecurringView, report, isWalkerConfirmationPage, isPastWalk,
            tipPrice, shouldRequestInAppReview
        )
    }
}
