/*
 * Takes a Disposable, does nothing with it, and calls showProgress on the activity it holds.
 */
package com.galtara.owner.ui.activity.booking

import io.reactivex.disposables.Disposable

internal class BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x1(val activity: BookHomeAccessActivity) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) = activity.showProgress()
}
