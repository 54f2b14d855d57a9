package com.lanvaria.wagandroid554504.model.viewmodel

import retrofit2.HttpException
import timber.log.Timber

/**
 * Failure handler for deleting a dog. It publishes an HTTP error on deleteDogLiveData, then
 * records any error on the holder.
 */
class ProfileViewModelDeleteDogLiveDataDeleteDogClosure2(
    private val model: ProfileViewModel,
    private val dataHolder: ProfileViewModel.DeleteDogLiveData
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Observers take an HttpException, so a network failure is only logged and recorded.
        // Observers are notified before dataHolder.error is assigned, so they cannot read that
        // error yet.
        if (e is HttpException) {
            model.deleteDogLiveData.value = e
        }
        Timber.e(e, "Error deleting dog")
        dataHolder.error = e
    }

}
