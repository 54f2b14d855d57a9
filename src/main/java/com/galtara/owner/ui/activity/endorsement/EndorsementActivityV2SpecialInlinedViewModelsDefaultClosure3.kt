/*
 * Supplies CreationExtras for a ViewModel lookup: the producer's result when a producer was given,
 * otherwise the activity's default creation extras.
 */
package com.galtara.owner.ui.activity.endorsement

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EndorsementActivityV2SpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
