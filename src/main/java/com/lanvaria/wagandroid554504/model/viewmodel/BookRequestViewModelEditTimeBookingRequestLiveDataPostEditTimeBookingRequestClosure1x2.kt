/*
 * On failure, it logs the throwable and sets editTimeBookingRequestLiveData to null, which
 * observers receive as the sign that no response arrived.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import timber.log.Timber

class BookRequestViewModelEditTimeBookingRequestLiveDataPostEditTimeBookingRequestClosure1x2(
    private val viewModel: BookRequestViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e("Error loading walk info", e)
        viewModel.editTimeBookingRequestLiveData.value = null
    }
}
