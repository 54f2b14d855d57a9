/*
 * Shows a full-screen, centered dialog where the user filters and picks a country region code,
 * then hands the choice back through the fragment result API. onCreate reads the request key and
 * request code from the arguments and builds a RegionCodePresenter with this fragment as its view.
 * onCreateDialog runs after that and wires list clicks and search edits to the presenter. The
 * presenter can answer through the RegionCodeView overrides, which refill the adapter, post the
 * result bundle and dismiss the dialog.
 */
package co.lorbemex.android.app.call.regionCode

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.CountryAdapter
import co.lorbemex.android.PhoneRegion
import co.lorbemex.android.R
import co.lorbemex.android.RegionCodePresenter
import co.lorbemex.android.RegionCodeView
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.data.LocalRepository

/**
 * A fragment implementation to show region code selection view as a dialog.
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
class RegionCodeDialogFragment @Keep constructor() : BaseDialogFragment(), RegionCodeView {

    /**
     * Held only between dialog creation and onDestroyView, so that setCountries can reach the
     * list's adapter.
     */
    private var countryListView: ListView? = null
    private var presenter: RegionCodePresenter? = null
    private var requestKey: String? = null
    /**
     * Stays Int.MIN_VALUE when the arguments carry no request code, and is echoed back unchanged
     * in the result bundle.
     */
    private var requestCode: Int = Int.MIN_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            requestKey = getString("args_request_key", null)
            requestCode = getInt("args_request_code", Int.MIN_VALUE)
        }
        // Without a context the presenter stays null, and every presenter?. call in this class
        // then does nothing.
        val context = context ?: return
        val local = LocalRepository.getInstance(context, ServiceProvider.provideConfiguration())
        presenter = RegionCodePresenter(local, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = dialogBuilder().apply {
            gravity = Gravity.CENTER
            messageRes = R.layout.ujet_dialog_region_code
        }.setTitle(R.string.ujet_country_code_selection_title).apply {
            dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
        }.create()
        // With no host activity the dialog is returned unwired, with no adapter and no listeners.
        val activity = activity ?: return dialog
        var countryListView = dialog.findViewById<ListView>(R.id.country_list_view)
        if (countryListView != null) {
            val adapter =
                CountryAdapter(activity, ujetStyle(), ArrayList<PhoneRegion>())
            countryListView.adapter = adapter
            // Reads the item from the parent's current adapter, so it sees whatever list
            // setCountries last installed.
            countryListView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                val phoneRegion = parent.adapter.getItem(position) as PhoneRegion
                presenter?.onCountrySelected(phoneRegion)
            }
        }
        this.countryListView = countryListView
        val editText = dialog.findViewById<EditText>(R.id.country_search)
        UiStyler.applyEditTextStyle(ujetStyle(), editText)
        // Only afterTextChanged acts, and it always sends the full current text: typing "ge" sends
        // "g" and then "ge".
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                presenter?.onSearchTextChanged(query = editable.toString())
            }
        })
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countryListView = null
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, not just the first, so the presenter hears each time the
        // dialog returns to the foreground.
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
        // Setting the adapter again makes the ListView rebuild its rows from the refilled
        // contents.
        countryListView?.adapter = adapter
    }

    override fun deliverResult(selectedCountry: String?) {
        // A result is dropped if the fragment is detached or has no request key. When one is sent,
        // result_code is always RESULT_OK and region_code may be null.
        if (isAdded) {
            val bundle = bundleOf(
                "region_code" to selectedCountry,
                "request_code" to requestCode,
                "result_code" to Activity.RESULT_OK
            )
            requestKey?.let { parentFragmentManager.setFragmentResult(it, bundle) }
        }
    }

    override fun closeScreen() {
        dismiss()
    }
}
