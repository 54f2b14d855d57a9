/*
 * Forwards each call to the wrapped owner producer, calling it again every time with no caching.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import androidx.lifecycle.ViewModelStoreOwner

class AddAddressFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
