/*
 * When invoked, returns the given activity's ViewModelStore, reading the activity's property on
 * every call.
 */
package com.galtara.owner.ui.activity.endorsement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EndorsementActivityV2SpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
