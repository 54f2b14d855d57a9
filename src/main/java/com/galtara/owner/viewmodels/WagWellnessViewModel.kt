/*
 * Fetches and creates an owner's wellness quotes through ApiClientKotlin on the IO dispatcher
 * inside viewModelScope, so pending calls are cancelled when the ViewModel is cleared. Both paths
 * hand the resulting quote to PersistentDataManager. Only quote creation reports an outcome to
 * observers, through wagWellnessQuoteLiveData. Fetching posts nothing, and callers see its effect
 * only through the persisted data.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.BaseV6Response
import com.galtara.owner.api.response.WellnessQuoteRequest
import com.galtara.owner.api.response.WellnessQuotesResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class WagWellnessViewModel(val apiClientKotlin: ApiClientKotlin,
                           val persistentDataManager: PersistentDataManager) : ViewModel() {

    companion object {
        const val PAW_PROTECT = "paw-protect"
        const val PETTED = "petted"
    }

    /**
     * The Boolean is true only when a quote was created. The quote is null whenever the Boolean is
     * false.
     */
    val wagWellnessQuoteLiveData = MutableLiveData<Pair<Boolean, WellnessQuotesResponse?>>()

    fun getCurrentQuotes(ownerId: String, provider: String = PAW_PROTECT) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                apiClientKotlin.getWellnessQuotes(ownerId, provider)
            } catch (e: IOException) {
                // A network failure ends the fetch without touching stored data or notifying
                // observers.
                return@launch
            }
            if (response.isSuccessful) {
                val baseResponse = response.body() as BaseV6Response<WellnessQuotesResponse>?
                val quoteResponse = baseResponse?.items?.firstOrNull()
                // Passes the first item, or null when the list is empty or the body is absent.
                persistentDataManager.setHasWellnessQuote(quoteResponse)
            }
        }
    }

    fun setCurrentQuotes(ownerId: String, provider: String = PAW_PROTECT) {
        viewModelScope.launch(Dispatchers.IO) {
            val postRequest = WellnessQuoteRequest(provider)
            val response = try {
                apiClientKotlin.setWellnessQuote(ownerId, postRequest)
            } catch (e: IOException) {
                // postValue is used because this coroutine runs off the main thread.
                wagWellnessQuoteLiveData.postValue(Pair(false, null))
                return@launch
            }

            if (response.isSuccessful) {
                val quotesResponse = response.body() as WellnessQuotesResponse?
                if (quotesResponse != null) {
                    persistentDataManager.setHasWellnessQuote(quotesResponse)
                    wagWellnessQuoteLiveData.postValue(Pair(true, quotesResponse))
                }
            } else
                wagWellnessQuoteLiveData.postValue(Pair(false, null))
        }
    }

}
