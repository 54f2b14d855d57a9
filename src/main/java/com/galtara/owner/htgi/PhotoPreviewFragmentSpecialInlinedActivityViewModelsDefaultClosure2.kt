/*
 * Supplies CreationExtras, preferring those from an optional producer and falling back to the host
 * activity's default extras.
 */
package com.galtara.owner.htgi

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class PhotoPreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factory = extrasProducer
        if (factory != null) {
            val creationExtras = factory.invoke()
            // A producer that is present but returns null also falls back to the activity's
            // defaults.
            if (creationExtras != null) {
                return creationExtras
            }
        }
        val fragment = fragment
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
