/*
 * Reads defaultViewModelProviderFactory from the held activity on each call, so the factory comes
 * from the activity at invocation time.
 */
package com.lanvaria.wagandroid554504.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModelProvider.Factory.
 */
class ExpressBookingActivitySpecialInlinedViewModelsDefaultClosure(
    internal val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
