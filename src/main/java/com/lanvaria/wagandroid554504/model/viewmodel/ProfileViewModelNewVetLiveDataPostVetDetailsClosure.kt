/*
 * Sets newVetLiveData.value on the shared ProfileViewModel to each VeterinarianResponse it
 * receives, replacing any earlier value.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.VeterinarianResponse

class ProfileViewModelNewVetLiveDataPostVetDetailsClosure(private val model: ProfileViewModel) : (VeterinarianResponse) -> Unit {
    override fun invoke(vetResponse: VeterinarianResponse) {
        model.newVetLiveData.value = vetResponse
    }

}
