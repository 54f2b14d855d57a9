/*
 * Shows the details of a rebooked specialty custom service request by filling in the hooks of
 * BaseRebookRequestDetailActivity. onCreate builds a SpecialtyServicesViewModel and then observes
 * its allowed add-ons, keeping those whose tag is in addOnTags for the add-ons line. The service
 * name, category, toolbar title and logo come from matching rebookResponse's allowedCustomService
 * uuid against SpecialtyServicesData.allowedCustomServiceItems, with the pre-fetched
 * specialtyServicesItem as the fallback. The other overrides set view visibility for each request
 * status, format date, time and price, and wire the cancel and request-again buttons.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.DateUtils
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.capitalizeEachWord
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.getSpannedText
import com.galtara.commons.util.join
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.specialtyservices.addons.AllowedAddonsItem
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.ui.activity.booking.BaseRebookRequestDetailActivity
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

class RebookCustomServiceDetailsActivity : BaseRebookRequestDetailActivity() {
    /**
     * Holds the allowed add-ons whose tag appears in addOnTags. It lives across observer
     * emissions, so a null or empty response leaves the previous filtered list in place.
     */
    private var filteredAddonTagsItems: List<AllowedAddonsItem>? = arrayListOf()

    companion object {
        @JvmStatic
        fun createIntent(context: Context, bookRequestId: Int,
                         isRecurring: Boolean = false,
                         specialtyServicesItem: SpecialtyCustomServiceItems? = SpecialtyCustomServiceItems()): Intent {
            val intent = Intent(context, RebookCustomServiceDetailsActivity::class.java)
            // Only the target class is chosen here; the same arguments are handed to the base
            // createIntent, which builds the rest of the intent.
            return BaseRebookRequestDetailActivity.createIntent(intent, bookRequestId, isRecurring, specialtyServicesItem)
        }
    }

    /**
     * Returns the name (true) or the category (false) of the booked custom service. For example,
     * if the shared list has an item whose uuid equals allowedCustomService and whose name is
     * "nail trim", the name is passed through capitalizeEachWord.
     */
    private fun getBookedCustomServiceNameOrCategory(getCustomServiceName: Boolean = true): String {
        val allowedCustomServiceItems = SpecialtyServicesData.allowedCustomServiceItems
        return if (allowedCustomServiceItems.isNotEmpty()) {
            val specialtyServiceItem = allowedCustomServiceItems.firstOrNull { it.uuid == rebookResponse?.allowedCustomService }
            // A uuid with no match gives a null item, which shows the generic specialty-services
            // name. The fallback to the pre-fetched item is used only when the whole list is empty.
            if (getCustomServiceName) specialtyServiceItem?.name?.capitalizeEachWord() ?: WagServiceType.SPECIALITY_SERVICES.displayName
            else specialtyServiceItem?.category?.capitalizeFirstLetter() ?: WagServiceType.SPECIALITY_SERVICES.displayName
        } else {
            //fallback to pre-fetched serviceItem
            if (getCustomServiceName) specialtyServicesItem?.name?.capitalizeFirstLetter().toString() else specialtyServicesItem?.category?.capitalizeFirstLetter().toString()
        }
    }

    /**
     * The category form is used for the toolbar title.
     */
    private fun getSpecialtyServiceCategory(): String {
        return getBookedCustomServiceNameOrCategory(false)
    }

    private fun setupObserver() {
        // If specialtyServicesViewModel is still null, nothing is observed. onCreate assigns it
        // before calling this method for that reason.
        specialtyServicesViewModel?.specialtyServicesAllowedAddOnsLiveData?.observe(this, Observer { specialtyServicesAllowedAddOnsResponse ->
            specialtyServicesAllowedAddOnsResponse?.let { response ->
                specialtyServicesAllowedItems = response.items as List<AllowedAddonsItem>

                // Filter for relevant addon items
                val allAddonItems = specialtyServicesAllowedItems
                // An empty or null item list skips filtering, so the earlier filtered list is
                // kept.
                if (!allAddonItems.isNullOrEmpty()) {
                    // Example: with addOnTags holding "nails" and items tagged "nails" and "bath",
                    // only the "nails" item is kept.
                    filteredAddonTagsItems = allAddonItems.filter { addOnTags.contains(it.tag) }
                }
            }

            Timber.i("filteredAddonTagsItems${filteredAddonTagsItems?.joinToString()}")

            // Update the "Add-ons" textview
            val specialtyServicesAddOns = filteredAddonTagsItems?.map { it.name }
            // The view is only ever shown here, never hidden, so with no names it keeps whatever
            // visibility it already had.
            if (!specialtyServicesAddOns.isNullOrEmpty()) {
                binding.addOnsTextView.text = getString(R.string.add_on_details, specialtyServicesAddOns.join()).getSpannedText()
                binding.addOnsTextView.show()
            }
        })
    }

    /**
     * Requested state: the walker info, cancel link and contact listener are active, while the
     * report card, share, live view and request-again controls are hidden.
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
            toggleHTGICaregiverNotesViews(true)
            checkContactTypeAndSetListener(true)
        }
    }

    /**
     * Approved state touches only the walker info, notes and contact views. Every other view keeps
     * the visibility it already had.
     */
    override fun updateUIWhenServiceApproved() {
        with(binding) {
            walkerInfoConstraintLayout.show()
            infoIconImageView.show()
            toggleHTGICaregiverNotesViews(true)
            checkContactTypeAndSetListener(true)
        }
    }

    /**
     * Cancelled state hides the walker info and cancel link and offers request-again instead.
     * Notes and contact are switched off.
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
            toggleHTGICaregiverNotesViews(false)
            checkContactTypeAndSetListener(false)
        }
    }

    override fun getHumanReadableServiceNameByServiceType(): String {
        // The uuid lookup runs only for SPECIALITY_SERVICES; any other type gets the generic
        // display name.
        return if (serviceType == WagServiceType.SPECIALITY_SERVICES) {
            getBookedCustomServiceNameOrCategory()
        } else {
            WagServiceType.SPECIALITY_SERVICES.displayName
        }
    }

    override fun getDateToDisplay(dateStr: String): String {
        val sb = StringBuilder()
        val finalCalendar = Calendar.getInstance(Locale.US)
        // If the date does not parse, the calendar keeps the current time, so today's date is
        // shown.
        if (DateUtil.parseDate(dateStr) != null) {
            finalCalendar.setTime(DateUtil.parseDate(dateStr))
        }
        val dayOfWeek = DateUtil.getFullDayOfWeekNoLeadingZeros(finalCalendar.getTime())
        sb.append(dayOfWeek)
        // Every digit in the formatted text is joined and parsed to pick the ordinal suffix. The
        // result is the day number only when that is the sole number in the text.
        return sb.append(DateUtils.getOrdinalIndicator(this, dayOfWeek.replace("[^0-9]".toRegex(), "").toInt()))
            .toString()
    }


    override fun getTimeAndDurationToDisplay(time: String): String {
        var timeDurationString = ""
        val sb = StringBuilder()
        // A time that does not parse yields an empty string.
        val initialTime = DateUtil.parseTime(time) ?: return timeDurationString
        // With start windows, the range starts at rebookResponse.start_time, not at the time
        // argument, and spans the width of the first window. For example, a start of 9 and a
        // window from hour 8 to 11 gives an end three hours later, at 12.
        if ((rebookResponse?.start_windows?.isNotEmpty() == true)) {
            val requestStartTime = DateUtil.parseTime(rebookResponse!!.start_time)
            val convertedStartTime = DateUtil.getEvenSimplerTime(requestStartTime)
                .lowercase(Locale.US)
            val startWindow = rebookResponse!!.start_windows[0]
            val hoursDur = startWindow.end_hour - startWindow.start_hour
            val c = Calendar.getInstance(Locale.US)
            c.setTime(requestStartTime)
            c.add(Calendar.HOUR_OF_DAY, hoursDur)
            val endTime = DateUtil.getEvenSimplerTime(c.getTime()).lowercase(Locale.US)
            sb.append("$convertedStartTime - $endTime")
        } else {
            // Without windows, only the given time is shown, in upper case.
            val convertedTime = DateUtil.getEvenSimplerTime(
                initialTime
            ).uppercase(Locale.US)
            sb.append(convertedTime)
        }
        timeDurationString = sb.toString()
        return timeDurationString
    }

    /**
     * Categories are matched ignoring case, and unknown categories get the grooming icon. Unlike
     * the name lookup, a non-empty list with no uuid match falls through to the pre-fetched item
     * rather than straight to the generic value.
     */
    @DrawableRes
    override fun getServiceLogoByServiceType(): Int {
        // General Fetching booked specialty category from the specialty items
        if (serviceType == WagServiceType.SPECIALITY_SERVICES) {
            val allowedCustomServiceItems = SpecialtyServicesData.allowedCustomServiceItems
            if (allowedCustomServiceItems.isNotEmpty()) {
                //fetch category logo for the relevant custom item, if available
                val specialtyServiceItem = allowedCustomServiceItems.firstOrNull { it.uuid == rebookResponse?.allowedCustomService }
                if (specialtyServiceItem != null) {
                    return when {
                        specialtyServiceItem.category.equals("grooming", true) -> R.drawable.ic_grooming_details
                        specialtyServiceItem.category.equals("excursion", true) -> R.drawable.ic_excursion_details
                        specialtyServiceItem.category.equals("misc", true) -> R.drawable.ic_miscellaneous_details
                        specialtyServiceItem.category.equals("medical", true) -> R.drawable.ic_medicine_details
                        else -> R.drawable.ic_grooming_details
                    }
                }
            }
            // fallback to prefetched item
            specialtyServicesItem?.let { item ->
                return when {
                    item.category.equals("grooming", true) -> R.drawable.ic_grooming_details
                    item.category.equals("excursion", true) -> R.drawable.ic_excursion_details
                    item.category.equals("misc", true) -> R.drawable.ic_miscellaneous_details
                    item.category.equals("medical", true) -> R.drawable.ic_medicine_details
                    else -> {R.drawable.ic_grooming_details}
                }
            }
        }
        // fallback to generic logo
        return R.drawable.ic_grooming_details
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.specialty_services_details, getSpecialtyServiceCategory())
    }

    override fun updateTotalPrice() {
        // A missing estimate becomes "0", so the formatted price shows zero. The value goes
        // through toString and then toFloat before formatting.
        val estimatedPrice = rebookResponse?.estimated_price?.toString() ?: "0"

        var estimatedPriceText =
            String.format(Locale.US, getString(R.string.dollar_dynamic_2_digit_price), estimatedPrice.toFloat())
        // Recurring requests switch to the per-walk price format.
        if (rebookResponse?.is_recurring == true) {
            estimatedPriceText =  String.format(Locale.US, getString(R.string.dollar_dynamic_2_digit_price_with_per_walk), estimatedPrice.toFloat())
        }
        binding.totalPriceTextView.text = estimatedPriceText
    }

    /**
     * No edit behaviour is attached on this screen.
     */
    override fun editButtonClickListener() {
    }

    override fun cancelServiceTextViewClickListener() {
        // A tap only opens the confirmation dialog; the request is cancelled only if the user
        // confirms there.
        binding.cancelServiceTextView.setOnClickListener {
            showAlertDialog()
        }
    }

    /**
     * No service-specific common UI is added here.
     */
    override fun updateCommonUIForSpecificService() {
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // Load addons view model
        val viewModelFactory = SpecialtyServicesViewModelFactory(apiClientKotlin)
        // This must run before setupObserver, which reads specialtyServicesViewModel and does
        // nothing while it is null.
        specialtyServicesViewModel =
            ViewModelProvider(this, viewModelFactory)[SpecialtyServicesViewModel::class.java]

        setupObserver()
    }

    /**
     * Trigger dialog to cancel request
     */
    private fun showAlertDialog() {
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.cancel_a_service))
        builder.setMessage(getString(R.string.cancel_service_alert))
        builder.setPositiveButton(
            getString(R.string.cancel_service_cancellation)
        ) { dialog: DialogInterface?, which: Int ->
            showProgressDialog()
            // The progress dialog is shown first. The cancel post goes out with ownerId and the
            // rebook id, which may be null, and its result is handled through
            // bookRequestViewModel, not here.
            bookRequestViewModel.postCancelBookingRequest(
                this.ownerId,
                rebookResponse?.id
            )
        }
        builder.setNegativeButton(
            getString(R.string.keep_service_cancellation)
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val dialog: Dialog = builder.create()
        // This blocks dismissal by touching outside the dialog only; the back key can still
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun requestAgainButtonClickListener() {
        binding.requestAgainButton.setOnClickListener {
            // The thumbnail is preferred and the full picture is used when the thumbnail is null
            // or empty. With no walker, no activity is started.
            rebookResponse?.walker?.let { walker ->
                val picture = if (walker.thumb.isNullOrEmpty()) walker.picture else walker.thumb
                startActivity(BookCreateCustomServiceActivity.createIntent(this, serviceType,
                    Walker.create(walker.walkerIdAsInt, walker.first_name, picture)))
            }
            // The screen finishes on every tap, whether or not a new booking screen was opened.
            finish()
        }
    }
}
