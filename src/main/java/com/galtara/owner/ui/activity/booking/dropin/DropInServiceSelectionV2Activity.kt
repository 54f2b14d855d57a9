/*
 * Shows the drop-in visit types with their estimated prices and lets the owner book one either as
 * soon as possible or on a custom schedule. onCreate inflates the binding, restyles the shared
 * selection layout for drop-ins, wires the pager, list and buttons through the base class, and
 * then requests price estimates. When the estimates arrive, onAllServicesPriceAvailable turns them
 * into display models and passes them to the base adapter. The inherited serviceTypeInfoModel is
 * shared state: the list builder sets it to the standard drop-in, and both buttons read it. A
 * successful result from either booking screen also closes this one.
 */
package com.galtara.owner.ui.activity.booking.dropin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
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
import timber.log.Timber
import java.util.Locale

class DropInServiceSelectionV2Activity : BaseServiceSelectionActivity() {

    /**
     * This is assigned in onCreate before any helper reads it, and reading it earlier throws.
     */
    private lateinit var binding: ActivityWalkDropInServiceSelectionBinding

    /**
     * Updates UI to display what is specific to drop in, such as re-colored background
     * and corresponding labels and images
     */
    private fun adaptUiForDropIn() {
        binding.serviceSelectionConstraintLayout.setBackgroundColor(resources.getColor(com.galtara.commons.R.color.wagDsmGreen2))
        binding.selectWalkTypeTextView.text = getString(R.string.select_drop_in_type)
        binding.topPatternBackgroundImageView.setImageDrawable(ContextCompat.getDrawable(this,
            R.drawable.pattern_drop_in))
    }

    private fun asapButtonClickListener() {
        binding.asapButton.setOnClickListener {
            // When serviceTypeInfoModel is null, the tap does nothing.
            serviceTypeInfoModel?.let { model ->
                startActivityForResult(BookASAPDropInActivity.createIntent(this, model.serviceType), BOOK_ASAP_SERVICE_REQUEST_CODE)
            }
        }
    }

    private fun scheduleButtonClickListener() {
        binding.scheduleButton.setOnClickListener {
            // This uses the same null check as the ASAP button.
            serviceTypeInfoModel?.let { model ->
                val intent = BookCustomDropInServiceActivity.createIntent(this, model.serviceType)
                    .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivityForResult(intent, BOOK_CUSTOM_SERVICE_REQUEST_CODE)
            }
        }
    }

    private fun syncUI() {
        // The base class owns the pager, tab, list and progress wiring, and this call only hands
        // it this layout's views.
        setupUI(binding.serviceSelectionViewPager, binding.serviceSelectionTabLayout,
                binding.walkTypeRecyclerView, binding.progressBarInclude.progressBarConstraintLayout)
        binding.topCloseImageView.run {
            topCloseImageViewClickListener(this)
        }
        asapButtonClickListener()
        scheduleButtonClickListener()
    }

    /**
     * Returns this list of est and actual walk prices by service
     */
    private fun getServiceTypeInfoList(estimatePriceAvailableServiceList: List<EstimatePriceAvailableService>)
            : List<ServiceTypeInfoModel> {
        val serviceTypeInfoModelList = mutableListOf<ServiceTypeInfoModel>()
        estimatePriceAvailableServiceList.forEach { estimatePriceAvailableService ->
            val wagServiceType = WagServiceType.getWagServiceType(estimatePriceAvailableService.walkTypeId.toInt())
            // Formatting with a US locale keeps the minute number's digits the same whatever the
            // device locale is.
            val duration = String.format(Locale.US, getString(R.string.dynamic_min), wagServiceType.duration)
            val priceRange = estimatePriceAvailableService.serviceMinMaxPriceRange
            // Each estimate gives at most one model. A walk type that is not one of the three
            // drop-in types is logged and dropped, so the result can be shorter than the input.
            when (wagServiceType) {
                WagServiceType.EXPRESS_DROP_IN_VISIT -> {
                    serviceTypeInfoModelList.add(
                        ServiceTypeInfoModel(wagServiceType, R.drawable.ic_express_drop_in_active,
                            R.drawable.ic_express_drop_in_inactive, getString(R.string.express_drop_in), duration,
                            estimatePriceAvailableService.price, priceRange,
                            estimatePriceAvailableService.hasEstimatedPriceRange, false)
                        )
                }
                WagServiceType.WAG_DROP_IN_VISIT -> {
                    // Of the three drop-in types, only this one passes true as the last argument.
                    val serviceTypeModel = ServiceTypeInfoModel(wagServiceType, R.drawable.ic_drop_in_selection_active,
                        R.drawable.ic_drop_in_inactive, getString(R.string.wag_drop_in), duration,
                        estimatePriceAvailableService.price, priceRange, estimatePriceAvailableService.hasEstimatedPriceRange,
                        true)
                    serviceTypeInfoModelList.add(serviceTypeModel)
                    // The standard drop-in becomes the default selection used by both buttons. If
                    // the response lacks it, serviceTypeInfoModel keeps whatever value it already
                    // had.
                    serviceTypeInfoModel = serviceTypeModel
                }
                WagServiceType.DELUXE_DROP_IN_VISIT -> {
                    serviceTypeInfoModelList.add(
                        ServiceTypeInfoModel(wagServiceType, R.drawable.ic_deluxe_drop_in_selection_active,
                            R.drawable.ic_deluxe_drop_in_inactive, getString(R.string.deluxe_drop_in), duration,
                            estimatePriceAvailableService.price, priceRange,
                            estimatePriceAvailableService.hasEstimatedPriceRange, false)
                        )
                }
                else -> {
                    Timber.e("getServiceTypeInfoList is not a registered drop in type.")
                }
            }
        }
        // Sorting by the model's duration makes the display order independent of the order in the
        // response.
        return serviceTypeInfoModelList.toList().sortedBy { serviceTypeInfoModel -> serviceTypeInfoModel.duration }
    }

    /**
     * Three intro pages are built in a fixed order, and each call builds new fragment instances.
     */
    override fun getViewPagerChildFragments(): List<Fragment> =
        mutableListOf<Fragment>().apply {
        add((CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.drop_ins_illustration_1,
            getString(R.string.book_drop_in_page_one_header),
            getString(R.string.book_drop_in_page_one_content))
            ))
        add((CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.drop_ins_illustration_2,
            getString(R.string.book_drop_in_page_two_header),
            getString(R.string.book_drop_in_page_two_content))
            ))
        add((CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.drop_ins_illustration_3,
            getString(R.string.book_drop_in_page_three_header),
            getString(R.string.book_drop_in_page_three_content))
            ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful booking from either the ASAP or the custom screen ends the whole selection
        // flow. Cancels and unrelated request codes go to the base class.
        if ((requestCode == BOOK_CUSTOM_SERVICE_REQUEST_CODE || requestCode == BOOK_ASAP_SERVICE_REQUEST_CODE)
            && resultCode == Activity.RESULT_OK) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAllServicesPriceAvailable(estimatePriceAvailableServiceList: List<EstimatePriceAvailableService>) {
        // Each price update rebuilds the whole list rather than patching the existing entries.
        updateServiceTypeAdapter(getServiceTypeInfoList(estimatePriceAvailableServiceList))
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // The binding must exist before adaptUiForDropIn and syncUI run, because both read it.
        binding = ActivityWalkDropInServiceSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adaptUiForDropIn()
        syncUI()
        // The price request is made last, after the views and listeners are set up.
        getOneDogScheduleEstimatePriceInfoAndUpdateUI()
    }

    companion object {

        /**
         * Creates a view intent for this activity.
         *
         * @param context
         * @return intent
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // An existing instance in the task is brought to the front instead of a duplicate
            // being created.
            return Intent(context, DropInServiceSelectionV2Activity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }
}
