/*
 * Passes each call on to the wrapped producer and returns the ViewModelStoreOwner it yields,
 * without caching that owner.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import androidx.lifecycle.ViewModelStoreOwner

class PastCaregiversFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
