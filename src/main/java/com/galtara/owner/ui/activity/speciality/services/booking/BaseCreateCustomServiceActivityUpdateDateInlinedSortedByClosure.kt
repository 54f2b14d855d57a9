/*
 * Compares two calendars by their Date values in natural order, so sorting puts earlier times
 * first and treats equal times as ties.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import java.util.Calendar
import kotlin.comparisons.compareValues

// Orders calendars by their time
class BaseCreateCustomServiceActivityUpdateDateInlinedSortedByClosure<T : Calendar> : Comparator<T> {
    override fun compare(d0: T, d1: T) =
        compareValues(d0.time, d1.time)
}
