/*
 * Error callback for fetching the masked phone: it logs the throwable, then clears the given
 * LiveData to null.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

internal class WalkDetailViewModelWalkerMaskedPhoneLiveDataGetWalkerMaskedPhoneDisposableClosure2(private val data: WalkDetailViewModel.WalkerMaskedPhoneLiveData) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e("Error fetching masked phone number", e)
        data.value = null
    }
}
