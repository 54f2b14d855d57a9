/*
 * Supplies the host activity's ViewModelStore for an activity-scoped view model lookup;
 * requireActivity throws if the fragment is not attached.
 */
package com.galtara.owner.ui.fragment.edittime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditTimePickerFlexiblePreciseFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
