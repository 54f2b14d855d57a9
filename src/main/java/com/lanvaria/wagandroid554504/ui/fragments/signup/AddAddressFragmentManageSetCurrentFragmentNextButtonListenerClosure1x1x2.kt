/*
 * Error callback that ignores the throwable it receives, null included, and always shows the
 * fragment's error alert with the ruh_roh title and an address-adding body.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import com.lanvaria.wagandroid554504.R

internal class AddAddressFragmentManageSetCurrentFragmentNextButtonListenerClosure1x1x2(private val fragment: AddAddressFragment) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        fragment.showErrorAlertDialog(
            fragment.getString(R.string.ruh_roh_label),
            fragment.getString(R.string.error_body, "addding your address")
        )
    }
}
