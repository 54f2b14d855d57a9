/*
 * Logs a fixed error line when cancelling fails; the throwable itself is ignored and nothing is
 * stored.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

internal object WalkDetailViewModelCancelLiveDataCancelScheduleDisposableClosure2 : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e("Error canceling walk")
    }
}
