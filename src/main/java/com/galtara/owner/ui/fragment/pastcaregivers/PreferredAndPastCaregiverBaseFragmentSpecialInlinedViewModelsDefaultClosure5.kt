/*
 * Decides which factory builds a view model, taking the lazily resolved owner's default factory
 * when it offers one and the fragment's default factory otherwise.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PreferredAndPastCaregiverBaseFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
    val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
    factoryOwner?.defaultViewModelProviderFactory?.let { return it }
    // Used when the cast fails, meaning the owner offers no default factory of its own.
    return fragment.defaultViewModelProviderFactory
}
}
