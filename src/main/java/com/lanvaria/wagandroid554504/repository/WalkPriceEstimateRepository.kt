package com.lanvaria.wagandroid554504.repository

import com.lanvaria.wagandroid554504.rest.RetrofitApiClient
import com.galtara.owner.api.response.WalkPriceEstimateResponse
import com.galtara.owner.persistence.WalkPriceEstimateDao
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Repository that reads walk price estimates from both the RetrofitApiClient and the Database, caching the Data from the API into the DB
 */
class WalkPriceEstimateRepository(private val retrofitApiClient: RetrofitApiClient,
                                  private val priceEstimateDao: WalkPriceEstimateDao) {

    /**
     * Gets the walkPriceEstimate from the Database
     */
    fun getWalkPriceEstimateFromDb(userId: Int): Observable<WalkPriceEstimateResponse> {
        return priceEstimateDao.getWalkPriceEstimateResponse(userId)
                .toObservable()
                .doOnNext {
                    Timber.i("Getting WalkPriceEstimateResponse from DB")
                }
    }

    /**
     * Gets the walkPriceEstimate from the API and stores every result in the Database
     */
    fun getWalkPriceEstimateFromApi(userId: Int,
                                    dogCount: Int?,
                                    walkTypeIdList: List<Int>?,
                                    dateTimeList: List<String>): Observable<WalkPriceEstimateResponse> {
        // doOnNext fires for every emitted response, so each one is written to the DB, not only
        // the first.
        return retrofitApiClient.getWalkPriceEstimate(userId, dogCount, walkTypeIdList, dateTimeList)
                .doOnNext {
                    Timber.i("Getting WalkPriceEstimateResponse from API")
                    // Tag the response with the requesting user before storing it, so the saved
                    // row matches the userId that getWalkPriceEstimateFromDb later reads by.
                    it.userId = userId
                    //store walkPriceEstimateResponse in DB under the given userId
                    storeWalkPriceEstimateInDb(it)
                }
    }

    /**
     * Tries to get Data from both Database and API
     */
    fun getWalkPriceEstimateResponse(userId: Int,
                                     dogCount: Int?,
                                     walkTypeIdList: List<Int>?,
                                     dateTimeList: List<String>):
            Observable<WalkPriceEstimateResponse> {
        //load data from Db
        val fromDb = getWalkPriceEstimateFromDb(userId)
        //load data from API
        val fromApi = getWalkPriceEstimateFromApi(userId, dogCount, walkTypeIdList, dateTimeList)
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    //log the error, if any
                    val error = it.error
                    // Only error notifications carry a throwable. Next and completion
                    // notifications pass through without logging.
                    if (error != null) {
                        Timber.e(error, "Getting Error : ${error.message}")
                    }
                    // The notification is returned unchanged. This map exists only to log errors
                    // before the filter drops them.
                    it
                }
                //errors are dropped, so a failing API call yields no result
                .filter { !it.isOnError }
                .dematerialize<WalkPriceEstimateResponse>()
                .debounce(TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
        //DB results first, then API results
        return Observable.concatArrayEager(fromDb, fromApi)
    }

    /**
     * The write is asynchronous, so a DB read made right after this call may not see the new data
     * yet.
     */
    fun storeWalkPriceEstimateInDb(walkPriceEstimateResponse: WalkPriceEstimateResponse) {
        // The insert runs on the io scheduler so the DAO call doesn't block the stream that
        // delivered the API result. The caller returns before the insert finishes, and the
        // returned Disposable isn't kept, so the write can't be cancelled.
        Observable
                .fromCallable { priceEstimateDao.insertAndReplaceOldData(walkPriceEstimateResponse) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    Timber.i("Successfully inserted $walkPriceEstimateResponse into DB")
                }
                .subscribe()
    }

    companion object {
        //debounce window in ms for results from the API
        private const val TIMEOUT_IN_MS = 700L
    }
}
