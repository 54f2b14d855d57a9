/*
 * Handles a service extension error pair only by logging it at info level through Timber.
 */
package com.galtara.owner.ui.fragment.service.inprogress

import kotlin.Pair
import timber.log.Timber

internal object BaseServiceInProgressFragmentServiceExtensionLiveDataObserverClosure2: (Pair<Boolean, String>) -> Unit {
    override fun invoke(error: Pair<Boolean, String>) {
        Timber.i("service extension error response: $error")
    }
}
