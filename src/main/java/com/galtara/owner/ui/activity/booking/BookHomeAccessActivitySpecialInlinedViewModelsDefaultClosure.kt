/*
 * Returns the given activity's defaultViewModelProviderFactory, reading the property again on
 * every invocation.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BookHomeAccessActivitySpecialInlinedViewModelsDefaultClosure(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
