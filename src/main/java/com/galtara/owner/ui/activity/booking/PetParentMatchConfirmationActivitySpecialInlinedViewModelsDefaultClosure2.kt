/*
 * Deferred getter for the activity's ViewModelStore; because it is read at invoke time, the store
 * is fetched only when this function is called.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class PetParentMatchConfirmationActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
