/*
 * Chooses a ViewModel factory: the owner's default factory if the owner offers one, otherwise the
 * fragment's own default factory.
 */
package com.galtara.owner.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // A null owner, or one without default factory support, fails this check.
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // A null factory also falls through to the fragment's factory.
            if (factory != null) return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
