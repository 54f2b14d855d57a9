/*
 * Chooses the ViewModelProvider.Factory. It first resolves the lazy owner and uses its default
 * factory when the owner implements HasDefaultViewModelProviderFactory. Otherwise it falls back to
 * the fragment's own default factory.
 */
package com.galtara.owner.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PetAddDetailFragmentSpecialInlinedViewModelsDefaultClosure5(val thisViewModels: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // Returns early only when the owner has a default factory. An owner without that interface
        // goes on to the fragment's factory.
        factory?.defaultViewModelProviderFactory?.let { return it }

        return thisViewModels.defaultViewModelProviderFactory
    }
}
