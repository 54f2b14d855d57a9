/*
 * Logs a failed vet deletion and records the error on dataHolder and on the model's vetLiveData,
 * but keeps that data's current vet list value.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

class ProfileViewModelVetLiveDataDeleteVetClosure2(private val dataHolder: ProfileViewModel.VetLiveData, private val model: ProfileViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e, "Error deleting vet", e.printStackTrace())
        dataHolder.error = e
        model.vetLiveData.error = e
    }

}
