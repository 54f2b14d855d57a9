/*
 * Logs a failed vet load and records its error on dataHolder and on the model's vetLiveData.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

class ProfileViewModelVetLiveDataLoadVetsClosure2(private val dataHolder: ProfileViewModel.VetLiveData, private val model: ProfileViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e, "Error loading vets", e.printStackTrace())
        dataHolder.error = e
        model.vetLiveData.error = e
        // The error is set before the value is cleared, so an observer woken by the null can read
        // it.
        model.vetLiveData.value = null
    }

}
