package com.galtara.owner.ui.activity.booking

import com.lanvaria.wagandroid554504.util.toDate
import com.lanvaria.wagandroid554504.util.toMonthDayAbrString

/**
 * format a yyyy-MM-dd date string as an abbreviated month and day
 */
object BaseRebookRequestDetailActivityGetScheduleDaysFormattedDateClosure1x1 : (String) -> CharSequence {
    /**
     * The input must match yyyy-MM-dd, for example "2023-04-05"; other formats depend on how
     * toDate handles parse failure.
     */
    override fun invoke(dateStr: String) = dateStr.toDate("yyyy-MM-dd").toMonthDayAbrString()
}
