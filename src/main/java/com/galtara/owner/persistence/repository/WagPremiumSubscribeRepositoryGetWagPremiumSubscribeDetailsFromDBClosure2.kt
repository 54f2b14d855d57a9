/*
 * Logs the value read from the database at info level through Timber. A null value appears as the
 * text null in the message.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import timber.log.Timber

internal object WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromDBClosure2 : (WagPremiumDataInfo?) -> Unit {

    override fun invoke(wagPremiumSubscriptionResponse: WagPremiumDataInfo?) {
        Timber.i("Getting Wag Premium Subscribe Details $wagPremiumSubscriptionResponse from DB")
    }
}
