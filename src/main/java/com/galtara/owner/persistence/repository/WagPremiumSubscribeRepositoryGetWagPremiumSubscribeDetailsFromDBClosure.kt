/*
 * Reduces a list of stored records to one value. It returns the first element when the list has
 * entries and otherwise the placeholder from getWagPremiumSubscribeWithEmptyValue.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagPremiumSubscribeResponse

internal object WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromDBClosure : (List<WagPremiumDataInfo>) -> WagPremiumDataInfo? {

    override fun invoke(wagPremiumSubscriptionResponse: List<WagPremiumDataInfo>): WagPremiumDataInfo? {
        // Any entries after index 0 are ignored.
        return if (wagPremiumSubscriptionResponse.isNotEmpty())
            wagPremiumSubscriptionResponse[0]
        else WagPremiumSubscribeResponse.getWagPremiumSubscribeWithEmptyValue()
    }
}
