/*
 * Success callback for inserting one service: it receives the new row ID, ignores it, and logs the
 * service object captured at construction instead.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import timber.log.Timber

internal class ScheduleEstimatePriceRepositorySaveScheduleEstimatePriceInfoInDBClosure4(val estimatePriceAvailableService: EstimatePriceAvailableService) :
    (Long) -> Unit {
    override fun invoke(id: Long) {
        Timber.i("Successfully inserted $estimatePriceAvailableService into DB")
    }
}
