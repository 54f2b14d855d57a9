/*
 * Returns the held activity's viewModelStore on each call, read at call time rather than stored at
 * construction.
 */
package com.lanvaria.wagandroid554504.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * @return the activity's ViewModelStore
 */
class ExpressBookingActivitySpecialInlinedViewModelsDefaultClosure5(
    internal val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
