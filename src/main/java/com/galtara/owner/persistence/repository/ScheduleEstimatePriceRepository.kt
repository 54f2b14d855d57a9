/*
 * Serves schedule price estimates from the local database when a matching row exists, and
 * otherwise fetches them from the API and writes them back to the database. Both lookup paths are
 * public methods that return a Single. Each one subscribes to the database query on the io
 * scheduler. If the query fails or finds nothing, it calls an internal overload that subscribes to
 * the API stream and forwards the result or the error to the same emitter. All database writes are
 * fire-and-forget on the io scheduler, so a caller can receive an API result before its row is
 * stored.
 */
package com.galtara.owner.persistence.repository

import androidx.annotation.WorkerThread
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.persistence.ScheduleServicesEstimatePriceDao
import com.galtara.owner.util.FillStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScheduleEstimatePriceRepository(
    private val apiClient: ApiClient,
    private val scheduleServicesEstimatePriceDao: ScheduleServicesEstimatePriceDao) {

    var estimatePriceResponse: List<EstimatePriceAvailableService>? = emptyList()

    /**
     * Runs the delete on the calling thread and returns only when it has finished, so it must be
     * called off the main thread.
     */
    @WorkerThread
    fun deleteAllFromDBBlocking() {
        scheduleServicesEstimatePriceDao.deleteAll()
    }

    /**
     * Returns at once, before the delete has run on the io scheduler. The returned subscription is
     * not kept, so the delete cannot be cancelled, and nothing tells the caller when it completes.
     */
    fun deleteAllFromDB() {
        Observable.fromCallable { scheduleServicesEstimatePriceDao.deleteAll() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .subscribe()
    }

    ////////////////// For All Service Count 1 Day 1 Dog Non-Recurring Type service ///////////////
    internal fun get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDB(singleEmitter: SingleEmitter<List<EstimatePriceAvailableService>>) {
        // Items are delivered to the emitter on the main thread, while the API call itself is
        // subscribed on io. Both subscribe callbacks are empty because the emitter is already fed
        // through doOnNext and doOnError.
        get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDB()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(singleEmitter::onSuccess)
                .doOnError(singleEmitter::onError)
                .subscribe({ }, { })
    }
    /**
     * Reads the cached list for all services first. Only an empty list or a query error leads to
     * an API request, and the API result then reaches the same emitter through the overload.
     */
    fun get1Day1DogNonRecurringTypeAllServiceEstimatePriceListFromDbIfAvailableOrAPI(): Single<List<EstimatePriceAvailableService>> {
        return Single.create { singleEmitter ->
            get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromDB()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ estimateList ->
                        if (estimateList.isEmpty()) {
                            // An empty cache counts as a miss. For example, after deleteAllFromDB
                            // has run, the next call goes to the API.
                            get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDB(singleEmitter)
                        } else {
                            singleEmitter.onSuccess(estimateList)
                        }
                    }, {
                        // A database error is not passed to the caller. It is handled as a miss,
                        // so the caller sees only the outcome of the API fallback.
                        get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDB(singleEmitter)
                    })
        }
    }

    private fun get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromDB(): Observable<List<EstimatePriceAvailableService>> {
        // The trailing doOnNext does nothing, so the DAO result is passed through unchanged.
        return scheduleServicesEstimatePriceDao.getEstimatePriceForAllAvailableServices()
                .toObservable()
                .doOnNext { estimateList ->
                }
    }

    private fun get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDB(): Observable<List<EstimatePriceAvailableService>> {
        // The save is started inside map, before the list is emitted downstream. Because saving
        // runs on its own io subscription, it neither delays nor fails this stream.
        return apiClient.getScheduleEstimatePriceForAllServices().toObservable()
                .map { response ->
                    val estimateList = response.estimatePriceAvailableServiceList
                    // A null list from the response is not saved.
                    estimateList?.run { saveScheduleEstimatePriceInfoInDB(this) }
                    // A null list is turned into an empty list, so callers never receive null.
                    estimateList ?: ArrayList()
                }
    }

    ////////////////// Common Non-Recurring Service stuff ////////////////////////////////
    internal fun getScheduleEstimatePriceInfoFromAPIAndSaveInDB(walkTypeId: Int,
                                                                dogCount: Int,
                                                                dayCount: Int? = null,
                                                                recurringTypeId: Int? = null,
                                                                startDate: String? = null,
                                                                startTime: String? = null,
                                                                endDate: String? = null,
                                                                endTime: String? = null,
                                                                hasPickUpAndDropOff: Int? = null,
                                                                walkerId: Int? = null,
                                                                overnightStayRequired: Int? = null,
                                                                fillStrategy: Int = FillStrategy.USE_FASTEST_AVAILABLE.value,
                                                                uuid: String?,
                                                                addOnTags: List<String> = emptyList(),
                                                                singleEmitter: SingleEmitter<EstimatePriceAvailableService>) {
        // Forwards every request field, including walkerId, uuid and addOnTags, to the private API
        // method.
        getScheduleEstimatePriceInfoFromAPIAndSaveInDB(walkTypeId, dogCount, dayCount, recurringTypeId, startDate, startTime, endDate, endTime, hasPickUpAndDropOff, walkerId, overnightStayRequired, fillStrategy, uuid, addOnTags)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(singleEmitter::onSuccess)
                .doOnError(singleEmitter::onError)
                .subscribe({ }, { })
    }
    /**
     * Looks up a single cached estimate that matches the request, and requests one from the API
     * only when the database lookup fails. Unless the caller supplies other values, dogCount is 1
     * and fillStrategy is USE_FASTEST_AVAILABLE.
     */
    fun getScheduleEstimatePriceFromDbIfAvailableOrAPI(walkTypeId: Int,
                                                              dogCount: Int = 1,
                                                              dayCount: Int? = null,
                                                              recurringTypeId: Int? = null,
                                                              startDate: String? = null,
                                                              startTime: String? = null,
                                                              endDate: String? = null,
                                                              endTime: String? = null,
                                                              hasPickUpAndDropOff: Int? = null,
                                                              walkerId: Int? = null,
                                                              overnightStayRequired: Int? = null,
                                                              fillStrategy: Int = FillStrategy.USE_FASTEST_AVAILABLE.value,
                                                              uuid: String? = null,
                                                              addOnTags: List<String> = emptyList()): Single<EstimatePriceAvailableService> {
        // An empty query result reaches the error branch below, because the DB helper calls
        // first() on the list, which throws for an empty list. So a miss and a real database
        // failure both fall back to the API.
        return Single.create { singleEmitter ->
            getScheduleEstimatePriceInfoFromDB(
                    walkTypeId, dogCount, dayCount, recurringTypeId, startDate, startTime, endDate, endTime, hasPickUpAndDropOff, walkerId, overnightStayRequired, fillStrategy, uuid, addOnTags)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ estimatePriceAvailableService ->
                        singleEmitter.onSuccess(estimatePriceAvailableService)
                    }, { error ->
                        //- get from api as back-up
                        getScheduleEstimatePriceInfoFromAPIAndSaveInDB(
                                walkTypeId, dogCount, dayCount, recurringTypeId, startDate, startTime, endDate, endTime, hasPickUpAndDropOff, walkerId, overnightStayRequired, fillStrategy, uuid, addOnTags, singleEmitter)
                    })
        }
    }
    /**
     * Replaces any stored row through insertAndReplaceOldData on the io scheduler. The value that
     * doOnNext receives is ignored, and errors are swallowed by doOnError.
     */
    internal fun saveScheduleEstimatePriceInfoInDB(apiResponse: EstimatePriceAvailableService) {
        Observable.fromCallable { scheduleServicesEstimatePriceDao.insertAndReplaceOldData(apiResponse) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext({ saveRowId -> })
                .doOnError { }
                .subscribe()
    }
    /**
     * List form of the save, used by the all-services path after an API response. It does not wait
     * for the write, so a later read may still see the old rows.
     */
    private fun saveScheduleEstimatePriceInfoInDB(estimatePriceAvailableServiceList: List<EstimatePriceAvailableService>) {
        Observable.fromCallable {scheduleServicesEstimatePriceDao.insertAndReplaceOldData(estimatePriceAvailableServiceList)}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .subscribe()
    }
    /**
     * The API call receives a literal 1 between walkerId and overnightStayRequired, matching the
     * literal 1 that the database query receives in the same position. The response is mapped by
     * ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3, which
     * is given this repository and the request fields except walkerId, uuid and addOnTags.
     */
    private fun getScheduleEstimatePriceInfoFromAPIAndSaveInDB(walkTypeId: Int,
                                                               dogCount: Int,
                                                               dayCount: Int? = null,
                                                               recurringTypeId: Int? = null,
                                                               startDate: String? = null,
                                                               startTime: String? = null,
                                                               endDate: String? = null,
                                                               endTime: String? = null,
                                                               hasPickUpAndDropOff: Int? = null,
                                                               walkerId: Int? = null,
                                                               overnightStayRequired: Int? = null,
                                                               fillStrategy: Int = FillStrategy.USE_FASTEST_AVAILABLE.value,
                                                               uuid: String? = null,
                                                               addOnTags: List<String> = emptyList()): Observable<EstimatePriceAvailableService> {
        return apiClient.getScheduleEstimatePrice(
                walkTypeId, dogCount, dayCount, recurringTypeId, startDate, startTime, endDate, endTime, hasPickUpAndDropOff, walkerId, 1, overnightStayRequired, fillStrategy, uuid, addOnTags)
                .toObservable()
                .map(ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3(walkTypeId, dogCount, dayCount, recurringTypeId, startDate, startTime, endDate, endTime, hasPickUpAndDropOff, overnightStayRequired, fillStrategy, this))
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    //- get data from local db
    private fun getScheduleEstimatePriceInfoFromDB(walkTypeId: Int,
                                                   dogCount: Int,
                                                   dayCount: Int? = null,
                                                   recurringTypeId: Int? = null,
                                                   startDate: String? = null,
                                                   startTime: String? = null,
                                                   endDate: String? = null,
                                                   endTime: String? = null,
                                                   hasPickUpAndDropOff: Int? = null,
                                                   walkerId: Int? = null,
                                                   overnightStayRequired: Int? = null,
                                                   fillStrategy: Int = FillStrategy.USE_FASTEST_AVAILABLE.value,
                                                   uuid: String?,
                                                   addOnTags: List<String>): Observable<EstimatePriceAvailableService> {
        // Nulls are replaced before the query: dayCount becomes 1, recurringTypeId becomes -1, the
        // four date and time strings become empty, and hasPickUpAndDropOff and
        // overnightStayRequired become 0. walkerId is passed as it is. For example, a call with
        // only walkTypeId 3 queries (3, 1, 1, -1, "", "", "", "", 0, null, 1, 0, fillStrategy).
        // uuid and addOnTags are not part of the query, so requests that differ only in those
        // fields match the same cached row.
        return scheduleServicesEstimatePriceDao.getEstimatePriceAvailableService(
                walkTypeId, dogCount, dayCount ?: 1, recurringTypeId ?: -1, startDate ?: "", startTime
                ?: "", endDate ?: "", endTime ?: "", hasPickUpAndDropOff ?: 0, walkerId, 1, overnightStayRequired ?: 0, fillStrategy
        )
                .map { estimatePriceAvailableServiceList -> estimatePriceAvailableServiceList.first() }
                .toObservable()
                .doOnNext{}
                .doOnError { }
    }
}
