/*
 * Passes premium-benefit inserts, pruning and reads straight through to the DAO, with reads
 * exposed as a Flow that follows the stored benefits.
 */
package com.galtara.owner.persistence.repository

import com.lanvaria.wagandroid554504.model.PremiumBenefit
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.PremiumBenefitDao
import kotlinx.coroutines.flow.Flow

class PremiumBenefitsRepository(
    val apiClientKotlin: ApiClientKotlin,
    private val premiumBenefitDao: PremiumBenefitDao,
) {
    suspend fun insertAllPremiumBenefits(premiumBenefits: List<PremiumBenefit>) {
        premiumBenefitDao.insert(premiumBenefits)
    }

    suspend fun insertPremiumBenefit(premiumBenefit: PremiumBenefit) {
        premiumBenefitDao.insertPremiumBenefit(premiumBenefit)
    }

    /**
     * The uuids list names the benefits to keep; how they are matched, and what an empty list
     * does, is set by the DAO's query.
     */
    suspend fun deleteAllButIds(uuids: List<String>) {
        premiumBenefitDao.deleteAllButIds(uuids)
    }

    fun getAllPremiumBenefits(): Flow<List<PremiumBenefit>> {
        return premiumBenefitDao.getAllPremiumBenefitsFlow()
    }
}
