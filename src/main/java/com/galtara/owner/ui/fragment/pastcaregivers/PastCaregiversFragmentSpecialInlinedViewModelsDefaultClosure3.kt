/*
 * Returns the ViewModelStore of a lazily resolved owner; the first read of value resolves the
 * owner, and later reads reuse it.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PastCaregiversFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
