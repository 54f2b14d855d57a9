package com.galtara.owner.ui.activity.booking

import timber.log.Timber

/**
 * Logs a fixed info message through Timber and ignores the error message passed in.
 */
internal object ChooseAServiceScheduleActivitySetupObserverClosure2 : (String?) -> Unit {
    override fun invoke(message: String?) = Timber.i("fetch speciality services error.")
}
