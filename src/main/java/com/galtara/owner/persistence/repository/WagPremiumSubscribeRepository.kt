/*
 * Manages premium subscription details for a user through a local DAO and a remote API client. The
 * two public read methods wrap a DB lookup in Observable.create or Single.create and hand the
 * emitter to callback objects. The internal API overloads convert the response to
 * WagPremiumDataInfo and push it into an emitter the caller supplies. Saves and deletes run on the
 * io scheduler and return nothing to the caller. Numeric ids become decimal strings before they
 * reach the DAO or API, so 42 is queried as "42".
 */
package com.galtara.owner.persistence.repository

import android.text.TextUtils
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import com.galtara.owner.persistence.WagPremiumSubscribeDao
import com.lanvaria.wagandroid554504.model.PremiumSubscription
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class WagPremiumSubscribeRepository constructor(
    private val apiClient: ApiClient,
    private val wagPremiumSubscribeDao: WagPremiumSubscribeDao
) {

    /**
     * Reads the stored data for one user id. Each item passes through a mapping object and then a
     * side-effect object before it reaches subscribers as an Observable.
     */
    private fun getWagPremiumSubscribeDetailsFromDB(userId: String): Observable<WagPremiumDataInfo?> {
        return wagPremiumSubscribeDao
            .getWagPremiumSubscribeResponse(userId)
            .map(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromDBClosure)
            .toObservable()
            .doOnNext(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromDBClosure2)
    }

    /**
     * Fetches one owner's subscription, with the id sent as a string. No scheduler is set here, so
     * the request runs on whichever thread subscribes. The map step receives ownerId and this
     * repository.
     */
    fun getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(ownerId: Int): Observable<WagPremiumSubscriptionResponse> {
        return apiClient.getV7SubscribeWagPremium(ownerId.toString())
            .doOnNext(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure9)
            .map(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure10(ownerId, this))
    }

    internal fun getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(
        userId: Int,
        singleEmitter: SingleEmitter<WagPremiumDataInfo>,
        onObservableError: OnObservableError
    ) {
        // materialize turns the response, an error or completion into Notification items, so the
        // map and filter built below see failures as data. dematerialize then restores the
        // original signals. Because observeOn comes before them, those steps and the emitter
        // callbacks run on the main thread. subscribeOn(io) still starts the request on an io
        // thread, even though it appears later in the chain.
        getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(userId)
            .materialize()
            .observeOn(AndroidSchedulers.mainThread())
            .map(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure(onObservableError))
            .filter(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure2)
            .dematerialize<WagPremiumSubscriptionResponse>().map { PremiumSubscription.fromResponseToWagPremiumDataInfo(userId.toString(), it) }
            .subscribeOn(Schedulers.io())
            .doOnNext(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure3(singleEmitter))
            .doOnError(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure4(singleEmitter))
            .subscribe()
    }

    /**
     * Same pipeline as the Single overload above, but it forwards results and errors to an
     * ObservableEmitter instead.
     */
    internal fun getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(
        userId: Int,
        observableEmitter: ObservableEmitter<WagPremiumDataInfo>,
        onObservableError: OnObservableError
    ) {
        getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(userId)
            .materialize()
            .observeOn(AndroidSchedulers.mainThread())
            .map(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure5(onObservableError))
            .filter(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure6)
            .dematerialize<WagPremiumSubscriptionResponse>().map { PremiumSubscription.fromResponseToWagPremiumDataInfo(userId.toString(), it) }
            .subscribeOn(Schedulers.io())
            .doOnNext(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure7(observableEmitter))
            .doOnError(WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure8(observableEmitter))
            .subscribe()
    }

    fun getWagPremiumDetailsFromDbIfAvailableOrAPI(userId: Int, onObservableError: OnObservableError): Observable<WagPremiumDataInfo> {

        // The DB lookup starts once for each subscriber. Nothing in this lambda emits directly.
        // Both handlers receive the repository, the emitter, userId and the error callback, so
        // what the caller receives is decided by them.
        return Observable.create { observableEmitter ->
            getWagPremiumSubscribeDetailsFromDB(userId.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    WagPremiumSubscribeRepositoryGetWagPremiumDetailsFromDbIfAvailableOrAPIClosure1x1(
                        this, observableEmitter, userId, onObservableError
                    ),
                    WagPremiumSubscribeRepositoryGetWagPremiumDetailsFromDbIfAvailableOrAPIClosure1x2(
                        this, userId, observableEmitter, onObservableError
                    )
                )
        }

    }

    /**
     * Single counterpart of the method above, wired the same way with a SingleEmitter.
     */
    fun getWagPremiumDetailsFromDbIfAvailableOrAPISingle(userId: Int, onObservableError: OnObservableError): Single<WagPremiumDataInfo> {
        return Single.create { singleEmitter ->
            getWagPremiumSubscribeDetailsFromDB(userId.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    WagPremiumSubscribeRepositoryGetWagPremiumDetailsFromDbIfAvailableOrAPISingleClosure1x1(
                        this, singleEmitter, userId, onObservableError
                    ),
                    WagPremiumSubscribeRepositoryGetWagPremiumDetailsFromDbIfAvailableOrAPISingleClosure1x2(
                        this, userId, singleEmitter, onObservableError
                    )
                )
        }
    }

    fun deleteAllFromDB() {
        // deleteAll runs on an io thread. The log line is written on the main thread only after
        // the call has completed.
        Observable.fromCallable { wagPremiumSubscribeDao.deleteAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { Timber.i("Successfully deleted All Wag Premium Subscribe Details from DB") }
            .subscribe()
    }

    /**
     * Callers pass this into the mapping step of the API pipelines and into the read handlers,
     * which can report a Throwable through it.
     */
    interface OnObservableError{
        fun handleErrorCallback(throwable: Throwable)
    }

    fun saveWagPremiumSubscribeDetailsInDB(
        ownerId: Int,
        dataInfo: WagPremiumDataInfo
    ) {
        Observable.fromCallable {
            // This changes the caller's dataInfo in place. Its userId is overwritten with the
            // owner id string before the insert, whatever it held before.
            dataInfo.userId = ownerId.toString()
            wagPremiumSubscribeDao.insertAndReplaceOldData(dataInfo)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(WagPremiumSubscribeRepositorySaveWagPremiumSubscribeDetailsInDBClosure2(dataInfo))
            .subscribe()
    }

    /**
     * True only for a non-null object whose userId is not null, not empty and not "0". For
     * example, "15" passes, while "" and "0" fail. isEmpty catches a null userId before equals
     * runs.
     */
    internal fun hasValidUserId(it: WagPremiumDataInfo?) =
        (it != null && !TextUtils.isEmpty(it.userId) && it.userId.equals(
            "0"
        ).not())
}
