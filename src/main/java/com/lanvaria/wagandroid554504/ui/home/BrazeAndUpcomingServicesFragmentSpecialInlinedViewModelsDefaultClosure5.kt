/*
 * Picks the view-model factory. It uses the owner's default factory when the owner offers one, and
 * falls back to the captured fragment's default factory when the owner does not.
 */
package com.lanvaria.wagandroid554504.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BrazeAndUpcomingServicesFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            val defaultFactory =
                owner.defaultViewModelProviderFactory
            // A null default factory from the owner also falls back to the fragment's factory.
            if (defaultFactory != null) defaultFactory else fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
