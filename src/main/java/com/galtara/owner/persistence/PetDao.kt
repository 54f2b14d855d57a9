/*
 * Room access to cached pets: batches are inserted and overwrite rows with a conflicting key, the
 * whole table or chosen ids are observed as Flows, and pets are removed one by id or all at once.
 */
package com.galtara.owner.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtara.owner.api.response.services.Pet
import kotlinx.coroutines.flow.Flow

@Dao
interface PetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(pets: List<Pet>)

    @Query("DELETE FROM pets_table")
    suspend fun clearAllPets()

    @Query("DELETE FROM pets_table where id = :petId")
    suspend fun clearPet(petId: Int)

    @Query("SELECT * FROM pets_table")
    fun getAllPets(): Flow<List<Pet>>

    @Query("SELECT * FROM pets_table WHERE id IN (:petIds)")
    fun getSpecificPets(petIds: List<Int>): Flow<List<Pet>>
}
