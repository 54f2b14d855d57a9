/*
 * Produces CreationExtras for view model creation. It uses the optional producer's result when the
 * producer exists and returns non-null, and otherwise falls back to the activity's default
 * creation extras.
 */
package com.galtara.owner.ui.activity.browse.book.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BrowseBookCaregiverProfileActivityV2SpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
