/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for code that
 * expects a factory-producing function.
 */
package com.galtara.owner.ui.activity.browse.book.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BrowseBookCaregiverProfileActivityV2SpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
