/*
 * Logs one fixed info message for a services fetch error; the error text passed in is ignored.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import timber.log.Timber

internal object BaseCreateCustomServiceActivitySetupObserverClosure3 : (String?) -> Unit {
    override fun invoke(error: String?) {
        Timber.i("fetch speciality services error.")
    }
}
