package com.lanvaria.wagandroid554504.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @return the producer's CreationExtras, or the activity's defaults when there are none
 */
class ExpressBookingActivitySpecialInlinedViewModelsDefaultClosure6(
    internal val extrasProducer: Function0<CreationExtras?>?,
    internal val activity: ComponentActivity,
) : Function0<CreationExtras> {

    /**
     * A producer that returns null also falls back to the activity's defaults, not only a missing
     * producer.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
