/*
 * Success callback that stores the cancel-schedule response, possibly null, on the model's
 * recurring-cancel LiveData.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.CancelScheduleResponse

internal class WalkDetailViewModelCancelRecurringLiveDataCancelScheduleWithReasonDisposableClosure(private val model: WalkDetailViewModel) : (CancelScheduleResponse?) -> Unit {
    override fun invoke(response: CancelScheduleResponse?) {
        // Assigning value instead of posting expects main-thread delivery.
        model.cancelRecurringLiveData.value = response
    }
}
