package com.galtara.owner.tipping.listener

import android.text.Editable
import android.text.TextWatcher
import com.galtara.owner.ui.fragment.TippingFragment

/** Passes each change of the custom tip field on to the fragment. */
class ServicePriceTextWatcher(private val fragment: TippingFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as an empty string, so the fragment always gets a non-null
        // value.
        fragment.onCustomTipChanged(s?.toString() ?: "")
    }
}
