/*
 * Success callback for deleting all pricing info from the DB; it ignores its nullable Unit
 * argument and only writes an info log.
 */
package com.galtara.owner.persistence.repository

import timber.log.Timber

internal object ScheduleEstimatePriceRepositoryDeleteAllFromDBClosure2 : Function1<Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        Timber.i("Successfully deleted All Pricing Info from DB")
    }
}
