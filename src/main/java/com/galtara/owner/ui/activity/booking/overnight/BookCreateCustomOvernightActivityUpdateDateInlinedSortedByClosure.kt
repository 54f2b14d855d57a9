/*
 * Orders calendars by their Date values, earliest first, so a list of calendars sorts
 * chronologically.
 */
package com.galtara.owner.ui.activity.booking.overnight

import java.util.Calendar
import kotlin.comparisons.compareValues

class BookCreateCustomOvernightActivityUpdateDateInlinedSortedByClosure: Comparator<Calendar> {
  override fun compare(cal1: Calendar, cal2: Calendar): Int {
    return compareValues(cal1.time, cal2.time)
  }
}
