/*
 * Sets the model's vetLiveData value to the VeterinariansResponse received after a vet deletion,
 * the same update made by the load and post handlers.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.VeterinariansResponse

class ProfileViewModelVetLiveDataDeleteVetClosure(private val model: ProfileViewModel) : (VeterinariansResponse) -> Unit {
    override fun invoke(vetResponse: VeterinariansResponse) {
        model.vetLiveData.value = vetResponse
    }

}
