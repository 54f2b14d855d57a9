/*
 * A single shared instance that logs each service extension error pair at info level through
 * Timber and does nothing else.
 */
package com.galtara.owner.ui.fragment

import timber.log.Timber

internal object DropInProgressFragmentServiceExtensionLiveDataObserverClosure2 : (Pair<Boolean, String>) -> Unit {
    override fun invoke(error: Pair<Boolean, String>) {
        Timber.i("service extension error response: $error")
    }
}
