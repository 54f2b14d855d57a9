/*
 * Room access to each owner's next service: one row per owner is observed as a Flow, inserts leave
 * a conflicting existing row unchanged, and a delete clears the rows of every owner.
 */
package com.galtara.owner.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvaria.wagandroid554504.model.NextService
import kotlinx.coroutines.flow.Flow

@Dao
interface NextServiceDao {
    @Query("SELECT * from next_service_table WHERE owner_id = :ownerId LIMIT 1")
    fun getNextServiceFlow(ownerId: String): Flow<NextService>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNextService(nextService: NextService)

    @Query("DELETE FROM next_service_table")
    suspend fun deleteAll()
}
