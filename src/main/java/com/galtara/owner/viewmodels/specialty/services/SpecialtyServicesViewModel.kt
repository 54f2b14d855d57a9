/*
 * Loads specialty-service data through ApiClientKotlin on the IO dispatcher and publishes each
 * response body to its own MutableLiveData. Every fetch takes the same path: launch in
 * viewModelScope, call the API, post a non-null body on success, and send non-success responses
 * and thrown exceptions through onError to errorLiveData. A successful response with a null body
 * posts nothing. Running coroutines are cancelled when the view model is cleared.
 */
package com.galtara.owner.viewmodels.specialty.services

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesOfferedAddOnsResponse
import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServicesResponse
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServicesResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class SpecialtyServicesViewModel(val apiClientKotlin: ApiClientKotlin) : ViewModel() {

    val specialtyServicesLandingLiveData = MutableLiveData<SpecialtyCustomServicesResponse>()
    val specialtyServicesAllowedAddOnsLiveData = MutableLiveData<SpecialtyServicesAllowedAddOnsResponse>()
    val specialtyServicesOfferedAddonsLiveData = MutableLiveData<SpecialtyServicesOfferedAddOnsResponse>()
    val specialtyOfferedCustomServicesLiveData = MutableLiveData<OfferedCustomServicesResponse>()
    val errorLiveData = MutableLiveData<String>()
    /**
     * Items from the last successful landing response; starts as an empty list.
     */
    var allowedCustomServiceItems: List<SpecialtyCustomServiceItems>? = ArrayList()

    /**
     * Catches exceptions thrown inside any launched fetch and reports them as an error message so
     * the coroutine does not crash the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.message}")
    }

    /**
     * Uses postValue because this runs on IO threads; setValue off the main thread would throw.
     */
    private fun onError(message: String) {
        Timber.e(message)
        errorLiveData.postValue(message)
    }


    fun fetchSpecialtyCustomServices() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = apiClientKotlin.fetchAllowedCustomServices()
            if (response.isSuccessful) {
                response.body()?.let {
                    allowedCustomServiceItems = it.items
                    // Mirrors the items into the shared singleton for readers outside this view
                    // model.
                    SpecialtyServicesData.allowedCustomServiceItems = allowedCustomServiceItems as List<SpecialtyCustomServiceItems>
                    specialtyServicesLandingLiveData.postValue(it)
                }
            } else {
                // response.message() is the HTTP status message, so this text may be short or
                // empty.
                onError("Error: ${response.message()}")
            }
        }
    }

    /**
     * Fetches for the given walkerId; results go to specialtyOfferedCustomServicesLiveData.
     */
    fun fetchSpecialtyOfferedCustomServices(walkerId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = apiClientKotlin.fetchSpecialtyOfferedCustomServices(walkerId)
            if (response.isSuccessful) {
                response.body()?.let { specialtyOfferedCustomServicesLiveData.postValue(it) }
            } else {
                onError("Error: ${response.message()}")
            }
        }
    }


    /**
     * Both parameters default to null and are passed to the API unchanged.
     */
    fun fetchSpecialtyServicesAllowedAddOns(
        allowedCustomAddOns: String? = null,
        serviceType: String? = null
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response =
                apiClientKotlin.fetchSpecialtyServicesAllowedAddOns(allowedCustomAddOns, serviceType)
            if (response.isSuccessful) {
                response.body()?.let {
                    specialtyServicesAllowedAddOnsLiveData.postValue(it)
                }
            } else {
                onError("Error: ${response.message()}")

            }
        }
    }

    /**
     * Same flow as fetchSpecialtyOfferedCustomServices, but posts to
     * specialtyServicesOfferedAddonsLiveData.
     */
    fun fetchSpecialtyServicesOfferedAddOns(walkerId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response =
                apiClientKotlin.fetchSpecialtyServicesOfferedAddOns(walkerId)
            if (response.isSuccessful) {
                response.body()?.let {
                    specialtyServicesOfferedAddonsLiveData.postValue(it)
                }
            } else {
                onError("Error: ${response.message()}")
            }
        }
    }

}
