/*
 * Error callback for the API fetch of one schedule estimate price; it forwards the failure
 * unchanged to the waiting Single through tryOnError.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import io.reactivex.SingleEmitter

internal class ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure2(val singleEmitter: SingleEmitter<EstimatePriceAvailableService>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        singleEmitter.tryOnError(e)
    }
}
