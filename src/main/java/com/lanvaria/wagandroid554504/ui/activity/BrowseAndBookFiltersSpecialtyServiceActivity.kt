/*
 * Presents a filter screen for distance, price range and service type. It restores each control
 * from values held by mPersistentDataManager and writes every change back there as the user moves
 * a slider or picks a radio button. When the Filter button is pressed, it returns the current
 * selections to the caller as result extras. onCreate inflates the binding, restores both sliders,
 * restores the radio selection, and only then attaches the radio listener. Prices travel as whole
 * dollars on the rates slider but as cents in the fields, the stored values and the result intent.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.lanvaria.wagandroid554504.databinding.ActivityBrowseBookFiltersSpecialtyServicesBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.galtara.commons.util.formatValueWithDollarSign
import com.galtara.owner.api.response.WagServiceType
import timber.log.Timber

/**
 * Started through createIntent with no extras; every starting value comes from
 * mPersistentDataManager, and the result is read back with the KEY_ constants of the companion.
 */
class BrowseAndBookFiltersSpecialtyServiceActivity : BaseActivity() {

    /**
     * Set once in onCreate from ActionBarUtils.setupWithToolbarLegacy and stays null before that.
     */
    private var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    /**
     * Assigned in onCreate before any setup method runs; each of them reads it, so calling one
     * earlier would throw an uninitialized-property exception.
     */
    private lateinit var binding: ActivityBrowseBookFiltersSpecialtyServicesBinding

    /**
     * Filter values selected on this screen; returned to the caller when the Filter button is clicked.
     * Prices are stored in cents.
     */
    private var selectedService: Int = -1
    /**
     * Miles; stays 10 if mPersistentDataManager is null, because setupDistanceSeekbar then skips
     * the restore.
     */
    private var selectedDistance:Int = 10
    /**
     * 100 cents is one dollar; replaced in setupRatesRangeBar by the stored cents.
     */
    private var selectedPriceMin:Int = 100
    /**
     * 15000 cents is 150 dollars; replaced in setupRatesRangeBar by the stored cents.
     */
    private var selectedPriceMax:Int = 15000
    /**
     * Same value as ALL_SERVICES; sent back under KEY_SERVICE_TYPE_FILTER.
     */
    private var selectedServiceType:String = "all"

    /**
     * Checks the radio button whose text matches the stored service type filter
     */
    private fun getSelectedFilter() {
        // A null manager or a null stored value leaves both the radio group and
        // selectedServiceType unchanged.
        val selectedServiceFilter = mPersistentDataManager?.browseAndBookServiceFilterServiceType
        if (selectedServiceFilter != null) {
            selectedServiceType = selectedServiceFilter
            val count = binding.serviceFilterRadioGroup.childCount
            var i = 0
            // The loop variable is unused; i advances in step with it and selects the child at the
            // same position.
            for (xx in 0 until count) {
                val currentChild = binding.serviceFilterRadioGroup.getChildAt(i)
                // Looks the child up again by its id; the !! requires every child to have an id
                // that resolves in this activity's view tree.
                val button = findViewById<RadioButton>(currentChild.id)!!
                // Case-insensitive substring match, so a stored "walk" matches any label
                // containing "Walk" or "walk". If several buttons match, each is checked in turn,
                // and the last one stays selected because a RadioGroup holds one checked id.
                if (button.text.toString().contains(selectedServiceType, ignoreCase = true)) {
                    // Runs before onCreate sets the OnCheckedChangeListener, so this check
                    // persists nothing and leaves selectedService at -1.
                    binding.serviceFilterRadioGroup.check(currentChild.id)
                    Timber.i("selected service filter:${button.text}")
                }
                i++
            }
        }
    }

    /**
     * Updates the distance indicator and stores the selected distance
     */
    private fun setDistanceSeekbarIndicatorValues(view: RangeSeekBar, leftValue: Float) {
        // toInt truncates toward zero: 12.7 is shown as "12 mi" and stored as 12.
        view.getLeftSeekBar().setIndicatorText(leftValue.toInt().toString() + " mi")
        selectedDistance = leftValue.toInt()
        // Persisted on every change, so the value is kept even if the user leaves without pressing
        // Filter.
        mPersistentDataManager?.browseAndBookDistanceFilter = selectedDistance
    }

    /**
     * Updates the rate indicators and stores the selected min-max price in cents
     */
    private fun setRangeIndicatorValues(view: RangeSeekBar, leftValue: Float, rightValue: Float) {
        // The indicator formats the untruncated float, while the cents below use the truncated
        // value.
        view.getLeftSeekBar().setIndicatorText("${leftValue.toDouble().formatValueWithDollarSign()}" )
        // Dollars to cents after truncation: 25.6 becomes 25, then 2500. The indicator text and
        // the stored cents can therefore differ in the fraction.
        selectedPriceMin = (leftValue.toInt() * 100)
        mPersistentDataManager?.browseAndBookPriceMinFilter = selectedPriceMin

        // The right thumb follows the same rule: 149.9 becomes 149, then 14900 cents.
        view.getRightSeekBar().setIndicatorText("${rightValue.toDouble().formatValueWithDollarSign()}" )
        selectedPriceMax = (rightValue.toInt() * 100)
        mPersistentDataManager?.browseAndBookPriceMaxFilter = selectedPriceMax
    }

    /**
     * We read the data stored in persistent data manager to identify what "Start" value we want the Seekbar snap to
     * Set the indicator value for the diff "tooltips" so that when a filter is read it has the right value already set
     */
    private fun setupDistanceSeekbar(){
        // reading the stored value + setting the same on the seekbar
        val startingDistance =
            mPersistentDataManager?.let { persistentDataManager ->
                persistentDataManager.browseAndBookDistanceFilter.toFloat()
            }
        // Null only when mPersistentDataManager is null; the slider then keeps its layout value
        // and selectedDistance stays 10.
        if (startingDistance != null) {
            // Set before the listener is attached below, so this restore does not pass through
            // setDistanceSeekbarIndicatorValues.
            binding.browseBookFilterDistanceSeekbar.setProgress(startingDistance)
            selectedDistance = startingDistance.toInt()
            binding.browseBookFilterDistanceSeekbar.setIndicatorText(
                startingDistance.toInt().toString() + " mi")
        }

        // Allowing user to choose their own distance
        binding.browseBookFilterDistanceSeekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Only leftValue is used; a right thumb value plays no part in distance.
                setDistanceSeekbarIndicatorValues(view, leftValue)
            }

            // Both tracking callbacks are required by the interface and do nothing, since values
            // are saved on each range change instead.
            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

        })
    }

    /**
     * Seekbar for Rates; allows user to slide and set the min-max range for rates
     */
    private fun setupRatesRangeBar(){
        // Stored cents to whole dollars by integer division: 1550 becomes 15.
        val startingRatesMin = mPersistentDataManager?.let { persistentDataManager ->
            persistentDataManager.browseAndBookPriceMinFilter / 100
        }
        val startingRatesMax = mPersistentDataManager?.let { persistentDataManager ->
            persistentDataManager.browseAndBookPriceMaxFilter / 100
        }
        // The !! requires mPersistentDataManager to be non-null here; unlike setupDistanceSeekbar,
        // there is no fallback.
        binding.browseBookFilterRatesRangeBar.setProgress(
            startingRatesMin!!.toFloat(),
            startingRatesMax!!.toFloat()
        )
        // The fields take the stored cents directly rather than the truncated dollars, so 1550
        // stays 1550 in the result until a thumb is moved.
        mPersistentDataManager?.let { persistentDataManager ->
            selectedPriceMin = persistentDataManager.browseAndBookPriceMinFilter
            selectedPriceMax = persistentDataManager.browseAndBookPriceMaxFilter
        }

        // The indicators show the whole-dollar start values, matching the slider positions set
        // above.
        binding.browseBookFilterRatesRangeBar.getLeftSeekBar()
            .setIndicatorText(startingRatesMin.toDouble().formatValueWithDollarSign())

        binding.browseBookFilterRatesRangeBar.getRightSeekBar()
            .setIndicatorText(startingRatesMax.toDouble().formatValueWithDollarSign())


        // Attached after setProgress, so the restore above does not rewrite the stored values.
        binding.browseBookFilterRatesRangeBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Both ends are converted and persisted on every change, even when only one thumb
                // moved.
                setRangeIndicatorValues(view, leftValue, rightValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below read it.
        binding = ActivityBrowseBookFiltersSpecialtyServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar title is the activity's own title.
        toolbarViewHolder = ActionBarUtils.setupWithToolbarLegacy(
            this,
            getTitle().toString(),
            binding.toolbar.root
        )

        // Order matters: the sliders and the radio selection are restored before the radio
        // listener is attached at the end of onCreate, so restoring does not fire that listener.
        setupDistanceSeekbar()
        setupRatesRangeBar()
        getSelectedFilter()

        // Handle click on Filter button
        binding.filterButton.setOnClickListener { view -> onFilterClick(this, view) }

        /**
         * Handling the selection of any of the ServiceTypes allowed by Wag and reading the Category value
         */
        binding.serviceFilterRadioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.walk.id) {
                // Each service branch persists both the type string and the checked button id; the
                // id is kept only in mPersistentDataManager and is not returned in the result
                // intent.
                selectedServiceType = WagServiceType.WALK.category
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
                mPersistentDataManager?.browseAndBookServiceFilterId = selectedService
            } else if (checkedId == binding.dropIn.id) {
                selectedServiceType = WagServiceType.EXPRESS_DROP_IN_VISIT.category
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
                mPersistentDataManager?.browseAndBookServiceFilterId = selectedService
            } else if (checkedId == binding.sitting.id) {
                selectedServiceType = WagServiceType.SITTING.category
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
                mPersistentDataManager?.browseAndBookServiceFilterId = selectedService
            } else if (checkedId == binding.boarding.id) {
                // Boarding alone uses slug.toString() instead of category, so its stored string
                // comes from a different WagServiceType property.
                selectedServiceType = WagServiceType.BOARDING.slug.toString()
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
                mPersistentDataManager?.browseAndBookServiceFilterId = selectedService
            } else if (checkedId == binding.training.id) {
                selectedServiceType = WagServiceType.IN_HOME_TRAINING.category
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
                mPersistentDataManager?.browseAndBookServiceFilterId = selectedService
            } else if (checkedId == binding.grooming.id) {
                selectedServiceType = WagServiceType.GROOMING.category
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
                mPersistentDataManager?.browseAndBookServiceFilterId = selectedService
            } else if (checkedId == binding.excursion.id) {
                selectedServiceType = WagServiceType.EXCURSION.category
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
                mPersistentDataManager?.browseAndBookServiceFilterId = selectedService
            } else if (checkedId == binding.miscellaneous.id) {
                selectedServiceType = WagServiceType.MISC.category
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
                mPersistentDataManager?.browseAndBookServiceFilterId = selectedService
            } else if (checkedId == binding.allServicesDefault.id) {
                // "All services" stores the type but not browseAndBookServiceFilterId, so a
                // previously persisted id remains.
                selectedServiceType = ALL_SERVICES
                selectedService = group.checkedRadioButtonId
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
            } else {
                // Reached for any other id, including -1 when the group is cleared;
                // selectedService keeps its previous value.
                selectedServiceType = ALL_SERVICES
                mPersistentDataManager?.browseAndBookServiceFilterServiceType = selectedServiceType
            }
        })
    }

    companion object {
        /**
         * Also the initial value of selectedServiceType.
         */
        const val ALL_SERVICES = "all"
        /**
         * Result-intent extra keys: distance in miles, prices in cents and service type as a
         * string.
         */
        const val KEY_DISTANCE_FILTER = "distance_filter"
        const val KEY_PRICE_MIN_FILTER = "price_min_filter"
        const val KEY_PRICE_MAX_FILTER = "price_max_filter"
        const val KEY_SERVICE_TYPE_FILTER = "service_type_filter"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BrowseAndBookFiltersSpecialtyServiceActivity::class.java)
        }

        /**
         * Callback register for Filter CTA Button
         *
         * @param browseAndBookFiltersSpecialtyServiceActivity Activity whose selected filters are returned
         * @param view                                   The item which was clicked
         */
        @JvmStatic
        fun onFilterClick(
            browseAndBookFiltersSpecialtyServiceActivity: BrowseAndBookFiltersSpecialtyServiceActivity,
            view: View
        ) {
            // Returning the selected filters to the calling Activity
            applyFilters(browseAndBookFiltersSpecialtyServiceActivity, view)
        }

        /**
         * Applying the filters chosen by the user - putting them into the result intent and finishing the Activity
         *
         * @param browseAndBookFiltersSpecialtyServiceActivity activity that triggered the filter setup
         * */
        private fun applyFilters(
            browseAndBookFiltersSpecialtyServiceActivity: BrowseAndBookFiltersSpecialtyServiceActivity,
            view: View
        ) {
            // Building return intent to inform of any changes
            val returnIntent = Intent()
            // The companion reads the activity's private fields directly; selectedService is not
            // included.
            returnIntent.putExtra(KEY_DISTANCE_FILTER, browseAndBookFiltersSpecialtyServiceActivity.selectedDistance)
            returnIntent.putExtra(KEY_PRICE_MIN_FILTER, browseAndBookFiltersSpecialtyServiceActivity.selectedPriceMin)
            returnIntent.putExtra(KEY_PRICE_MAX_FILTER, browseAndBookFiltersSpecialtyServiceActivity.selectedPriceMax)
            returnIntent.putExtra(KEY_SERVICE_TYPE_FILTER, browseAndBookFiltersSpecialtyServiceActivity.selectedServiceType)

            // RESULT_OK is set before finish so the caller receives these extras with the result.
            browseAndBookFiltersSpecialtyServiceActivity.setResult(Activity.RESULT_OK, returnIntent)

            // Finish
            browseAndBookFiltersSpecialtyServiceActivity.finish()
        }
    }
}
