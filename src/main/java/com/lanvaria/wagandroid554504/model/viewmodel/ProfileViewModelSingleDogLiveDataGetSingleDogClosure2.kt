/*
 * Logs a failed single-dog load, whose error may be null, and records that error on the model's
 * singleDogLiveData and on dataHolder.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

class ProfileViewModelSingleDogLiveDataGetSingleDogClosure2(
    private val model: ProfileViewModel,
    private val dataHolder: ProfileViewModel.SingleDogLiveData
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        Timber.e(e)
        model.singleDogLiveData.error = e
        // The error is set first, so an observer woken by the null value can already read it.
        model.singleDogLiveData.value = null
        dataHolder.error = e
    }
}
