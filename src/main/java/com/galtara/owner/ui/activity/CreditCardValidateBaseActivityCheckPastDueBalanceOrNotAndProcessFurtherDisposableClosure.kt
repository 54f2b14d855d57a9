/*
 * Function of a Disposable that shows the activity's progress dialog when built with
 * showSpinningBone true, and otherwise does nothing.
 */
package com.galtara.owner.ui.activity

import io.reactivex.disposables.Disposable

internal class CreditCardValidateBaseActivityCheckPastDueBalanceOrNotAndProcessFurtherDisposableClosure(
    private val showSpinningBone: Boolean,
    private val activity: CreditCardValidateBaseActivity) :
    (Disposable) -> Unit {
  override fun invoke(disposable: Disposable) {
    if (showSpinningBone) {
      activity.showProgressDialog()
    }
  }

}
