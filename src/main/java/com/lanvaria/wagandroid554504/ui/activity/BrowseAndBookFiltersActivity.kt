/*
 * Lets the user pick a distance, a price range and one service type, then hands those picks back
 * to the calling screen as result extras. onCreate wires the views, fills two parallel view lists,
 * restores each control from mPersistentDataManager and then restores the stored service tile.
 * Every later change is written back to that manager as it happens, so the screen reopens with the
 * last picks. The selected* fields hold the current picks and are read only when applyFilters
 * packs them into the result and finishes.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityBrowseBookFiltersBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.util.clearButtonBackgroundTint
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.setBackgroundDrawable
import com.lanvaria.wagandroid554504.util.show
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.galtara.commons.util.formatValueWithDollarSign
import com.galtara.owner.api.response.WagServiceType

class BrowseAndBookFiltersActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityBrowseBookFiltersBinding

    private var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    /**
     * Service tiles in a fixed order. The index into this list is what gets persisted as the
     * service filter id, and it must stay aligned with displayLabelServiceItems.
     */
    private val selectedServiceItems: MutableList<View> = ArrayList()
    /**
     * Labels under the tiles; position i belongs to selectedServiceItems[i] and is shown only
     * while that tile is selected.
     */
    private val displayLabelServiceItems: MutableList<View> = ArrayList()
    /**
     * Index of the highlighted tile; stays -1 until defaultToAllServices or a tap sets it.
     */
    private var selectedService = -1

    private var selectedDistance = DEFAULT_DISTANCE.toInt()
    /**
     * Prices are held as the bar value times 100, so the default 100 matches 1 on the bar and
     * 15000 matches 150.
     */
    private var selectedPriceMin = DEFAULT_PRICE_MIN
    private var selectedPriceMax = DEFAULT_PRICE_MAX
    private var selectedServiceType = ALL_SERVICES

    companion object {
        const val KEY_DISTANCE_FILTER = "distance_filter"
        const val KEY_PRICE_MIN_FILTER = "price_min_filter"
        const val KEY_PRICE_MAX_FILTER = "price_max_filter"
        const val KEY_SERVICE_TYPE_FILTER = "service_type_filter"
        const val DEFAULT_PRICE_MAX = 15000
        const val DEFAULT_PRICE_MIN = 100
        const val DEFAULT_DISTANCE = 10f
        /**
         * Equals the position of allServices in selectedServiceItems.
         */
        const val DEFAULT_ALL_SERVICES = 5
        const val ALL_SERVICES = "all"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            // The picks come back through setResult in applyFilters, so a caller only sees them if
            // it started this screen for a result.
            return Intent(context, BrowseAndBookFiltersActivity::class.java)
        }

        @JvmStatic
        fun applyFilters(activity: BrowseAndBookFiltersActivity, view: View) = activity.applyFilters()
    }

    /**
     * Restores the highlighted tile from the stored id and falls back to the last tile,
     * allServices, when that id is out of range: with six tiles, -1 or 6 both become 5. It needs
     * populateServiceItems to have run, since an empty list gives -1 and the lookup throws. With
     * no manager, nothing is restored and selectedService stays -1.
     */
    private fun defaultToAllServices() {
        mPersistentDataManager?.let {
            var defaultServiceFilter = it.getBrowseAndBookServiceFilterId()
            if (defaultServiceFilter < 0 || defaultServiceFilter >= selectedServiceItems.size) {
                defaultServiceFilter = selectedServiceItems.size - 1
            }
            selectedService = defaultServiceFilter
            toggleSelectedServiceView(selectedService)
            toggleRatesRangeView(selectedServiceItems[selectedService].id)
            // The restored item's service type is what goes back to the caller until another
            // item is tapped; nothing is stored until then.
            selectedServiceType = when (selectedServiceItems[selectedService].id) {
                // Same mapping as the tile branches in onClick, so a restored tile yields the same
                // value a tap on it would.
                binding.walkService.id -> WagServiceType.WALK.category
                binding.dropinService.id -> WagServiceType.EXPRESS_DROP_IN_VISIT.category
                binding.sittingService.id -> WagServiceType.SITTING.category
                binding.boardingService.id -> WagServiceType.BOARDING.slug.toString()
                binding.trainingService.id -> WagServiceType.IN_HOME_TRAINING.category
                else -> ALL_SERVICES
            }
        }
    }

    /**
     * Order must match populateServiceItems, because toggleSelectedServiceView pairs the two lists
     * by index.
     */
    private fun populateDisplayLabelServiceItems() {
        displayLabelServiceItems.add(binding.walkServiceImageLabel)
        displayLabelServiceItems.add(binding.dropInServiceImageLabel)
        displayLabelServiceItems.add(binding.trainingServiceImageLabel)
        displayLabelServiceItems.add(binding.sittingServiceImageLabel)
        displayLabelServiceItems.add(binding.boardingServiceImageLabel)
        displayLabelServiceItems.add(binding.allServicesImageLabel)
    }

    /**
     * Order fixes the persisted ids: walk 0, drop-in 1, training 2, sitting 3, boarding 4, all 5.
     */
    private fun populateServiceItems() {
        selectedServiceItems.add(binding.walkService)
        selectedServiceItems.add(binding.dropinService)
        selectedServiceItems.add(binding.trainingService)
        selectedServiceItems.add(binding.sittingService)
        selectedServiceItems.add(binding.boardingService)
        selectedServiceItems.add(binding.allServices)
    }

    private fun setDistanceSeekbarIndicatorValues(
        view: RangeSeekBar,
        leftValue: Float
    ) {
        // The float is truncated, so 7.8 shows "7 mi" and stores 7.
        view.leftSeekBar.setIndicatorText("${leftValue.toInt()} mi")
        selectedDistance = leftValue.toInt()
        // Saved on every change, not only when the filters are applied.
        mPersistentDataManager?.setBrowseAndBookDistanceFilter(selectedDistance)
    }

    private fun setRangeIndicatorValues(
        view: RangeSeekBar,
        leftValue: Float,
        rightValue: Float
    ) {
        view.leftSeekBar.setIndicatorText(leftValue.toDouble().formatValueWithDollarSign())
        // The label uses the unrounded float, but the stored value drops the fraction: 25.6 gives
        // 25, then 2500.
        selectedPriceMin = leftValue.toInt() * 100
        mPersistentDataManager?.setBrowseAndBookPriceMinFilter(selectedPriceMin)
        view.rightSeekBar.setIndicatorText(rightValue.toDouble().formatValueWithDollarSign())
        selectedPriceMax = rightValue.toInt() * 100
        mPersistentDataManager?.setBrowseAndBookPriceMaxFilter(selectedPriceMax)
    }

    private fun setupDistanceSeekbar() {
        // Without a manager, the bar keeps its layout position and selectedDistance keeps its
        // default of 10.
        mPersistentDataManager?.getBrowseAndBookDistanceFilter()?.let {
            binding.browseBookFilterDistanceSeekbar.setProgress(it.toFloat())
            binding.browseBookFilterDistanceSeekbar.setIndicatorText("${it.toInt()} mi")
            selectedDistance = it.toInt()
        }

        // The listener is attached after the restore above, so that setProgress call does not
        // reach it.
        binding.browseBookFilterDistanceSeekbar.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // isFromUser is ignored, so any range change updates and persists the distance.
                setDistanceSeekbarIndicatorValues(view,leftValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                //no-op
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                //no-op
            }
        })
    }

    private fun setupRatesRangeBar() {
        // Integer division runs before the float conversion: a stored 2550 becomes 25, then 25.0.
        val defaultMinPrice = mPersistentDataManager?.getBrowseAndBookPriceMinFilter()
            ?.div(100)
            ?.toFloat()
        val defaultMaxPrice = mPersistentDataManager?.getBrowseAndBookPriceMaxFilter()
            ?.div(100)
            ?.toFloat()
        // Both stored prices must be present; the !! throws if the manager or either value is
        // null.
        binding.browseBookFilterRatesRangeBar.setProgress(defaultMinPrice!!, defaultMaxPrice!!)
        // Converts back to the times-100 form, so 2550 in storage round-trips to 2500 here.
        selectedPriceMin = defaultMinPrice.toInt() * 100
        selectedPriceMax = defaultMaxPrice.toInt() * 100
        binding.browseBookFilterRatesRangeBar.leftSeekBar.setIndicatorText(defaultMinPrice.toDouble().formatValueWithDollarSign())
        binding.browseBookFilterRatesRangeBar.rightSeekBar.setIndicatorText(defaultMaxPrice.toDouble().formatValueWithDollarSign())
        binding.browseBookFilterRatesRangeBar.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                setRangeIndicatorValues(view, leftValue, rightValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                //no-op
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                //no-op
            }
        })
    }

    private fun setupServiceSelectedClickListeners() {
        binding.walkService.setOnClickListener(this)
        binding.dropinService.setOnClickListener(this)
        binding.trainingService.setOnClickListener(this)
        binding.sittingService.setOnClickListener(this)
        binding.boardingService.setOnClickListener(this)
        binding.allServices.setOnClickListener(this)
    }

    private fun toggleRatesRangeView(id: Int) {
        // Choosing all services hides the price controls, but selectedPriceMin and
        // selectedPriceMax keep their last values and are still returned.
        if (id == binding.allServices.id) {
            binding.browseBookFilterRatesRangeBar.gone()
            binding.ratesLabel.gone()
            binding.dividerRates.gone()
        } else {
            binding.browseBookFilterRatesRangeBar.show()
            binding.ratesLabel.show()
            binding.dividerRates.show()
        }
    }

    /**
     * Highlights the tile at index and resets every other tile and label; an index of -1 leaves
     * every tile unselected.
     */
    private fun toggleSelectedServiceView(index: Int) {
        for (i in selectedServiceItems.indices) {
            if (i == index) {
                selectedService = index
                clearButtonBackgroundTint(selectedServiceItems[i])
                setBackgroundDrawable(
                    selectedServiceItems[i],
                    R.drawable.states_rectangle_radius_border_blue_white_bg
                )
                displayLabelServiceItems[i].visibility = View.VISIBLE
            } else {
                setBackgroundDrawable(
                    selectedServiceItems[i],
                    R.drawable.states_rectangle_bottom_corners_radius_white
                )
                displayLabelServiceItems[i].visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View?) {
        // Gives -1 when the view is null or not one of the tiles.
        val index = selectedServiceItems.indexOf(view)
        view?.let {
            toggleRatesRangeView(it.id)
        }

        // Skips the redraw when the current tile is tapped again.
        if (selectedService != index) {
            toggleSelectedServiceView(index)
        }

        // Each tile branch sets the type, records the index and persists both, so the choice
        // survives a reopen without pressing the filter button.
        when (view?.id) {
            binding.walkService.id -> {
                selectedServiceType = WagServiceType.WALK.category
                selectedService = index
                mPersistentDataManager?.setBrowseAndBookServiceFilterId(selectedService)
                mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(selectedServiceType)
            }

            binding.dropinService.id -> {
                selectedServiceType = WagServiceType.EXPRESS_DROP_IN_VISIT.category
                selectedService = index
                mPersistentDataManager?.setBrowseAndBookServiceFilterId(selectedService)
                mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(selectedServiceType)
            }

            binding.sittingService.id -> {
                selectedServiceType = WagServiceType.SITTING.category
                selectedService = index
                mPersistentDataManager?.setBrowseAndBookServiceFilterId(selectedService)
                mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(selectedServiceType)
            }

            binding.boardingService.id -> {
                // Boarding reads slug rather than category, matching defaultToAllServices.
                selectedServiceType = WagServiceType.BOARDING.slug.toString()
                selectedService = index
                mPersistentDataManager?.setBrowseAndBookServiceFilterId(selectedService)
                mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(selectedServiceType)
            }

            binding.trainingService.id -> {
                selectedServiceType = WagServiceType.IN_HOME_TRAINING.category
                selectedService = index
                mPersistentDataManager?.setBrowseAndBookServiceFilterId(selectedService)
                mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(selectedServiceType)
            }

            binding.allServices.id -> {
                selectedServiceType = ALL_SERVICES
                selectedService = index
                mPersistentDataManager?.setBrowseAndBookServiceFilterId(selectedService)
                mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(selectedServiceType)
            }

            else -> {//all
                // Reached for a null or unknown view: the type falls back to all services, but
                // nothing is persisted and selectedService is unchanged.
                selectedServiceType = ALL_SERVICES
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseBookFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarViewHolder =
            ActionBarUtils.setupWithToolbar(this, title.toString(), binding.toolbarInclude.root)
        // Order matters: the lists must be filled before defaultToAllServices indexes them, and
        // the seek bars restore their own values before the service tile decides whether the rates
        // bar is visible.
        setupServiceSelectedClickListeners()
        populateServiceItems()
        populateDisplayLabelServiceItems()
        setupDistanceSeekbar()
        setupRatesRangeBar()
        defaultToAllServices()
        // Return the chosen filters to the caller
        binding.filterButton.setOnClickListener { applyFilters(this, it) }
    }

    private fun applyFilters() {
        val data = Intent()
        // Prices go out in the times-100 form, so a bar range of 10 to 50 is sent as 1000 and
        // 5000.
        data.putExtra(KEY_DISTANCE_FILTER, selectedDistance)
        data.putExtra(KEY_PRICE_MIN_FILTER, selectedPriceMin)
        data.putExtra(KEY_PRICE_MAX_FILTER, selectedPriceMax)
        data.putExtra(KEY_SERVICE_TYPE_FILTER, selectedServiceType)
        // Without a tap on the filter button, this result is never set.
        setResult(RESULT_OK, data)
        finish()
    }
}
