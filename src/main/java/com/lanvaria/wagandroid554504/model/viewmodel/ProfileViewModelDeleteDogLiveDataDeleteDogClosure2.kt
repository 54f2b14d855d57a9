package com.lanvaria.wagandroid554504.model.viewmodel

import retrofit2.HttpException
import timber.log.Timber

/**
 * Failure handler for deleting a dog. It publishes the exception on deleteDogLiveData, then
 * records it on the holder.
 */
class ProfileViewModelDeleteDogLiveDataDeleteDogClosure2(
    private val model: ProfileViewModel,
    private val dataHolder: ProfileViewModel.DeleteDogLiveData
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Observers are notified before dataHolder.error is assigned, so they cannot read that
        // error yet.
        model.deleteDogLiveData.value = e as HttpException
        Timber.e("Error deleting dog")
        dataHolder.error = e
    }

}
