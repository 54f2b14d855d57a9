/*
 * Returns the same captured fragment on every call.
 */
package com.lanvaria.wagandroid554504.ui.home

import androidx.fragment.app.Fragment

class BrazeAndUpcomingServicesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
