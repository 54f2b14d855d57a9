/*
 * Shows the Wag Premium card only when WagPremiumDataInfo reports no subscription, hides it for
 * subscribers, and logs the flag either way.
 */
package com.galtara.owner.ui.activity.booking

import androidx.cardview.widget.CardView
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagPremiumDataInfo
import timber.log.Timber

/**
 * manage the visibility of the wag premium view
 */
class BaseBookingActivityDisplayWagPremiumViewIfApplicableDisposableClosure2(private val wagPremiumCardView: CardView) : (WagPremiumDataInfo) -> Unit {
    override fun invoke(wagPremiumDataInfo: WagPremiumDataInfo) {
        // Both branches log the same message, and only the visibility call differs: isSubscribed
        // true gives gone and false gives show.
        if (wagPremiumDataInfo.isSubscribed) {
            wagPremiumCardView.gone()
            Timber.i("subscribed to Wag Premium: " + wagPremiumDataInfo.isSubscribed)
        } else {
            wagPremiumCardView.show()
            Timber.i("subscribed to Wag Premium: " + wagPremiumDataInfo.isSubscribed)
        }
    }
}
