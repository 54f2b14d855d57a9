package com.galtara.owner.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Invokes the owner producer and casts the result, throwing ClassCastException if it is not a
 * ViewModelStoreOwner.
 */
class PetInfoFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
