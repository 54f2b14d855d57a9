/*
 * Supplies a ViewModelStore by reading the store of the lazily resolved owner; the first call
 * resolves that owner, and later calls reuse it.
 */
package com.galtara.owner.ui.fragment.magiclogin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CodeSignInFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
