/*
 * Caches front-end feature flags in Room; reads take the whole table without any user filter and
 * come back as a stream.
 */
package com.galtara.owner.persistence.featureFlag

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse

import io.reactivex.Flowable

@Dao
interface FrontEndFeatureFlagsDao {

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(frontEndFeatureFlagsResponse: FrontEndFeatureFlagsResponse)

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReplaceOldData(frontEndFeatureFlagsResponse: FrontEndFeatureFlagsResponse)

    /**
     * Re-emits the full list each time the table changes.
     */
    @Query("SELECT * from front_end_feature_flags_table")
    fun getFeatureFlags(): Flowable<List<FrontEndFeatureFlagsResponse>>

}
