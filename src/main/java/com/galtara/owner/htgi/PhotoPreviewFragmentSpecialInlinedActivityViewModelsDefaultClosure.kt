/*
 * Supplies the host activity's ViewModelStore, looked up from the fragment each time it is
 * invoked.
 */
package com.galtara.owner.htgi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class PhotoPreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val fragment = fragment
        return fragment.requireActivity().viewModelStore
    }
}
