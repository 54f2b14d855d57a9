/*
 * Turns a fetched estimate price list into the outcome of a waiting Single. A non-empty list
 * completes it, while a null or empty list fails it with a plain Throwable.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import io.reactivex.SingleEmitter

internal class ScheduleEstimatePriceRepositoryGet1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDBClosure(val singleEmitter: SingleEmitter<List<EstimatePriceAvailableService>>) : Function1<List<EstimatePriceAvailableService>?, Unit> {
    override fun invoke(list: List<EstimatePriceAvailableService>?) {
        if (!list.isNullOrEmpty()) {
            singleEmitter.onSuccess(list)
        } else {
            // tryOnError drops the error if the emitter is already disposed, instead of sending it
            // to RxJava's global error handler.
            singleEmitter.tryOnError(Throwable("estimate price list is null or empty"))
        }
    }
}
