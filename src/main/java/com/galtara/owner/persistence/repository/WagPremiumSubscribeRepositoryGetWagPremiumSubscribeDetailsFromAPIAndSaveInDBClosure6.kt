/*
 * Filter predicate that drops error notifications and keeps the rest. It is true whenever
 * isOnError is false.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import io.reactivex.Notification

internal object WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure6 : (Notification<WagPremiumSubscriptionResponse>) -> Boolean {

    override fun invoke(response: Notification<WagPremiumSubscriptionResponse>): Boolean {
        return !response.isOnError
    }
}
