/*
 * Loads walk, schedule, masked phone, service, cancellation reason and cancellation policy data
 * from injected API clients and sends schedule cancellations, exposing results through LiveData
 * subclasses nested as inner classes. The public fetch and cancel methods are the entry points;
 * each hands its arguments to an inner helper that starts the request. RxJava requests subscribe
 * on the io scheduler, deliver on the Android main thread and are held in one CompositeDisposable
 * that onCleared clears, while coroutine requests run in viewModelScope. Results and failures go
 * to closure objects built with the outer view model or a helper, and injection in init must
 * finish before any request starts.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.repository.UserRepository
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.CancelScheduleResponse
import com.galtara.owner.api.response.ScheduleResponse
import com.galtara.owner.api.response.ServiceInfoResponse
import com.galtara.owner.api.response.WalkInfoResponse
import com.galtara.owner.api.response.WalkerMaskedPhone
import com.galtara.owner.api.response.cancellation.policy.CancellationPolicyResponse
import com.galtara.owner.api.response.services.DynamicCancellationReasonsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class WalkDetailViewModel : ViewModel() {

    companion object {
        /**
         * Values passed as serviceCancellationMode: 2 targets the entire schedule, 0 a single one.
         */
        const val SERVICE_CANCELLATION_MODE_ENTIRE_SCHEDULE = 2
        const val SERVICE_CANCELLATION_MODE_SINGLE_SCHEDULE = 0
    }

    /**
     * Filled by the injector in init; reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var apiClient: ApiClient

    @Inject lateinit var apiClientKotlin: ApiClientKotlin

    @Inject lateinit var repository: UserRepository

    /**
     * Holds every RxJava subscription started by the inner helpers so they can all be released
     * together when the view model is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Public holders observers can read; fetchCancellationPolicy drives cancelPolicyLiveData
     * through its field, and cancelRequestLiveData receives cancel results.
     */
    var walkInfoLiveData = WalkInfoLiveData()
    var scheduleLiveData = ScheduleLiveData()
    var cancelRequestLiveData = CancelLiveData()
    var cancelRecurringLiveData = CancelRecurringLiveData()
    var cancellationReasonsLiveData = CancellationReasonsLiveData()
    var maskedPhoneLiveData = WalkerMaskedPhoneLiveData()
    var servicesInfoLiveData = ServiceInfoLiveData()
    var cancelPolicyLiveData = CancelPolicyLiveData()

    /**
     * Runs at construction so the injected clients and repository exist before any request method
     * is called.
     */
    init {
        Injector.obtain().applicationComponent().inject(this)
    }

    /**
     * clear disposes pending subscriptions so no callback runs after the view model is gone, while
     * the container itself stays usable.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }


    // Each request runs on a fresh helper instance
    fun fetchWalkInfo(walkId: Int) {
        WalkInfoLiveData().loadWalkInfo(walkId)
    }

    fun fetchSchedule(scheduleId: Int) {
        ScheduleLiveData().loadSchedule(scheduleId)
    }

    /**
     * Both ids are passed through as strings, unchanged, to the masked phone request.
     */
    fun fetchMaskedPhoneNumber(walkId: String, scheduleId: String) {
        WalkerMaskedPhoneLiveData().getWalkerMaskedPhone(walkId, scheduleId)
    }


    /**
     * mode and date are forwarded unchanged to apiClient.postCancelSchedule.
     */
    fun postCancelSchedule(scheduleId: String, ownerId: String, mode: Int, date: String) {
        CancelLiveData().cancelSchedule(scheduleId, ownerId, mode, date)
    }

    fun cancelScheduleWithReason(
        date: String,
        scheduleId: Int,
        reasonId: Int?,
        cancelReasonNote: String?,
        serviceCancellationMode: Int
    ) {
        CancelRecurringLiveData().cancelScheduleWithReason(
            date,
            scheduleId,
            reasonId,
            cancelReasonNote,
            serviceCancellationMode
        )
    }

    fun fetchCancelRecurringQuestions(serviceIdentifier: String, isRecurring: Boolean) {
        CancellationReasonsLiveData().getCancelQuestions(serviceIdentifier, isRecurring)
    }

    /**
     * Returns null and starts nothing when walkId is null; otherwise it starts the policy request
     * on the cancelPolicyLiveData field and yields Unit.
     */
    fun fetchCancellationPolicy(walkId: String?) = walkId?.let {
        cancelPolicyLiveData.fetchCancelPolicy(it)
    }


    /*********
     * API calls returning live data
     *****/

    inner class WalkInfoLiveData : MutableLiveData<WalkInfoResponse>() {

        /**
         * The io scheduler keeps the network call off the main thread, and observeOn delivers both
         * callbacks on the main thread.
         */
        fun loadWalkInfo(walkId: Int) {
            val onResult = WalkDetailViewModelWalkInfoLiveDataLoadWalkInfoDisposableClosure(this@WalkDetailViewModel)
            val onFailure = WalkDetailViewModelWalkInfoLiveDataLoadWalkInfoDisposableClosure2(this@WalkDetailViewModel)
            compositeDisposable.add(
                apiClient.getWalkInfoSingle(walkId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onResult.invoke(it) }, { onFailure.invoke(it) })
            )
        }

    }

    inner class ScheduleLiveData : MutableLiveData<ScheduleResponse>() {

        fun loadSchedule(scheduleId: Int) {
            val onResult = WalkDetailViewModelScheduleLiveDataLoadScheduleDisposableClosure(this@WalkDetailViewModel)
            // The failure handler is referenced as an object, not constructed, so it gets no
            // reference to this view model or helper.
            val onFailure = WalkDetailViewModelScheduleLiveDataLoadScheduleDisposableClosure2
            compositeDisposable.add(
                apiClient.getSchedule(scheduleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onResult.invoke(it) }, { onFailure.invoke(it) })
            )
        }

    }

    /**
     * Extends plain LiveData, and its result is written to cancelRequestLiveData rather than to
     * the instance that started the call.
     */
    inner class CancelLiveData : LiveData<CancelScheduleResponse>() {

        fun cancelSchedule(scheduleId: String, ownerId: String, mode: Int, date: String) {
            val onFailure = WalkDetailViewModelCancelLiveDataCancelScheduleDisposableClosure2
            compositeDisposable.add(
                apiClient.postCancelSchedule(scheduleId, ownerId, mode, date)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::invokeCancelResult, { onFailure.invoke(it) })
            )
        }

        /**
         * Called on the main thread because of observeOn, so setting value directly is allowed
         * here.
         */
        private fun invokeCancelResult(cancelScheduleResponse: CancelScheduleResponse) {
            cancelRequestLiveData.value = cancelScheduleResponse
        }

    }

    inner class CancelRecurringLiveData : MutableLiveData<CancelScheduleResponse>() {

        fun cancelScheduleWithReason(
            date: String,
            scheduleId: Int,
            reasonId: Int?,
            cancelReasonNote: String?,
            serviceCancellationMode: Int
        ) {
            val onResult = WalkDetailViewModelCancelRecurringLiveDataCancelScheduleWithReasonDisposableClosure(this@WalkDetailViewModel)
            // The failure handler is given the cancelRecurringLiveData field, not this helper
            // instance.
            val onFailure = WalkDetailViewModelCancelRecurringLiveDataCancelScheduleWithReasonDisposableClosure2(cancelRecurringLiveData)
            compositeDisposable.add(
                apiClient
                    .cancelScheduleWithReason(
                        date,
                        reasonId.toString(),
                        scheduleId,
                        cancelReasonNote,
                        serviceCancellationMode
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onResult.invoke(it) }, { onFailure.invoke(it) })
            )
        }

    }

    inner class CancellationReasonsLiveData : MutableLiveData<DynamicCancellationReasonsResponse>() {
        /**
         * Launched without a dispatcher, so the closure runs on viewModelScope's main dispatcher
         * and is cancelled when the view model is cleared.
         */
        fun getCancelQuestions(serviceIdentifier: String, isRecurring: Boolean) {
            viewModelScope.launch(
                block = WalkDetailViewModelCancellationReasonsLiveDataGetCancelQuestionsClosure(
                    isRecurring,
                    this@WalkDetailViewModel,
                    serviceIdentifier
                )
            )
        }
    }

    inner class WalkerMaskedPhoneLiveData : MutableLiveData<WalkerMaskedPhone>() {

        fun getWalkerMaskedPhone(walkId: String, scheduleId: String) {
            val onResult = WalkDetailViewModelWalkerMaskedPhoneLiveDataGetWalkerMaskedPhoneDisposableClosure(this@WalkDetailViewModel)
            // Unlike the other Rx helpers, the failure handler here receives this helper instance.
            val onFailure = WalkDetailViewModelWalkerMaskedPhoneLiveDataGetWalkerMaskedPhoneDisposableClosure2(this)
            compositeDisposable.add(
                apiClient.getWalkerMaskedPhone(walkId, scheduleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onResult.invoke(it) }, { onFailure.invoke(it) })
            )
        }
    }

    inner class ServiceInfoLiveData : MutableLiveData<ServiceInfoResponse>() {
        /**
         * Carries error messages separately from the response value, so observers watch two
         * streams.
         */
        val errorLiveData = MutableLiveData<String>()
        /**
         * Built once per helper with the handler key and this helper, then added to the launch
         * context so uncaught exceptions in the launched coroutine reach it.
         */
        private val exceptionHandler: CoroutineExceptionHandler =
            WalkDetailViewModelServiceInfoLiveDataSpecialInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler.Key,
                this
            )

        /**
         * Uses postValue because it may be called from an IO dispatcher thread, where setting
         * value directly would throw.
         */
        internal fun onError(message: String) {
            Timber.e(message)
            errorLiveData.postValue(message)
        }
        fun fetchServiceInfo(walkId: String) {
            // Dispatchers.IO plus the exception handler form the coroutine context; the closure
            // receives the view model, the walk id and this helper.
            viewModelScope.launch(
                Dispatchers.IO + exceptionHandler,
                block = WalkDetailViewModelServiceInfoLiveDataFetchServiceInfoClosure(
                    this@WalkDetailViewModel,
                    walkId,
                    this@ServiceInfoLiveData
                )
            )
        }
    }

    /**
     * Same layout as ServiceInfoLiveData: a response value, a separate error stream and its own
     * exception handler.
     */
    inner class CancelPolicyLiveData : MutableLiveData<CancellationPolicyResponse>() {
        val errorLiveData = MutableLiveData<String>()
        private val exceptionHandler: CoroutineExceptionHandler =
            WalkDetailViewModelCancelPolicyLiveDataSpecialInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler.Key,
                this
            )

        /**
         * postValue keeps this safe to call from the IO dispatcher that fetchCancelPolicy launches
         * on.
         */
        internal fun onError(message: String) {
            Timber.e(message)
            errorLiveData.postValue(message)
        }
        /**
         * Reached through fetchCancellationPolicy only after a null walkId has been filtered out;
         * the launch context pairs Dispatchers.IO with this helper's exception handler.
         */
        fun fetchCancelPolicy(walkId: String) {
            viewModelScope.launch(
                Dispatchers.IO + exceptionHandler,
                block = WalkDetailViewModelCancelPolicyLiveDataFetchCancelPolicyClosure(
                    this@WalkDetailViewModel,
                    walkId,
                    this@CancelPolicyLiveData
                )
            )
        }
    }

}
