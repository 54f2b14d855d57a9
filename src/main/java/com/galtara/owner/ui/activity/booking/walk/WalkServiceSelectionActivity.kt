/*
 * Shows the walk-booking chooser: onCreate inflates the layout, passes the pager, tabs, list and
 * progress views to the base class's setupUI, wires the close, ASAP and schedule buttons, then
 * starts the one-dog price estimate. The onAllServicesPriceAvailable override maps the estimates
 * into cards for the 20-minute, standard and deluxe walks, sorts them by duration and hands them
 * to updateServiceTypeAdapter. While mapping, the standard walk becomes the shared
 * serviceTypeInfoModel, which both booking buttons read, so taps before then do nothing. A
 * RESULT_OK from either booking screen finishes this activity.
 */
package com.galtara.owner.ui.activity.booking.walk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityWalkDropInServiceSelectionBinding
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.ServiceTypeInfoModel
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity
import com.galtara.owner.ui.activity.booking.BaseASAPBookService.Companion.BOOK_ASAP_SERVICE_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.BaseWalkDropInCreateCustomServiceActivity.Companion.BOOK_CUSTOM_SERVICE_REQUEST_CODE
import com.galtara.owner.ui.fragment.CommonTitleImageAndDescriptionFragment
import java.util.Locale

class WalkServiceSelectionActivity : BaseServiceSelectionActivity() {

    private lateinit var binding: ActivityWalkDropInServiceSelectionBinding

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // REORDER_TO_FRONT brings an existing instance of this screen forward instead of
            // stacking a second copy, and setFlags replaces any flags already on the intent.
            return Intent(context, WalkServiceSelectionActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // binding has to be assigned before syncUI, because every listener setup reads it and an
        // unassigned lateinit would throw.
        binding = ActivityWalkDropInServiceSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        syncUI()
        // Runs last, after setupUI has already received the pager, tab layout, walk-type list and
        // progress overlay.
        getOneDogScheduleEstimatePriceInfoAndUpdateUI()
    }

    // -------------------------------------------------------------------------------------------
    //  UI Related Code Starts Here
    // -------------------------------------------------------------------------------------------

    private fun syncUI() {
        setupUI(binding.serviceSelectionViewPager, binding.serviceSelectionTabLayout,
            binding.walkTypeRecyclerView, binding.progressBarInclude.progressBarConstraintLayout)
        topCloseImageViewClickListener(binding.topCloseImageView)
        asapButtonClickListener()
        scheduleButtonClickListener()
    }

    private fun asapButtonClickListener() {
        binding.asapButton.setOnClickListener {
            // serviceTypeInfoModel stays null until something sets it, such as the WALK branch of
            // getServiceTypeInfoList, so a tap before prices arrive is silently ignored.
            serviceTypeInfoModel?.let {
                // The request code lets onActivityResult close this screen once an ASAP booking
                // returns RESULT_OK.
                startActivityForResult(BookASAPWalkActivity.createIntent(this, it.serviceType), BOOK_ASAP_SERVICE_REQUEST_CODE)
            }
        }
    }

    private fun scheduleButtonClickListener() {
        binding.scheduleButton.setOnClickListener {
            serviceTypeInfoModel?.let {
                // The child intent is reordered to front so repeated taps reuse it.
                startActivityForResult(
                    BookCreateCustomWalkActivity.createIntent(this, it.serviceType)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), BOOK_CUSTOM_SERVICE_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Builds three fixed intro pages, and their order in the list is the order they appear in the
     * pager.
     */
    override fun getViewPagerChildFragments(): List<Fragment> {
        val listOfFragments = mutableListOf<Fragment>()
        // 1st View Pager's Child Fragment
        listOfFragments.add(CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.ic_dog_walking_with_sun_and_tree,
            getString(R.string.book_a_wag_dog_walk),
            getString(R.string.book_a_wag_dog_walk_description)))
        // 2nd View Pager's Child Fragment
        listOfFragments.add(CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.ic_walker_illustration_with_rating_bar,
            getString(R.string.meet_your_walker),
            getString(R.string.meet_your_walker_description)))
        // 3rd View Pager's Child Fragment
        listOfFragments.add(CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.ic_walk_illustration_gps,
            getString(R.string.gps_tracking_on_every_walk),
            getString(R.string.gps_tracking_on_every_walk_description)))
        return listOfFragments
    }

    // --------------------------------- RecyclerView Related Stuff ---------------------------------
    private fun getServiceTypeInfoList(estimatePriceAvailableServiceList : List<EstimatePriceAvailableService>)
    : List<ServiceTypeInfoModel> {
        // Entries whose walk type is not one of the three handled below fall to the else branch
        // and are dropped, so the result can be shorter than the input or empty.
        val serviceTypeInfoList = mutableListOf<ServiceTypeInfoModel>()
        for (estimatePriceAvailableService in estimatePriceAvailableServiceList) {
            val wagServiceType = WagServiceType.getWagServiceType(estimatePriceAvailableService.walkTypeId.toInt())
            // Formatting with Locale.US keeps the minute count in plain digits whatever the device
            // locale.
            val durationInMin = String.format(Locale.US, this.getString(R.string.dynamic_min), wagServiceType.duration)
            val priceRangeString =
                estimatePriceAvailableService.serviceMinMaxPriceRange
            when (wagServiceType) {
                WagServiceType.WALK_20_MIN -> {
                    serviceTypeInfoList.add(
                        ServiceTypeInfoModel(
                            wagServiceType,
                            R.drawable.ic_20_min_active_illustration,
                            R.drawable.ic_20_min_inactive_illustration,
                            getString(R.string.express_walk),
                            durationInMin,
                            estimatePriceAvailableService.price,
                            priceRangeString, estimatePriceAvailableService.hasEstimatedPriceRange)
                    )
                }
                // Only this branch passes the trailing true argument, and only this branch changes
                // the current selection.
                WagServiceType.WALK -> {
                    val serviceTypeInfoModel = ServiceTypeInfoModel(
                        wagServiceType,
                        R.drawable.ic_30_min_active_illustration,
                        R.drawable.ic_30_min_inactive_illustration,
                        getString(R.string.wag_exclamation_walk),
                        durationInMin,
                        estimatePriceAvailableService.price,
                        priceRangeString, estimatePriceAvailableService.hasEstimatedPriceRange, true
                    )
                    serviceTypeInfoList.add(serviceTypeInfoModel)
                    // Makes the standard walk the default for the ASAP and schedule buttons. If
                    // the estimates contain no WALK entry, the earlier value is left as it was.
                    this.serviceTypeInfoModel = serviceTypeInfoModel
                    // Posts one event for the default choice each time the list is rebuilt,
                    // alongside the events posted by onServiceTypeSelect.
                    postSegmentEvent(serviceTypeInfoModel.serviceType)
                }
                WagServiceType.DELUXE_WALK -> {
                    serviceTypeInfoList.add(
                        ServiceTypeInfoModel(
                            wagServiceType,
                            R.drawable.ic_60_min_active_illustration,
                            R.drawable.ic_60_min_inactive_illustration,
                            getString(R.string.deluxe_walk), durationInMin,
                            estimatePriceAvailableService.price,
                            priceRangeString, estimatePriceAvailableService.hasEstimatedPriceRange)
                    )
                }
                else -> {}
            }
        }
        // Orders the cards by each model's duration rather than by server order. The size check
        // only skips lists of zero or one item, where sorting would change nothing.
        if (serviceTypeInfoList.size > 1) {
            serviceTypeInfoList.sortBy { it.duration }
        }
        return serviceTypeInfoList
    }

    /**
     * The base handling runs first and the event follows, so each user selection posts exactly one
     * event for the newly chosen type.
     */
    override fun onServiceTypeSelect(serviceTypeInfoModel: ServiceTypeInfoModel, position: Int) {
        super.onServiceTypeSelect(serviceTypeInfoModel, position)
        postSegmentEvent(serviceTypeInfoModel.serviceType)
    }

    override fun onAllServicesPriceAvailable(estimatePriceAvailableServiceList: List<EstimatePriceAvailableService>) {
        // Rebuilds the whole card list from each estimate response instead of patching the
        // existing cards.
        updateServiceTypeAdapter(getServiceTypeInfoList(estimatePriceAvailableServiceList))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result from either booking flow closes this chooser. Cancelled results and
        // any other request codes are passed on to the base implementation.
        if ((requestCode == BOOK_ASAP_SERVICE_REQUEST_CODE || requestCode == BOOK_CUSTOM_SERVICE_REQUEST_CODE)
            && (resultCode == Activity.RESULT_OK)) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
