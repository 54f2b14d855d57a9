/*
 * Function that returns the same captured fragment on every call.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import androidx.fragment.app.Fragment

class AddAddressFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
