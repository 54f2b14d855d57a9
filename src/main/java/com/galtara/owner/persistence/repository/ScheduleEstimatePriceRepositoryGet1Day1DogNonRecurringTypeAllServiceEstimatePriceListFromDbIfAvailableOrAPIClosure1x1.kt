/*
 * Success callback of the DB-first lookup for the estimate price list. A non-empty cached list
 * completes the Single at once. A null or empty list starts the repository's API fetch instead,
 * and hands over the same emitter so the API result completes the Single.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import io.reactivex.SingleEmitter

internal class ScheduleEstimatePriceRepositoryGet1Day1DogNonRecurringTypeAllServiceEstimatePriceListFromDbIfAvailableOrAPIClosure1x1(val repository: ScheduleEstimatePriceRepository,
                                                 val singleEmitter: SingleEmitter<List<EstimatePriceAvailableService>>) : Function1<List<EstimatePriceAvailableService>?, Unit> {
    override fun invoke(list: List<EstimatePriceAvailableService>?) {
        if (!list.isNullOrEmpty()) {
            singleEmitter.onSuccess(list)
        } else {
            // Nothing cached in the DB, fall back to the API
            repository.get1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromAPIAndSaveInDB(singleEmitter)
        }
    }
}
