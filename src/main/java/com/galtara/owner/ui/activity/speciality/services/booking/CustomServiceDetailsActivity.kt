/*
 * Shows the details of one booked custom specialty service by filling in the status hooks of
 * BaseServiceDetailsActivity. Each hook shows or hides a fixed set of binding views for its
 * booking status. The title, service name and logo come from the requested report's walk when it
 * has one. Otherwise they come from SpecialtyServicesData.allowedCustomServiceItems, matched
 * against walkInfoResponse. onCreate must build the specialty view model before it registers the
 * observer. That observer fills addOnsTextView with the allowed add-ons whose tag appears in
 * addOnTags.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.ui.setWalkerItem
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.DateUtils
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.StringUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.capitalizeEachWord
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.getSpannedText
import com.galtara.commons.util.join
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.specialtyservices.addons.AllowedAddonsItem
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

class CustomServiceDetailsActivity : BaseServiceDetailsActivity() {

    /**
     * Holds the full add-on list from the latest non-null response. It starts empty and is
     * replaced wholesale each time a response arrives.
     */
    private var specialtyServicesAllowedItems: List<AllowedAddonsItem>? = emptyList()

    /**
     * Holds the subset of allowed add-ons whose tag is in addOnTags. It is only reassigned when a
     * response has a non-empty list, so a null or empty response leaves the previous subset in
     * place and re-renders it.
     */
    private var filteredAddonTagsItems: List<AllowedAddonsItem>? = ArrayList()

    /**
     * Recomputed on every read. It passes false, so it yields the matched service's category
     * rather than its name.
     */
    private val specialtyServiceCategory: String
        get() = getBookedCustomServiceNameOrCategory(false)

    /**
     * Finds the allowed custom service whose uuid equals the walk's allowedCustomService. It
     * returns that service's name with each word capitalized, or its category with the first
     * letter capitalized. The SPECIALITY_SERVICES display name is returned when the list is empty,
     * nothing matches, or the chosen field is null.
     */
    private fun getBookedCustomServiceNameOrCategory(getCustomServiceName: Boolean = true): String {
        val allowedCustomServices =
            SpecialtyServicesData.allowedCustomServiceItems

        if (allowedCustomServices.isNotEmpty()) {
            val item = allowedCustomServices.find {
                it.uuid == walkInfoResponse?.walk?.allowedCustomService
            }

            return if (getCustomServiceName) {
                item?.name?.capitalizeEachWord()?.toString()
                    ?: WagServiceType.SPECIALITY_SERVICES.displayName
            } else {
                item?.category?.capitalizeFirstLetter()?.toString()
                    ?: WagServiceType.SPECIALITY_SERVICES.displayName
            }
        }
        return WagServiceType.SPECIALITY_SERVICES.displayName
    }

    /**
     * The report's walk category wins. The lookup through allowedCustomServiceItems is only used
     * when there is no report, walk or category.
     */
    override fun getToolbarTitle(): String {
        val serviceCategory: String = this.requestedReport?.walk?.category()
            ?: specialtyServiceCategory
        return getString(R.string.specialty_services_details, serviceCategory)
    }

    /**
     * Registers only if specialtyServicesViewModel is non-null. This is why onCreate assigns the
     * view model before calling this method.
     */
    private fun setupObserver() {
        val allowedExcursions =
            specialtyServicesViewModel?.specialtyServicesAllowedAddOnsLiveData
        allowedExcursions?.observe(
            this,
            Observer { response: SpecialtyServicesAllowedAddOnsResponse? ->
                if (response != null) {
                    // Fetch allowed list of addOns
                    specialtyServicesAllowedItems = response.items as List<AllowedAddonsItem>
                    // Example: for items tagged A, B and C with addOnTags holding B, only the B
                    // item survives the filter.
                    if (!specialtyServicesAllowedItems.isNullOrEmpty()) {
                        // Filter add on tags
                        filteredAddonTagsItems =
                            specialtyServicesAllowedItems?.filter { filteredAddonTagsItems ->
                                addOnTags.contains(
                                    filteredAddonTagsItems.tag
                                )
                            }
                    }
                }
                // Set booked addOns
                Timber.i("filteredAddonTagsItems${filteredAddonTagsItems?.joinToString()}")
                // Only the display names are kept. The tags were needed solely for filtering.
                val filteredAddonTagsArrayList =
                    filteredAddonTagsItems?.map { it.name } as ArrayList?

                if (!filteredAddonTagsArrayList.isNullOrEmpty()) {
                    // The names are joined into the add_on_details string and rendered as spanned
                    // text, so the resource may carry markup.
                    binding.addOnsTextView.text =
                        getString(
                            R.string.add_on_details,
                            filteredAddonTagsArrayList.join()
                        ).getSpannedText()
                    // The view is shown here but never hidden by this observer. An empty result
                    // therefore leaves whatever visibility the layout or base class set.
                    binding.addOnsTextView.show()
                }
            })
    }

    /**
     * The base onCreate runs first, so apiClientKotlin and binding are available for the factory
     * and the observer.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        val viewModelFactory = SpecialtyServicesViewModelFactory(apiClientKotlin)
        specialtyServicesViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SpecialtyServicesViewModel::class.java)
        setupObserver()
    }

    /**
     * Requested state: no caregiver is shown yet, cancelling is still offered, and the fill-rate
     * prediction is triggered. Caregiver notes are toggled on, as in the approved state.
     */
    override fun updateUIWhenServiceRequested() {
        val binding = binding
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
     * In-progress state: the caregiver block is visible, contact is enabled, and "view live" is
     * the only action offered.
     */
    override fun updateUIWhenServiceInProgress() {
        checkContactTypeAndSetListener(true)
        val binding = binding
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
     * Completed state has three branches. With a usable encoded photo URL the report card is shown
     * and the info icon hidden. With a URL that encodes to fewer than 2 characters the card is
     * hidden and the receipt shown. With no URL at all the card is hidden and
     * showReceiptView(false) is called.
     */
    override fun updateUIWhenServiceCompleted() {
        val walkInfo = requestedReport
        if (walkInfo?.walk?.photoUrl() != null) {
            val reportCardImage =
                StringUtil.encodeUrlFromString(StringUtil.opt(walkInfo.walk?.photoUrl()))
            // Requires at least 2 characters, so an encoded URL of length 1 is handled like a
            // missing photo.
            if (reportCardImage != null && reportCardImage.isNotEmpty() && reportCardImage.length >= 2) {
                binding.shareTextView.show()
                binding.reportCardImageView.show()
                binding.viewReportCardTextView.show()
                showReceiptView()
                binding.infoIconImageView.gone()
                // The screen width is measured so Glide decodes the image at full display width
                // and the fixed report-card height from resources. centerCrop then fills that box.
                val metrics = DisplayMetrics()
                this.windowManager.defaultDisplay.getMetrics(metrics)
                GlideApp.with(this)
                    .load(reportCardImage)
                    .override(
                        metrics.widthPixels,
                        this.resources.getDimension(R.dimen.walk_summary_report_card_image_height)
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
        binding.walkerInfoConstraintLayout.show()
        // One flag drives both the contact listener mode and the request-again button. A null walk
        // or a null flag counts as not capable.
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
     * Cancelled state: the caregiver block and report card are hidden. Request again appears only
     * when the walk is in-app chat capable, and no contact listener is set.
     */
    override fun updateUIWhenServiceCancelled() {
        val binding = binding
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

    /**
     * Approved state: matches the requested state except that the caregiver block is visible,
     * contact is enabled, and no fill-rate prediction is requested.
     */
    override fun updateUIWhenServiceApproved() {
        checkContactTypeAndSetListener(true)
        val binding = binding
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

    override fun updateCommonUIForSpecificService() {
        // no common ui implementation here
    }

    override fun editButtonClickListener() {
        // no common ui implementation here
    }

    /**
     * Opens the home screen of DrawerActivity and finishes this screen, so back does not return to
     * it.
     */
    override fun viewLiveButtonClickListener() {
        binding.viewLiveButton.setOnClickListener {
            startActivity(
                DrawerActivity.createIntent(
                    this,
                    DrawerActivity.FragmentEnum.HOME
                )
            )
            finish()
        }
    }

    /**
     * A tap does nothing when the report has no walker. Otherwise it rebooks with the same walker
     * and the walk's custom service name, id and category, then finishes this screen.
     */
    override fun requestAgainButtonClickListener() {
        binding.requestAgainButton.setOnClickListener {
            val walker = requestedReport?.walk?.walker()
            if (walker != null) {
                val walkIdWalker = setWalkerItem(walker)

                startActivity(
                    BookCreateCustomServiceActivity.createIntent(
                        this,
                        serviceType,
                        walkIdWalker,
                        SpecialtyCustomServiceItems(
                            requestedReport?.walk?.customServiceName(),
                            uuid = requestedReport?.walk?.customServiceId(),
                            category = requestedReport?.walk?.category(),
                        )
                    )
                )
                finish()
            }
        }
    }

    /**
     * With storage permission granted, the report card image is saved and sent at once. Without
     * it, shouldShareReportCard is set before permission is requested with request code 1001.
     */
    override fun shareTextViewClickListener() {
        binding.shareTextView.setOnClickListener {
            val perms = permissions
            if (EasyPermissions.hasPermissions(this, *perms)) {
                saveReportCadAndSendSMS(binding.reportCardImageView)
            } else {
                val permText: String = getString(R.string.read_write_file_access_required)
                shouldShareReportCard = true

                val permissions =
                    permissions
                EasyPermissions.requestPermissions(
                    this,
                    permText, 1001, *permissions
                )
            }
        }
    }

    /**
     * Prefers the report's custom service name, capitalized per word. It falls back to the name
     * lookup through allowedCustomServiceItems.
     */
    private fun toggleCustomServiceName(): String {
        return requestedReport?.walk?.customServiceName()?.capitalizeEachWord()
            ?: getBookedCustomServiceNameOrCategory()
    }

    /**
     * Checks are made in order and the first match wins. The first four use substring containment
     * on the category, while excursion requires a case-insensitive exact match. A null category
     * fails every check and gets the grooming icon.
     */
    private fun toggleServiceCategoryLogoImage(): Int {

        if (requestedReport?.walk?.category()
                ?.contains(WagServiceType.GROOMING.category) == true
        ) {
            return R.drawable.ic_grooming_details
        }
        if (requestedReport?.walk?.category()
                ?.contains(WagServiceType.MEDICAL.category) == true
        ) {
            return R.drawable.ic_medicine_details
        }
        if (requestedReport?.walk?.category()
                ?.contains(WagServiceType.MISC.category) == true
        ) {
            return R.drawable.ic_miscellaneous_details
        }
        if (requestedReport?.walk?.category()
                ?.contains(WagServiceType.HOME_CARE.category) == true
        ) {
            return R.drawable.ic_specialty_services_home_care
        }
        // This is the nullable-receiver equals, so a null category returns false here instead of
        // throwing.
        if (requestedReport?.walk?.category().equals(WagServiceType.EXCURSION.category, true)
        ) {
            return R.drawable.ic_excursion_details
        }
        // Default for any category that matched none of the checks above.
        return R.drawable.ic_grooming_details
    }

    /**
     * Any service type other than SPECIALITY_SERVICES gets the generic specialty display name.
     */
    override fun getHumanReadableServiceNameByServiceType(): String {
        return when (serviceType) {
            WagServiceType.SPECIALITY_SERVICES -> toggleCustomServiceName()
            else -> WagServiceType.SPECIALITY_SERVICES.displayName
        }
    }

    @DrawableRes
    override fun getServiceLogoByServiceType(): Int {
        return when (serviceType) {
            WagServiceType.SPECIALITY_SERVICES -> toggleServiceCategoryLogoImage()
            else -> R.drawable.ic_grooming_details
        }

    }

    /**
     * Returns an empty string when the time cannot be parsed. Otherwise the formatted time is
     * upper-cased with the US locale, which affects letters such as the am/pm marker.
     */
    override fun getTimeAndDurationToDisplay(time: String): String {
        val parsedDate = DateUtil.parseTime(time)

        if (parsedDate != null) {
            return "" + DateUtil.getEvenSimplerTime(parsedDate).uppercase(Locale.US)
        }
        return ""
    }

    /**
     * The Calendar starts at the current moment, so an unparseable dateStr renders today's date
     * instead of failing.
     */
    override fun getDateToDisplay(dateStr: String): String {
        val sb = StringBuilder()
        val c: Calendar = Calendar.getInstance(Locale.US)

        // The date is parsed twice: once to test for null and once to assign it.
        if (DateUtil.parseDate(dateStr) != null) {
            c.time = DateUtil.parseDate(dateStr)
        }

        val noTrailingZeros: String = DateUtil.getFullDayOfWeekNoLeadingZeros(c.time)
        // Every non-digit is stripped from the formatted day text to get the day number. For
        // example, text whose only digits are 21 yields 21, and the ordinal suffix for 21 is
        // appended after the text.
        val plainDayOfMonth = noTrailingZeros.replace("[^0-9]".toRegex(), "").toInt()
        val ordinal = DateUtils.getOrdinalIndicator(this, plainDayOfMonth)
        sb.append(noTrailingZeros)
            .append(ordinal)
        return sb.toString()
    }

    companion object {
        /**
         * Convenience overload that forwards to the full version with no tip price and no in-app
         * review request.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            walkId: Int,
            shouldDisplayRecurringView: Boolean,
            report: Report? = null,
            isWalkerConfirmationPage: Boolean = false,
            isFromPastWalk: Boolean = false,
        ): Intent {
            return createIntent(
                context = context,
                walkId = walkId,
                shouldDisplayRecurringView = shouldDisplayRecurringView,
                report = report,
                isWalkerConfirmationPage = isWalkerConfirmationPage,
                isFromPastWalk = isFromPastWalk,
                tipPrice = null,
                shouldRequestInAppReview = false
            )
        }

        /**
         * Builds an explicit Intent for this activity and lets the base class put all booking
         * extras on it. The target class must be supplied here because the base builder is shared
         * with other details screens.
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
        ): Intent {
            return BaseServiceDetailsActivity.createIntent(
                Intent(context, CustomServiceDetailsActivity::class.java),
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
