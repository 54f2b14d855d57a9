/*
 * Checks each Notification from the API call and reports any error it carries to the error
 * callback. The notification is returned unchanged, so the stream continues.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import io.reactivex.Notification

internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure(
    private val onObservableError: WagPremiumSubscribeRepository.OnObservableError
) : (Notification<WagPremiumSubscriptionResponse>) -> Notification<WagPremiumSubscriptionResponse> {

    override fun invoke(notification: Notification<WagPremiumSubscriptionResponse>): Notification<WagPremiumSubscriptionResponse> {
        // error is null for value and completion notifications, so only onError notifications
        // reach the callback.
        notification.error?.let {
            onObservableError.handleErrorCallback(it)
        }
        return notification
    }
}
