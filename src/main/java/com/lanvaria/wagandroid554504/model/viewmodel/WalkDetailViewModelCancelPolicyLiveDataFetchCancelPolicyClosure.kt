/*
 * Coroutine body that fetches one walk's cancellation policy. A successful body is posted to the
 * model's policy LiveData, and a failed response's message goes to the passed data's onError.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WalkDetailViewModelCancelPolicyLiveDataFetchCancelPolicyClosure(
    private val model: WalkDetailViewModel,
    private val walkId: String,
    private val data: WalkDetailViewModel.CancelPolicyLiveData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = model.apiClientKotlin.getCancellationPolicy(walkId)
        if (response.isSuccessful) {
            // A successful response with a null body is skipped without any error report.
            response.body()?.let {
                model.cancelPolicyLiveData.postValue(it)
            }
        } else {
            data.onError("Error: ${response.message()}")
        }
    }
}
