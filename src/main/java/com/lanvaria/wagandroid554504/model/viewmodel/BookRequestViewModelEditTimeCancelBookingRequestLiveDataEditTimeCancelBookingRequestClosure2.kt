/*
 * On failure, it logs the throwable and sets editTimeCancelBookingRequestLiveData to null, so a
 * null reaching observers marks a failed cancel request.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

class BookRequestViewModelEditTimeCancelBookingRequestLiveDataEditTimeCancelBookingRequestClosure2(
    private val viewModel: BookRequestViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e("Error loading walk info", e)
        viewModel.editTimeCancelBookingRequestLiveData.value = null
    }
}
