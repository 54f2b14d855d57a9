/*
 * For a Throwable, dismisses progress, shows an error dialog titled with ruh_roh_label and the
 * unable_to_edit_your_request_error_msg message, and then logs the throwable at error level with
 * Timber.
 */
package com.galtara.owner.ui.activity.booking

import com.lanvaria.wagandroid554504.R

import timber.log.Timber

internal class BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x4x3(val activity: BookHomeAccessActivity) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.dismissProgress()
        activity.showErrorAlertDialog(
            activity.getString(R.string.ruh_roh_label),
            activity.getString(R.string.unable_to_edit_your_request_error_msg)
        )
        Timber.e(throwable)
    }
}
