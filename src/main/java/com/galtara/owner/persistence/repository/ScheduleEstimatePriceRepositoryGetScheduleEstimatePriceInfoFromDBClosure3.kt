/*
 * Error callback of type (Throwable) -> Unit that hands each throwable it receives to Timber's
 * error log.
 */
package com.galtara.owner.persistence.repository

import timber.log.Timber

internal object ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromDBClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
