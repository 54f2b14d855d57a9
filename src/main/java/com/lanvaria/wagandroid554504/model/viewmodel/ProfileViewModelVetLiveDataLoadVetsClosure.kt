/*
 * Sets the model's vetLiveData value to each loaded VeterinariansResponse; the matching failure
 * handler clears that value instead.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.VeterinariansResponse

class ProfileViewModelVetLiveDataLoadVetsClosure(private val model: ProfileViewModel) : (VeterinariansResponse) -> Unit {
    override fun invoke(vetResponse: VeterinariansResponse) {
        model.vetLiveData.value = vetResponse
    }
}
