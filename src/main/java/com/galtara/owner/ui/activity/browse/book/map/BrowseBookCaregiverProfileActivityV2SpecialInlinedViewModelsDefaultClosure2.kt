/*
 * Returns the activity's ViewModelStore each time it is invoked, so view models it serves belong
 * to that activity.
 */
package com.galtara.owner.ui.activity.browse.book.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BrowseBookCaregiverProfileActivityV2SpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore = activity.viewModelStore

}
