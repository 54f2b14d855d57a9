/*
 * Reviews and submits a booking for one custom specialty service. onCreate reads the service item
 * and add-on tags from the launching intent, and syncUI fills in the price note text. When the
 * base class calls processFurtherWhenCreditCardIsValid, bookWalk builds a
 * BookingRequestCustomService from bookingOptions and the stored access details, then sends it
 * through the API client. A returned booking request id clears bookingOptions and opens the
 * details screen. A 402 status or any other failure shows an error dialog instead.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.DuplicateBookingDialogFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.lanvaria.wagandroid554504.R
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.owner.api.request.AccessDetail
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.response.RebookV2Response
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.specialtyservices.book.BookingRequestCustomService
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

/**
 * Also acts as the duplicate-booking dialog listener, so choosing to submit anyway goes back
 * through the same bookWalk path as a normal submit.
 */
class ReviewAndSubmitCustomServiceBookingActivity : BaseServiceConfirmationActivity(), DuplicateBookingDialogFragment.DuplicateBookingListener {

    /**
     * Held so onSubmitAnyway can dismiss the duplicate-booking dialog; the safe call does nothing
     * when no dialog is held.
     */
    private var duplicateBookingDialogFragment: DialogFragment? = null

    /**
     * Starts true and is set to false once the user chooses to submit despite a duplicate warning.
     */
    private var checkForDuplicateSchedule: Boolean = true

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Both extra keys must match the ones written by createIntent; the hard casts throw if
        // either extra is missing or has another type.
        specialtyServicesItem = intent?.getSerializableExtra(
            "com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS"
        ) as SpecialtyCustomServiceItems
        addOnTags = intent?.getStringArrayListExtra(
            "com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_SERVICES_ITEMS_ADD_ON_TAGS"
        ) as ArrayList<String>
    }

    override fun syncUI() {

        // The book button listener is wired on every sync, before any text is filled in.
        bookNowButtonClickListener()

        // Only the "book_scheduled" source gets the scheduling layout; other sources keep the base
        // layout.
        if (bookingOptions.source == "book_scheduled") {
            updateUIForScheduleMultipleWalk()
        }

        bookingOptions.changeRequestWalker

        // Chooses one of four note texts from the pricing mode and the number of dates. For
        // example, dynamic pricing with 3 dates formats the total-walk string with 3.
        if (shouldHandleDynamicPricing) {
            if (bookingOptions.dates.size == 1) {
                binding.priceEstimateNoteDescriptionTextView.setText(R.string.price_estimate_walk_description)
            } else {
                binding.priceEstimateNoteDescriptionTextView.text = String.format(
                    Locale.US,
                    getString(R.string.price_estimate_walk_description_dynamic_with_total_walk_number),
                    bookingOptions.dates.size
                )
            }
        } else {
            if (bookingOptions.dates.size == 1) {
                // The category is lowercased for the sentence, so "Grooming" becomes "grooming"; a
                // missing item or category falls back to the generic service string.
                val serviceName = specialtyServicesItem?.category?.lowercase() ?: getString(R.string.service)
                binding.priceEstimateNoteDescriptionTextView.text = getString(R.string.price_summary_custom_service_description, serviceName)
            } else {
                binding.priceEstimateNoteDescriptionTextView.text = String.format(
                    Locale.US,
                    getString(R.string.price_summary_walk_description_with_total_walk_number),
                    bookingOptions.dates.size
                )
            }
        }
        // The tip is preselected after the texts are set; nothing happens while tippingFragment is
        // null.
        tippingFragment?.preselectTipAmount()
    }

    /**
     * For specialty services, the category is matched without case, so "GROOMING" gives the
     * grooming icon and "Excursion" the excursion icon. Misc and unknown categories get the
     * generic icon. A null item falls through to the final return, which is also the generic icon.
     */
    @DrawableRes
    override fun getWalkLogoByServiceType(): Int {
        when (bookingOptions.wagServiceType) {
            WagServiceType.SPECIALITY_SERVICES -> {
                specialtyServicesItem?.let {
                    if (it.category.equals(GROOMING, true)) {
                        return R.drawable.ic_grooming_details_icon
                    } else if (it.category.equals(EXCURSION, true)) {
                        return R.drawable.ic_excursion_details_icon
                    } else if (it.category.equals(MISC, true)) {
                        return R.drawable.ic_custom_services_generic_icon
                    } else {
                        return R.drawable.ic_custom_services_generic_icon
                    }
                }
            }
            else -> {
                return R.drawable.ic_custom_services_generic_icon
            }
        }
        return R.drawable.ic_custom_services_generic_icon
    }

    private fun updateUIForScheduleMultipleWalk() {
        updateUIForSchedulingService()
    }

    /**
     * Resubmits through bookWalk after the user confirms the booking despite the duplicate
     * warning.
     */
    override fun onSubmitAnyway() {
        checkForDuplicateSchedule = false
        duplicateBookingDialogFragment?.dismiss()
        bookWalk()
    }

    override fun processFurtherWhenCreditCardIsValid() {
        bookWalk()
    }

    /**
     * Sends a request only when the source is "book_scheduled" and either a specialty walker is
     * chosen or the edit flow V2 is active; otherwise the call does nothing. The scheduled-days
     * array passed on is always empty here.
     */
    private fun bookWalk() {
        if (bookingOptions.source == "book_scheduled") {

            if (bookingOptions.specialtyServiceWalker != null || bookingOptions.isEditWalkFlowV2) {
                addRebookOrEditWalk(bookingOptions.specialtyServiceWalker, intArrayOf())
            }
        }
    }

    private fun addRebookOrEditWalk(
        walker: WalkersItem?,
        serviceScheduledDays: IntArray
    ) {
        // Both ids come from the same user id string; toInt throws NumberFormatException if it is
        // not numeric.
        val wagMemberId: Int = mWagUserManager.userId.toInt()
        val ownerId: Int = mWagUserManager.userId.toInt()

        val dogIds = bookingOptions.selectedDogs
        var walkerAccessLockBoxCode: String?
        var newHtgiObject: NewHtgiObject? = bookingOptions.newHtgiObject
        // A missing access object is replaced by a default NewHtgiObject, so the access fields
        // below take its default values.
        if (newHtgiObject == null) {
            newHtgiObject = NewHtgiObject()
        }
        walkerAccessLockBoxCode = newHtgiObject.walkerAccessLockBoxCode
        val dogInfoDetails = newHtgiObject.dogInfoDetails
        val walkerAccessDetails = newHtgiObject.walkerAccessDetails
        // The single key mode is wrapped in a one-element array to fit the AccessDetail
        // constructor.
        val walkerAccessKeyMode = intArrayOf(newHtgiObject.walkerAccessKeyMode)
        val frontGateCode = newHtgiObject.frontGateCode
        val frontGateAccessNotes = newHtgiObject.frontGateAccessNotes

        val accessDetail = AccessDetail(walkerAccessKeyMode, frontGateCode, walkerAccessLockBoxCode, walkerAccessDetails, dogInfoDetails, frontGateAccessNotes)

        // Only the first date and time are sent, even when several dates are booked; empty lists
        // throw IndexOutOfBoundsException.
        val walkDate: String = bookingOptions.dates[0]
        val walkTime: String = bookingOptions.times[0]
        val serviceType: Int = bookingOptions.wagServiceType.value
        val walkerId: Int? = walker?.id

        val usePreferredWalker: Boolean = bookingOptions.usePreferred()
        val useFastestWalker: Boolean = bookingOptions.useFastest

        // The service item is identified by its uuid, which is null when no item was read.
        val updatedSpecialtyServicesItem = specialtyServicesItem?.uuid
        // create request
        val request: RebookV2Request = BookingRequestCustomService(
            ownerId, walkDate, walkTime, serviceType, walkerId,
            usePreferredWalker, useFastestWalker, dogIds, accessDetail,
            updatedSpecialtyServicesItem
        )


        val timeWindows = bookingOptions.timeWindowList
        // Time windows are set only when the list has entries; otherwise the request keeps its
        // default.
        if (!timeWindows.isNullOrEmpty()) {
            request.time_windows = bookingOptions.timeWindowList
        }
        // The backup caregiver option and scheduled days are applied by inherited helpers before
        // the price range id is added and the request is sent.
        setBackupCaregiverOption(request)
        setServiceScheduledDays(request, serviceScheduledDays)

        request.estimated_price_range_id = estimatedPriceRangeId
        Timber.i("estimated_price_range_id: $estimatedPriceRangeId")
        // make request
        rebookWalkRequest(wagMemberId, request)
    }

    private fun rebookWalkRequest(wagMemberId: Int, request: RebookV2Request) {
        // The network call runs on the io scheduler and its results are handled on the main
        // thread. The progress dialog appears on subscribe and is dismissed first in both the
        // success and error handlers. The subscription is registered through addDisposable.
        addDisposable(
            getApiClient().sendRebookRequest(wagMemberId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe(
                    { response: RebookV2Response ->
                        dismissProgressDialog()
                        val data = response.data
                        // Success is judged by a non-null booking_request_id. isRecurring is read
                        // before clearValues so the flag passed on reflects this booking rather
                        // than the cleared options.
                        if (data?.booking_request_id != null) {
                            val recurring = bookingOptions.isRecurring
                            bookingOptions.clearValues()
                            goToRebookDetailsScreen(response.data.booking_request_id.toInt(), recurring)
                        } else if (response.status_code == 402) {
                            showErrorAlertDialog(
                                getString(com.galtara.commons.R.string.error),
                                getString(R.string.payment_card_cound_not_charge_msg)
                            )
                        } else {
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label), String.format(
                                    Locale.US,
                                    getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                                    getHumanReadableWalkNameByServiceType()
                                )
                            )
                        }
                    }
                ) { throwable: Throwable ->
                    dismissProgressDialog()
                    Timber.e(throwable)
                    // Only an HttpException with code 402 gets the card-charge message, and
                    // return@subscribe skips the generic alert. Every other error shows the
                    // generic message with the service name.
                    if (throwable is HttpException) {
                        val httpException = throwable
                        if (httpException.code() == 402) {
                            showErrorAlertDialog(
                                getString(com.galtara.commons.R.string.error),
                                getString(R.string.payment_card_cound_not_charge_msg)
                            )
                            return@subscribe
                        }
                    }
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label), String.format(
                            Locale.US,
                            getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                            getHumanReadableWalkNameByServiceType()
                        )
                    )
                })
    }

    /**
     * Opens the details screen, reports RESULT_OK to the caller and finishes, so going back does
     * not return to this review screen.
     */
    private fun goToRebookDetailsScreen(rebookId: Int, recurring: Boolean) {
        val intent =
            RebookCustomServiceDetailsActivity.createIntent(this, rebookId, recurring, specialtyServicesItem)
        startActivity(intent)
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are handled only by the base class.
        if (requestCode == 2001) {
            updatePreTipAmountInfo()
        }
    }

    /**
     * For specialty services, the category is passed through capitalizeFirstLetter. A null item or
     * category gives the text "null", because toString is called on the null result. Other service
     * types use the specialty services display name.
     */
    override fun getHumanReadableWalkNameByServiceType(): String {
        return when (bookingOptions.wagServiceType) {
            WagServiceType.SPECIALITY_SERVICES -> {
                specialtyServicesItem?.category?.capitalizeFirstLetter().toString()
            }
            else -> {
                WagServiceType.SPECIALITY_SERVICES.displayName
            }
        }
    }

    companion object {
        /**
         * These category names are compared without case in getWalkLogoByServiceType.
         */
        const val GROOMING: String = "grooming"
        const val EXCURSION: String = "excursion"
        const val MEDICAL: String = "medical"
        const val TRANSPORTATION: String = "transportation"
        const val MISC: String = "misc"

        /**
         * Creates an intent for launching this activity for the given specialty service item.
         *
         * @param context applications [Context]
         * @return resulting intent
         */
        @JvmStatic
        fun createIntent(context: Context, specialtyServicesItem: SpecialtyCustomServiceItems, addOnTags: List<String>): Intent {
            // The extra keys must match those read in onCreate. The add-on tag list is cast to
            // ArrayList, so passing any other List type throws ClassCastException.
            return Intent(context, ReviewAndSubmitCustomServiceBookingActivity::class.java).putExtra(
                "com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS",
                specialtyServicesItem
            ).putStringArrayListExtra(
                "com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_SERVICES_ITEMS_ADD_ON_TAGS",
                addOnTags as java.util.ArrayList<String>
            )
        }
    }

}
