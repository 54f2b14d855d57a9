/*
 * Logging-only callback for a DB read of the estimate price list; it writes the list, or null, to
 * an info log through Timber and changes nothing.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import timber.log.Timber

internal object ScheduleEstimatePriceRepositoryGet1Day1DogNonRecurringTypeAllServiceEstimatePriceInfoListFromDBClosure : Function1<List<EstimatePriceAvailableService>?, Unit> {
    override fun invoke(list: List<EstimatePriceAvailableService>?) {
        Timber.i("Getting Estimate Price Info ${list} from DB")
    }
}
