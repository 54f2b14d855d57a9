/*
 * Supplies the host activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are created by that factory; requireActivity throws when the fragment is detached.
 */
package com.galtara.owner.ui.fragment.edittime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditTimePickerFlexiblePreciseFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
