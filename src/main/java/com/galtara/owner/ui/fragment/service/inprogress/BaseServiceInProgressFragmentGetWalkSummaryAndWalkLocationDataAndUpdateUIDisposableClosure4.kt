/*
 * Behaves like the other disposable closure: invoking it ignores the Disposable and calls
 * fragment.showProgressDialog only when shouldDisplayProgress is true.
 */
package com.galtara.owner.ui.fragment.service.inprogress

import io.reactivex.disposables.Disposable

internal class BaseServiceInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure4(
    private val shouldDisplayProgress: Boolean,
    private val fragment: BaseServiceInProgressFragment
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        if (shouldDisplayProgress) {
            fragment.showProgressDialog()
        }
    }
}
