/*
 * Takes a Disposable and, only if showSpinningBone was true at construction, shows the given
 * activity's progress dialog.
 */
package com.galtara.owner.ui.activity

import io.reactivex.disposables.Disposable

internal class CreditCardValidateBaseActivityPostCreditCardDefaultDisposableClosure(
    private val showSpinningBone: Boolean,
    private val activity: CreditCardValidateBaseActivity) :
    (Disposable) -> Unit {
  override fun invoke(disposable: Disposable) {
    if (showSpinningBone) {
      activity.showProgressDialog()
    }
  }
}
