package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.getState
import com.lanvaria.wagandroid554504.ui.initSearchEngineUiAdapter
import com.lanvaria.wagandroid554504.ui.searchOptions
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.keyboardHide
import com.galtara.owner.api.response.AddressUpdateRequest
import com.galtara.owner.api.response.AddressV6Response
import com.mapbox.search.ResponseInfo
import com.mapbox.search.offline.OfflineResponseInfo
import com.mapbox.search.offline.OfflineSearchResult
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.search.ui.adapter.engines.SearchEngineUiAdapter
import com.mapbox.search.ui.view.SearchResultsView
import timber.log.Timber

/**
 * Edits the owner's address, given as the profile shows it (street, city, postal code, state), and
 * the suite or apartment. A typed address goes through the location search, as the sign-up's
 * address step does, and the picked result's parts are saved; the address left as given keeps the
 * parts on file.
 */
class EditAddress : EditProfileFieldActivity(), SearchEngineUiAdapter.SearchListener {

  companion object {
    const val EDIT_FIELD = "street address"
    const val EDIT_FIELD_SECONDARY = "Suite # or Apt #"
    const val GENERAL_NAME = "address"
  }

  /**
   * The address on file, taken from each emission while not saving; its parts are reused when the
   * street text is left as given.
   */
  private var currentAddress: AddressV6Response? = null
  /** The address picked from the search, until the text is edited again. */
  private var pickedAddress: AddressUpdateRequest? = null
  /**
   * Set once the update is sent, so the next address emission closes the screen; an error clears
   * it and the screen stays open.
   */
  private var saving = false
  private val searchResultsView: SearchResultsView by lazy { findViewById(R.id.search_results_view) }
  private var searchEngineUiAdapter: SearchEngineUiAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    populateTextFieldsWithExistingText(EDIT_FIELD, EDIT_FIELD_SECONDARY)
    binding.fieldHeader.text = getString(R.string.add_your_home_address)
    setInstructions(GENERAL_NAME)
    showSecondaryTextEditLayout()
    binding.editFieldTextInputLayout.hint = EDIT_FIELD
    binding.editSecondFieldTextInputLayout.hint = EDIT_FIELD_SECONDARY
    // Paired with the removal in onDestroy.
    searchEngineUiAdapter = initSearchEngineUiAdapter(this, searchResultsView).also { it.addSearchListener(this) }
    binding.editFieldTextInputEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // an edited address is no longer the one picked
        runOnUiThread {
          pickedAddress = null
          binding.editFieldTextInputLayout.error = null
        }
      }
      override fun afterTextChanged(s: Editable) {}
    })
    locationAddressTextWatcher()

    val ownerId = mWagUserManager.userId
    profileViewModel.addressLiveData.observe(this) { address ->
      if (saving) finish() else currentAddress = address
    }
    profileViewModel.errorLiveData.observe(this) { error ->
      if (error) {
        saving = false
        showAlertDialog(getString(R.string.ruh_roh_label),
          String.format(getString(R.string.error_body), String.format(getString(R.string.error_update_your_x), GENERAL_NAME)))
      }
    }
    profileViewModel.getAddress(ownerId)

    binding.saveButton.setOnClickListener {
      val typed = binding.editFieldTextInputEditText.text?.toString()
      val apt = binding.editSecondFieldTextInputEditText.text?.toString()
      // A search pick wins; otherwise the parts on file are reused only when the street text
      // equals the value passed in. The suite comes from the second field either way.
      val request = pickedAddress?.copy(addressLine2 = apt)
        ?: currentAddress?.takeIf { typed == intent.getStringExtra(EDIT_FIELD) }?.let {
          AddressUpdateRequest(it.addressLine1, apt, it.city, it.postalCode, it.administrativeAreaLevel1, it.country)
        }
      // Empty text is rejected first, even with a pick or an unchanged address.
      if (typed.isNullOrEmpty()) {
        binding.editFieldTextInputLayout.error = getString(R.string.please_fill_out_address)
      } else if (request != null) {
        saving = true
        profileViewModel.updateAddress(ownerId, request)
      } else if (typed != intent.getStringExtra(EDIT_FIELD)) {
        binding.editFieldTextInputLayout.error = getString(R.string.valid_address_required)
      }
    }
  }

  override fun onDestroy() {
    // Removed before super.onDestroy, matching addSearchListener in onCreate.
    searchEngineUiAdapter?.removeSearchListener(this)
    super.onDestroy()
  }

  private fun locationAddressTextWatcher() {
    binding.editFieldTextInputEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        runOnUiThread {
          if (!TextUtils.isEmpty(s)) {
            // Every non-empty change searches and opens the list, including text set by code.
            searchEngineUiAdapter?.search(s.toString(), searchOptions)
            searchResultsView.show()
          }
        }
      }
      override fun afterTextChanged(s: Editable) {}
    })
  }

  /** The picked result fills the field as the sign-up's address step does; each part must be there. */
  override fun onSearchResultSelected(searchResult: SearchResult, responseInfo: ResponseInfo) {
    keyboardHide()
    val address = searchResult.address
    val street = address?.formattedAddress(SearchAddress.FormatStyle.Short.INSTANCE)
    val city = address?.place
    val state = getState(address?.region ?: "", address?.country ?: "")
    val postcode = address?.postcode
    // Set before pickedAddress is assigned, because the watchers clear the pick and the error when
    // the text changes.
    binding.editFieldTextInputEditText.setText("$street, ${city ?: ""}, $state")
    // Hidden after setText, since that text reran the search and reopened the list.
    searchResultsView.gone()
    // Only the first missing part is reported, checked as street, city, state, then postal code.
    val missing = listOf(street to R.string.street_number_required, city to R.string.city_required,
      state to R.string.state_required, postcode to R.string.postal_required).firstOrNull { it.first.isNullOrEmpty() }
    if (missing != null) {
      binding.editFieldTextInputLayout.error = getString(missing.second)
    } else {
      // the country as the sign-up's address step sends it
      pickedAddress = AddressUpdateRequest(street!!, null, city!!, postcode!!, state!!, "USA")
    }
  }

  override fun onError(e: Exception) {
    Timber.e(e)
  }

  override fun onSuggestionsShown(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {}

  override fun onSearchResultsShown(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo) {}

  override fun onOfflineSearchResultsShown(results: List<OfflineSearchResult>, responseInfo: OfflineResponseInfo) {}

  override fun onSuggestionSelected(searchSuggestion: SearchSuggestion): Boolean = false

  override fun onOfflineSearchResultSelected(searchResult: OfflineSearchResult, responseInfo: OfflineResponseInfo) {}

  override fun onHistoryItemClick(historyRecord: HistoryRecord) {}

  override fun onPopulateQueryClick(suggestion: SearchSuggestion, responseInfo: ResponseInfo) {}

  override fun onFeedbackItemClick(responseInfo: ResponseInfo) {}
}
