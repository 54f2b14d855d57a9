/*
 * Each call returns the same Fragment that was passed to the constructor, acting as a producer
 * function.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.fragment.app.Fragment

class PastCaregiversFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
