/*
 * Fetches a fill rate prediction for a schedule and exposes it read-only through
 * fillRatePrediction. Each request's subscription is kept in a CompositeDisposable, which is
 * cleared when the view model is cleared, so responses arriving afterwards are dropped.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.fillRatePrediction.FillRatePredictionResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class FillRatePredictionViewModel : ViewModel() {

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _fillRatePrediction = MutableLiveData<FillRatePredictionResponse>()
    val fillRatePrediction: LiveData<FillRatePredictionResponse> get() = _fillRatePrediction

    /**
     * The client is passed in on each call rather than injected; repeated calls each add a
     * subscription, and whichever response arrives last wins.
     */
    fun getFillRatePrediction(scheduleId: String, apiClient: ApiClient) {
        val disposable = apiClient.getFillRatePrediction(scheduleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: FillRatePredictionResponse? ->
                    if (response != null) {
                        _fillRatePrediction.postValue(response)
                    } else {
                        // A null response is only logged, and the LiveData keeps its previous
                        // value.
                        Timber.i("fill rate prediction response: $response")
                    }
                },
                { e: Throwable ->
                    Timber.e(e)
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
