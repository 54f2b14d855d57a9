/*
 * Returns the fragment given at construction on every call, so access to it is put off until
 * someone asks.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.fragment.app.Fragment

class PreferredAndPastCaregiverBaseFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
    return fragment
}
}
