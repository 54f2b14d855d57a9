/*
 * Returns the given activity's view model store on each call, so created view models are scoped to
 * it.
 */
package com.galtara.owner.ui.activity.social

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SettingsAccountActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
