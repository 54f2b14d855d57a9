/*
 * Fetches and updates an owner's service extensions, and opts the owner in or out of them, through
 * ApiClientKotlin on the IO dispatcher. Results go to LiveData fields that observers watch. Failed
 * fetches and updates post a (true, message) pair to errorLiveData, while a failed opt-out call
 * posts nothing.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.serviceextension.ServiceExtensionOptOutStatus
import com.galtara.owner.api.response.serviceextension.ServiceExtensionResponse
import com.galtara.owner.api.response.serviceextension.ServiceExtensionUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceExtensionViewModel(val apiClientKotlin: ApiClientKotlin) : ViewModel() {
    /**
     * Kept as the inverse of the last enabled flag sent with success, so it stays false until a
     * call with extensionsEnabled false succeeds.
     */
    var optedOut: Boolean = false
    val serviceExtensionLiveData = MutableLiveData<ServiceExtensionResponse>()
    val serviceExtensionUpdateLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Pair<Boolean, String>>()
    /**
     * Starts at true, so observers see extensions as enabled before any opt-out call completes.
     */
    val serviceExtensionsEnabledLiveData = MutableLiveData(true)

    fun changeEnableOfServiceExtensionsStatus(
        ownerId: String,
        extensionsEnabled: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The response may be null here, and a null or unsuccessful response leaves both
            // optedOut and the LiveData unchanged.
            apiClientKotlin.setOptOutServiceExtensionStatus(
                ownerId, ServiceExtensionOptOutStatus(
                    extensionsEnabled
                )
            )?.run {
                if (isSuccessful) {
                    optedOut = extensionsEnabled.not()
                    serviceExtensionsEnabledLiveData.postValue(extensionsEnabled)
                }
            }
        }
    }


    fun fetchServiceExtensions(walkId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.fetchServiceExtensions(walkId).run {
                if (isSuccessful) {
                    // A successful response with an empty body posts nothing, so neither the data
                    // field nor the error field fires.
                    body()?.run {
                        serviceExtensionLiveData.postValue(this)
                    }
                } else {
                    errorLiveData.postValue(Pair(true, this.message()))
                }
            }
        }
    }

    fun serviceExtensionsUpdate(
        serviceId: String,
        serviceEditId: String,
        serviceExtensionUpdateRequest: ServiceExtensionUpdateRequest,

        ) {
        viewModelScope.launch(Dispatchers.IO) {
            // When the response is null, the safe call yields null and toString() turns it into
            // the text "null" for the error pair.
            apiClientKotlin.updateServiceExtensions(
                serviceId,
                serviceEditId,
                serviceExtensionUpdateRequest
            ).run {
                // A missing response is reported as an error too
                if (this != null && isSuccessful) {
                    serviceExtensionUpdateLiveData.postValue(isSuccessful)
                } else errorLiveData.postValue(Pair(true, this?.message().toString()))
            }
        }
    }

    companion object {
        const val OWNER_PENDING = "pending"
        const val OWNER_ACCEPTED = "accepted"
        const val OWNER_DECLINED = "declined"
    }

}
