/*
 * Handles an owner-or-error result. Only when there is no throwable and the owner is non-null does
 * it store the owner and then reload training info and the UI; otherwise it does nothing.
 */
package com.galtara.owner.ui.activity.booking.training

import com.galtara.owner.api.response.Owner

internal class TrainingServiceSelectionActivityGetPriceInfoAndSyncUIDisposableDisposableClosure2x1(
    private val activity: TrainingServiceSelectionActivity
) : (Owner?, Throwable?) -> Unit {

    override operator fun invoke(owner: Owner?, throwable: Throwable?) {
        if (throwable == null && owner != null) {
            activity.mWagUserManager.setOwner(owner)
            activity.getTrainingTypeInfoAndSyncUI()
        }
    }
}
