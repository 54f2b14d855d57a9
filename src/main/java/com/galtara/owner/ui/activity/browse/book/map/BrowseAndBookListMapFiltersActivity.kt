/*
 * Shows a filter screen for browse-and-book results with a distance seekbar, a price range bar and
 * a service-type radio group, and hands the chosen values back to the screen that opened it.
 * onCreate first loads the last saved distance and price into the selected* fields, then builds
 * both bars from the saved store, then restores the radio selection from the saved service type.
 * After that, the bar and radio listeners write the user's changes into the same selected* fields.
 * The filter button saves those fields to mPersistentDataManager, returns them as extras with
 * RESULT_OK and closes the screen. The reset menu item puts the saved values back to their
 * defaults.
 */
package com.galtara.owner.ui.activity.browse.book.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.core.view.forEach
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityBrowseBookListMapFiltersBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.galtara.commons.util.formatValueWithDollarSign
import com.galtara.owner.api.response.WagServiceType
import kotlin.jvm.JvmStatic
import timber.log.Timber

class BrowseAndBookListMapFiltersActivity : BaseActivity() {
    private lateinit var binding: ActivityBrowseBookListMapFiltersBinding
    private var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null

    /**
     * View id of the checked radio button, saved as the service filter id; -1 means no button id
     * has been recorded.
     */
    private var selectedService = -1
    /**
     * Distance in whole miles; the store keeps it as a Float and the result extra sends it as an
     * Int.
     */
    private var selectedDistance = 10
    /**
     * Prices are kept in cents, so the defaults 100 and 15000 show as $1 and $150 on the range
     * bar.
     */
    private var selectedPriceMin = 100
    private var selectedPriceMax = 15000
    /**
     * Matched case-insensitively against the radio button labels in getSelectedFilter and against
     * service categories in toggleFilterIconDrawable.
     */
    private var selectedServiceType = "all"

    /**
     * Keys for the extras that setIntentAndFinish puts on the result Intent.
     */
    companion object {
        const val ALL_SERVICES = "all"
        const val KEY_DISTANCE_FILTER = "distance_filter"
        const val KEY_PRICE_MIN_FILTER = "price_min_filter"
        const val KEY_PRICE_MAX_FILTER = "price_max_filter"
        const val KEY_SERVICE_TYPE_FILTER = "service_type_filter"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BrowseAndBookListMapFiltersActivity::class.java)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_browse_book_list_map_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseBookListMapFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = getString(R.string.filter)
        toolbarViewHolder = ActionBarUtils.setupWithToolbarLegacy(this, title, binding.toolbar.root)

        // The field defaults apply only when mPersistentDataManager is null; a stored distance of
        // 7.8 is cut to 7 here.
        selectedDistance = mPersistentDataManager?.browseAndBookDistanceFilter?.toInt() ?: selectedDistance
        selectedPriceMin = mPersistentDataManager?.browseAndBookPriceMinFilter ?: selectedPriceMin
        selectedPriceMax = mPersistentDataManager?.browseAndBookPriceMaxFilter ?: selectedPriceMax

        // Both setup methods read the store directly, not these fields. getSelectedFilter runs
        // before the radio listener is set below, so the buttons it checks do not trigger that
        // listener.
        setupDistanceSeekbar()
        setupRatesRangeBar()
        getSelectedFilter()

        binding.serviceTypeToggle.setOnClickListener {
            // Open state: toggleFilterIconDrawable resets the icon with a down chevron, then the
            // list is hidden.
            if (binding.serviceFilterRadioGroup.visibility == View.VISIBLE) {
                toggleFilterIconDrawable()
                binding.serviceFilterRadioGroup.gone()
            } else {
                // toggleFilterIconDrawable first sets a down chevron itself; this call then
                // replaces it with the up chevron and the same service icon.
                binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                    toggleFilterIconDrawable(),
                    0,
                    R.drawable.ic_chevron_up,
                    0
                )
                binding.serviceFilterRadioGroup.show()
            }
        }
        // Saves every selection, including the radio id, so the next launch starts from it, then
        // returns the values to the caller.
        binding.filterButton.setOnClickListener {
            mPersistentDataManager?.setBrowseAndBookDistanceFilter(selectedDistance.toFloat())
            mPersistentDataManager?.setBrowseAndBookPriceMinFilter(selectedPriceMin)
            mPersistentDataManager?.setBrowseAndBookPriceMaxFilter(selectedPriceMax)
            mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(selectedServiceType)
            mPersistentDataManager?.setBrowseAndBookServiceFilterId(selectedService)
            setIntentAndFinish()
        }
        // Turns the checked view id into an index 0–6, then sets the service type string, the
        // stored id, the toggle label and the toggle icons for that service.
        binding.serviceFilterRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val id = when (checkedId) {
                binding.walk.id -> 0
                binding.dropIn.id -> 1
                binding.sitting.id -> 2
                binding.boarding.id -> 3
                binding.grooming.id -> 4
                binding.excursion.id -> 5
                binding.miscellaneous.id -> 6
                else -> 7
            }
            when (id) {
                0 -> {
                    selectedServiceType = WagServiceType.WALK.category
                    selectedService = group.checkedRadioButtonId
                    binding.serviceTypeToggle.text = getString(R.string.walk)
                    binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_wag_walk,
                        0,
                        R.drawable.ic_chevron_down,
                        0
                    )
                }

                1 -> {
                    selectedServiceType = WagServiceType.EXPRESS_DROP_IN_VISIT.category
                    selectedService = group.checkedRadioButtonId
                    binding.serviceFilterRadioGroup.check(selectedService)
                    binding.serviceTypeToggle.text = getString(R.string.drop_in)
                    binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_wag_drop_in,
                        0,
                        R.drawable.ic_chevron_down,
                        0
                    )
                }

                2 -> {
                    selectedServiceType = WagServiceType.SITTING.category
                    selectedService = group.checkedRadioButtonId
                    binding.serviceFilterRadioGroup.check(selectedService)
                    binding.serviceTypeToggle.text = getString(R.string.sitting)
                    binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_wag_sitting,
                        0,
                        R.drawable.ic_chevon_down,
                        0
                    )
                }

                3 -> {
                    // Boarding stores the slug instead of the category; toggleFilterIconDrawable
                    // tests the same slug string, so the icon still matches.
                    selectedServiceType = WagServiceType.BOARDING.slug.toString()
                    selectedService = group.checkedRadioButtonId
                    binding.serviceFilterRadioGroup.check(selectedService)
                    binding.serviceTypeToggle.text = getString(R.string.boarding)
                    binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_wag_boarding,
                        0,
                        R.drawable.ic_chevon_down,
                        0
                    )
                }

                4 -> {
                    selectedServiceType = WagServiceType.GROOMING.category
                    selectedService = group.checkedRadioButtonId
                    binding.serviceFilterRadioGroup.check(selectedService)
                    binding.serviceTypeToggle.text = getString(R.string.grooming)
                    binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_specialty_grooming,
                        0,
                        R.drawable.ic_chevon_down,
                        0
                    )
                }

                5 -> {
                    selectedServiceType = WagServiceType.EXCURSION.category
                    selectedService = group.checkedRadioButtonId
                    binding.serviceFilterRadioGroup.check(selectedService)
                    binding.serviceTypeToggle.text = getString(R.string.excursion)
                    binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_specialty_excursion,
                        0,
                        R.drawable.ic_chevon_down,
                        0
                    )
                }

                6 -> {
                    selectedServiceType = WagServiceType.MISC.category
                    selectedService = group.checkedRadioButtonId
                    binding.serviceFilterRadioGroup.check(selectedService)
                    binding.serviceTypeToggle.text = getString(R.string.miscellaneous)
                    binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_specialty_miscellaneous,
                        0,
                        R.drawable.ic_chevon_down,
                        0
                    )
                }

                else -> {
                    // Unlike the other cases, this saves the service type at once instead of
                    // waiting for the filter button, and leaves selectedService as it was.
                    selectedServiceType = ALL_SERVICES
                    mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(
                        ALL_SERVICES
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The reset item selects Walk and saves the default filters, but it does not close the
        // screen.
        if (item.itemId == R.id.browse_book_filter) {
            selectedServiceType = WagServiceType.WALK.category
            selectedService = binding.walk.id
            binding.serviceFilterRadioGroup.check(selectedService)
            mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(selectedServiceType)
            mPersistentDataManager?.setBrowseAndBookServiceFilterId(selectedService)
            // These defaults equal the field initial values: 10 miles, 100 and 15000 cents.
            mPersistentDataManager?.setBrowseAndBookDistanceFilter(10f)
            mPersistentDataManager?.setBrowseAndBookPriceMinFilter(100)
            mPersistentDataManager?.setBrowseAndBookPriceMaxFilter(15000)
            // Both setups re-read the store just written, so the bars jump to $1–$150 and 10 mi.
            setupRatesRangeBar()
            setupDistanceSeekbar()
            binding.serviceTypeToggle.text = getString(R.string.walk)
            return true
        } else {
            // Every other item, including Up, closes without setResult, so the caller gets the
            // Activity default of RESULT_CANCELED.
            finish()
            return true
        }
    }

    /**
     * Sends distance, prices in cents and the service type string; the radio id is saved to the
     * store only and is not in the Intent.
     */
    private fun setIntentAndFinish() {
        val intent = Intent().apply {
            putExtra(KEY_DISTANCE_FILTER, selectedDistance)
            putExtra(KEY_PRICE_MIN_FILTER, selectedPriceMin)
            putExtra(KEY_PRICE_MAX_FILTER, selectedPriceMax)
            putExtra(KEY_SERVICE_TYPE_FILTER, selectedServiceType)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Checks every button whose label contains the saved service type, ignoring case; when several
     * match, the last one checked stays checked because the group allows only one.
     */
    private fun getSelectedFilter() {
        mPersistentDataManager?.let {
            it.browseAndBookServiceFilterServiceType?.let { serviceType ->
                selectedServiceType = serviceType

                binding.serviceFilterRadioGroup.forEach { button ->
                    val radioButton = findViewById<RadioButton>(button.id)
                    // Example: a saved type "walk" matches a button labelled "Walk" through a
                    // case-insensitive substring test.
                    if (radioButton!!.text.toString().contains(selectedServiceType, true)) {
                        binding.serviceFilterRadioGroup.check(button.id)
                        binding.serviceTypeToggle.text = radioButton!!.text
                        Timber.i(
                            "selected service filter:${radioButton!!.text}"
                        )
                        // Called only for its side effect of setting the icon and down chevron on
                        // the toggle; the returned id is not used here.
                        toggleFilterIconDrawable()
                    }
                }
            }
        }
    }

    /**
     * Sets the toggle's service icon and down chevron for the first category contained in
     * selectedServiceType, and returns that icon id.
     */
    private fun toggleFilterIconDrawable(): Int {
        // With no match, for example "all", this Walk icon is returned and the toggle drawables
        // are left unchanged.
        var toggleDrawableResId = R.drawable.ic_wag_walk
        when {
            // Branches are tested in order with contains, so a string containing two categories
            // takes the earlier icon.
            selectedServiceType.contains(WagServiceType.WALK.category) -> {
                toggleDrawableResId = R.drawable.ic_wag_walk
                binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                    toggleDrawableResId, 0, R.drawable.ic_chevron_down, 0
                )
            }

            selectedServiceType.contains(WagServiceType.EXPRESS_DROP_IN_VISIT.category) -> {
                toggleDrawableResId = R.drawable.ic_wag_drop_in
                binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                    toggleDrawableResId, 0, R.drawable.ic_chevron_down, 0
                )
            }

            selectedServiceType.contains(WagServiceType.SITTING.category) -> {
                toggleDrawableResId = R.drawable.ic_wag_sitting
                binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                    toggleDrawableResId, 0, R.drawable.ic_chevron_down, 0
                )
            }

            selectedServiceType.contains(WagServiceType.BOARDING.slug.toString()) -> {
                toggleDrawableResId = R.drawable.ic_wag_boarding
                binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                    toggleDrawableResId, 0, R.drawable.ic_chevron_down, 0
                )
            }

            selectedServiceType.contains(WagServiceType.GROOMING.category) -> {
                toggleDrawableResId = R.drawable.ic_specialty_grooming
                binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                    toggleDrawableResId, 0, R.drawable.ic_chevron_down, 0
                )
            }

            selectedServiceType.contains(WagServiceType.EXCURSION.category) -> {
                toggleDrawableResId = R.drawable.ic_specialty_excursion
                binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                    toggleDrawableResId, 0, R.drawable.ic_chevron_down, 0
                )
            }

            selectedServiceType.contains(WagServiceType.MISC.category) -> {
                toggleDrawableResId = R.drawable.ic_specialty_miscellaneous
                binding.serviceTypeToggle.setCompoundDrawablesWithIntrinsicBounds(
                    toggleDrawableResId, 0, R.drawable.ic_chevron_down, 0
                )
            }
        }
        return toggleDrawableResId
    }

    private fun setupDistanceSeekbar() {
        mPersistentDataManager?.let {
            val distanceData = it.browseAndBookDistanceFilter
            // Moves the thumb to the saved distance; the label below cuts it to whole miles, so
            // 12.9 shows "12 mi".
            binding.browseBookFilterDistanceSeekbar.setProgress(distanceData.toFloat())
            binding.browseBookFilterDistanceSeekbar.setIndicatorText("${distanceData.toInt()} mi")
        }

        binding.browseBookFilterDistanceSeekbar.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Only the left value is used, because this bar sets a single distance.
                setDistanceSeekbarIndicatorValues(view, leftValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit
        })
    }

    private fun setupRatesRangeBar() {
        // Stored prices are in cents; the range bar works in whole dollars
        val filterMinBarData = mPersistentDataManager?.let { (it.browseAndBookPriceMinFilter / 100).toFloat() }
        val filterMaxBarData = mPersistentDataManager?.let { (it.browseAndBookPriceMaxFilter / 100).toFloat() }
        // The !! calls mean this method needs a non-null mPersistentDataManager.
        binding.browseBookFilterRatesRangeBar.setProgress(filterMinBarData!!, filterMaxBarData!!)
        binding.browseBookFilterRatesRangeBar.leftSeekBar.setIndicatorText(
            filterMinBarData.toDouble().formatValueWithDollarSign()
        )
        binding.browseBookFilterRatesRangeBar.rightSeekBar.setIndicatorText(
            filterMaxBarData.toDouble().formatValueWithDollarSign()
        )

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

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit
        })
    }

    /**
     * Updates both thumb labels and stores the prices in cents; for example, a left value of 12.7
     * shows as dollars and sets selectedPriceMin to 1200.
     */
    private fun setRangeIndicatorValues(
        view: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
    ) {
        view.leftSeekBar.setIndicatorText(
            leftValue.toDouble().formatValueWithDollarSign()
        )
        // toInt truncates before the value is scaled, so the stored cents are always whole-dollar
        // multiples of 100.
        selectedPriceMin = leftValue.toInt() * 100
        view.rightSeekBar.setIndicatorText(
            rightValue.toDouble().formatValueWithDollarSign()
        )
        selectedPriceMax = rightValue.toInt() * 100
    }

    private fun setDistanceSeekbarIndicatorValues(
        view: RangeSeekBar,
        leftValue: Float,
    ) {
        // The value is truncated the same way for the label and the field, so the label always
        // matches selectedDistance.
        view.leftSeekBar.setIndicatorText(leftValue.toInt().toString() + " mi")
        selectedDistance = leftValue.toInt()
    }
}
