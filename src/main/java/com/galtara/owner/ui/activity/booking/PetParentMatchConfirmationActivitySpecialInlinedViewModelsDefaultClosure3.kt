package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PetParentMatchConfirmationActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Fall back to the activity's default extras when no producer or result is given
        val extras = extrasProducer?.invoke()
        // A null producer or a null result both fall back to the activity's default creation
        // extras.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
