/*
 * Error callback that ignores the message it receives and logs one fixed info line through Timber.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import timber.log.Timber

internal object SpecialtyOrStandardServicesAddOnsActivitySetupObserverClosure3 : (String?) -> Unit {
    override fun invoke(message: String?) {
        Timber.i("fetch speciality services error.")
    }
}
