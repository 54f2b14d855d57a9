/*
 * Returns the owner's ViewModelStore; the !! throws NullPointerException when the lazy delegate
 * yields a null owner.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value!!.viewModelStore
    }
}
