/*
 * Reports the error of an error Notification to the callback and returns every notification as it
 * came. Value and completion notifications carry a null error and skip the callback.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import io.reactivex.Notification

internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure5(
    private val onObservableError: WagPremiumSubscribeRepository.OnObservableError
) : (Notification<WagPremiumSubscriptionResponse>) -> Notification<WagPremiumSubscriptionResponse> {

    override fun invoke(notification: Notification<WagPremiumSubscriptionResponse>): Notification<WagPremiumSubscriptionResponse> {
        notification.error?.let {
            onObservableError.handleErrorCallback(it)
        }
        return notification
    }
}
