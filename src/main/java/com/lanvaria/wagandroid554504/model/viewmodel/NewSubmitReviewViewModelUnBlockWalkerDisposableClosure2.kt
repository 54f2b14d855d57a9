/*
 * Logs each throwable it receives at error level through Timber, nothing more.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

internal object NewSubmitReviewViewModelUnBlockWalkerDisposableClosure2 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }

}
