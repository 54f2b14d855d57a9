/*
 * Converts an API response into a WagPremiumDataInfo, using the owner id as a string. It saves the
 * result through the repository, then returns the original response untouched for later steps.
 */
package com.galtara.owner.persistence.repository

import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse

internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure10(
    private val ownerId: Int,
    private val repository: WagPremiumSubscribeRepository
) : (WagPremiumSubscriptionResponse) -> WagPremiumSubscriptionResponse {

    override fun invoke(wagPremiumSubscriptionResponse: WagPremiumSubscriptionResponse): WagPremiumSubscriptionResponse {
        val wagPremiumDataInfo =
            PremiumSubscription.fromResponseToWagPremiumDataInfo(
                ownerId.toString(),
                wagPremiumSubscriptionResponse
            )
        // The conversion can yield null. Then nothing is saved, but the response is still passed
        // on.
        wagPremiumDataInfo?.let {
            repository.saveWagPremiumSubscribeDetailsInDB(ownerId, wagPremiumDataInfo)
        }

        return wagPremiumSubscriptionResponse
    }
}
