/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, reading it at each invoke
 * call instead of at construction.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BaseServiceConfirmationActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
