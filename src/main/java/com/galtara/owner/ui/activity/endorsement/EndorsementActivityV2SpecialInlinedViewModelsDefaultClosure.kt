/*
 * When invoked, returns the given activity's default ViewModelProvider.Factory, reading the
 * activity's property on every call.
 */
package com.galtara.owner.ui.activity.endorsement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EndorsementActivityV2SpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
