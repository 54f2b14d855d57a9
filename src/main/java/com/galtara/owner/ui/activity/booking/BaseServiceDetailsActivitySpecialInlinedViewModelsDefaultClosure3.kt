/*
 * Provides CreationExtras for ViewModel creation, using the given producer when there is one and
 * falling back to the activity's default extras when the producer is null.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BaseServiceDetailsActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?,
                                   private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
