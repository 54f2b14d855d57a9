/*
 * Success callback for a bulk insert: it receives the inserted row IDs, ignores them, and logs the
 * item list captured at construction.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import timber.log.Timber

internal class ScheduleEstimatePriceRepositorySaveScheduleEstimatePriceInfoInDBClosure2(val items: List<EstimatePriceAvailableService>) :
    (List<Long>) -> Unit {
    override fun invoke(list: List<Long>) {
        Timber.i("Successfully inserted $items into DB")
    }
}
