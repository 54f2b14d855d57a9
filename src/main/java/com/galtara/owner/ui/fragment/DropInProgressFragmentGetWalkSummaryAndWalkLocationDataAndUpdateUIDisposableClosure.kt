/*
 * Takes a Disposable, ignores it, and shows the fragment's progress dialog only when
 * shouldDisplayProgress is true.
 */
package com.galtara.owner.ui.fragment

import io.reactivex.disposables.Disposable

internal class DropInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure(
    private val shouldDisplayProgress: Boolean,
    private val fragment: DropInProgressFragment) : Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        if (shouldDisplayProgress) {
            fragment.showProgressDialog()
        }
    }
}
