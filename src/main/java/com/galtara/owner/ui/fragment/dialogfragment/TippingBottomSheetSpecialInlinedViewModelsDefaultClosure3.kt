/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is resolved on the first call,
 * and later calls reuse that same owner's store.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class TippingBottomSheetSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
