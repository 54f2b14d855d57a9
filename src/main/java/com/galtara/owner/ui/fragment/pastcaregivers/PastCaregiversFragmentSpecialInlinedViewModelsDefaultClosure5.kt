/*
 * Picks the ViewModelProvider.Factory for a view model: the owner's own default factory if the
 * owner offers one, otherwise the fragment's default factory.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PastCaregiversFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that is a plain ViewModelStoreOwner fails the as? cast, which yields null, so
        // the fragment's factory is returned instead.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
