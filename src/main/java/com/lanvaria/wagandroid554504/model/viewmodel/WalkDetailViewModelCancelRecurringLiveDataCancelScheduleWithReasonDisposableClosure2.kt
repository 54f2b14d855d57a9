/*
 * Error callback for cancelling a recurring schedule: it logs the throwable, then clears the given
 * LiveData to null.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

internal class WalkDetailViewModelCancelRecurringLiveDataCancelScheduleWithReasonDisposableClosure2(private val data: WalkDetailViewModel.CancelRecurringLiveData) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e("Error cancelling recurring schedule", e)
        data.value = null
    }
}
