package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.GiveWalkGetWalkResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class GiveWalkGetWalkViewModel : ViewModel() {
    // LiveData holding the give-walk/get-walk response
    val giveWalkGetWalkLiveData: MutableLiveData<GiveWalkGetWalkResponse> = MutableLiveData()

    // LiveData error for provided error message
    val errorLiveData = MutableLiveData<String>()

    // Setup exception handler for coroutine scope
    // Collect and post encountered api call errors to the live data
    private val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // localizedMessage can be null, which then appears in the posted text as "null".
            val message = exception.localizedMessage
            onError("Exception handled: $message")
        }
    }

    private fun onError(message: String) {
        errorLiveData.postValue(message)
        Timber.e(message)
    }

    private fun processResponse(response: GiveWalkGetWalkResponse) {
        giveWalkGetWalkLiveData.postValue(response)
    }

    /**
     * Calls the give-walk/get-walk endpoint for the owner.
     * Posts the response body on success,
     * calls onError() if the request failed.
     */
    fun giveWalkGetWalk(
        apiClient: ApiClientKotlin,
        ownerId: Int,
        link: Boolean
    ) {
        // Runs on the IO dispatcher, so results leave this coroutine through postValue rather than
        // setValue. A throw from the call, such as a network failure, is routed to
        // exceptionHandler instead of crashing, and the launch ends without posting a response.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response: Response<GiveWalkGetWalkResponse>? =
                    apiClient.giveWalkGetWalk(ownerId, link)
            // A null response posts nothing to either LiveData, so observers see neither data nor
            // error.
            response?.let {
                if (response.isSuccessful) {
                    // A successful response with an empty body is dropped silently; no error is
                    // posted.
                    response.body()?.let { bodyValue -> processResponse(bodyValue) }
                } else {
                    onError("Error: ${response.message()} ")
                }
            }
        }
    }
}
