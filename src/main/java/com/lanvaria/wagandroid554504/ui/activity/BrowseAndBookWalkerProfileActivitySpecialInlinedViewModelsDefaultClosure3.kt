package com.lanvaria.wagandroid554504.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function which returns the CreationExtras given by extrasProducer,
 * falling back to the default CreationExtras of the given activity.
 * The extrasProducer function can be null, or may return null.
 */
class BrowseAndBookWalkerProfileActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras both when no producer is given and when the
        // producer returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
