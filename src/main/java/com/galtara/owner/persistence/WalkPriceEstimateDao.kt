/*
 * Stores walk price estimates in Room with two write modes, keep-existing or overwrite, and
 * streams the estimate for one user.
 */
package com.galtara.owner.persistence

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galtara.owner.api.response.WalkPriceEstimateResponse

import io.reactivex.Flowable

@Dao
interface WalkPriceEstimateDao {

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(walkPriceEstimateResponse: WalkPriceEstimateResponse): Long

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReplaceOldData(walkPriceEstimateResponse: WalkPriceEstimateResponse): Long

    @Query("SELECT * from walk_price_estimate_table WHERE userId=:userId")
    fun getWalkPriceEstimateResponse(userId: Int): Flowable<WalkPriceEstimateResponse>
}
