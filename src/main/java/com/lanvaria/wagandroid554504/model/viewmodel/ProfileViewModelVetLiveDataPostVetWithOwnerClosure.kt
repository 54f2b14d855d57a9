/*
 * Sets the model's vetLiveData value to each VeterinariansResponse received after posting a vet
 * with an owner.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.VeterinariansResponse

class ProfileViewModelVetLiveDataPostVetWithOwnerClosure(private val model: ProfileViewModel) : (VeterinariansResponse) -> Unit {
    override fun invoke(vetResponse: VeterinariansResponse) {
        model.vetLiveData.value = vetResponse
    }
}
