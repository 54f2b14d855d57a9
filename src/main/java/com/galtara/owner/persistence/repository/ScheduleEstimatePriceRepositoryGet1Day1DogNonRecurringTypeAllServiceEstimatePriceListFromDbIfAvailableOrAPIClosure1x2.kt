/*
 * Error callback of the DB-first lookup for the estimate price list. The DB error is discarded,
 * not forwarded; the repository's API fetch runs with the same emitter, so the subscriber sees
 * only the API outcome.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import io.reactivex.SingleEmitter

internal class ScheduleEstimatePriceRepositoryGet1Day1DogNonRecurringTypeAllServiceEstimatePriceListFromDbIfAvailableOrAPIClosure1x2(val repository: ScheduleEstimatePriceRepository,
                                               val singleEmitter: SingleEmitter<List<EstimatePriceAvailableService>>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        repository.get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDB(singleEmitter)
    }
}
