/*
 * Runs booking-request network calls for a screen and hands each result to observers through one
 * LiveData field per call. Each inner LiveData class starts its call on an IO thread and writes
 * the result, on the main thread, into the matching outer field. Observers should therefore watch
 * these fields rather than an instance created for a single call. The ApiClient and WagUserManager
 * are injected in init, so every call depends on that injection having run.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.request.AddScheduleRequest
import com.galtara.owner.api.request.EditTimeBookingRequest
import com.galtara.owner.api.request.EditTimeCancelScheduleRequest
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.api.response.CancelBookingResponse
import com.galtara.owner.api.response.DogTimeWindowResponse
import com.galtara.owner.api.response.EditTimeCancelScheduleResponse
import com.galtara.owner.api.response.RebookV2Response
import com.galtara.owner.api.response.edittime.EditTimeAddScheduleResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class BookRequestViewModel: ViewModel() {
    init {
        // Injection runs during construction, before the LiveData fields below are created, so the
        // lateinit apiClient and wagUserManager are assigned before any method here can use them.
        Injector.obtain().applicationComponent().inject(this)
    }

    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var apiClient: ApiClient

    var bookRequestLiveData = BookRequestLiveData()
    var cancelBookingRequestLiveData = CancelBookingRequestLiveData()
    var editTimeBookingRequestLiveData = EditTimeBookingRequestLiveData()
    var editTimeCancelBookingRequestLiveData = EditTimeCancelBookingRequestLiveData()
    var dogTimeWindowsLiveData = DogTimeWindowsLiveData()
    var addScheduleLiveData = AddScheduleLiveData()

    fun fetchBookRequestDataInfo(walkId: Int){
        // A fresh BookRequestLiveData only launches the request. Its handlers write into
        // bookRequestLiveData, so that field, not the new instance, receives the result.
        BookRequestLiveData().loadBookingRequestData(wagUserManager.userId.toInt(), walkId)
    }

    fun postCancelBookingRequest(date: Int, scheduleId: Int?){
        // scheduleId is passed on as bookingRequestId, and rescheduleRequest keeps its default of
        // 1. When scheduleId is null, no request is sent and no value is posted.
        CancelBookingRequestLiveData().cancelBookingRequest(date, scheduleId)
    }

    inner class BookRequestLiveData : LiveData<BookRequestDataResponse>() {
        fun loadBookingRequestData(userId: Int?, bookingRequestId: Int) {
            // A null userId skips the call and leaves the field's last value untouched.
            userId?.let {
                // subscribeOn moves the request off the main thread, and observeOn brings the
                // result back to it, where assigning LiveData.value is allowed.
                apiClient.getBookRequest(it, bookingRequestId).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { bookRequestDataInfo ->
                            bookRequestLiveData.value = bookRequestDataInfo
                        },
                        { throwable ->
                            Timber.e("Error loading walk info", throwable);
                            // A failed load posts null, so observers receive null rather than a
                            // BookRequestDataResponse and must handle that case.
                            bookRequestLiveData.value = null
                        }
                    )
            }
        }
    }

    inner class CancelBookingRequestLiveData : LiveData<CancelBookingResponse>() {
        fun cancelBookingRequest(userId: Int, bookingRequestId: Int?, rescheduleRequest: Int = 1) {
            bookingRequestId?.let {
                apiClient.cancelBookingRequest(userId, it, rescheduleRequest).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { cancelBookingRequestResponse ->
                            cancelBookingRequestLiveData.value = cancelBookingRequestResponse
                        },
                        { throwable ->
                            Timber.e("Error loading walk info", throwable);
                            // As with loading, an error posts null into
                            // cancelBookingRequestLiveData after logging.
                            cancelBookingRequestLiveData.value = null
                        }
                    )
            }
        }
    }

    inner class EditTimeBookingRequestLiveData : MutableLiveData<RebookV2Response>() {
        fun postEditTimeBookingRequest(editTimeBookingRequest: EditTimeBookingRequest) {
            // Nothing is sent when userId is null; otherwise it is converted to Int for the
            // request.
            wagUserManager?.userId?.let {
                val response = apiClient.editTimeBookingRequest(
                    it.toInt(),
                    editTimeBookingRequest
                )
                // The first Consumer receives the RebookV2Response on the main thread and the
                // second receives the error. Both are built around the outer view model, not this
                // LiveData instance.
                response.subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer(BookRequestViewModelEditTimeBookingRequestLiveDataPostEditTimeBookingRequestClosure1x1(this@BookRequestViewModel)),
                        Consumer(BookRequestViewModelEditTimeBookingRequestLiveDataPostEditTimeBookingRequestClosure1x2(this@BookRequestViewModel))
                    )
            }
        }
    }

    inner class EditTimeCancelBookingRequestLiveData : MutableLiveData<EditTimeCancelScheduleResponse>() {
        fun editTimeCancelBookingRequest(editTimeCancelScheduleRequest: EditTimeCancelScheduleRequest) {
            val response =
                apiClient.cancelSchedule(editTimeCancelScheduleRequest)
            // No user id is needed here; the request object alone goes to cancelSchedule, with
            // success and error handlers built around the outer view model.
            response.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer(BookRequestViewModelEditTimeCancelBookingRequestLiveDataEditTimeCancelBookingRequestClosure(this@BookRequestViewModel)),
                    Consumer(BookRequestViewModelEditTimeCancelBookingRequestLiveDataEditTimeCancelBookingRequestClosure2(this@BookRequestViewModel))
                )
        }
    }

    inner class DogTimeWindowsLiveData : MutableLiveData<DogTimeWindowResponse>() {
        fun getDogTimeWindow(walkTypeId: Int) {
            // walkTypeId goes straight to the API, and the result reaches observers only through
            // the two handlers below.
            val response = apiClient.getDogTimeWindows(walkTypeId)
            response.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer(BookRequestViewModelDogTimeWindowsLiveDataGetDogTimeWindowClosure(this@BookRequestViewModel)),
                    Consumer(BookRequestViewModelDogTimeWindowsLiveDataGetDogTimeWindowClosure2(this@BookRequestViewModel))
                )
        }
    }


    inner class AddScheduleLiveData : LiveData<EditTimeAddScheduleResponse>() {
        fun addSchedule(addScheduleRequest: AddScheduleRequest) {
            val response =
                apiClient.addSchedule(addScheduleRequest)
            response.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { addScheduleResponse ->
                        if (addScheduleResponse?.success == true) {
                            addScheduleLiveData.value = addScheduleResponse
                        }
                    },
                    { _ ->
                        addScheduleLiveData.value = null
                    }
                )
        }
    }

}
