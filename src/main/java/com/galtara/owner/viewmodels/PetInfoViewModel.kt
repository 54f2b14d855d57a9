/*
 * Runs pet and breed requests on the IO dispatcher inside viewModelScope and reports the outcomes
 * through LiveData. All three pet calls share petLiveData and errorLiveData, and each value
 * carries a PetCaller so observers can tell create, get and update apart. Values are set with
 * postValue because the responses arrive off the main thread. Breed results and breed failures go
 * to their own pair of LiveData.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.services.Breed
import com.galtara.owner.api.response.services.Pet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PetInfoViewModel(val apiClientKotlin: ApiClientKotlin) : ViewModel() {

    val breedsLiveData = MutableLiveData<List<Breed>>()
    val breedsErrorLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<PetCaller>()
    /**
     * The Pet in the pair can be null when a successful response has no body.
     */
    val petLiveData = MutableLiveData<Pair<PetCaller, Pet?>>()

    fun createPet(ownerId: String, petRequest: Pet) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiClientKotlin.createPet(ownerId, petRequest)
            if (response.isSuccessful) {
                petLiveData.postValue(Pair(PetCaller.CREATE_PET, response.body()))
            } else {
                errorLiveData.postValue(PetCaller.CREATE_PET)
            }
        }
    }

    fun getBreeds(type: String? = null, name: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // Name search always uses prefix mode; both filters default to null.
            val response = apiClientKotlin.getBreeds(PREFIX_NAME_SEARCH, type, name)
            if (response.isSuccessful) {
                // A successful response with no body posts an empty list rather than null.
                breedsLiveData.postValue(response.body()?.let { it.items } ?: emptyList())
            } else {
                // Only true is ever posted here, so observers react to the event itself.
                breedsErrorLiveData.postValue(true)
            }
        }
    }

    fun getPet(petId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiClientKotlin.getPet(petId)
            if (response.isSuccessful) {
                petLiveData.postValue(Pair(PetCaller.GET_PET, response.body()))
            } else {
                errorLiveData.postValue(PetCaller.GET_PET)
            }
        }
    }

    fun updatePet(petId: String, petRequest: Pet) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiClientKotlin.updatePet(petId, petRequest)
            if (response.isSuccessful) {
                petLiveData.postValue(Pair(PetCaller.UPDATE_PET, response.body()))
            } else {
                errorLiveData.postValue(PetCaller.UPDATE_PET)
            }
        }
    }

    companion object {
        const val CAT_TYPE = "cat"
        const val DOG_TYPE = "dog"
        const val PREFIX_NAME_SEARCH = "prefix"
        const val SUBSTRING_NAME_SEARCH = "substring"
    }
}
