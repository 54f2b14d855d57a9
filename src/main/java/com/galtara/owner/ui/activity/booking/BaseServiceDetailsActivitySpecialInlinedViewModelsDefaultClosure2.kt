/*
 * Supplies the activity's ViewModelStore when invoked, so ViewModels created through it are scoped
 * to that activity.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BaseServiceDetailsActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
