/*
 * Deferred getter for the activity's default ViewModelProvider.Factory; each invoke reads the
 * property afresh, so it reflects the activity at call time.
 */
package com.galtara.owner.ui.activity.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class PetParentMatchConfirmationActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
