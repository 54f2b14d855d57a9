/*
 * Returns the view model store of a lazily resolved owner; the owner is resolved only when this is
 * first invoked.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PreferredAndPastCaregiverBaseFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
}
}
