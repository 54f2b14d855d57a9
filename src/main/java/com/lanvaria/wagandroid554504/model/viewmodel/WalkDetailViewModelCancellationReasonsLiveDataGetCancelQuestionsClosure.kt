/*
 * Coroutine body that loads cancellation reasons for one service, choosing the recurring or
 * one-time duration from the flag. On success the body is stored on the model's reasons LiveData.
 * On failure it rebuilds the endpoint path and reports the status code, message and error body
 * text to NewRelicErrorLogger, then logs the failure locally.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.response.services.ServiceDuration

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class WalkDetailViewModelCancellationReasonsLiveDataGetCancelQuestionsClosure(
    private val isRecurring: Boolean,
    private val model: WalkDetailViewModel,
    private val serviceIdentifier: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val duration = if (isRecurring) ServiceDuration.RECURRING else ServiceDuration.ONETIME
        val cancellationReasonsResponse = model.apiClientKotlin.cancelQuestions(serviceIdentifier, duration)
        if (cancellationReasonsResponse.isSuccessful) {
            // This is assigned directly, so a null body clears the reasons LiveData, and the
            // coroutine is expected to run on the main thread.
            model.cancellationReasonsLiveData.value = cancellationReasonsResponse.body()
        } else {
            val endpoint = "/api/v6/" + duration.duration + "/" + serviceIdentifier + "/cancellation-reasons?_scope=owner"
            NewRelicErrorLogger.sendApiErrorDataToNewRelic(
                endpoint,
                cancellationReasonsResponse.code(),
                cancellationReasonsResponse.message(),
                cancellationReasonsResponse.errorBody()?.string().orEmpty()
            )
            Timber.e("Error loading cancel recurring questions", cancellationReasonsResponse.errorBody())
        }
    }
}
