/*
 * Fetches training type records from the API, caches them in a local table through the DAO, and
 * reads single records back by ID. The API method saves its list as a side effect inside its map
 * step. The save and delete methods subscribe on their own, running the DAO call on the IO
 * scheduler and logging on the main thread. Callers therefore get back no stream from them to
 * observe completion or errors.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.TrainingTypeInfoResponse
import com.galtara.owner.persistence.TrainingTypeInfoDao
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TrainingTypeInfoRepository(
    private val apiClient: ApiClient,
    private val trainingTypeInfoDao: TrainingTypeInfoDao
) {

    fun getTrainingTypeInfoFromAPIAndSaveInDB(ownerId: Int): Observable<List<TrainingTypeInfoResponse.Training>> {
        return apiClient.getTrainingTypeInfo(ownerId)
            .doOnNext {
                Timber.i("Getting Training Type info from API")
            }
            .map {
                // A null data or trainings field skips the save and sends an empty list
                // downstream.
                val items = it.data?.trainings
                items?.apply {
                    saveTrainingTypeInfoInDB(this)
                }
                return@map items ?: arrayListOf()
            }
    }

    fun getTrainingTypeInfoFromDB(trainingId: Int): Observable<TrainingTypeInfoResponse.Training> {
        return trainingTypeInfoDao.getTrainingTypeInfoById(trainingId)
            .map {
                // An empty query result becomes a placeholder record, so the stream still emits a
                // value instead of skipping it.
                if (it.isEmpty()) {
                    return@map TrainingTypeInfoResponse.Training.getTrainingTypeInfoWithEmptyValue()
                }
                return@map it[0]
            }
            .toObservable()
            .doOnNext {
                Timber.i("Getting Training Type Info $it from DB")
            }
    }

    fun saveTrainingTypeInfoInDB(trainingTypeInfoList: List<TrainingTypeInfoResponse.Training>) {
        Observable.fromCallable {
            return@fromCallable trainingTypeInfoDao.insertAndReplaceOldData(trainingTypeInfoList)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                Timber.i("Successfully inserted $trainingTypeInfoList into DB")
            }
            .subscribe()
    }

    fun deleteAllFromDB() {
        val observable = Observable.fromCallable { trainingTypeInfoDao.deleteAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The log step is attached to the already scheduled observable and subscribed at once, so
        // the delete starts during this call.
        observable.doOnNext {
            Timber.i("Successfully deleted All Training Type Info from DB")
        }
            .subscribe()
    }

}
