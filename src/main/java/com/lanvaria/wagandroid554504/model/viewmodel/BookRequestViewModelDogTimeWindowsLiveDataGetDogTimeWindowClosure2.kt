/*
 * On failure, it logs the throwable and sets dogTimeWindowsLiveData to null, so observers must
 * treat null as a failed load.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

class BookRequestViewModelDogTimeWindowsLiveDataGetDogTimeWindowClosure2(
    private val viewModel: BookRequestViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e("Error loading walk info", e)
        viewModel.dogTimeWindowsLiveData.value = null
    }
}
