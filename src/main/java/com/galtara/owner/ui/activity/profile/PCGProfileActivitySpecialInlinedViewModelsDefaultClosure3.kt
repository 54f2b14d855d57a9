package com.galtara.owner.ui.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PCGProfileActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * Returns producer extras when the producer is present and yields non-null.
     */
    override fun invoke(): CreationExtras {
        // Fall back to the activity's default extras when no producer or no result
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
