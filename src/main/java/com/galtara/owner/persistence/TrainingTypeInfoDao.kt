/*
 * Caches training type entries with Room: lists are written with replace-on-conflict, read back by
 * id as a live stream, and wiped in full.
 */
package com.galtara.owner.persistence

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galtara.owner.api.response.TrainingTypeInfoResponse

import io.reactivex.Flowable

@Dao
interface TrainingTypeInfoDao {

    /**
     * Returns one row id per inserted element, in list order.
     */
    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReplaceOldData(trainingTypeInfoList: List<TrainingTypeInfoResponse.Training>): List<Long>

    @Query("SELECT * from training_type_info_table WHERE id=:id")
    fun getTrainingTypeInfoById(id:Int): Flowable<List<TrainingTypeInfoResponse.Training>>

    @WorkerThread
    @Query("DELETE FROM training_type_info_table")
    fun deleteAll()
}
