/*
 * Logs a failed vet-with-owner post and records the error on dataHolder only; the model's
 * vetLiveData keeps its value and error.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

class ProfileViewModelVetLiveDataPostVetWithOwnerClosure2(private val dataHolder: ProfileViewModel.VetLiveData) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e, "Error posting vet with owner", e.printStackTrace())
        dataHolder.error = e
    }

}
