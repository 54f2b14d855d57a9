/*
 * A function object that publishes each DogTimeWindowResponse it receives to the view model's
 * dogTimeWindowsLiveData, replacing any earlier value.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.DogTimeWindowResponse

class BookRequestViewModelDogTimeWindowsLiveDataGetDogTimeWindowClosure(
    private val viewModel: BookRequestViewModel
) : (DogTimeWindowResponse) -> Unit {

    override fun invoke(dogTimesResponse: DogTimeWindowResponse) {
        viewModel.dogTimeWindowsLiveData.value = dogTimesResponse
    }
}
