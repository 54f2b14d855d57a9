/*
 * Passes each call on to the wrapped producer and returns the ViewModelStoreOwner it yields, with
 * no caching of its own.
 */
package com.galtara.owner.ui.fragment.magiclogin

import androidx.lifecycle.ViewModelStoreOwner

class CodeSignInFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
