/*
 * Success callback for the API fetch of one schedule estimate price. A non-null response with
 * walkTypeId above zero completes the Single; anything else fails it.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import io.reactivex.SingleEmitter

internal class ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure(val singleEmitter: SingleEmitter<EstimatePriceAvailableService>) : Function1<EstimatePriceAvailableService?, Unit> {
    override fun invoke(service: EstimatePriceAvailableService?) {
        // Elvis binds tighter than the comparison, so this reads (walkTypeId ?: 0) > 0. A null id
        // therefore counts as 0 and fails.
        if (service != null && service.walkTypeId ?:0 > 0) {
            singleEmitter.onSuccess(service)
        } else {
            singleEmitter.tryOnError(Throwable("estimate price is null or empty"))
        }
    }
}
