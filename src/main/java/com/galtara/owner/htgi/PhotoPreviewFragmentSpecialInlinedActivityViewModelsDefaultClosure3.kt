/*
 * Supplies the host activity's default ViewModelProvider.Factory, read from the fragment each time
 * it is invoked.
 */
package com.galtara.owner.htgi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class PhotoPreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val fragment = fragment
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
