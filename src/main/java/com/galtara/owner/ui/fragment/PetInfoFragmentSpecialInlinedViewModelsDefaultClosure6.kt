/*
 * Returns the fragment it holds each time it is invoked, doing no other work.
 */
package com.galtara.owner.ui.fragment

import androidx.fragment.app.Fragment

class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment:Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }


}
