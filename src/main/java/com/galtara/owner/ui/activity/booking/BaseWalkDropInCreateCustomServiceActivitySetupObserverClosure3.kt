/*
 * Logs one fixed info line when fetching speciality services fails, whatever message it receives.
 */
package com.galtara.owner.ui.activity.booking

import timber.log.Timber

internal object BaseWalkDropInCreateCustomServiceActivitySetupObserverClosure3 : (String?) -> Unit {

    //region (String?) -> Unit
    override fun invoke(errorMessage: String?) {
        Timber.i("fetch speciality services error.")
    }
    //endregion
}
