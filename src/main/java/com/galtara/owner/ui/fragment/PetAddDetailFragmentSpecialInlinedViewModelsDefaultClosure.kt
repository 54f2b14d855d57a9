/*
 * Returns on every call the same Fragment it was constructed with.
 */
package com.galtara.owner.ui.fragment

import androidx.fragment.app.Fragment

class PetAddDetailFragmentSpecialInlinedViewModelsDefaultClosure(val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
