/*
 * Chooses the creation extras for a view model. Non-null extras from the optional producer take
 * priority; otherwise it uses the owner's default extras when the owner provides them, and
 * CreationExtras.Empty when it does not.
 */
package com.lanvaria.wagandroid554504.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BrazeAndUpcomingServicesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner lookup.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
