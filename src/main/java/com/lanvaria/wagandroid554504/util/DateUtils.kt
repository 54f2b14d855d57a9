package com.lanvaria.wagandroid554504.util

class DateUtils {

    companion object {

        const val ABRV_MONTH_DAY_YEAR = "MMM d, yyyy"

        const val ABR_MONTHDAY = "MMM d"
        const val DAY_MONTH_ABR_MONTHDAY = "EEE, MMM d"

        const val TRANSFER_FORMAT = "yyyy-MM-dd HH:mm:ss"

        const val _12HR_FORMAT_HOUR_MINUTE = "h:mm a"

        /**
         * The "-HH:mm" suffix formats the hour and minute again as the offset, not the zone
         * offset.
         */
        const val YEAR_MONTH_MONTHDAY_HOUR_MINUTE_SEC_WITH_TIMEZONE_OFFSET = "yyyy-MM-dd'T'HH:mm:ss-HH:mm"

        const val YEAR_MONTH_MONTHDAY_HOUR_MINUTE_SEC = "yyyy-MM-dd'T'HH:mm:ss"

        const val YEAR_MONTH_MONTHDAY_HOUR_MINUTE_SEC_WALK_COVER = "yyyy-MM-dd HH:mm:ss"

        const val HOUR_MINUTE_SECOND_FORMAT = "HH:mm:ss"

        const val YEAR_MONTH_MONTHDAY = "yyyy-MM-dd"

        const val MONTH_DAY = "M/d"

        const val MINUTES_IN_HOUR = 60

        const val SECONDS_IN_MINUTE = 60

        const val SECONDS_IN_HOUR = SECONDS_IN_MINUTE * MINUTES_IN_HOUR

        const val MILLIS_IN_SECONDS = 1000

        const val HOURS_IN_DAY = 24

        /**
         * 60 * 60 * 24 * 1000 gives 86,400,000, which fits in Int.
         */
        const val DAY_MS = SECONDS_IN_HOUR * HOURS_IN_DAY * MILLIS_IN_SECONDS

        const val WEEK_IN_MILLISECONDS: Long = 604_800_000 // 1_000 * 60 * 60 * 24 * 7


        /**
         * Creates a string describing the date and time window
         * @return the day, a line break and the hour range, eg: "... \n9am - 12pm"
         *
         */
        fun getDateAndTimeWindow(startDate:String, startHour:Int, endHour:Int):String{
            val date = DateUtil.parseDate(startDate)
            // An unparseable startDate prints "null" as the day.
            return "${date?.let { DateUtil.getSimpleDayOfWeekMonthDay(it) }} \n" +
                    "${appendAMPMToHour(startHour)} - ${appendAMPMToHour(endHour)}"
        }

        /**
         * Hours 0 to 11 end in am and 12 to 23 in pm, 13 gives "1pm"; 0 gives "0am", not "12am".
         */
        fun appendAMPMToHour(hour: Int): String {
            return if (hour > 11) {
                if (hour > 12) {
                    "${(hour - 12)}pm"
                } else {
                    "${hour}pm"
                }
            } else {
                "${hour}am"
            }
        }

        /**
         * Strictly greater than: a gap equal to difference returns false, and date2 before date1
         * gives a negative gap.
         */
        fun timeDifferenceGreaterThan(date1: Long, date2: Long, difference: Long) =
                (date2 - date1) > difference
    }
}
