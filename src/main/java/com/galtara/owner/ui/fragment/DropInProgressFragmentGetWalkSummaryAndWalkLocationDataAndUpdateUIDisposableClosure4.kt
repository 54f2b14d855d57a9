/*
 * Ignores the Disposable and calls showProgressDialog on the fragment only when
 * shouldDisplayProgress is set; both fields are public here.
 */
package com.galtara.owner.ui.fragment

import io.reactivex.disposables.Disposable

internal class DropInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure4(
    val shouldDisplayProgress: Boolean,
    val fragment: DropInProgressFragment
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        if (shouldDisplayProgress) {
            fragment.showProgressDialog()
        }
    }
}
