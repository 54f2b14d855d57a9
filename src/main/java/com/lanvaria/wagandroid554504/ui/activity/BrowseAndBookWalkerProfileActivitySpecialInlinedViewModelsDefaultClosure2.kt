/*
 * Returns the activity's ViewModelStore when invoked, so the store is read at call time and not
 * when this object is built.
 */
package com.lanvaria.wagandroid554504.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BrowseAndBookWalkerProfileActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
