/*
 * Returns the view model store of a lazily resolved owner, so the owner is resolved only on the
 * first call.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PastServiceListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
}
}
