/*
 * Caches premium subscription details with Room: one record is upserted at a time, records for a
 * user are streamed, and the table is cleared as a whole.
 */
package com.galtara.owner.persistence

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galtara.owner.api.response.WagPremiumDataInfo

import io.reactivex.Flowable

@Dao
interface WagPremiumSubscribeDao {

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReplaceOldData(wagPremiumDataInfo: WagPremiumDataInfo): Long

    /**
     * Emits an empty list when the user has no row.
     */
    @Query("SELECT * from wag_premium_subscribe_details_table WHERE userId=:userId")
    fun getWagPremiumSubscribeResponse(userId: String): Flowable<List<WagPremiumDataInfo>>

    @WorkerThread
    @Query("DELETE FROM wag_premium_subscribe_details_table")
    fun deleteAll()
}
