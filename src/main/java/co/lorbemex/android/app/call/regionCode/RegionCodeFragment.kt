/*
 * Shows the region code picker as a full fragment screen with a search field and a country list,
 * and returns the choice through the fragment result API. onCreate reads the request key and
 * request code from the arguments and builds a RegionCodePresenter with this fragment as its view.
 * onCreateView then inflates the layout and routes list clicks and search edits to that presenter.
 * The presenter can answer through the RegionCodeView overrides, which refill the adapter, post
 * the result bundle and pop this fragment off the back stack. An options menu adds an exit item
 * that finishes the whole activity, and the home button also pops the back stack.
 */
package co.lorbemex.android.app.call.regionCode

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.CountryAdapter
import co.lorbemex.android.PhoneRegion
import co.lorbemex.android.R
import co.lorbemex.android.RegionCodePresenter
import co.lorbemex.android.RegionCodeView
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.data.LocalRepository

/**
 * A fragment implementation to show region code selection view.
 *
 * For extracting the result use the fragment result API.
 *
 * ```kotlin
 * parentFragmentManager.setFragmentResultListener(requestKey, this) { requestKey, result ->
 *     val regionCode = result.getString("region_code")
 *     val requestCode = result.getInt("request_code")
 * }
 * ```
 */
class RegionCodeFragment @Keep constructor() : BaseFragment(), RegionCodeView {

    private var countryListView: ListView? = null
    private var presenter: RegionCodePresenter? = null
    private var requestKey: String? = null
    /**
     * Int.MIN_VALUE means no request code was supplied, and the value is returned as it is in the
     * result bundle.
     */
    private var requestCode: Int = Int.MIN_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            requestKey = getString("args_request_key", null)
            requestCode = getInt("args_request_code", Int.MIN_VALUE)
        }
        // If no context is available, the presenter is never built, and list clicks, searches and
        // resumes are all ignored.
        val context = context ?: return
        val local = LocalRepository.getInstance(context, ServiceProvider.provideConfiguration())
        presenter = RegionCodePresenter(local, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null here leaves the fragment with no view when there is no host activity.
        val activity = activity ?: return null

        val view = inflater.inflate(R.layout.ujet_fragment_region_code, container, false)
        UiStyler.applyBackgroundColor(ujetStyle(), view)

        var countryListView = view.findViewById<ListView>(R.id.country_list_view)
        if (countryListView != null) {
            val adapter =
                CountryAdapter(activity, ujetStyle(), ArrayList<PhoneRegion>())
            countryListView.adapter = adapter
            // The item is taken from the parent's current adapter, which setCountries detaches and
            // reattaches.
            countryListView.onItemClickListener = AdapterView.OnItemClickListener { parent, itemView, position, id ->
                val phoneRegion = parent.adapter.getItem(position) as PhoneRegion
                presenter?.onCountrySelected(phoneRegion)
            }
        }
        this.countryListView = countryListView

        val editText = view.findViewById<EditText>(R.id.country_search)
        UiStyler.applyEditTextStyle(ujetStyle(), editText)
        // Each edit sends the whole text, so deleting back to an empty field sends an empty query.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                presenter?.onSearchTextChanged(query = editable.toString())
            }
        })
        // This call is needed for onCreateOptionsMenu and onOptionsItemSelected below to be
        // called.
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countryListView = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter is told each time the screen returns.
        presenter?.onResume()
    }

    override fun isAttached(): Boolean {
        return isAdded
    }

    override fun setCountries(countries: List<PhoneRegion>) {
        val adapter = countryListView?.adapter as CountryAdapter
        // Detach the adapter while its contents are replaced.
        countryListView?.adapter = null
        adapter.clear()
        adapter.addAll(countries)
        // Setting the adapter again makes the ListView redraw its rows from the new contents.
        countryListView?.adapter = adapter
    }

    override fun closeScreen() {
        parentFragmentManager.popBackStack()
    }

    override fun deliverResult(selectedCountry: String?) {
        // Copied into a local value so that the null check below smart-casts it, which the mutable
        // property does not allow.
        val requestKey = requestKey
        // Nothing is posted if the fragment is detached or was opened without a request key.
        if (isAdded && requestKey != null) {
            val bundle = bundleOf(
                "region_code" to selectedCountry,
                "request_code" to requestCode,
                "result_code" to Activity.RESULT_OK
            )
            parentFragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    // region Options Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only the exit menu's items are
        // shown.
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.ujet_menu_item_exit -> {
                // Exit closes the whole host activity, not just this screen.
                activity?.finish()
                true
            }
            android.R.id.home -> {
                // Home button always acts as back button
                parentFragmentManager.popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    // endregion
}
