/*
 * Success callback that stores the walker's masked phone, possibly null, on the model's
 * masked-phone LiveData by direct assignment.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.WalkerMaskedPhone

internal class WalkDetailViewModelWalkerMaskedPhoneLiveDataGetWalkerMaskedPhoneDisposableClosure(private val model: WalkDetailViewModel) : (WalkerMaskedPhone?) -> Unit {
    override fun invoke(phone: WalkerMaskedPhone?) {
        model.maskedPhoneLiveData.value = phone
    }
}
