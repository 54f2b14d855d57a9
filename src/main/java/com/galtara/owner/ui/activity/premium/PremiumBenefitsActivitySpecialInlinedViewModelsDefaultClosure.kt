/*
 * Returns the given activity's default view model factory each time it is invoked, serving as a
 * factory provider.
 */
package com.galtara.owner.ui.activity.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PremiumBenefitsActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
