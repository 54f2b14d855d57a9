/*
 * Chooses the CreationExtras used to build a view model by trying three sources in order and
 * taking the first one that is not null.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PastCaregiversFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer wins; otherwise the owner's default extras are used if it implements
        // HasDefaultViewModelProviderFactory, and otherwise Empty is used, so the lazy owner is
        // resolved only when there is no producer.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
