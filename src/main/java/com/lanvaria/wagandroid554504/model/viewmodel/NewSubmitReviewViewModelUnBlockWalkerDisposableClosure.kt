/*
 * Callback that takes a Void Retrofit response and logs a fixed unBlockWalker success message at
 * debug level through Timber.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import retrofit2.Response
import timber.log.Timber

internal object NewSubmitReviewViewModelUnBlockWalkerDisposableClosure : (Response<Void>) -> Unit {

    override fun invoke(response: Response<Void>) {
        response.isSuccessful
        Timber.d("NewSubmitReviewViewModel unBlockWalker was successful")
    }

}
