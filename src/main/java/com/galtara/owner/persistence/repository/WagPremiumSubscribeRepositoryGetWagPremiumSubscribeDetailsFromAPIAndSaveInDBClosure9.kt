/*
 * Side-effect callback that writes one info log line through Timber for each API response. It
 * never reads or changes the response.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import timber.log.Timber

internal object WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure9 : (WagPremiumSubscriptionResponse) -> Unit {

    override fun invoke(wagPremiumSubscribeResponse: WagPremiumSubscriptionResponse) {
        Timber.i("Getting Wag Premium Subscribe Details from API")
    }
}
