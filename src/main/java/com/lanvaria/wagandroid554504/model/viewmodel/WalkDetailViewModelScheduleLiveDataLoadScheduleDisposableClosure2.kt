/*
 * Error callback for schedule loading: it prints the stack trace, then logs a fixed message.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

internal object WalkDetailViewModelScheduleLiveDataLoadScheduleDisposableClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("Error loading schedule", e.printStackTrace())
    }
}
