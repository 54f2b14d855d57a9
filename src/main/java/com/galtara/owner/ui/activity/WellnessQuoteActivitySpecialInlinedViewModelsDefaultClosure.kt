/*
 * Wraps a component activity as a zero-argument function that returns that activity's default view
 * model provider factory each time it is invoked.
 */
package com.galtara.owner.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
class WellnessQuoteActivitySpecialInlinedViewModelsDefaultClosure(
    val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
