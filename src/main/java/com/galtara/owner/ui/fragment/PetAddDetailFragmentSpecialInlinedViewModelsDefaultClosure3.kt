/*
 * Returns the ViewModelStore of the owner in ownerDelegate. The first call resolves the lazy
 * owner, and later calls reuse that same owner.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PetAddDetailFragmentSpecialInlinedViewModelsDefaultClosure3(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
