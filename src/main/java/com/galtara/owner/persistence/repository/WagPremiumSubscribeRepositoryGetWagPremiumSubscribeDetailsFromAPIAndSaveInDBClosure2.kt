/*
 * Filter predicate that keeps value and completion notifications. It returns false only when
 * isOnError is true.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import io.reactivex.Notification

internal object WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure2 : (Notification<WagPremiumSubscriptionResponse>) -> Boolean {

    override fun invoke(response: Notification<WagPremiumSubscriptionResponse>): Boolean {
        return !response.isOnError
    }
}
