/*
 * A function object that hands each RebookV2Response from an edit-time booking request to the view
 * model's editTimeBookingRequestLiveData, replacing any earlier value.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.RebookV2Response

class BookRequestViewModelEditTimeBookingRequestLiveDataPostEditTimeBookingRequestClosure1x1(
    private val viewModel: BookRequestViewModel
) : (RebookV2Response) -> Unit {

    override fun invoke(editTimeBookingResponse: RebookV2Response) {
        viewModel.editTimeBookingRequestLiveData.value = editTimeBookingResponse
    }
}
