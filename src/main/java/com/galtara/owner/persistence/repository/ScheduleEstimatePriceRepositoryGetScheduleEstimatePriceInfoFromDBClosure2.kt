/*
 * Logging-only callback for a DB read of one schedule estimate price; it writes the value, or
 * null, to an info log through Timber.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import timber.log.Timber

internal object ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromDBClosure2 : Function1<EstimatePriceAvailableService?, Unit> {
    override fun invoke(service: EstimatePriceAvailableService?) {
        Timber.i("Getting Estimate Price Info ${service} from DB")
    }
}
