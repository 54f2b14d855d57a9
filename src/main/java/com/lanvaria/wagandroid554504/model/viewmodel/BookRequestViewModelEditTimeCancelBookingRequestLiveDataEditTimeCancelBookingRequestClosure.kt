/*
 * A function object that publishes each EditTimeCancelScheduleResponse to the view model's
 * editTimeCancelBookingRequestLiveData; because it assigns value directly, it must be invoked on
 * the main thread.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.EditTimeCancelScheduleResponse

class BookRequestViewModelEditTimeCancelBookingRequestLiveDataEditTimeCancelBookingRequestClosure(
    private val viewModel: BookRequestViewModel
) : (EditTimeCancelScheduleResponse) -> Unit {

    override fun invoke(cancelBookingResponse: EditTimeCancelScheduleResponse) {
        viewModel.editTimeCancelBookingRequestLiveData.value = cancelBookingResponse
    }
}
