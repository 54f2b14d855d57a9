/*
 * Fetches a profile's reviews and calendar availability through the API client and publishes them
 * as LiveData for observers. Each public request launches a coroutine in viewModelScope on the IO
 * dispatcher, so the work stops when the view model is cleared. A successful body goes to a
 * private process helper that posts to the matching LiveData. An unsuccessful response or a thrown
 * exception goes through onError instead. A null response, body or item list posts nothing, so
 * observers keep the previous value.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.profile

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.walkerprofile.AvailabilityItem
import com.galtara.owner.api.response.walkerprofile.ReviewItemV6
import com.galtara.owner.api.response.walkerprofile.WalkerProfileAvailabilityResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class PCGProfileV4ViewModel(
    val apiClientKotlin: ApiClientKotlin,
    val persistentDataManager: PersistentDataManager
) : ViewModel() {

    // Holds the reviews data for API responses
    val profileReviewsLiveData: MutableLiveData<List<ReviewItemV6>> = MutableLiveData()

     val profileCalendarAvailabilityLiveData: MutableLiveData<List<AvailabilityItem>> = MutableLiveData()

    /**
     * Fed by both unsuccessful responses and the exception handler; only this class can post to
     * it.
     */
    private val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Turns any exception thrown inside the launched requests into an error message rather than
     * letting it propagate uncaught.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError("Exception handled: ${exception.localizedMessage}")
    }

    @VisibleForTesting
    private fun onError(message: String) {
        // Uses postValue rather than setValue because callers run on IO threads, and setValue
        // requires the main thread.
        errorMessage.postValue(message)
        Timber.e(message)
    }

    private fun processReviewResponse(reviewItemV6: List<ReviewItemV6>) {
        profileReviewsLiveData.postValue(reviewItemV6)
    }

    private fun processWalkerAvailabilityResponse(walkerProfileAvailabilityResponse: WalkerProfileAvailabilityResponse) {
        profileCalendarAvailabilityLiveData.postValue(walkerProfileAvailabilityResponse.availability)
    }

    // API requests
    fun getReviews(profileId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = apiClientKotlin.getReviews(profileId)
            response?.let {
                val reviewItemDto = it.body()
                if (it.isSuccessful) {
                    // The body and its items must both be non-null; otherwise nothing is posted
                    // and no error is reported.
                    reviewItemDto?.let { dto ->
                        dto.items?.let { items -> processReviewResponse(items) }
                    }
                } else {
                    onError("Error: ${it.message()} ")
                }
            }
        }
    }

    // API requests
    fun getWalkerAvailability(profileId: String, startDate: String,endDate: String) {
        viewModelScope.launch(Dispatchers.IO+exceptionHandler) {
            // The dates are passed through unchanged, so their format is whatever the client
            // expects.
            val response = apiClientKotlin.getCalenderAvailability(profileId,startDate,endDate)
            response?.let {
                val walkerAvailability = it.body()
                if (it.isSuccessful) {
                    walkerAvailability?.let { walkerProfileAvailabilityResponse ->
                        processWalkerAvailabilityResponse(walkerProfileAvailabilityResponse)
                    }
                } else {
                    onError("Error: ${it.message()} ")
                }
            }
        }
    }

}
