/*
 * Returns CreationExtras from the optional producer, and falls back to the activity's
 * defaultViewModelCreationExtras when the producer is absent or returns null.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BookHomeAccessActivitySpecialInlinedViewModelsDefaultClosure6(
    private val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
