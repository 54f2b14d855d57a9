/*
 * Returns the ViewModelStore of the owner held in ownerDelegate. The owner is read from the lazy
 * value each time this is invoked.
 */
package com.lanvaria.wagandroid554504.ui.rebook

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PreferredWalkersFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(
    arity = 0
), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
