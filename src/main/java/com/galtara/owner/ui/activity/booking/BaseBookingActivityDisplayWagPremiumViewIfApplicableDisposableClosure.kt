/*
 * Logs an error reported through WagPremiumSubscribeRepository.OnObservableError and hides the
 * given Wag Premium card.
 */
package com.galtara.owner.ui.activity.booking

import androidx.cardview.widget.CardView
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import timber.log.Timber

class BaseBookingActivityDisplayWagPremiumViewIfApplicableDisposableClosure(private val wagPremiumCardView: CardView) : WagPremiumSubscribeRepository.OnObservableError {
    override fun handleErrorCallback(throwable: Throwable) {
        Timber.e(throwable)

        // When the subscription status is unknown, the card stays hidden.
        wagPremiumCardView.gone()
    }
}
