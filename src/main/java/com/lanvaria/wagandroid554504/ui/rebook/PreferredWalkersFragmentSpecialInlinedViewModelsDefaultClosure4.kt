/*
 * Yields the CreationExtras used when a view model is created. Extras from the caller take
 * priority over the owner's defaults.
 */
package com.lanvaria.wagandroid554504.ui.rebook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PreferredWalkersFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(
    arity = 0
), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing extrasProducer and one that returns null both fall through to the owner-based
        // lookup below.
        val result = extrasProducer?.invoke()
        if (result != null) {
            return result
        }

        val owner = ownerDelegate.value
        // Owners that do not provide a default factory get CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
