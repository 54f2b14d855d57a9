/*
 * Reads and writes front-end and back-end feature flag objects through two DAOs, falling back to
 * default configurations parsed from JSON files at the two fixed paths below. Each read that gets
 * an empty result from the database builds the default, inserts it and returns it; otherwise the
 * first row is used. Back-end flags can also be fetched from the API, which tags them with the
 * user id and replaces the stored data. If that fetch fails, the result is a default object
 * instead, and while offline the stored row is read. The methods marked as worker-thread call the
 * DAOs and the blocking JSON parser directly, so callers must keep them off the main thread.
 */
package com.galtara.owner.persistence.repository

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.lanvaria.wagandroid554504.model.feature_flags.FEAndBEFeatureFlagsResponse
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse
import com.lanvaria.wagandroid554504.util.JSONMapper
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class FeatureFlagsDBRepository(
        private val context: Context,
        private val apiClient: ApiClient,
        private val frontEndFeatureFlagsDao: FrontEndFeatureFlagsDao,
        private val backEndFeatureFlagsDao: BackEndFeatureFlagsDao
) {

    @WorkerThread
    private fun getDefaultBEFeatureFlags(userId: Int = 0): BackEndFeatureFlagsResponse {
        // The `!!` throws NullPointerException if the mapper yields null for the file. A userId of
        // 0 is used when the caller has none.
        val backEndFeatureFlags = JSONMapper.convertIntoObjectBlocking(context, BE_DEFAULT_FEATURE_FLAGS_CONFIG_PATH, BackEndFeatureFlagsResponse::class.java)!!
        backEndFeatureFlags.userId = userId
        return backEndFeatureFlags
    }

    @WorkerThread
    private fun getDefaultFEFeatureFlags(): FrontEndFeatureFlagsResponse =
            JSONMapper.convertIntoObjectBlocking(context, FE_DEFAULT_FEATURE_FLAGS_CONFIG_PATH, FrontEndFeatureFlagsResponse::class.java)!!

    @WorkerThread
    fun saveBEFeatureFlags(backEndFeatureFlagsResponse: BackEndFeatureFlagsResponse) =
            backEndFeatureFlagsDao.insert(backEndFeatureFlagsResponse)

    @WorkerThread
    fun saveFEFeatureFlags(frontEndFeatureFlagsResponse: FrontEndFeatureFlagsResponse) =
            frontEndFeatureFlagsDao.insert(frontEndFeatureFlagsResponse)

    @WorkerThread
    fun saveAndReplaceOldDataBEFeatureFlags(backEndFeatureFlagsResponse: BackEndFeatureFlagsResponse) =
            backEndFeatureFlagsDao.insertAndReplaceOldData(backEndFeatureFlagsResponse)

    @WorkerThread
    fun saveAndReplaceOldDataFEFeatureFlags(frontEndFeatureFlagsResponse: FrontEndFeatureFlagsResponse) =
            frontEndFeatureFlagsDao.insertAndReplaceOldData(frontEndFeatureFlagsResponse)

    /**
     * Each emitted list is mapped to one object, and when several rows match the user only index 0
     * is returned. An empty list causes the default to be parsed and inserted inside the map, on
     * whichever thread the DAO emits.
     */
    fun getBEFeatureFlags(userId: Int): Flowable<BackEndFeatureFlagsResponse> =
            backEndFeatureFlagsDao.getFeatureFlagsByUserId(userId).map {
                if (it.isEmpty()) {
                    val backEndFeatureFlagsResponse = getDefaultBEFeatureFlags(userId)
                    saveBEFeatureFlags(backEndFeatureFlagsResponse)
                    backEndFeatureFlagsResponse
                } else
                    it[0]
            }

    fun getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(userID: String?, shouldFlushCache: Boolean)
            : Single<BackEndFeatureFlagsResponse> {

        // A null or empty userID skips both the network and the database and returns the defaults
        // with userId 0. A non-numeric string makes toInt throw NumberFormatException.
        return if (!TextUtils.isEmpty(userID)) {
            val userIdInt = userID!!.toInt()
            if (NetworkUtils.isNetworkAvailable(context))
                apiClient.getBackEndFeatureFlags(userIdInt, shouldFlushCache)
                        .subscribeOn(Schedulers.io())
                        .map {
                            // This overwrites whatever user id the response carried, so the
                            // replaced row is keyed by the requesting user.
                            it.userId = userIdInt
                            saveAndReplaceOldDataBEFeatureFlags(it)
                            it
                        }
                        .onErrorReturnItem(getDefaultBEFeatureFlags(userIdInt))
            else getBEFeatureFlagsOnSingle(userIdInt)
        } else Single.just(getDefaultBEFeatureFlags())
    }


    fun getFEFeatureFlags(): Flowable<FrontEndFeatureFlagsResponse> =
            frontEndFeatureFlagsDao.getFeatureFlags().map {
                if (it.isEmpty()) {
                    val frontEndFeatureFlagsResponse = getDefaultFEFeatureFlags()
                    saveFEFeatureFlags(frontEndFeatureFlagsResponse)
                    frontEndFeatureFlagsResponse
                } else
                    it[0]
            }

    /**
     * Same empty-to-default rule as getBEFeatureFlags, but it emits once instead of following
     * later table changes.
     */
    fun getBEFeatureFlagsOnSingle(userId: Int): Single<BackEndFeatureFlagsResponse> =
            backEndFeatureFlagsDao.getFeatureFlagsByUserIdOnSingle(userId).map {
                if (it.isEmpty()) {
                    val backEndFeatureFlagsResponse = getDefaultBEFeatureFlags(userId)
                    saveBEFeatureFlags(backEndFeatureFlagsResponse)
                    backEndFeatureFlagsResponse
                } else
                    it[0]
            }


    @SuppressLint("CheckResult")
    fun saveDefaultFEFeatureFlagsConfigIntoDB(context: Context, forcefully: Boolean) {
        // The Disposable from subscribe is discarded, so this write cannot be cancelled and the
        // method returns before it completes.
        JSONMapper.convertIntoObject(context, FE_DEFAULT_FEATURE_FLAGS_CONFIG_PATH, FrontEndFeatureFlagsResponse::class.java)
                .subscribeOn(Schedulers.io())
                .map {
                    it.apply {
                        // The parsed applicationId is always replaced with this package string
                        // before storage.
                        applicationId = "com.lanvaria.wagandroid554504"
                        if (forcefully)
                            frontEndFeatureFlagsDao.insertAndReplaceOldData(this)
                        else frontEndFeatureFlagsDao.insert(this)
                    }
                }.subscribe()
    }

    @SuppressLint("CheckResult")
    fun saveDefaultBEFeatureFlagsConfigIntoDB(context: Context, userId: Int, forcefully: Boolean) {
        JSONMapper.convertIntoObject(context, BE_DEFAULT_FEATURE_FLAGS_CONFIG_PATH, BackEndFeatureFlagsResponse::class.java)
                .subscribeOn(Schedulers.io())
                .map {
                    it.apply {
                        this.userId = userId
                    }
                    // forcefully picks the replacing insert, while false uses the DAO's plain
                    // insert. The stored userId is set first in both cases.
                    if (forcefully)
                        backEndFeatureFlagsDao.insertAndReplaceOldData(it)
                    else backEndFeatureFlagsDao.insert(it)
                    it
                }.subscribe()
    }

    /**
     * Because both inner streams insert defaults when empty, each of them emits at least once, so
     * the combined stream does too.
     */
    fun getFEAndBEFeatureFlags(userId: Int): Flowable<FEAndBEFeatureFlagsResponse> {
        // combineLatest emits once both database streams have emitted, then again whenever
        // either side emits, pairing it with the latest value of the other.
        return Flowable.combineLatest(getFEFeatureFlags(), getBEFeatureFlags(userId), BiFunction { t1: FrontEndFeatureFlagsResponse, t2: BackEndFeatureFlagsResponse ->
            FEAndBEFeatureFlagsResponse(t1, t2)
        })
    }

    fun deleteBEFeatureFlagData() {
        // Only back-end rows are removed. The next back-end read then finds nothing and stores the
        // defaults again.
        backEndFeatureFlagsDao.deleteBEFeatureFlagData()
    }

    companion object {
        /**
         * Both paths are passed to JSONMapper, which loads the files through the given Context.
         */
        const val FE_DEFAULT_FEATURE_FLAGS_CONFIG_PATH = "feature_flags/front_end_default_feature_flags_configuration.json"

        const val BE_DEFAULT_FEATURE_FLAGS_CONFIG_PATH = "feature_flags/back_end_default_feature_flags_configuration.json"
    }

}
