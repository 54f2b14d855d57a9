/*
 * An error callback that ignores the message it receives and writes a fixed info line through
 * Timber.
 */
package com.galtara.owner.ui.activity.booking.overnight

import timber.log.Timber

internal object BookCreateCustomOvernightActivitySetupObserverClosure3:
  Function1<String?, Unit> {
  override fun invoke(message: String?) {
    Timber.i("fetch speciality services error.")
  }
}
