/*
 * Drives the shared ASAP booking screen for walks and drop-ins. onCreate inflates the layout,
 * reads the service type from the intent and lets the subclass set up its layout. syncUI then
 * attaches pet selection, the confirm button check and the pricing and premium views. Subclasses
 * supply the layout setup and the review step, and setupASAPBookingOptions gives them a booking
 * that starts five minutes out with on-demand fill. The confirm button reaches
 * callReviewAndSubmitActivity only once pets, home access and an address are present, and a
 * successful review result finishes this screen with RESULT_OK; a new intent with a different
 * service type repeats the setup and syncUI.
 */
package com.galtara.owner.ui.activity.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityBookAsapWalkDropinBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.ui.activity.booking.dropin.DropInServiceSelectionV2Activity
import com.galtara.owner.ui.activity.booking.walk.WalkServiceSelectionActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity.Companion.BOOK_HOME_ACCESS_REQUEST_CODE
import com.galtara.owner.ui.fragment.PetSelectionFragment
import com.galtara.owner.util.FillStrategy

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

/**
 * Common base class for the ASAP walk and drop-in booking screens.
 */
abstract class BaseASAPBookService : BaseBookingActivity() {

    /**
     * Stays UNKNOWN until onCreate or onNewIntent reads EXTRA_SERVICE_TYPE; onBackPressed uses it
     * to choose between walk and drop-in selection.
     */
    var wagServiceType: WagServiceType = WagServiceType.UNKNOWN
    /**
     * Assigned in onCreate before any view is touched, so no method here may read it before that
     * point.
     */
    lateinit var binding: ActivityBookAsapWalkDropinBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityBookAsapWalkDropinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read before initialSetupASAPServiceLayout so that the subclass setup and syncUI both see
        // the current type.
        wagServiceType = intent?.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType
        initialSetupASAPServiceLayout(intent)
        syncUI()
    }

    /**
     * Adds the pet selection, loads the last schedule info and updates the pricing UI.
     */
    private fun syncUI() {
        addDogManagerFragment(PetSelectionFragment.newInstance(false, ""))
        confirmDetailsButtonClickListener()

        // Shown while the schedule info loads; updateHomeAccessInfo hides it again.
        binding.progressBarView.show()
        getLastScheduleInfoAndUpdateUI(binding.progressBarView)
        updatePremiumAndPricingInfoUIBasedOnApiResponse()
    }

    private fun updatePremiumAndPricingInfoUIBasedOnApiResponse() {
        updateServicePricingDetails()
        displayWagPremiumViewIfApplicable(binding.wagPremiumBannerInclude.wagPremiumCardView)
    }

    /**
     * Called from [onCreate] and whenever a new intent changes the service type.
     */
    abstract fun initialSetupASAPServiceLayout(intent: Intent)

    /**
     * Finishes this screen with [Activity.RESULT_OK] when the started flow completed successfully.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the review and submit result is handled here; any other code or a cancel goes to
        // the base class.
        if (requestCode == REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Passes the success on to whichever screen started this one before closing.
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Picks where back goes from whatever Context the shared companion reference holds;
        // super.onBackPressed runs only when it is none of the three checked activities, or when
        // the reference is null or cleared.
        when {
            context?.get() is WalkServiceSelectionActivity -> {
                Timber.i("context is WalkServiceSelectionActivity")
                startActivity(WalkServiceSelectionActivity.createIntent(this))
            }

            context?.get() is DropInServiceSelectionV2Activity -> {
                Timber.i("context is DropInServiceSelectionV2Activity")
                startActivity(DropInServiceSelectionV2Activity.createIntent(this))
            }

            context?.get() is BookHomeAccessActivity -> {
                Timber.i("context is BookHomeAccessActivity")
                // Anything other than a walk, UNKNOWN included, goes back to drop-in selection.
                if (wagServiceType.isWalk()) {
                    startActivity(WalkServiceSelectionActivity.createIntent(this))
                } else {
                    startActivity(DropInServiceSelectionV2Activity.createIntent(this))
                }
            }

            else -> super.onBackPressed()
        }
    }

    /**
     * Defaults the scheduling to ASAP and refreshes the layout if the service type changed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // These two values are set on every new intent, even when refreshIfApplicable finds the
        // same type and rebuilds nothing.
        bookingOptions.source = "asap"
        bookingOptions.fillStrategy = FillStrategy.ON_DEMAND
        refreshIfApplicable(intent)
    }

    /**
     * Rebuilds the layout only when the intent carries a different [WagServiceType].
     */
    private fun refreshIfApplicable(intent: Intent) {
        // Compares enum values; when they match, the layout and the booking state are left as they
        // are.
        if (this.wagServiceType != intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType) {
            this.wagServiceType = intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as WagServiceType
            Timber.i("wagServiceType changed: $wagServiceType")
            initialSetupASAPServiceLayout(intent)
            syncUI()
        }
    }

    /**
     * Resets the booking options for the given [WagServiceType] and defaults the scheduling
     * to ASAP with [FillStrategy.ON_DEMAND].
     */
    fun setupASAPBookingOptions(wagServiceType: WagServiceType) {
        // clear previously set options
        bookingOptions.clearValues()
        // Set after clearValues so that the type survives the reset.
        bookingOptions.wagServiceType = wagServiceType

        // set default time and date as next 5 minutes
        val calendar = Calendar.getInstance(Locale.US)
        // Example: at 14:07:42 the seconds are zeroed to 14:07:00 and five minutes are added,
        // giving 14:12:00 for both the date and the time; near midnight, add rolls the date over
        // to the next day.
        calendar[Calendar.SECOND] = 0
        calendar.add(Calendar.MINUTE, 5)
        val nextAvailableTime = calendar.time
        bookingOptions.setDate(DateUtil.getApiCallDate(nextAvailableTime))
        bookingOptions.setTime(DateUtil.getApiCallTime(nextAvailableTime))

        bookingOptions.source = "asap"
        bookingOptions.fillStrategy = FillStrategy.ON_DEMAND
    }

    override fun shouldDisplayOptionMenu() = true

    abstract fun callReviewAndSubmitActivity()

    /**
     * Shows the home access info in [binding] or hides it when there is none.
     */
    override fun updateHomeAccessInfo(newHtgiObject: NewHtgiObject) {
        // The home access result ends the loading started in syncUI, whether or not there is any
        // info to show.
        binding.progressBarView.gone()
        Timber.e("$newHtgiObject")
        val homeAccessInfo = this.homeAccessInfo
        if (homeAccessInfo.isNullOrEmpty()) {
            binding.homeAccessInfoTextView.gone()
        } else {
            binding.homeAccessInfoTextView.show()
            binding.homeAccessInfoTextView.text = homeAccessInfo
            // The row's click listener is set only on this branch, and once set it stays until it
            // is replaced.
            homeAccessLinearLayoutClickListener()
        }
    }

    /**
     * Requires selected pets, home access and an address before going on to review the booking.
     */
    private fun confirmDetailsButtonClickListener() {
        binding.confirmDetailsButton.setOnClickListener {
            // The checks run in order, pets first, then home access, then address, so only the
            // first missing item is reported.
            if (bookingOptions.selectedDogs.size == 0) {
                Dialogs.alert(
                    this, getString(R.string.schedule_incomplete),
                    getString(R.string.missing_pet)
                )
            } else if (bookingOptions.newHtgiObject != null && null != bookingOptions.newHtgiObject
                    ?.walkerAccessKeyMode
                && (bookingOptions.newHtgiObject == null || bookingOptions.newHtgiObject
                    ?.walkerAccessKeyMode != NewHtgiObject.KEY_MODE_NONE)
            ) {
                // Reached only when a newHtgiObject exists with a non-null walkerAccessKeyMode
                // other than KEY_MODE_NONE; any other home access state falls to the last branch.
                if (mWagUserManager.user != null && !mWagUserManager.user.address.isNullOrEmpty()) {
                    callReviewAndSubmitActivity()
                } else {
                    Dialogs.alert(
                        this, getString(R.string.schedule_incomplete),
                        getString(R.string.please_fill_out_address)
                    )
                }
            } else {
                Dialogs.alert(
                    this,
                    getString(R.string.schedule_incomplete),
                    getString(R.string.home_access_is_required_label)
                )
            }
        }
    }

    /**
     * Opens [BookHomeAccessActivity] for the current home access details.
     */
    private fun homeAccessLinearLayoutClickListener() {
        binding.homeAccessLinearLayout.setOnClickListener {
            // Without a newHtgiObject the click does nothing; the result comes back under
            // BOOK_HOME_ACCESS_REQUEST_CODE, which onActivityResult hands to the base class.
            bookingOptions?.newHtgiObject?.let { newHtgiObject ->
                startActivityForResult(
                    BookHomeAccessActivity.createIntent(
                        this, bookingOptions.wagServiceType, newHtgiObject
                    ), BOOK_HOME_ACCESS_REQUEST_CODE
                )
            }
        }
    }

    companion object {
        /**
         * Request code under which this screen can be started for a result.
         */
        const val BOOK_ASAP_SERVICE_REQUEST_CODE = 3001
        /**
         * Static and shared by all instances; because it is held weakly, the Context can be
         * collected, after which get() returns null and back falls through to the default.
         */
        var context: WeakReference<Context>? = null

        private const val PACKAGE = "com.galtara.owner.ui.activity.booking"
        /**
         * The extra key is the package name plus a suffix, and its value must be a WagServiceType.
         */
        const val EXTRA_SERVICE_TYPE = "$PACKAGE.EXTRA_SERVICE_TYPE"
    }
}
