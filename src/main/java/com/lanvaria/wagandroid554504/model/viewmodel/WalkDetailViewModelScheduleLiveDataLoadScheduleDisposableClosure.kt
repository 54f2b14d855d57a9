/*
 * Success callback that puts a loaded schedule on the model's schedule LiveData; assigning value
 * expects the main thread.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.ScheduleResponse

internal class WalkDetailViewModelScheduleLiveDataLoadScheduleDisposableClosure(private val model: WalkDetailViewModel) : (ScheduleResponse) -> Unit {
    override fun invoke(schedule: ScheduleResponse) {
        model.scheduleLiveData.value = schedule
    }
}
