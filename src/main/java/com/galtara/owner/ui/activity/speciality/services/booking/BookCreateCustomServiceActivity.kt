/*
 * Runs the custom specialty service scheduling screen. createIntent packs the service type with
 * one of three sets of extras, and initialSetupCustomServiceLayout reads them back, hands them to
 * the base class setup, then fills the toolbar and prompt text. Both forward navigation hooks open
 * the review and submit screen for the current item. When that screen returns OK, this activity
 * returns OK to its own caller and closes; any other result goes to the base class.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.galtara.owner.api.response.BookRequestDataResponse.RebookRequestV2
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import java.lang.ref.WeakReference

class BookCreateCustomServiceActivity : BaseCreateCustomServiceActivity() {

    /**
     * Does nothing when specialtyServicesItem is null. The request code must match the check in
     * onActivityResult.
     */
    private fun launchReviewAndSubmitActivity() {
        // Both the add-ons hook and the review hook end here, so the add-ons step opens the review
        // screen directly, with an empty add-on list.
        specialtyServicesItem?.also { item ->
            startActivityForResult(
                ReviewAndSubmitCustomServiceBookingActivity.createIntent(
                    this,
                    specialtyServicesItem = item,
                    addOnTags = arrayListOf()
                ),
                REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
            )
        }

    }

    override fun callAddOnsActivity() {
        launchReviewAndSubmitActivity()
    }

    override fun callReviewAndSubmitActivity() {
        launchReviewAndSubmitActivity()
    }

    override fun initialSetupCustomServiceLayout(intent: Intent) {
        // Each extra is read with as?, so a missing key or a value of another type gives null
        // instead of an exception.
        val rebookWalker: Walker? =
            intent.getParcelableExtra<Parcelable>("com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER") as? Walker
        val editRebookRequest: RebookRequestV2? =
            intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_EDIT_REBOOK_REQUEST") as? RebookRequestV2
        val editWalk: Walk? =
            intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_EDIT_WALK_REQUEST") as? Walk
        // Defaults to false when the key is absent, which is so for intents built by the first and
        // third createIntent overloads.
        val isRecurring =
            intent.getBooleanExtra("com.galtara.owner.ui.activity.booking.EXTRA_IS_RECURRING", false)
        // Null unless the second overload put it, and null there too when its days argument was
        // left at the default.
        val days: IntArray? =
            intent.getIntArrayExtra("com.galtara.owner.ui.activity.booking.EXTRA_DAYS")

        // Safe cast: a null or missing extra yields null here, since only the createIntent overload
        // with a walker and item puts these extras; the other two put neither extra.
        val specialtyServicesWalker: WalkersItem? =
            intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_SERVICES_WALKER") as? WalkersItem
        val specialtyServiceItem: SpecialtyCustomServiceItems? =
            intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS") as? SpecialtyCustomServiceItems
        // Named arguments come before positional ones here, which Kotlin accepts only while each
        // named argument stays in its declared slot, so reordering the parameters of this method
        // breaks the call.
        setupCustomScheduleBookingOptions(
            wagServiceType = wagServiceType,
            rebookWalker,
            editRebookRequest,
            editWalk,
            isRecurring,
            days,
            walker = specialtyServicesWalker,
            specialtyServicesItem = specialtyServiceItem
        )
        // Set title
        ActionBarUtils.setupWithToolbarLegacy(
            this,
            getString(R.string.create_schedule),
            binding.toolbar.root
        )

        // Text view texts
        val lowercaseServiceName = specialtyServicesItem?.name?.lowercase()
        // Uses the base class property specialtyServicesItem, not the local specialtyServiceItem
        // read above; a null item or name passes null as the format argument.
        binding.whenDoWeNeedCustomServiceTextView.text =
            getString(R.string.when_do_you_need_custom_service, lowercaseServiceName)

        postSegmentEvent(wagServiceType)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only an OK result for the review request code closes this screen, passing RESULT_OK on
        // to whoever started it.
        if (requestCode == REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else {
            // Other request codes, and non-OK review results, are left to the base class.
            super.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            serviceType: WagServiceType,
            rebookWalker: Walker? = null,
            editRebookRequest: RebookRequestV2? = null,
            editWalk: Walk? = null
        ): Intent {
            // Replaces a static WeakReference shared through the base class on every call; being
            // weak, it does not keep the context from garbage collection.
            BaseCreateCustomServiceActivity.context = WeakReference(context)
            return Intent(
                context,
                BookCreateCustomServiceActivity::class.java
            )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE",
                    serviceType
                )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER",
                    rebookWalker
                )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_EDIT_REBOOK_REQUEST",
                    editRebookRequest
                )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_EDIT_WALK_REQUEST",
                    editWalk
                )
        }

        @JvmStatic
        fun createIntent(
            context: Context,
            serviceType: WagServiceType,
            isRecurring: Boolean,
            days: IntArray? = null
        ): Intent {
            // Sets the same shared static as the first overload; the third overload leaves it as
            // an earlier call stored it.
            BaseCreateCustomServiceActivity.context = WeakReference(context)
            return Intent(
                context,
                BookCreateCustomServiceActivity::class.java
            )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE",
                    serviceType
                )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_IS_RECURRING",
                    isRecurring
                )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_DAYS",
                    days
                )
        }

        /**
         * Sets neither the recurring flag nor days, so they read back as false and null, nor the
         * rebook or edit extras.
         */
        fun createIntent(
            context: Context,
            serviceType: WagServiceType,
            walker: WalkersItem?,
            specialtyServicesItem: SpecialtyCustomServiceItems?
        ): Intent {
            return Intent(
                context,
                BookCreateCustomServiceActivity::class.java
            )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE",
                    serviceType
                )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_SERVICES_WALKER",
                    walker
                )
                .putExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS",
                    specialtyServicesItem
                )
        }
    }
}
