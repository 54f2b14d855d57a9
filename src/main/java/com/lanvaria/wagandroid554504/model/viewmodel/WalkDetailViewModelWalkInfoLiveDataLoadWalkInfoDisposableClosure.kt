/*
 * Success callback that puts loaded walk info on the model's walk-info LiveData; assigning value
 * expects the main thread.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.WalkInfoResponse

internal class WalkDetailViewModelWalkInfoLiveDataLoadWalkInfoDisposableClosure(private val model: WalkDetailViewModel) : (WalkInfoResponse) -> Unit {
    override fun invoke(walkInfo: WalkInfoResponse) {
        model.walkInfoLiveData.value = walkInfo
    }
}
