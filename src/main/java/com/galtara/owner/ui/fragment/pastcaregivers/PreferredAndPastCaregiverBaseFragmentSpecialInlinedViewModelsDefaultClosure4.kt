/*
 * Decides which creation extras a view model is built with: the optional producer's extras win,
 * the owner's default extras come next, and an empty set is the last resort.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PreferredAndPastCaregiverBaseFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
    val producer = extrasProducer
    if (producer != null) {
        // A null from the producer falls through to the owner rather than being returned.
        producer.invoke()?.let { return it }
    }
    val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
    return factoryOwner?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
}
