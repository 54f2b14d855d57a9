/*
 * Fetches the minimum app version on an IO coroutine and posts it as a string to
 * forceUpgradeLiveData. HTTP failures and thrown exceptions go to a private error LiveData and the
 * log.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.forceupdate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.forceupgrade.ForceUpgradeResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import timber.log.Timber

class ForceUpgradeViewModel : ViewModel() {

    val forceUpgradeLiveData: MutableLiveData<String> = MutableLiveData()

    private val mutableErrorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Catches exceptions thrown in the launched coroutine and reports them through onError.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }

    private fun onError(message: String) {
        // postValue is needed because callers run on the IO dispatcher, not the main thread.
        mutableErrorMessage.postValue(message)
        Timber.e(message)
    }

    private fun processResponse(response: ForceUpgradeResponse?) {

        // If minimumVersion is null, toString() yields the text "null", and observers receive that
        // text.
        forceUpgradeLiveData.postValue(
            response?.minimumVersion.toString()
        )

    }

    fun checkForceUpgrade(apiClient: ApiClientKotlin) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = apiClient.checkForceUpgrade()
            // A null response, or a successful one with a null body, posts nothing.
            if (response != null) {
                if (response.isSuccessful) {
                    response.body()?.let { processResponse(it) }
                }
                else {
                    onError("Error: ${response.message()} ")
                }
            }
        }
    }
}
