/*
 * Receives a Disposable, leaves it untouched, and calls showProgress on the activity it holds.
 */
package com.galtara.owner.ui.activity.booking

import io.reactivex.disposables.Disposable

internal class BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x4x1(val activity: BookHomeAccessActivity) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) = activity.showProgress()
}
