/*
 * Orders Calendar values by their Date times, so an earlier moment sorts before a later one, for
 * example Monday before Tuesday.
 */
package com.galtara.owner.ui.activity.booking

import java.util.Calendar
import java.util.Comparator
import kotlin.comparisons.compareValues

class BaseWalkDropInCreateCustomServiceActivityUpdateDateInlinedSortedByClosure : Comparator<Calendar> {

    //region Comparator<Calendar>
    override fun compare(first: Calendar, second: Calendar): Int = compareValues(first.time, second.time)
    //endregion
}
