package com.galtara.owner.ui.activity.social

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsAccountActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Fall back to the activity's default extras when no producer or no result
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
