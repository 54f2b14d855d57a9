/*
 * Thin coroutine wrapper over the premium subscription DAO. Reads come back as a Flow keyed by
 * owner ID. Writes go either to the current subscription storage or, after mapping, to the legacy
 * premium data storage.
 */
package com.galtara.owner.persistence.repository

import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.galtara.owner.persistence.PremiumSubscriptionDao
import kotlinx.coroutines.flow.Flow

class V6PremiumSubscriptionRepository(private val premiumSubscriptionDao: PremiumSubscriptionDao) {
    fun getPremiumSubscription(ownerId: String): Flow<PremiumSubscription> =
        premiumSubscriptionDao.getPremiumSubscription(ownerId)

    suspend fun insertPremiumSubscription(premiumSubscription: PremiumSubscription) =
        premiumSubscriptionDao.insert(premiumSubscription)

    suspend fun insertIntoLegacyWagPremiumData(premiumSubscription: PremiumSubscription) {
        // The subscription is converted to the legacy shape first; this method inserts only the
        // mapped object, not the original.
        val wagPremiumData = PremiumSubscription.mapToWagPremiumDataInfo(premiumSubscription)
        premiumSubscriptionDao.insertWagPremiumDataInfo(wagPremiumData)
    }

    suspend fun deletePremiumSubscription() = premiumSubscriptionDao.deletePremiumSubscriptionData()
}
