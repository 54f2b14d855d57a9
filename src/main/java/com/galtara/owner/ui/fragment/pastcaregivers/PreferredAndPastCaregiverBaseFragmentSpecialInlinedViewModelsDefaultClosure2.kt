/*
 * Asks the stored producer for a view model store owner on every call and keeps no copy of the
 * result.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.lifecycle.ViewModelStoreOwner

class PreferredAndPastCaregiverBaseFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
}
}
