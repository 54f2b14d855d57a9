/*
 * Fetches walk price estimates and exposes them to the UI through LiveData. One path reads an
 * estimate from an injected repository with RxJava, stores it in estimatePriceResponse and then
 * sets priceIsReady. The other path calls the passed API client in a coroutine and posts the
 * QuickPriceEstimate body. Rx subscriptions are collected in a CompositeDisposable that onCleared
 * clears, and the coroutine is tied to viewModelScope.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvaria.wagandroid554504.Injector
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.editProfile.QuickPriceEstimate
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class PremiumPriceEstimateViewModel : ViewModel() {

    /**
     * Holds the latest non-null estimate. It stays null until priceIsReady turns true, so readers
     * should wait for that signal.
     */
    var estimatePriceResponse: EstimatePriceAvailableService? = null

    //Live Data
    val priceIsReady: MutableLiveData<Boolean>
    val priceEstimateLiveData: MutableLiveData<QuickPriceEstimate>

    lateinit var apiClientKotlin: ApiClientKotlin

    // Repositories injected via the application component
    @Inject
    lateinit var scheduleEstimatePriceRepository: ScheduleEstimatePriceRepository
    @Inject
    lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository

    private var compositeDisposable: CompositeDisposable

    init {
        // Injection has to run before any fetch method, because the lateinit repositories throw if
        // they are read before they are set.
        Injector.obtain().applicationComponent().inject(this)
        compositeDisposable = CompositeDisposable()
        // Starts as false so observers see a not-ready state until an estimate arrives, while
        // priceEstimateLiveData starts with no value.
        priceIsReady = MutableLiveData(false)
        priceEstimateLiveData = MutableLiveData()
    }


    fun getPricingEstimateForDefaultServiceType(wagServiceType: WagServiceType){
        // The service type's value is used as the walk type id. The work runs on the single Rx
        // scheduler and results arrive on the main thread.
        val priceEstimate = scheduleEstimatePriceRepository.getScheduleEstimatePriceFromDbIfAvailableOrAPI(walkTypeId = wagServiceType.value)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = priceEstimate.subscribe({ estimate: EstimatePriceAvailableService? ->
                    Timber.i("Price Response:${estimate}")
                    // A null estimate leaves both the stored estimate and priceIsReady unchanged,
                    // so observers keep waiting. An error is only logged.
                    if (estimate != null) {
                        estimatePriceResponse = estimate
                        priceIsReady.postValue(true)
                    }
                },
                { throwable: Throwable? ->
                    Timber.e(throwable, "Error fetching walk pricing estimate${(throwable)}")
                })
        // The subscription is tracked so onCleared can dispose it if the ViewModel goes away
        // before the repository answers.
        compositeDisposable.add(disposable)
    }



    fun getQuickPriceEstimate(apiClientKotlin: ApiClientKotlin,
                              dogCount: Int = 1,
                              walkTypeId: Int,
                              startDate: String,
                              startTime: String,
                              includePromoCodes: Int,
                              fillStrategy: Int) {
        // The IO dispatcher keeps the network call off the main thread, and postValue is needed
        // for that reason. viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                apiClientKotlin.getPriceEstimate(dogCount, walkTypeId, startDate, startTime, includePromoCodes, fillStrategy)
            } catch (e: IOException) {
                Timber.e(e, "Error fetching quick price estimate")
                return@launch
            }
            // A 2xx response posts its body, which may be null. Any other status is logged locally
            // and reported to New Relic as a network error, tagged with this class and method
            // name.
            if (result.isSuccessful) {
                result.body()
                priceEstimateLiveData.postValue(result.body())
            } else {
                Timber.e("${result.errorBody()} ${result.message()} ${result.code()} ${result.raw()}")

                NewRelicErrorLogger.logError(
                        NewRelicErrorLogger.FeatureLoggingSource.NETWORK_ERRORS,
                        PremiumPriceEstimateViewModel::class.java.simpleName,
                        "getQuickPriceEstimate",
                        result.errorBody().toString(),
                        result.message())

            }
        }
    }


    public override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending Rx subscriptions, so their callbacks stop writing to this
        // ViewModel's fields after it is cleared.
        compositeDisposable.clear()
    }

}
