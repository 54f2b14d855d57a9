package com.galtara.owner.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PetAddDetailFragmentSpecialInlinedViewModelsDefaultClosure4(val extrasProducer: (() -> CreationExtras?)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Extras from the caller win; the owner's are used only when none are given or the
        // producer returns null.
        extrasProducer?.invoke()?.let { return it }

        // Fall back to the owner's default extras, or none when it has no default factory
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
