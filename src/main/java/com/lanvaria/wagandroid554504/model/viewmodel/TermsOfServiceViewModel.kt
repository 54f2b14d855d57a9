/*
 * Tracks whether the owner has accepted the terms of service. The accept and check requests both
 * run on the io scheduler, deliver on the main thread and hand their response to
 * processTOSResponse, which publishes and stores the accepted flag. All subscriptions go into one
 * CompositeDisposable, which is cleared with the view model.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.termsofservice.TermsOfServiceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TermsOfServiceViewModel : ViewModel() {

    /**
     * Set this before a response arrives if the flag should be stored; while it is null, only the
     * LiveData is updated.
     */
    var persistentDataManager: PersistentDataManager? = null
    private val _hasWalkerAcceptedTermsOfService = MutableLiveData<Boolean>()
    val hasWalkerAcceptedTermsOfService: LiveData<Boolean>
        get() = _hasWalkerAcceptedTermsOfService

    private var compositeDisposable = CompositeDisposable()

    private fun processTOSResponse(response: TermsOfServiceResponse?) {
        if (response?.success == true) {
            // A missing data or accepted value counts as false.
            _hasWalkerAcceptedTermsOfService.postValue(response.data?.accepted ?: false)
            persistentDataManager?.setTermsAndConditionsAccepted(response.data?.accepted ?: false)
        } else {
            // An unsuccessful or null response is only logged. The LiveData and the stored value
            // stay as they were.
            Timber.i("terms of service response: ${response?.success}")
        }
    }

    fun acceptOwnerTermsOfService(ownerId: Int, apiClient: ApiClient) {
        apiClient.acceptTermsOfService(ownerId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    processTOSResponse(response)
                },
                {
                    Timber.e(it)
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    fun checkOwnerTermsOfService(ownerId: Int, apiClient: ApiClient) {
        apiClient.hasAcceptedTermsOfService(ownerId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    processTOSResponse(response)
                },
                {
                    Timber.e(it)
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending requests but leaves the container usable, unlike dispose.
        compositeDisposable.clear()
    }
}
