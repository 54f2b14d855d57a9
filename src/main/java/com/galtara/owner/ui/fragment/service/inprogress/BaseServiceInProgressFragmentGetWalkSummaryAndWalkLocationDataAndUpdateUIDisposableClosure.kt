/*
 * Shows the fragment's progress dialog when invoked with a Disposable, but only if
 * shouldDisplayProgress was true at construction; the Disposable itself is ignored.
 */
package com.galtara.owner.ui.fragment.service.inprogress

import io.reactivex.disposables.Disposable

internal class BaseServiceInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure(
    private val shouldDisplayProgress: Boolean,
    private val fragment: BaseServiceInProgressFragment
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        if (shouldDisplayProgress) {
            fragment.showProgressDialog()
        }
    }
}
