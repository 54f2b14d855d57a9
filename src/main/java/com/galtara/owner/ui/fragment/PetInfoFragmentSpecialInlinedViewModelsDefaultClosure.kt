/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.galtara.owner.ui.fragment

import androidx.fragment.app.Fragment

class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment:Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
