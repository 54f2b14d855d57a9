/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner. A result of any other type
 * throws ClassCastException.
 */
package com.galtara.owner.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class PetAddDetailFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: Function0<*>) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return (ownerProducer.invoke() as ViewModelStoreOwner)
    }
}
