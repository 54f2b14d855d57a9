/*
 * Sets the model's singleDogLiveData value to each DogResponse it receives, replacing the dog
 * shown before.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.DogResponse

class ProfileViewModelSingleDogLiveDataGetSingleDogClosure(private val model: ProfileViewModel) : (DogResponse) -> Unit {
    override fun invoke(dogResponse: DogResponse) {
        model.singleDogLiveData.value = dogResponse
    }

}
