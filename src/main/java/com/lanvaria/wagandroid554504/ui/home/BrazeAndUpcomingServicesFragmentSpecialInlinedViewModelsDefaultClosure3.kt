/*
 * Returns the view-model store of the lazily resolved owner. The first call forces the Lazy, and
 * later calls reuse that owner.
 */
package com.lanvaria.wagandroid554504.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BrazeAndUpcomingServicesFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
