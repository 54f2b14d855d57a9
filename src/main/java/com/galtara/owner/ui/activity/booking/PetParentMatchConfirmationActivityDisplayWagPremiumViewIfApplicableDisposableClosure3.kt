/*
 * Handles an error by logging the possibly null throwable with Timber, then hiding the held card
 * view.
 */
package com.galtara.owner.ui.activity.booking

import com.google.android.material.card.MaterialCardView
import com.lanvaria.wagandroid554504.util.gone
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class PetParentMatchConfirmationActivityDisplayWagPremiumViewIfApplicableDisposableClosure3(private val wagPremiumCardView: MaterialCardView) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        Timber.e(throwable)
        // Each invocation hides the card, so repeated errors just hide it again.
        wagPremiumCardView.gone()
    }
}
