/*
 * Picks the CreationExtras for building a ViewModel, trying in order the supplied producer, then
 * the owner's default extras, then an empty set.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure4 : Function0<CreationExtras> {
    private var extrasProducer: Function0<CreationExtras?>? = null
    private var ownerDelegate: Lazy<ViewModelStoreOwner?>

    constructor(
        extrasProducer: Function0<CreationExtras?>?,
        ownerDelegate: Lazy<ViewModelStoreOwner?>
    ) {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner.
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelCreationExtras
        // Reached when the owner is null or lacks default factory support.
        return CreationExtras.Empty
    }
}
