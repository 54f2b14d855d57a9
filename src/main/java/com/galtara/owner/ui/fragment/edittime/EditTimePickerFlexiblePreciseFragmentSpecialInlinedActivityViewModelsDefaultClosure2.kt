/*
 * Yields creation extras for an activity-scoped view model: the supplied producer's result when
 * one is given, otherwise the host activity's default extras.
 */
package com.galtara.owner.ui.fragment.edittime

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditTimePickerFlexiblePreciseFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
