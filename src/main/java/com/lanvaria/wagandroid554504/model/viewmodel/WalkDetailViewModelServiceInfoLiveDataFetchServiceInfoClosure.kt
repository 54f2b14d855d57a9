/*
 * Coroutine body that fetches service info for one walk id. A successful body is posted to the
 * model's service-info LiveData, and a failed response's message goes to the passed data's
 * onError.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WalkDetailViewModelServiceInfoLiveDataFetchServiceInfoClosure(
    private val model: WalkDetailViewModel,
    private val walkId: String,
    private val data: WalkDetailViewModel.ServiceInfoLiveData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = model.apiClientKotlin.fetchServiceInfo(walkId)
        if (response.isSuccessful) {
            // A successful response with a null body is skipped without any error report.
            response.body()?.let {
                model.servicesInfoLiveData.postValue(it)
            }
        } else {
            data.onError("Error: ${response.message()}")
        }
    }
}
