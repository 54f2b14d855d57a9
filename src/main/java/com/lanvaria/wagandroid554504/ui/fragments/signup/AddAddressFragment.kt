/*
 * Collects a home address during signup. The user types into a search field backed by a Mapbox
 * search adapter and picks a result. The result's street, city, state, postcode and coordinates
 * are copied into fields and shown as one line of text. When the activity's Next button fires,
 * those fields are checked in a fixed order and, if all are present, sent through the API client's
 * owner-details call (when an email argument came in) or through the profile view model's address
 * update (otherwise). Success from either path asks the next-fragment listener to advance.
 * Injection, arguments, the search listener and the Next handler are all set up in onViewCreated.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentAddAddressBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity
import com.lanvaria.wagandroid554504.ui.getState
import com.lanvaria.wagandroid554504.ui.initSearchEngineUiAdapter
import com.lanvaria.wagandroid554504.ui.logNewRelicError
import com.lanvaria.wagandroid554504.ui.logNewRelicSuccess
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import com.mapbox.search.ResponseInfo
import com.mapbox.search.offline.OfflineResponseInfo
import com.mapbox.search.offline.OfflineSearchResult
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.search.ui.adapter.engines.SearchEngineUiAdapter
import com.galtara.commons.util.keyboardHide
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.AddressUpdateRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Registered with the search adapter as its listener; most callbacks are left empty, and only
 * result selection and errors act.
 */
class AddAddressFragment : BaseFragment(), SearchEngineUiAdapter.SearchListener {

    /**
     * Read from the fragment arguments in onViewCreated; a non-null email sends the address
     * through the API client instead of the view model.
     */
    private var email: String? = null
    private var phone: String? = null
    /**
     * Coordinates of the last selected search result as strings, null until one is chosen; only
     * the email path sends them.
     */
    private var lat: String? = null
    private var lng: String? = null
    /**
     * Overwritten on Next with the second field's text, or null when that field is blank.
     */
    private var apt: String? = ""

    //search fields
    private var streetAddress: String? = null
    /**
     * Public, so code outside may set it; here it is filled only by setMapBoxAddress.
     */
    var city: String? = null
    /**
     * Starts as USA and nothing here changes it, so the country check on Next passes unless it is
     * reassigned from outside.
     */
    var country: String? = "USA"
    private var postcode: String? = null
    private var state: String? = null

    /**
     * Fragment-scoped view model whose address and error live data report the outcome of the
     * non-email save path.
     */
    val profileViewModel by viewModels<ProfileViewModel>()
    /**
     * Set to true once a search result fills the address field.
     */
    private var unsavedChanges = false

    /**
     * Filled by the injection call in onViewCreated; because it is lateinit, reading it before
     * that throws.
     */
    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    @Inject
    lateinit var mApiClient: ApiClient

    /**
     * Supplied by setNextFragmentListener; if it is never set, a successful save closes dialogs
     * but does not move on.
     */
    private var mNextFragmentListener: SignupActivity.NextFragmentListener? = null

    /** Internal viewBinding implementation. */
    private var _binding: FragmentAddAddressBinding? = null

    /** Internal property to get [_binding]. */
    internal val binding: FragmentAddAddressBinding
        get() = _binding!!

    /**
     * Created only when a context exists during onViewCreated; while it is null, no search results
     * are reported here.
     */
    internal var searchEngineUiAdapter: SearchEngineUiAdapter? = null

    /**
     * Fixed tag passed to the success and error logging helpers.
     */
    private val className: String get() = "AddAddressFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the root is returned to the fragment
        // framework.
        _binding = FragmentAddAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Unregisters before the fragment is destroyed so the adapter keeps no callback into it;
        // the binding is cleared afterwards, so any binding access after this throws.
        searchEngineUiAdapter?.removeSearchListener(this)
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before Next can be pressed, because addAddress reads both injected fields; the
        // Next handler is registered only at the end of this method.
        Injector.obtain().applicationComponent().inject(this)

        binding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Either argument may be absent; email alone decides the save path later.
        email = arguments?.getString("email")
        phone = arguments?.getString("phone")
        locationAddressTextWatcher()
        // The adapter is built on searchResultsView, and this fragment is then added as its
        // listener.
        context?.let { searchEngineUiAdapter = getSearchEngineUIAdapter(it) }
        searchEngineUiAdapter?.addSearchListener(this)

        // Any emission closes both progress dialogs and advances, whatever its value.
        profileViewModel.addressLiveData.observe(viewLifecycleOwner) {
            dismissCircularProgressDialog()
            dismissProgressDialog()

            mNextFragmentListener?.goToNextFragment()
        }

        profileViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            dismissCircularProgressDialog()
            dismissProgressDialog()
            // A false value only closes the dialogs; true also marks the field and shows the
            // alert.
            if (error) {
                binding.editFieldTextInputLayout.error = getString(R.string.valid_address_required)
                showAlertDialog(
                    getString(R.string.ruh_roh_label),
                    String.format(getString(R.string.error_body), getString(R.string.add_your_home_address))
                )
            }
        }
        // Registered last, so pressing Next sees injected fields and a ready view.
        manageSetCurrentFragmentNextButtonListener()
    }

    /**
     * Used to get the SearchEngineUIAdapter
     * @param context: Context
     * @return SearchEngineUiAdapter
     */
    private fun getSearchEngineUIAdapter(context: Context): SearchEngineUiAdapter =
        initSearchEngineUiAdapter(
            context,
            binding.searchResultsView
        )

    override fun onOfflineSearchResultSelected(
        searchResult: OfflineSearchResult,
        responseInfo: OfflineResponseInfo
    ) {
    }

    override fun onOfflineSearchResultsShown(
        results: List<OfflineSearchResult>,
        responseInfo: OfflineResponseInfo
    ) {
    }

    override fun onPopulateQueryClick(suggestion: SearchSuggestion, responseInfo: ResponseInfo) {}

    override fun onFeedbackItemClick(responseInfo: ResponseInfo) {}

    /**
     * The message is logged only when present; a message-less exception goes to Timber alone.
     */
    override fun onError(e: Exception) {
        Timber.e(e)
        e.message?.let { logNewRelicError(className, "onError", it) }
    }

    override fun onHistoryItemClick(historyRecord: HistoryRecord) {}

    /**
     * Hides the keyboard, copies the result into the fields, then logs success.
     */
    override fun onSearchResultSelected(
        searchResult: SearchResult,
        responseInfo: ResponseInfo
    ) {
        activity?.keyboardHide()
        setMapBoxAddress(searchResult)
        logNewRelicSuccess(className, "onSearchResultSelected")
    }

    override fun onSearchResultsShown(
        suggestion: SearchSuggestion,
        results: List<SearchResult>,
        responseInfo: ResponseInfo
    ) {
    }

    override fun onSuggestionSelected(searchSuggestion: SearchSuggestion): Boolean {
        return false
    }

    override fun onSuggestionsShown(
        suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo
    ) {
    }

    private fun locationAddressTextWatcher() {
        binding.editFieldTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // On every text change, an
                // AddAddressFragmentLocationAddressTextWatcherOnTextChangedInlinedRunOnUiThreadClosure1x1
                // holding the current text and this fragment is posted to the UI thread;
                // requireActivity throws if the fragment is not attached at that moment.
                requireActivity().runOnUiThread(
                    AddAddressFragmentLocationAddressTextWatcherOnTextChangedInlinedRunOnUiThreadClosure1x1(
                        s,
                        this@AddAddressFragment
                    )
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Manages the set current fragment next button listener.
     */
    private fun manageSetCurrentFragmentNextButtonListener() {
        (activity as SignupActivity?)?.setCurrentFragmentNextButtonPressedListener {
            handleNextButtonPressed()
        }
    }

    /**
     * Logic for every time the user presses "Next" from this Fragment.
     */
    private fun handleNextButtonPressed() {
        // The keyboard is hidden even when validation then fails.
        activity?.hideSoftInputKeyboard()
        // Checks run street, city, state, postcode, country; the first empty one puts its message
        // on the single address field and stops, so only one error shows. For example, a result
        // with street, city and state but no postcode yields the postal message.
        if (streetAddress.isNullOrEmpty()) {
            binding.editFieldTextInputLayout.error =
                getString(R.string.street_number_required)
            return
        }
        if (city.isNullOrEmpty()) {
            binding.editFieldTextInputLayout.error = getString(R.string.city_required)
            return
        }
        if (state.isNullOrEmpty()) {
            binding.editFieldTextInputLayout.error = getString(R.string.state_required)
            return
        }
        if (postcode.isNullOrEmpty()) {
            binding.editFieldTextInputLayout.error =
                getString(R.string.postal_required)
            return
        }
        if (country.isNullOrEmpty()) {
            binding.editFieldTextInputLayout.error =
                getString(R.string.country_required)
            return
        }
        // A blank second field becomes null, so an empty string is never sent; text such as 4B is
        // kept as it is.
        apt = if (
            binding.editSecondFieldTextInputEditText.text?.toString().isNullOrEmpty()
        ) {
            null
        } else {
            binding.editSecondFieldTextInputEditText.text?.toString()
        }
        addAddress(
            streetAddress,
            apt,
            city,
            postcode,
            state,
            country
        )
    }


    /**
     * Save address
     * Saves an address for either new customer or existing owner
     * @param streetAddress: String
     * @param apt: String
     * @param city: String
     * @param postcode: String
     * @param state: String
     * @param country: String
     */
    private fun addAddress(
        streetAddress: String?,
        apt: String?,
        city: String?,
        postcode: String?,
        state: String?,
        country: String?
    ) {
        // The nested lets proceed only when all five values are non-null, which
        // handleNextButtonPressed already ensures.
        streetAddress?.let { street ->
            city?.let { cityName ->
                postcode?.let { postalCode ->
                    state?.let { stateName ->
                        country?.let { countryName ->
                            val result: Any? = if (email != null) {
                                // Sends phone, the coordinates and the fields this.apt,
                                // this.streetAddress, this.postcode and this.state rather than the
                                // let-bound copies; city and country are not part of this call.
                                // The request runs on the IO scheduler and reports on the main
                                // thread; result holds the subscription, or null if the client
                                // returned null.
                                mApiClient?.postOwnerDetails(
                                    email,
                                    null,
                                    null,
                                    phone,
                                    this.apt,
                                    this.streetAddress, lat, lng, this.postcode, this.state
                                )
                                    ?.subscribeOn(Schedulers.io())
                                    ?.observeOn(AndroidSchedulers.mainThread())
                                    ?.subscribe(
                                        {
                                            // On success only the circular dialog is closed before
                                            // advancing; errors go to the handler built from
                                            // AddAddressFragmentManageSetCurrentFragmentNextButtonListenerClosure1x1x2
                                            // with this fragment.
                                            dismissCircularProgressDialog()
                                            mNextFragmentListener?.goToNextFragment()
                                        },
                                        (AddAddressFragmentManageSetCurrentFragmentNextButtonListenerClosure1x1x2(this))::invoke
                                    )
                            } else {
                                // Built from the let-bound values and the apt parameter.
                                val address = AddressUpdateRequest(
                                    street, apt, cityName, postalCode,
                                    stateName, countryName
                                )
                                // Progress is shown and the update started only when a role id
                                // exists; the outcome then arrives through the live data
                                // observers. Without a role id, let yields null.
                                persistentDataManager?.roleId?.let {
                                    showCircularProgressDialog(true)
                                    profileViewModel.updateAddress(it, address)
                                }
                            }
                            // Null when the API call returned null or no role id exists; with a
                            // role id the let yields Unit, so no dialog appears.
                            if (result == null) {
                                showErrorAlertDialog(
                                    getString(R.string.ruh_roh_label),
                                    getString(R.string.error_body, "addding your address")
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set Mapbox API Address
     * Sets street address, city, state, and postal code
     * @param searchResult: Any
     */
    private fun setMapBoxAddress(searchResult: Any?) {
        // This local shadows the field; it is copied to this.city below and reused in the display
        // text.
        var city = ""
        if (searchResult is SearchResult) {
            streetAddress = searchResult.address?.formattedAddress(SearchAddress.FormatStyle.Short.INSTANCE)
            city = searchResult.address?.place ?: ""
            // Missing region or country parts are passed to getState as empty strings.
            state =
                getState(searchResult.address?.region ?: "", searchResult.address?.country ?: "")
            this.city = city
            postcode = searchResult.address?.postcode
            // Coordinate doubles are stored as their string forms for the owner-details call.
            lat = searchResult.coordinate.latitude().toString()
            lng = searchResult.coordinate.longitude().toString()
        }
        // For example, street 12 Main St, city Springfield and a state value S give 12 Main St,
        // Springfield, S.
        val fullAddress = "$streetAddress, $city, $state"
        if (fullAddress.isNotEmpty()) {
            // Setting this text fires the text watcher again.
            binding.editFieldTextInputEditText.setText(fullAddress)
            // Clearing the second field means apt becomes null on Next unless the user types it
            // again.
            binding.editSecondFieldTextInputEditText.setText("")
            binding.searchResultsView.gone()
            unsavedChanges = true
        }
    }

    /**
     * Must be called by the owner before Next is pressed for a successful save to advance.
     */
    fun setNextFragmentListener(nextFragmentListener: SignupActivity.NextFragmentListener) {
        mNextFragmentListener = nextFragmentListener
    }
}
