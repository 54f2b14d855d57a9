/*
 * Chooses the view model factory: the lazily resolved owner's default factory when it implements
 * HasDefaultViewModelProviderFactory, otherwise the captured fragment's default factory.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class AddAddressFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            (if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }) ?: thisViewModels.defaultViewModelProviderFactory
        }
}
