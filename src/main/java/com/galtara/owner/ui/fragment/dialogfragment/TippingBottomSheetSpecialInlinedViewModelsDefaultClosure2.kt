/*
 * Each call asks the wrapped producer again and returns whatever ViewModelStoreOwner it yields at
 * that moment.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import androidx.lifecycle.ViewModelStoreOwner

class TippingBottomSheetSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
