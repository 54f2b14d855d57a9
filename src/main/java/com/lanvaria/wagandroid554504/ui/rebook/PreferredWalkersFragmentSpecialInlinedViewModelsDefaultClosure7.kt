/*
 * Turns ownerProducer's result into a ViewModelStoreOwner by casting it. A non-owner result throws
 * ClassCastException.
 */
package com.lanvaria.wagandroid554504.ui.rebook

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PreferredWalkersFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> Any
) : Lambda<ViewModelStoreOwner>(
    arity = 0
), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
