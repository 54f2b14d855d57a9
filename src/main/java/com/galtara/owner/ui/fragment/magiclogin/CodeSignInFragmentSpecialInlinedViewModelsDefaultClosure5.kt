/*
 * Chooses the ViewModelProvider.Factory for view model creation. It uses the lazily resolved
 * owner's default factory when the owner provides one, and otherwise falls back to the given
 * fragment's default factory.
 */
package com.galtara.owner.ui.fragment.magiclogin

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CodeSignInFragmentSpecialInlinedViewModelsDefaultClosure5(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = this.ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // and the next line replaces that null with the fragment's factory.
        val factory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        return factory ?: this.thisViewModels.defaultViewModelProviderFactory
    }
}
