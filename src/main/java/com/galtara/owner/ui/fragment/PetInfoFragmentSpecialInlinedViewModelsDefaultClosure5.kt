/*
 * Chooses a ViewModel factory, preferring the owner's default factory and otherwise using the
 * fragment's own default factory.
 */
package com.galtara.owner.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure5 : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment
    private var ownerDelegate: Lazy<ViewModelStoreOwner?>

    constructor(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner?>) {
        this.fragment = fragment
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): ViewModelProvider.Factory {
        // Reads the owner from the lazy delegate, so the owner producer only runs when a factory
        // is requested.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // A null factory falls through to the fragment instead of being returned.
            if (factory != null) return factory
        }
        // Also reached when the owner is null, since null fails the type check above.
        return fragment.getDefaultViewModelProviderFactory()
    }
}
