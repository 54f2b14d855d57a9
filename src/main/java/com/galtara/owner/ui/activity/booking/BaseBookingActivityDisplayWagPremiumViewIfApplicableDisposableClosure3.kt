package com.galtara.owner.ui.activity.booking

import androidx.cardview.widget.CardView
import com.lanvaria.wagandroid554504.util.gone
import timber.log.Timber

/**
 * hide the wag premium view when an error occurs
 */
class BaseBookingActivityDisplayWagPremiumViewIfApplicableDisposableClosure3(private val wagPremiumCardView: CardView) : (Throwable?) -> Unit {
    /**
     * The throwable may be null; the card is hidden either way.
     */
    override fun invoke(throwable: Throwable?) {
        Timber.e(throwable)

        // Hiding on error keeps the card from offering premium with no known status.
        wagPremiumCardView.gone()
    }
}
