/*
 * Serves as an error callback that logs the received throwable through Timber at error level.
 */
package com.galtara.owner.ui.activity.endorsement

import timber.log.Timber

internal object EndorsementActivityV2CheckBranchReferralInfoAndUpdateUIDisposableClosure2 : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
