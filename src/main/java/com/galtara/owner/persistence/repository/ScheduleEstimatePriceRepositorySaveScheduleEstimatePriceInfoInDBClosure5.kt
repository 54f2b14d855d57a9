/*
 * Error callback that passes every throwable it receives to Timber's error log, with no extra
 * message.
 */
package com.galtara.owner.persistence.repository

import timber.log.Timber

internal object ScheduleEstimatePriceRepositorySaveScheduleEstimatePriceInfoInDBClosure5 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
