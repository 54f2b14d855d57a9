/*
 * Chooses the creation extras used to build a view model: the optional producer's result comes
 * first, then the owner's default extras, then an empty set.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PastServiceListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
    val producer = extrasProducer
    if (producer != null) {
        // A producer that returns null does not end the search; control falls through to the
        // owner.
        producer.invoke()?.let { return it }
    }
    val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
    return factoryOwner?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
}
