/*
 * Returns the given activity's default view model factory on each call, for use where view models
 * are created lazily.
 */
package com.galtara.owner.ui.activity.social

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SettingsAccountActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
