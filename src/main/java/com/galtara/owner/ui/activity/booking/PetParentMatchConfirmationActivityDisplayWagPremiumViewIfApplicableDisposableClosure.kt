/*
 * Error callback for a subscription repository that logs the failure with Timber and hides the
 * card view it was given.
 */
package com.galtara.owner.ui.activity.booking

import com.google.android.material.card.MaterialCardView
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import timber.log.Timber

class PetParentMatchConfirmationActivityDisplayWagPremiumViewIfApplicableDisposableClosure(private val wagPremiumCardView: MaterialCardView) : WagPremiumSubscribeRepository.OnObservableError {
    override fun handleErrorCallback(throwable: Throwable) {
        Timber.e(throwable)
        // The card stays hidden afterwards; nothing here shows it again.
        wagPremiumCardView.gone()
    }
}
