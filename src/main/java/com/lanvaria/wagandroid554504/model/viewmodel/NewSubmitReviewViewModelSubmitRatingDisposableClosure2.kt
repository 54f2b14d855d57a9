/*
 * Error callback that logs each throwable passed to it at error level through Timber.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

internal object NewSubmitReviewViewModelSubmitRatingDisposableClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }

}
