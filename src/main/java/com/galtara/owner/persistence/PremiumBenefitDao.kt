/*
 * Room access to premium benefits. An ignore-on-conflict batch insert followed by updates of the
 * rows it skipped gives an upsert that runs in one transaction.
 */
package com.galtara.owner.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanvaria.wagandroid554504.model.PremiumBenefit
import kotlinx.coroutines.flow.Flow

@Dao
interface PremiumBenefitDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPremiumBenefit(premiumBenefit: PremiumBenefit)

    @Query("SELECT * FROM premium_benefits_table")
    fun getAllPremiumBenefitsFlow(): Flow<List<PremiumBenefit>>

    /**
     * Prunes every benefit whose uuid is not in the given list.
     */
    @Query("DELETE FROM premium_benefits_table WHERE uuid NOT IN (:uuids)")
    suspend fun deleteAllButIds(uuids: List<String>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(premiumBenefits: List<PremiumBenefit>): List<Long>

    @Update
    suspend fun update(premiumBenefit: PremiumBenefit)

    // Rows that could not be inserted (id -1) already exist and are updated instead.
    @Transaction
    suspend fun insertOrUpdate(premiumBenefits: List<PremiumBenefit>) {
        // Insert returns ids in input order, so the index pairs each id with its benefit. For ids
        // [5, -1, 7], only the second benefit is updated.
        insert(premiumBenefits)
            .mapIndexed { index, id -> premiumBenefits[index] to id }
            .filter { (_, id) -> id == -1L }
            .forEach { (premiumBenefit, _) -> update(premiumBenefit) }
    }
}
