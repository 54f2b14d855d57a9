/*
 * Returns the given activity's viewModelStore, reading the property again on every invocation.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BookHomeAccessActivitySpecialInlinedViewModelsDefaultClosure5(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
