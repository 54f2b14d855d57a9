/*
 * Lets the user pick between overnight sitting and boarding: a pager shows three illustrated pages
 * for the chosen type, and a list shows each type with its price. onCreate hands the views to the
 * base class and applies any service type preselected in the intent before calling the price
 * lookup. The price list given to onAllServicesPriceAvailable is mapped into sitting and boarding
 * models for the base adapter. The isSittingSelected flag is the shared state: it picks the pager
 * pages, marks which model is selected, and chooses the type sent when scheduling. A successful
 * result from the custom overnight booking screen also finishes this screen.
 */
package com.galtara.owner.ui.activity.booking.overnight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityOverNightServiceSelectionBinding
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.ServiceTypeInfoModel
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity.Companion.BOOK_OVERNIGHT_SERVICE_REQUEST_CODE
import com.galtara.owner.ui.fragment.CommonTitleImageAndDescriptionFragment
import androidx.fragment.app.Fragment

class OvernightServiceSelectionActivity : BaseServiceSelectionActivity() {

    private lateinit var binding: ActivityOverNightServiceSelectionBinding
    /**
     * Starts true, so sitting is the selected type unless the intent extra or a tap in the type
     * list changes it.
     */
    private var isSittingSelected = true

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityOverNightServiceSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the price call, so isSittingSelected already reflects any intent-supplied
        // type when the price models are built with their selected flags.
        syncUI()
        getOneDogScheduleEstimatePriceInfoAndUpdateUI()
    }


    private fun syncUI() {
        setupUI(
            binding.serviceSelectionViewPager,
            binding.serviceSelectionTabLayout,
            binding.overNightTypeRecyclerView,
            binding.progressBarInclude.progressBarConstraintLayout
        )
        topCloseImageViewClickListener(binding.topCloseImageView)
        scheduleButtonClickListener()
        // Called last, after setupUI has been given the pager, tabs and list views.
        setInitialSelectedService()
    }

    private fun scheduleButtonClickListener() {
        binding.scheduleButton.setOnClickListener {
            // A tap does nothing until serviceTypeInfoModel is non-null; in this file it is only
            // assigned when a SITTING entry is mapped in getServiceTypeInfoList.
            if (serviceTypeInfoModel != null) {
                // The type sent to the booking screen comes from isSittingSelected, not from
                // serviceTypeInfoModel, so it follows the latest selection even though the stored
                // model is the sitting one.
                val serviceType = if (isSittingSelected) WagServiceType.SITTING else WagServiceType.BOARDING
                startActivityForResult(
                    BookCreateCustomOvernightActivity.createIntent(this, serviceType)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), BOOK_OVERNIGHT_SERVICE_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Each read goes through the getters below, which build new fragment instances every time, so
     * each adapter rebuild gets fresh pages.
     */
    override fun getViewPagerChildFragments(): List<Fragment> =
        if (isSittingSelected) sittingChildFragments else boardingChildFragments


    /**
     * Three pages for sitting; the first uses the overnight-sitting booking title and the other
     * two use their numbered title strings.
     */
    private val sittingChildFragments: List<Fragment>
        private get() {
            val children: MutableList<Fragment> = ArrayList()
            children.add(
                CommonTitleImageAndDescriptionFragment.newInstance(
                    R.drawable.sitting_illustration_1,
                    getString(R.string.book_a_wag_overnight_sitting),
                    getString(R.string.ic_sitting_body_1)
                )
            )
            children.add(
                CommonTitleImageAndDescriptionFragment.newInstance(
                    R.drawable.sitting_illustration_2,
                    getString(R.string.ic_sitting_title_2),
                    getString(R.string.ic_sitting_body_2)
                )
            )
            children.add(
                CommonTitleImageAndDescriptionFragment.newInstance(
                    R.drawable.sitting_illustration_3,
                    getString(R.string.ic_sitting_title_3),
                    getString(R.string.ic_sitting_body_3)
                )
            )
            return children
        }

    /**
     * Same three-page layout as the sitting pages, with boarding images and strings.
     */
    private val boardingChildFragments: List<Fragment>
        private get() {
            val children: MutableList<Fragment> = ArrayList()
            children.add(
                CommonTitleImageAndDescriptionFragment.newInstance(
                    R.drawable.boarding_illustration_1,
                    getString(R.string.book_a_wag_overnight_boarding),
                    getString(R.string.ic_boarding_body_1)
                )
            )
            children.add(
                CommonTitleImageAndDescriptionFragment.newInstance(
                    R.drawable.boarding_illustration_2,
                    getString(R.string.ic_boarding_title_2),
                    getString(R.string.ic_boarding_body_2)
                )
            )
            children.add(
                CommonTitleImageAndDescriptionFragment.newInstance(
                    R.drawable.boarding_illustration_3,
                    getString(R.string.ic_boarding_title_3),
                    getString(R.string.ic_boarding_body_3)
                )
            )
            return children
        }

    override fun onAllServicesPriceAvailable(estimatePriceAvailableServiceList: List<EstimatePriceAvailableService>) {
        updateServiceTypeAdapter(getServiceTypeInfoList(estimatePriceAvailableServiceList))
    }

    /**
     * Keeps the input order and turns each walkTypeId into an Int before resolving the type;
     * entries that resolve to anything but SITTING or BOARDING are dropped. For example, with
     * isSittingSelected false, sitting is built with selected false and boarding with selected
     * true.
     */
    private fun getServiceTypeInfoList(estimatePriceAvailableServiceList: List<EstimatePriceAvailableService>): List<ServiceTypeInfoModel> {
        val serviceTypeInfoModelList = ArrayList<ServiceTypeInfoModel>()
        for (estimatePriceAvailableService in estimatePriceAvailableServiceList) {
            val serviceType = WagServiceType.getWagServiceType(estimatePriceAvailableService.walkTypeId.toInt())
            val serviceMinMaxPriceRange = estimatePriceAvailableService.serviceMinMaxPriceRange
            when (serviceType) {
                WagServiceType.SITTING -> {
                    val sittingServiceTypeInfoModel = ServiceTypeInfoModel(
                        WagServiceType.SITTING,
                        R.drawable.ic_icon_sitting_active,
                        R.drawable.ic_icon_sitting_inactive,
                        getString(R.string.sitting),
                        getString(R.string.in_your_home),
                        estimatePriceAvailableService.price,
                        serviceMinMaxPriceRange,
                        estimatePriceAvailableService.hasEstimatedPriceRange,
                        isSittingSelected
                    )
                    serviceTypeInfoModelList.add(sittingServiceTypeInfoModel)
                    // Only the sitting model is stored and reported through postSegmentEvent here.
                    // If the list has no sitting entry, the field keeps whatever value it had
                    // before.
                    serviceTypeInfoModel = sittingServiceTypeInfoModel
                    postSegmentEvent(sittingServiceTypeInfoModel.serviceType)
                }
                WagServiceType.BOARDING -> {
                    val boardingServiceTypeInfoModel = ServiceTypeInfoModel(
                        WagServiceType.BOARDING,
                        R.drawable.ic_icon_boarding_active,
                        R.drawable.ic_icon_boarding_inactive,
                        getString(R.string.boarding),
                        getString(R.string.at_caregivers_home),
                        estimatePriceAvailableService.price,
                        serviceMinMaxPriceRange,
                        estimatePriceAvailableService.hasEstimatedPriceRange,
                        !isSittingSelected
                    )
                    // The boarding model is added to the list only. It is neither stored in
                    // serviceTypeInfoModel nor reported.
                    serviceTypeInfoModelList.add(boardingServiceTypeInfoModel)
                }
                else -> {}
            }
        }
        return serviceTypeInfoModelList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The same request code used when launching the custom overnight booking; a
        // successful booking closes this selection screen too, while any other result falls
        // through to the base handling.
        if (requestCode == BOOK_OVERNIGHT_SERVICE_REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The base class handles the tap first. Then the event is posted, the flag is updated and the
     * pager is rebuilt for the chosen type.
     */
    override fun onServiceTypeSelect(serviceTypeInfoModel: ServiceTypeInfoModel, position: Int) {
        super.onServiceTypeSelect(serviceTypeInfoModel, position)
        postSegmentEvent(serviceTypeInfoModel.serviceType)
        updateSelectedBaseOnServiceType(serviceTypeInfoModel.serviceType)
    }

    private fun setInitialSelectedService() {
        // Falls back to -1 when the intent or the extra is missing. Only positive ids count as a
        // preselection.
        val selectedServiceTypeId = intent?.getIntExtra(SELECTED_SERVICE_TYPE_ID, -1) ?: -1
        // Removed after reading, so later reads of this intent see no preselection.
        intent.removeExtra(SELECTED_SERVICE_TYPE_ID)
        if (selectedServiceTypeId > 0) {
            val serviceType = WagServiceType.getWagServiceType(selectedServiceTypeId)
            // Selects the type in the base list, then updates the flag and pager the same way a
            // user tap would.
            selectDifferentServiceType(serviceType)
            updateSelectedBaseOnServiceType(serviceType)
        }
    }

    /**
     * Types other than SITTING and BOARDING leave the flag unchanged, but the pager is still
     * rebuilt.
     */
    private fun updateSelectedBaseOnServiceType(serviceType: WagServiceType) {
        when (serviceType) {
            WagServiceType.SITTING -> {
                isSittingSelected = true
            }
            WagServiceType.BOARDING -> {
                isSittingSelected = false
            }
            else -> {
                //NO-OP
            }
        }
        updateViewPagerAdapter()
    }

    companion object {

        /**
         * Intent extra key holding the numeric service type id to preselect.
         */
        const val SELECTED_SERVICE_TYPE_ID = "SELECTED_SERVICE_TYPE_ID"

        /**
         * Sets FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance in the task is brought
         * forward instead of a new one being stacked. It carries no extra, so sitting stays the
         * default.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OvernightServiceSelectionActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        /**
         * Sets no flags and carries the id that setInitialSelectedService reads and applies when
         * it is positive.
         */
        @JvmStatic
        fun createIntent(context: Context, selectedServiceTypeId: Int): Intent {
            return Intent(context, OvernightServiceSelectionActivity::class.java).putExtra(
                SELECTED_SERVICE_TYPE_ID,
                selectedServiceTypeId
            )
        }
    }
}
