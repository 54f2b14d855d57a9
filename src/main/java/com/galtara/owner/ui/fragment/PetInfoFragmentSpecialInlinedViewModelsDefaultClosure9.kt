/*
 * Supplies the CreationExtras for creating a ViewModel: the producer's extras if present, else the
 * owner's default extras, else an empty set.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A missing producer and a null result are handled alike, both moving on to the owner.
        if (extras != null) return extras
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelCreationExtras
        return CreationExtras.Empty
    }
}
