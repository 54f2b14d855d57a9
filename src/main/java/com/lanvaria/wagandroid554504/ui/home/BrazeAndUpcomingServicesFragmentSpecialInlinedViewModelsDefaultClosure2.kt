/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException.
 */
package com.lanvaria.wagandroid554504.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class BrazeAndUpcomingServicesFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
