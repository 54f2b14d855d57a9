package com.galtara.owner.ui.activity.booking

import timber.log.Timber

/**
 * Writes the same fixed Timber info line as the other error handler and ignores its argument.
 */
internal object ChooseAServiceScheduleActivitySetupObserverClosure4 : (String?) -> Unit {
    override fun invoke(message: String?) = Timber.i("fetch speciality services error.")
}
