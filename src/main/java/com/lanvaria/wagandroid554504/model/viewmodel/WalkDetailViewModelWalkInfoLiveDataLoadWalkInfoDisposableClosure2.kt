/*
 * Error callback for walk-info loading: it clears the model's walk-info LiveData to null before
 * logging the throwable.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

internal class WalkDetailViewModelWalkInfoLiveDataLoadWalkInfoDisposableClosure2(private val model: WalkDetailViewModel) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        model.walkInfoLiveData.value = null
        Timber.e("Error loading walk info", e)
    }
}
