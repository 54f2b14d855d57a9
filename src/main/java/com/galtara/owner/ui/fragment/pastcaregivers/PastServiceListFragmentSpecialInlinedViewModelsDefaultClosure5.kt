/*
 * Chooses the factory used to build a view model, preferring the lazily resolved owner's default
 * factory and otherwise taking the fragment's own default factory.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PastServiceListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
    val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
    factoryOwner?.defaultViewModelProviderFactory?.let { return it }
    // Reached only when the owner does not implement the default-factory interface.
    return fragment.defaultViewModelProviderFactory
}
}
