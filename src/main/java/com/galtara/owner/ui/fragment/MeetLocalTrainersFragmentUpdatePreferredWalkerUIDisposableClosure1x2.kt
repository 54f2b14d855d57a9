/*
 * Error callback that only logs each throwable it receives through Timber.
 */
package com.galtara.owner.ui.fragment

import timber.log.Timber

internal object MeetLocalTrainersFragmentUpdatePreferredWalkerUIDisposableClosure1x2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
