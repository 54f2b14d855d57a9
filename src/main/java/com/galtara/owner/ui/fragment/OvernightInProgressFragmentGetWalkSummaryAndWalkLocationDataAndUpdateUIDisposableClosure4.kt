/*
 * Subscription callback: when shouldDisplayProgress was true at construction, it shows the
 * fragment's progress dialog as the subscription starts. Otherwise it does nothing.
 */
package com.galtara.owner.ui.fragment

import io.reactivex.disposables.Disposable

internal class OvernightInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure4(val shouldDisplayProgress: Boolean, val fragment: OvernightInProgressFragment) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        if (shouldDisplayProgress) {
            fragment.showProgressDialog()
        }
    }
}
