/*
 * Lets the user find an address through a Mapbox search engine UI adapter, stores the fields of
 * the picked result, and returns them together with the apartment text. Typing in the address
 * field starts searches. Picking a result fills the address, zip, state and coordinates and writes
 * the formatted address back into the field. Save succeeds only while the field text equals the
 * last stored address, so any edit has to be followed by a new pick. The views get
 * MapBoxAddressClickListener instances with codes 0, 1 and 2, and the click handlers are static
 * companion functions that receive the activity.
 */
package com.galtara.owner.ui.activity.mapbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.galtara.commons.util.keyboardHide
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.UpdateAddressBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.getState
import com.lanvaria.wagandroid554504.ui.initSearchEngineUiAdapter
import com.lanvaria.wagandroid554504.ui.logNewRelicError
import com.lanvaria.wagandroid554504.ui.logNewRelicSuccess
import com.lanvaria.wagandroid554504.ui.searchOptions
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.mapbox.search.ResponseInfo
import com.mapbox.search.offline.OfflineResponseInfo
import com.mapbox.search.offline.OfflineSearchResult
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.search.ui.adapter.engines.SearchEngineUiAdapter
import timber.log.Timber

/**
 * Address picker of the booking screens: the owner searches an address, picks a result and adds an apartment.
 * Save returns the address as the extras "address", "zip", "lat", "lng", "state" and "apt".
 */
class MapBoxAddressActivity : BaseActivity(), SearchEngineUiAdapter.SearchListener {
    private lateinit var binding: UpdateAddressBinding
    private var searchEngineUiAdapter: SearchEngineUiAdapter? = null
    /**
     * The last accepted address text: first the incoming extra, then each picked result. Both the
     * search guard and the save check compare the field against it.
     */
    private var address: String? = null
    private var zip: String? = null
    /**
     * Coordinates are kept as decimal strings, the form in which they are returned as extras.
     */
    private var lat: String? = null
    private var lng: String? = null
    private var state: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpdateAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbar(this, getString(R.string.home_access), binding.toolbar.root)
        // Because address is seeded from the extra, an unchanged incoming address passes save
        // without a pick. In that case zip, lat, lng and state stay null in the result.
        address = intent.getStringExtra(EXTRA_ADDRESS)
        binding.editLocationAddressTextInputEditText.setText(address)
        binding.apartmentTextInputEditText.setText(intent.getStringExtra(EXTRA_APT))
        binding.apartmentTextInputEditText.setOnClickListener(MapBoxAddressClickListener(this, 0))
        binding.editAddressLayout.setOnClickListener(MapBoxAddressClickListener(this, 1))
        binding.saveAddressButton.setOnClickListener(MapBoxAddressClickListener(this, 2))
        // The adapter reports picks back to this activity as its SearchListener. onDestroy removes
        // the listener again.
        searchEngineUiAdapter = initSearchEngineUiAdapter(this, binding.searchResultsView).also { it.addSearchListener(this) }
        binding.editLocationAddressTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing searches; the field filled from a picked result doesn't search again.
                if (s.isNotEmpty() && s.toString() != address) {
                    searchEngineUiAdapter?.search(s.toString(), searchOptions)
                    binding.searchResultsView.show()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onDestroy() {
        // Unregistering before teardown leaves the adapter with no reference to this activity.
        searchEngineUiAdapter?.removeSearchListener(this)
        super.onDestroy()
    }

    override fun onSearchResultSelected(searchResult: SearchResult, responseInfo: ResponseInfo) {
        keyboardHide()
        val place = searchResult.address
        // Joins the short formatted street and the place, dropping nulls. For example, "12 Oak St"
        // and "Springfield" give "12 Oak St, Springfield". With no address both parts are null,
        // the text is empty, and save rejects it as blank.
        address = listOfNotNull(place?.formattedAddress(SearchAddress.FormatStyle.Short.INSTANCE), place?.place)
            .joinToString(", ")
        zip = place?.postcode
        // A missing region or country is passed as an empty string rather than null.
        state = getState(place?.region ?: "", place?.country ?: "")
        lat = searchResult.coordinate.latitude().toString()
        lng = searchResult.coordinate.longitude().toString()
        // address is assigned before this setText, so the text watcher sees equal strings and
        // starts no new search.
        binding.editLocationAddressTextInputEditText.setText(address)
        // A new address makes the old apartment text stale, so it is cleared.
        binding.apartmentTextInputEditText.setText("")
        binding.searchResultsView.gone()
        logNewRelicSuccess(javaClass.simpleName, "onSearchResultSelected")
    }

    override fun onError(e: Exception) {
        Timber.e(e)
        e.message?.let { logNewRelicError(javaClass.simpleName, "onError", it) }
    }

    /**
     * Returning false leaves the suggestion to the adapter's own handling. The remaining callbacks
     * need no action here.
     */
    override fun onSuggestionSelected(searchSuggestion: SearchSuggestion) = false
    override fun onSuggestionsShown(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {}
    override fun onSearchResultsShown(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo) {}
    override fun onOfflineSearchResultSelected(searchResult: OfflineSearchResult, responseInfo: OfflineResponseInfo) {}
    override fun onOfflineSearchResultsShown(results: List<OfflineSearchResult>, responseInfo: OfflineResponseInfo) {}
    override fun onPopulateQueryClick(suggestion: SearchSuggestion, responseInfo: ResponseInfo) {}
    override fun onFeedbackItemClick(responseInfo: ResponseInfo) {}
    override fun onHistoryItemClick(historyRecord: HistoryRecord) {}

    companion object {
        private const val EXTRA_ADDRESS = "address"
        private const val EXTRA_APT = "apt"

        /**
         * Either extra may be null. A null address leaves the field empty and address null until a
         * result is picked.
         */
        fun newInstance(context: Context, address: String?, apartment: String?): Intent =
            Intent(context, MapBoxAddressActivity::class.java).putExtra(EXTRA_ADDRESS, address).putExtra(EXTRA_APT, apartment)

        @JvmStatic
        fun onApartmentClick(activity: MapBoxAddressActivity, view: View) {
            // Hides any open result list before the tapped view takes focus.
            activity.binding.searchResultsView.gone()
            view.requestFocus()
        }

        @JvmStatic
        fun openLocationEditor(activity: MapBoxAddressActivity, view: View) {
            activity.binding.editLocationAddressTextInputEditText.requestFocus()
        }

        @JvmStatic
        fun onSaveButtonClick(activity: MapBoxAddressActivity, view: View): Unit = with(activity) {
            val typed = binding.editLocationAddressTextInputEditText.text?.toString().orEmpty()
            // Example: after picking "12 Oak St, Springfield" and appending " Apt 4" to the field,
            // the strings differ, so the error shows and nothing is returned.
            if (typed.isBlank() || typed != address) {
                binding.editLocationAddressTextInputEditText.error = getString(R.string.valid_address_required)
                return@with
            }
            // The returned text equals address here. apt may be empty, because picking a result
            // clears it.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ADDRESS, typed).putExtra("zip", zip).putExtra("lat", lat)
                .putExtra("lng", lng).putExtra("state", state).putExtra(EXTRA_APT, binding.apartmentTextInputEditText.text?.toString()))
            finish()
        }
    }
}
