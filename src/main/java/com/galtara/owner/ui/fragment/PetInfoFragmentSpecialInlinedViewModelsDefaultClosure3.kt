/*
 * Gives the ViewModelStore of the owner held by the lazy delegate, throwing NullPointerException
 * through the !! if that owner is null.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate:Lazy<ViewModelStoreOwner?>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value!!.viewModelStore
    }
}
