/*
 * Loads a walker's recommendation types and submits an owner's recommendation or endorsement, each
 * on an IO coroutine tied to the view model's lifetime. Results go out through three LiveData
 * fields that observers watch. Values are posted with postValue because the work runs off the main
 * thread.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.endorsementv2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.request.endorsementv2.EndorsementV2Request
import com.galtara.owner.api.response.GenericErrorResponse
import com.galtara.owner.api.response.WalkerRecommendationTypes
import com.galtara.owner.api.response.endorsementv2.EndorsementV2Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class EndorsementViewModel : ViewModel() {
    val endorsementLiveData = MutableLiveData<EndorsementV2Response>()
    val errorLiveData = MutableLiveData<GenericErrorResponse>()
    /**
     * The Boolean is true only when a successful response has a non-empty item list. A network
     * failure, an unsuccessful response and an empty or missing list all post false with a null
     * list.
     */
    val recommendationTypesLiveData =  MutableLiveData<Pair<Boolean, List<WalkerRecommendationTypes>?>>()
    /**
     * Only the submission coroutine installs this handler. Any exception it catches becomes an
     * error with both status and type null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        /*exceptions are reported as an error instead of crashing the app*/
        onError(GenericErrorResponse(status = null, type = null))
    }

    internal fun initErrorResponse(response: Response<EndorsementV2Response>?): GenericErrorResponse {
        // The HTTP status code goes to status and the header value goes to type. A null response
        // gives null for both.
        val errorCode = response?.headers()?.get(X_PROBLEM_TYPE)
        val errorText = response?.code()
        return GenericErrorResponse(status = errorText, type = errorCode)
    }

    internal fun onError(genericErrorResponse: GenericErrorResponse) {
        errorLiveData.postValue(genericErrorResponse)
    }

    internal fun processResponse(endorsementV2Response: EndorsementV2Response?) {
        endorsementLiveData.postValue(endorsementV2Response)
    }

    fun getRecommendationTypesForWalker(
        apiClientKotlin: ApiClientKotlin,
        walkerId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only IOException is caught here. It posts the failure pair and ends the coroutine
            // before the response checks run.
            val response = try {
                apiClientKotlin.getWalkerRecommendationTypes(walkerId)
            } catch (e: IOException) {
                recommendationTypesLiveData.postValue(Pair(false, null))
                return@launch
            }
            if (response.isSuccessful && !response.body()?.items.isNullOrEmpty()) {
                recommendationTypesLiveData.postValue(Pair(true, response.body()?.items))
            } else {
                recommendationTypesLiveData.postValue(Pair(false, null))
            }
        }
    }

    fun submitRecommendationOrEndorsement(
        apiClient: ApiClientKotlin,
        ownerId: Int,
        walkerId: String,
        endorsementV2Request: EndorsementV2Request
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response =
                apiClient.submitRecommendationOrEndorsement(ownerId, walkerId, endorsementV2Request)

            // A null body is treated as an error even when the status code signals success.
            if (response == null || response.body() == null) {
                onError(initErrorResponse(response))
            } else {
                if (response.isSuccessful) {
                    processResponse(response.body())
                }
            }
        }
    }

    companion object {
        /**
         * The response header whose value becomes the error type.
         */
        const val X_PROBLEM_TYPE = "X-Problem-Type"
    }
}
