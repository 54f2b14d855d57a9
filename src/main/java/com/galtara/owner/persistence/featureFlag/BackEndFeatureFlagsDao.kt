/*
 * Caches back-end feature flags in Room per user and offers the same user query in three forms: a
 * stream that re-emits on table changes, a one-shot Single, and a blocking list for callers
 * already off the main thread.
 */
package com.galtara.owner.persistence.featureFlag

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galtara.owner.api.response.BackEndFeatureFlagsResponse

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface BackEndFeatureFlagsDao {

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(backEndFeatureFlagsResponse: BackEndFeatureFlagsResponse)

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReplaceOldData(backEndFeatureFlagsResponse: BackEndFeatureFlagsResponse)

    @Query("SELECT * from back_end_feature_flags_table WHERE user_id = :userId")
    fun getFeatureFlagsByUserId(userId: Int): Flowable<List<BackEndFeatureFlagsResponse>>

    @Query("SELECT * from back_end_feature_flags_table WHERE user_id = :userId")
    fun getFeatureFlagsByUserIdOnSingle(userId: Int): Single<List<BackEndFeatureFlagsResponse>>

    @Query("SELECT * from back_end_feature_flags_table WHERE user_id = :userId")
    fun getFeatureFlagsByUserIdStatic(userId: Int): List<BackEndFeatureFlagsResponse>

    /**
     * count(*) yields one row, so this is the total across all users, 0 when empty.
     */
    @Query("SELECT count(*) FROM back_end_feature_flags_table LIMIT 1")
    fun getCountBEFeatureFlags(): Int

    @Query("DELETE FROM back_end_feature_flags_table")
    fun deleteBEFeatureFlagData()

}
