/*
 * Converts between dates, date strings and display text. The DateUtils companion holds pattern and
 * unit constants and builds hour-window text. Top-level extensions format and parse java.util.Date
 * with a new SimpleDateFormat on each call, and Joda-Time helpers read ISO instants and measure
 * whole minutes or hours between them. On a ParseException, toDate logs and returns the current
 * time, while the other SimpleDateFormat parsers log and return null.
 */
package com.lanvaria.wagandroid554504.util

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Instant
import org.joda.time.LocalDate
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

class DateUtils {

    companion object {

        const val ABRV_MONTH_DAY_YEAR = "MMM d, yyyy"

        const val ABR_MONTHDAY = "MMM d"
        const val DAY_MONTH_ABR_MONTHDAY = "EEE, MMM d"

        const val TRANSFER_FORMAT = "yyyy-MM-dd HH:mm:ss"

        const val _12HR_FORMAT_HOUR_MINUTE = "h:mm a"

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
         * 3,600 × 24 × 1,000 = 86,400,000 ms, which fits in an Int.
         */
        const val DAY_MS = SECONDS_IN_HOUR * HOURS_IN_DAY * MILLIS_IN_SECONDS

        const val WEEK_IN_MILLISECONDS: Long = 604_800_000 // 1_000 * 60 * 60 * 24 * 7


        /**
         * Creates a string describing the date and time window
         * @return the day, a line break and the hour range, eg: "... \n9am - 12pm"
         *
         */
        fun getDateAndTimeWindow(startDate:String, startHour:Int, endHour:Int):String{
            // If DateUtil.parseDate gives null, the let yields null and the text begins with the
            // word null.
            val date = DateUtil.parseDate(startDate)
            return "${date?.let { DateUtil.getSimpleDayOfWeekMonthDay(it) }} \n" +
                    "${appendAMPMToHour(startHour)} - ${appendAMPMToHour(endHour)}"
        }

        fun appendAMPMToHour(hour: Int): String {
            // Traced: 9 gives 9am, 12 gives 12pm, 15 gives 3pm and 0 gives 0am, with no range
            // check on hour.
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
         * The test is strict and order-sensitive: with date1 = 1000, date2 = 4000 and difference
         * 3000, the result is false.
         */
        fun timeDifferenceGreaterThan(date1: Long, date2: Long, difference: Long) =
                (date2 - date1) > difference
    }
}

fun java.util.Date.toMonthDayAbrString(): String {
    return this.format("MMM d")
}

fun java.util.Date.toDayAbrString(): String {
    return this.format("EEE, MMM d")
}

/**
 * toDate turns an unparsable string into the current time, so the comparison then runs against
 * now.
 */
fun java.util.Date.isBefore(date: String, format: String = "yyyy-MM-dd HH:mm:ss"): Boolean = this.before(date.toDate(format))

fun java.util.Date.isAfter(date: String, format: String = "yyyy-MM-dd HH:mm:ss"): Boolean = this.after(date.toDate(format))

/**
 * Both ends are inclusive, so a Date equal to startDate or endDate counts as within.
 */
fun java.util.Date.isWithin(startDate: java.util.Date, endDate: java.util.Date): Boolean = !this.before(startDate) && !this.after(endDate)

/**
 * Round-tripping this through the pattern drops any fields the pattern lacks, so with yyyy-MM-dd
 * only the calendar day is compared.
 */
fun java.util.Date.isWithin(startDate: String, endDate: String, format: String = "yyyy-MM-dd HH:mm:ss"): Boolean =
    this.format(format).toDate(format).isWithin(startDate.toDate(format), endDate.toDate(format))

fun java.util.Date.format(pattern: String, locale: Locale = Locale.getDefault()): String {
    val sdf = SimpleDateFormat(pattern, locale)
    return sdf.format(this) ?: ""
}

/**
 * Returns the current time on a ParseException, so callers cannot tell bad input from now.
 */
fun String.toDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): java.util.Date {
    return try {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        sdf.parse(this)
    } catch (e: ParseException) {
        Timber.e(e)
        java.util.Date()
    }
}

fun java.util.Date.isToday() = DateUtils.isToday(this.time)

/**
 * Shifting back one day and asking Android's DateUtils.isToday tells whether this falls on
 * tomorrow.
 */
fun java.util.Date.isTomorrow() = DateUtils.isToday(this.time - DateUtils.DAY_IN_MILLIS)

/**
 * Only the time of day is read, and SimpleDateFormat leaves the date at 1 January 1970.
 */
fun String.parseApiTime(): java.util.Date? {
    val format = SimpleDateFormat("HH:mm:ss", Locale.US)
    return try {
        format.parse(this)
    } catch (e: ParseException) {
        Timber.e(e)
        null
    }
}


/**
 * Converting milliseconds to milliseconds leaves diff unchanged, and the result is negative when
 * d2 is before this.
 */
fun java.util.Date.getDifferenceMilliSeconds(d2: java.util.Date): Long {
    val diff = d2.time - this.time
    return TimeUnit.MILLISECONDS.convert(diff, TimeUnit.MILLISECONDS)
}

fun String.parseATOMDateAndTimeWithOutT() : java.util.Date? {
    val ATOMDATEFORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    return try {
        return ATOMDATEFORMAT.parse(this)
    } catch (e: ParseException) {
        Timber.e(e)
        null
    }
}

/**
 * Writes this as GMT wall-clock text and reparses it in the default zone, which shifts the
 * instant: at UTC+2, 12:00 local comes back as 10:00 local.
 */
fun java.util.Date.parseATOMDateAndTimeIntoGMT() : java.util.Date? {
    val ATOMDATEFORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    return try {
        ATOMDATEFORMAT.timeZone = TimeZone.getTimeZone("GMT")

        val formatted = ATOMDATEFORMAT.format(this)
        return formatted.parseATOMDateAndTime()
    } catch (e: ParseException) {
        Timber.e(e)
        null
    }

}

fun String.parseATOMDateAndTime() : java.util.Date? {
    val ATOMDATEFORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    return try {
        return ATOMDATEFORMAT.parse(this)
    } catch (e: ParseException) {
        Timber.e(e)
        null
    }

}

/**
 * Instant.parse throws IllegalArgumentException on bad input, and the DateTime comes back in the
 * default zone.
 */
fun getDateTimeFromIso8601String(isoString: String): DateTime{
    val instant: Instant = Instant.parse(isoString)
    return instant.toDateTime()
}

/**
 * Joda counts whole minutes, truncating, and the count goes negative when endTime is before
 * startTime.
 */
fun differenceInMinutes(startTime: DateTime?, endTime: DateTime?): Int{
    return Minutes.minutesBetween(startTime, endTime).getMinutes()
}

fun differenceInHours(startTime: DateTime?, endTime: DateTime?): Int{
    return Hours.hoursBetween(startTime, endTime).getHours()
}

fun within3HoursInMinutes(time: String?): Boolean {
    if (time != null){
        var dateTime = getDateTimeFromIso8601String(time)
        Timber.i("time: " + dateTime)
        var duration = 0
        // Ordering the arguments keeps duration non-negative, so the result covers the 180 minutes
        // before now and the 180 minutes after it.
        if (dateTime.isAfterNow){
            Timber.i("time: is after now")
            duration = differenceInMinutes(DateTime.now(), dateTime)
        }else{
            duration = differenceInMinutes(dateTime, DateTime.now())
        }
        Timber.i("time: difference in minutes: " + duration)

        // 180 minutes is three hours and the bound is inclusive: 3h00m59s truncates to 180 and
        // passes, while 181 minutes fails.
        if (duration >= 0 && duration <= 180){
            return true
        }
        return false
    }
    return false
}

fun greaterThan24HoursJoda(startTime: String?) : Boolean{
    if (startTime != null) {
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss-HH:mm")
        // LocalDate.parse keeps only the date, so this compares calendar days: with today the
        // 10th, the 8th gives true and the 9th gives false.
        val localDateTime = LocalDate.parse(startTime, formatter)

        Timber.i("more than 24 hours: ${localDateTime.isBefore(org.joda.time.LocalDate().minusDays(1))}")
        return localDateTime.isBefore(org.joda.time.LocalDate().minusDays(1))
    }else{
        return false
    }

}
