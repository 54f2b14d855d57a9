/*
 * Picks the CreationExtras used to create a view model. Extras from the optional producer win.
 * Otherwise it uses the lazily resolved owner's default extras, or CreationExtras.Empty when the
 * owner offers no defaults.
 */
package com.galtara.owner.ui.fragment.magiclogin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CodeSignInFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner branch.
        val extras: CreationExtras? = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            // The lazy owner is resolved here only when no explicit extras were supplied.
            val owner: ViewModelStoreOwner = this.ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
