/*
 * Returns the activity's ViewModelStore each time it is invoked, wherever a store-producing
 * function is expected.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BaseServiceConfirmationActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
