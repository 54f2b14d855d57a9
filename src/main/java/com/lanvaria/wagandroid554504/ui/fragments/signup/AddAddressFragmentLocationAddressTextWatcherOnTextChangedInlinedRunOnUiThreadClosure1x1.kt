/*
 * Runs a search on the fragment's search adapter for non-empty text and reveals the results view;
 * empty text does nothing.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import android.text.TextUtils
import com.lanvaria.wagandroid554504.ui.searchOptions
import com.lanvaria.wagandroid554504.util.show

class AddAddressFragmentLocationAddressTextWatcherOnTextChangedInlinedRunOnUiThreadClosure1x1(private val s: CharSequence, private val fragment: AddAddressFragment) : Runnable {
    override fun run() {
        if (!TextUtils.isEmpty(s)) {
            // A null adapter skips the search, but the results view below is still shown.
            fragment.searchEngineUiAdapter?.search(s.toString(), searchOptions)
            fragment.binding.searchResultsView.show()
        }
    }
}
