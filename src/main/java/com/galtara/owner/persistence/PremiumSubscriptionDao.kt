/*
 * Room access to premium subscription data: a subscription is upserted by replacement, observed
 * per owner as a Flow and cleared for all owners, and premium data info is saved through the same
 * DAO.
 */
package com.galtara.owner.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.galtara.owner.api.response.WagPremiumDataInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface PremiumSubscriptionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(premiumSubscription: PremiumSubscription)

    /**
     * Filters on ownerId, so each observer sees only that owner's subscription.
     */
    @Query("SELECT * FROM premium_benefits_subscription_table WHERE ownerId = :ownerId")
    fun getPremiumSubscription(ownerId: String): Flow<PremiumSubscription>

    @Query("DELETE FROM premium_benefits_subscription_table")
    suspend fun deletePremiumSubscriptionData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWagPremiumDataInfo(wagPremiumDataInfo: WagPremiumDataInfo)
}
