/*
 * Returns the view model store of the lazily resolved owner; the first call forces the Lazy, and
 * later calls reuse that owner.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AddAddressFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
