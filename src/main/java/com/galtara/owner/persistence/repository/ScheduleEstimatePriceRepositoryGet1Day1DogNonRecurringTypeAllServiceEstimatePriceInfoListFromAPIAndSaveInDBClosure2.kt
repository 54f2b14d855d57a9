/*
 * Error callback for the API fetch of the estimate price list; it passes the failure unchanged to
 * the waiting Single through tryOnError.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import io.reactivex.SingleEmitter

internal class ScheduleEstimatePriceRepositoryGet1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDBClosure2(val singleEmitter: SingleEmitter<List<EstimatePriceAvailableService>>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        singleEmitter.tryOnError(e)
    }
}
