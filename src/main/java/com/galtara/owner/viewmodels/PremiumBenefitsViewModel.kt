/*
 * Keeps a local store of premium benefits in step with the API and exposes savings figures to the
 * UI. getPremiumBenefitsFromApi fetches the list for a chosen scope, writes it to the repository,
 * then prunes rows whose ids were not returned. premiumBenefitLiveData reads from that repository,
 * so observers see these changes without any explicit post. getPremiumSavings writes a total into
 * persistent storage, while getPremiumSavingsPerService publishes a formatted dollar string
 * through serviceSavingLiveData.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.model.PremiumBenefit
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class PremiumBenefitsViewModel(
    val apiClientKotlin: ApiClientKotlin,
    private val premiumBenefitsRepository: PremiumBenefitsRepository
) : ViewModel() {

    /**
     * Converted from the repository's flow, so the inserts and deletes made in
     * getPremiumBenefitsFromApi reach observers from here.
     */
    val premiumBenefitLiveData = premiumBenefitsRepository.getAllPremiumBenefits().asLiveData()
    /**
     * Posted only from a background coroutine, which is why postValue is used rather than
     * setValue.
     */
    val serviceSavingLiveData = MutableLiveData<String>()

    /**
     * Suspends, so the caller picks the coroutine scope and dispatcher; on a failed response it
     * only logs, leaving stored benefits as they were.
     */
    suspend fun getPremiumBenefitsFromApi(isPremium: Boolean) {
        val scope = if (isPremium) {
            PREMIUM_SCOPE
        } else {
            LIMITED_SCOPE
        }
        val response = apiClientKotlin.getPremiumBenefits(scope)
        if (!response.isSuccessful) {
            Timber.e("Premium Benefits Error: ${response.message()}")
        } else {
            response.body()?.items?.let { premiumBenefits ->
                val benefits = PremiumBenefit.fromResponseList(premiumBenefits)
                premiumBenefitsRepository.insertAllPremiumBenefits(benefits)
            }

            // The ids come from the same body that was just inserted, and become an empty list
            // when the body or its items are null.
            val benefitsIds = if (response.body() != null && response.body()?.items != null) {
                response.body()?.items?.map {
                    it.uuid
                } ?: emptyList()
            } else {
                emptyList()
            }
            // Runs after the insert, so the newly stored rows already exist when the pruning by id
            // happens.
            premiumBenefitsRepository.deleteAllButIds(benefitsIds)
        }
    }

    fun getPremiumSavings(ownerId: String, persistentDataManager: PersistentDataManager) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiClientKotlin.premiumSavings(ownerId)
            Timber.i("Premium savings is ${response.body()?.total}")
            // The total is divided by 100 before it is saved, so a total of 2500 is stored as 25,
            // and a missing body stores 0.
            persistentDataManager.setPremiumSavings((response.body()?.total ?: 0) / 100)
        }
    }

    fun getPremiumSavingsPerService(serviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiClientKotlin.premiumSavingsPerService(serviceId = serviceId)
            if (response.isSuccessful) {
                // Divides as a float, so a value of 1234 becomes 12.34 before formatting; a failed
                // call or a null value posts nothing, and the previous text stays.
                val dollarValue = response.body()?.value?.let { it / 100f }
                if (dollarValue != null) {
                    serviceSavingLiveData.postValue(dollarValue.formatValueWithDollarSignAnd2Decimal())
                }
            }
        }

    }

    companion object {
        /**
         * Sent as the scope argument; passing false for isPremium selects this value.
         */
        const val LIMITED_SCOPE = "limited"
        const val PREMIUM_SCOPE = "full"
    }
}
