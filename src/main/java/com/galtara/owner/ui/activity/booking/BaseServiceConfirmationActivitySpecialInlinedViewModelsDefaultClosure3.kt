/*
 * Produces CreationExtras: the given producer's result when the producer exists and returns
 * non-null, otherwise the activity's default creation extras.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BaseServiceConfirmationActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a null result both fall back to the default below.
        if (this.extrasProducer != null) {
            val result = extrasProducer.invoke()
            if (result != null) return result
        }

        return this.activity.defaultViewModelCreationExtras
    }
}
