/*
 * Static helpers that format, parse and compare dates and times for display and for server
 * strings, using two libraries side by side: java.util Date, Calendar and SimpleDateFormat, with a
 * new formatter built in each call, and Joda DateTime and LocalTime, with shared static
 * formatters. The java.text parsers return null on bad input, while most Joda parsers throw and
 * some catch, log and return null. Several display helpers chain others: dog age parses with
 * getDateFromString and then measures with getDiffYears or getDiffDays, and the free-walk text
 * parses a Pacific-time string before counting days. No mutable state is shared; the static fields
 * are constants and immutable formatters.
 */
package com.lanvaria.wagandroid554504.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Instant;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;

import timber.log.Timber;

public class DateUtil {

    public static final int HOURS_IN_DAY = 24;
    public static final int SECONDS_IN_MINUTE = 60;
    public static final int MINUTES_IN_HOUR = 60;
    public static final int MILLIS_IN_SECONDS = 1000; // amount of millis in seconds
    /**
     * 1000 ms × 60 s × 60 min × 24 h = 86,400,000, a fixed day length that does not vary with
     * daylight-saving transitions.
     */
    public static final long TWENTY_FOUR_HOURS_MILLISECONDS= 86400000; // x ms/sec * x sec/min * x min/hr * x hrs.
    public static final int DAYS_IN_WEEK = 7;
    /**
     * IANA zone ID, used so server date-time strings are read as Pacific wall-clock time, with the
     * switch between standard and daylight time handled by Joda.
     */
    public static final String PDT_PST_TIMEZONE_FOR_JODA = "America/Los_Angeles";

    private static final String ABRV_MONTH_DAY_YEAR = "MMM d, yyyy";


    /**
     * Joda formatters are immutable and thread-safe, so these are held once as static fields and
     * shared across calls; the java.text formatters below are built fresh inside each method
     * because SimpleDateFormat keeps mutable state.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
    private static final DateTimeFormatter displayDateAndTimeFormatter = DateTimeFormat.forPattern("MMM d - hh:mm a");
    private static final DateTimeFormatter displayDayMonthYearAndTimeFormatter = DateTimeFormat.forPattern("M/d/yy - hh:mm a");
    private static final DateTimeFormatter twentyFourHourFormmater = DateTimeFormat.forPattern("HH:mm");
    private static final DateTimeFormatter fullTimeFormatter = DateTimeFormat.forPattern("HH:mm:ss");
    /**
     * Prints the hour without a leading zero, e.g. 9:05 AM rather than 09:05 AM.
     */
    private static final DateTimeFormatter AMPMNoLeadingZeroFormmater = DateTimeFormat.forPattern("h:mm aa");
    /**
     * Same pattern as fullTimeFormatter; callers pin it to Locale.US before printing or parsing.
     */
    private static final DateTimeFormatter ApiTimeFormmater = DateTimeFormat.forPattern("HH:mm:ss");
    private static final DateTimeFormatter DayOfWeekMonthAndDay = DateTimeFormat.forPattern("EEE, MMM d");
    private static final DateTimeParser[] parsers = { dateTimeFormatter.getParser(), dateFormatter.getParser() };
    /**
     * The builder gets a null printer and two alternative parsers, so doubleDateParser can only
     * parse, never print, and accepts either a full "yyyy-MM-dd HH:mm:ss" string or a bare
     * "yyyy-MM-dd" date.
     */
    private static final DateTimeFormatter doubleDateParser = new DateTimeFormatterBuilder().append( null, parsers ).toFormatter();
    /**
     * Hour and marker with no minutes, e.g. 2PM.
     */
    private static final DateTimeFormatter simpleTimeWithAmPmFormatter = DateTimeFormat.forPattern("ha");
    private static final DateTimeFormatter simpleMonthDayFormatter = DateTimeFormat.forPattern("MMM d");


    public static String getApiCallDate(Date d) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return format.format(d).toUpperCase();
    }

    public static String getApiCallTime(Date d) {
        DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        return format.format(d).toUpperCase();
    }

    public static String getDisplayDateAndTime(Date d) {
        DateFormat format = new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US);
        return format.format(d).toUpperCase();
    }

    @Nullable
    public static String getSimpleMonthAndDay(@Nullable DateTime date) {
        if (date != null) {
            return simpleMonthDayFormatter.print(date);
        }
        return null;
    }

    /**
     * Numbering follows Calendar.DAY_OF_WEEK, 1 = Sunday through 7 = Saturday, the same values
     * getDayOfWeekNumber and getFirstDayOfMonth return; anything outside 1–7 yields an empty
     * string.
     */
    public static String parseWeekday(Context c, int day) {
        String s;
        switch (day) {
            case 1:     s = c.getString(R.string.sunday_abr);
                break;
            case 2:     s = c.getString(R.string.monday_abr);
                break;
            case 3:     s = c.getString(R.string.tuesday_abr);
                break;
            case 4:     s = c.getString(R.string.wednesday_abr);
                break;
            case 5:     s = c.getString(R.string.thursday_abr);
                break;
            case 6:     s = c.getString(R.string.friday_abr);
                break;
            case 7:     s = c.getString(R.string.saturday_abr);
                break;
            default:
                s = "";
        }
        return s;
    }

    @Nullable
    public static String getSimpleMonthAndDay(@Nullable Date date) {
        if (date != null) {
            // Same output as the DateTime overload but for java.util.Date, formatted in the device
            // locale and default time zone; null gives null.
            DateFormat format = new SimpleDateFormat("MMM d", Locale.getDefault());
            return format.format(date);
        }
        return null;
    }

    public static String getApiCallDate(DateTime d) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The DateTime is converted to an instant first, so the printed day is the calendar day in
        // the device's default time zone, not in the DateTime's own zone.
        return format.format(d.toDate()).toUpperCase();
    }

    public static String getApiCallTime(@Nullable DateTime t) {
        // withLocale returns a new formatter, so pinning Locale.US here leaves the shared static
        // one unchanged.
        return ApiTimeFormmater.withLocale(Locale.US).print(t);
    }

    public static String getDisplayDateAndTime(DateTime d) {
        return displayDateAndTimeFormatter.print(d).toString();
    }

    public static String parseWeekday(Context c, String day) {
        String s;
        // Lower-casing makes the match case-insensitive, so "Monday" and "MONDAY" both map to
        // monday_abr; unrecognized names yield "".
        switch (day.toLowerCase()) {
            case "sunday":     s = c.getString(R.string.sunday_abr);
                break;
            case "monday":     s = c.getString(R.string.monday_abr);
                break;
            case "tuesday":     s = c.getString(R.string.tuesday_abr);
                break;
            case "wednesday":     s = c.getString(R.string.wednesday_abr);
                break;
            case "thursday":     s = c.getString(R.string.thursday_abr);
                break;
            case "friday":     s = c.getString(R.string.friday_abr);
                break;
            case "saturday":     s = c.getString(R.string.saturday_abr);
                break;
            default:
                s = "";
        }
        return s;
    }

    /**
     * Only HOUR_OF_DAY is compared, and dates and minutes are ignored: 09:59 on one day and 09:01
     * on another return 0, while 10:00 against 09:59 returns 1.
     */
    public static int compareJustTimeInHoursBetweenDates(Date first, Date second) {
        Calendar firstCal;
        Calendar secondCal;

        firstCal = new GregorianCalendar();
        firstCal.setTime(first);
        secondCal = new GregorianCalendar();
        secondCal.setTime(second);

        if (firstCal.get(Calendar.HOUR_OF_DAY) > secondCal.get(Calendar.HOUR_OF_DAY)) {
            return 1;
        } else if (firstCal.get(Calendar.HOUR_OF_DAY) < secondCal.get(Calendar.HOUR_OF_DAY)) {
            return -1;
        }

        return 0;
    }

    public static String getAMPMHour(@Nullable DateTime date) {
        return AMPMNoLeadingZeroFormmater.print(date);
    }

    public static String getApiCallTimeNoSec(Date d) {
        DateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        return format.format(d).toUpperCase();
    }

    public static Calendar getCalendar(@NonNull Date date) {
        // Locale.US fixes locale-sensitive calendar rules such as the first day of the week; the
        // time zone is still the device default.
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    public static String getCurrentTimeInIsoStringFormat() {
        // Formats the current moment with the local offset, e.g. 2017-03-07T09:08:00-07:00.
        return getIso8601DateWithTimeZoneOffset(new Date(Calendar.getInstance().getTimeInMillis()));
    }

    public static String getCurrentTimeZone(){
        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(tz.useDaylightTime(), TimeZone.SHORT);
    }

    public static Date getDateFromDaysAgo(int daysAgo, Date referenceDate) {
        Calendar cal = getCalendar(referenceDate);
        //add a negative amount amount of days computes earlier date
        cal.add(Calendar.DAY_OF_YEAR, -1 * daysAgo);
        return cal.getTime();
    }

    public static Date getDateFromIso8601String(@NonNull String iso8601DateString) {
        // Joda's DateTime constructor parses an ISO-8601 string, honouring any offset in it;
        // malformed strings throw IllegalArgumentException.
        return new DateTime(iso8601DateString).toDate();
    }

    /**
     * Returns null when the string does not match yyyy-MM-dd; a parsed date is midnight in the
     * default time zone.
     */
    public static Date getDateFromString(String dateFromServer) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date formatted = null;
        try {
            formatted = format.parse(dateFromServer);
            Timber.v("formatted date: " + formatted);

        } catch (ParseException e) {
            Timber.e(e);
        }
        return formatted;
    }

    @Deprecated
    public static Date getDateFromUnixTimestamp(long unixTime){
        // Seconds become milliseconds, e.g. 60 becomes 60,000 ms, one minute after the epoch.
        return new Date(unixTime * MILLIS_IN_SECONDS);
    }

    public static int getDayNumber(Date day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(day);
        // Day of the year, 1 to 365 or 366, in the default time zone.
        return cal.get(Calendar.DAY_OF_YEAR);
    }

    public static int getDayOfMonth(@NonNull Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeekNumber(@NonNull Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static String getDayOfWeekWithDate(Date day) {
        // Upper-cased, e.g. "(TUE) MAR 7".
        DateFormat format = new SimpleDateFormat("(EEE) MMM d", Locale.US);
        return format.format(day).toUpperCase();
    }

    public static String getDayOfWeekWithDateStyle2(Date day) {
        // Upper-cased, e.g. "TUE, 3/7".
        DateFormat format = new SimpleDateFormat("EEE, M/d", Locale.US);
        return format.format(day).toUpperCase();
    }

    @NonNull
    public static String getDayOfWeekWithDateStyle3(@NonNull Date day) {
        // Not upper-cased, e.g. "Tue Mar 7".
        DateFormat format = new SimpleDateFormat("EEE MMM d", Locale.US);
        return format.format(day);
    }

    public static int getDaysUntilExpirationDate(String expirationDateString) {
        // The string is read as "yyyy-MM-dd HH:mm:ss" Pacific time; a null from a failed parse
        // becomes -1.
        DateTime expirationDate = parseJodaDateTimeFromDateAndTimeStringPDTPST(expirationDateString);

        if (expirationDate == null){
            return -1;
        }
        // Days.daysBetween counts only complete days from now, so an expiration 47 hours ahead
        // gives 1, and one already passed gives 0 or less.
        return Days.daysBetween(DateTime.now(), expirationDate).getDays();
    }

    public static String getDescriptiveAmountOfTimeAgo(Context context, long numSecondsAgo) {
        // if negative number, make it positive
        if (numSecondsAgo < 0) {
            // Flipping the sign lets past and future durations format the same way.
            numSecondsAgo *= -1;
        }
        // let's say less than a minute is counted as seconds
        if (numSecondsAgo < SECONDS_IN_MINUTE) {
            return numSecondsAgo + " " + context.getString(R.string.seconds);

            // Let's say less than an hour is minutes
        } else if (numSecondsAgo < SECONDS_IN_MINUTE * MINUTES_IN_HOUR) {
            return (numSecondsAgo / SECONDS_IN_MINUTE) + " " + context.getString(R.string.mins);
            // Let's say less than a day is counted as hours
        } else if (numSecondsAgo < SECONDS_IN_MINUTE * MINUTES_IN_HOUR * HOURS_IN_DAY) {
            return (numSecondsAgo / (SECONDS_IN_MINUTE * MINUTES_IN_HOUR)) + " " + context.getString(R.string.hours);

            // anything over a day is counted as days
        } else {
            return (numSecondsAgo / (SECONDS_IN_MINUTE * MINUTES_IN_HOUR * HOURS_IN_DAY)) + " " + context.getString(R.string.days);
        }
    }

    public static long getDiffBetweenDatesInSeconds(Date earliestDate, Date latestDate) {
        // Positive when latestDate is later; integer division truncates toward zero, so 1,999 ms
        // gives 1 second and -1,999 ms gives -1.
        long timeDifference = latestDate.getTime() - earliestDate.getTime();
        // convert time difference into seconds
        return timeDifference / MILLIS_IN_SECONDS;
    }

    public static int getDiffDays(@NonNull Date date1, @NonNull Date date2) {
        long diff = date2.getTime() - date1.getTime();
        // TimeUnit.convert truncates toward zero, so a 47-hour gap is 1 day; this counts elapsed
        // time, not calendar days, and is negative when date2 is earlier.
        return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    public static int getDiffYears(@NonNull Date first, @NonNull Date last) {
        Calendar firstCal = getCalendar(first);
        Calendar lastCal = getCalendar(last);

        // Starts with the plain year difference and subtracts one when the anniversary has not yet
        // been reached in the last year, checking month and then day of month: first 2015-06-20
        // and last 2018-06-19 give 3 - 1 = 2, while last 2018-06-20 gives 3.
        int diff = lastCal.get(Calendar.YEAR) - firstCal.get(Calendar.YEAR);
        if (firstCal.get(Calendar.MONTH) > lastCal.get(Calendar.MONTH)
                || firstCal.get(Calendar.MONTH) == lastCal.get(Calendar.MONTH)
                && firstCal.get(Calendar.DATE) > lastCal.get(Calendar.DATE)) {
            diff--;
        }
        return diff;
    }

    public static String getDisplayDate(Date d) {
        DateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        return format.format(d).toUpperCase();
    }

    public static String getDisplayTimeFromWindowInt(int windowInt) {
        // e.g. windowInt 14 prints "2pm" after lower-casing; minutes are not part of the pattern.
        LocalTime time = getTimeFromWindowInt(windowInt);
        return simpleTimeWithAmPmFormatter.print(time).toLowerCase();
    }


    /**
     * Get time as string associated with date.
     *
     * Will include minutes only if minutes are greater than zero
     * @return "10 AM" or "10:15 AM"
     */
    public static String getDisplayTimeWithIgnoreZero(@NonNull Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        // The minute is read in the default time zone, the same zone both formatters below use.
        int minute = cal.get(Calendar.MINUTE);
        if (minute > 0) {
            return getEvenSimplerTime(date);
        }
        return getHourOnlyDisplayedTime(date);
    }

    public static String getDisplayedTime(Date d) {
        DateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
        return format.format(d).toUpperCase();
    }

    public static String getDogAgeToDisplay(@NonNull Context context, @Nullable String dobString) {
        // The unknown_age text remains when dobString is null or not in yyyy-MM-dd form.
        String result = context.getString(R.string.unknown_age);
        if (dobString != null) {
            Date dob = getDateFromString(dobString);
            if (dob == null) return result;
            int years = getDiffYears(dob, new Date());
            if (years < 1) {
                // Months are approximated as 30-day blocks of elapsed time: 75 days gives 2, and
                // anything under 30 days gives 0, which takes the plural dynamic_months string.
                int months = getDiffDays(dob, new Date())/30;
                result = String.format(Locale.US
                    , context.getString(months == 1 ? R.string.dynamic_month : R.string.dynamic_months)
                    , months);
            } else {
                // e.g. a birth date three years and one day ago gives 3 with dynamic_years.
                result = String.format(Locale.US
                    , context.getString(years == 1 ? R.string.dynamic_year : R.string.dynamic_years)
                    , years);
            }
        }

        return result;
    }

    public static String getDogBirthDateToDisplay(@NonNull Context context, @Nullable String dobString) {
        if (dobString != null) {
            Date dob = getDateFromString(dobString);
            if (dob == null) return context.getString(R.string.unknown_age);
            // Output looks like "03/07/2015 (3 years old)", or uses the under_1_year_old text when
            // less than one full year has passed.
            String dateString = getDisplayDate(dob);
            int years = getDiffYears(dob, new Date());
            String age;
            if (years < 1) {
                age = context.getString(R.string.under_1_year_old);
            } else {
                age = String.format(Locale.US
                    , context.getString(years == 1 ? R.string.dynamic_year_old : R.string.dynamic_years_old)
                    , years);
            }
            return dateString + " (" + age + ")";
        }

        return context.getString(R.string.unknown_age);
    }


    /**
     * Get date in format
     * @return 8:00 PM
     */
    public static String getEvenSimplerTime(@NonNull Date date) {
        DateFormat format = new SimpleDateFormat("h:mm aa", Locale.US);
        return format.format(date);
    }

    public static int getFirstDayOfMonth(Date date) {
        // Moves to day 1 of the same month and returns its weekday, 1 = Sunday through 7 =
        // Saturday, e.g. 4 for a month that starts on a Wednesday.
        Calendar cal = getThisDayThisMonth(date, 1);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static String getFreeWalkDaysLeftString(Context context, String expirationDateString) {
        final int days = getDaysUntilExpirationDate(expirationDateString);
        // Any value under 1, including the -1 returned when the string fails to parse, shows the
        // expires_days_zero_other text; otherwise the plural resource picks its form from days and
        // also fills in the number.
        return days < 1 ?
                context.getString(R.string.expires_days_zero_other) :
                context.getResources().getQuantityString(R.plurals.expiration_days_left, days, days);
    }

    public static String getFullDayOfWeek(Date d) {
        // Two-digit day, e.g. "Tuesday, March 07, 2017"; getFullDayOfWeekNoLeadingZeros drops the
        // zero and the year.
        DateFormat format = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US);
        return format.format(d);
    }

    public static String getFullDayOfWeekNoLeadingZeros(@NonNull Date d) {
        DateFormat format = new SimpleDateFormat("EEEE, MMMM d", Locale.US);
        return format.format(d);
    }

    public static String getFullDayOfWeekWithDate(Date d) {
        DateFormat format = new SimpleDateFormat("EEEE, MMMM dd", Locale.US);
        return format.format(d);
    }

    /**
     * @return the full months date to display like: "June 1"
     */
    @NonNull
    public static String getFullMonthAndDay(@NonNull Date date) {
        // Uses the device locale, so month names follow the user's language, unlike neighbouring
        // helpers pinned to Locale.US.
        DateFormat format = new SimpleDateFormat("MMMM d", Locale.getDefault());
        return format.format(date);
    }

    public static String getFullMonthDayAndYear(Date d) {
        DateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        return format.format(d);
    }

    @Deprecated
    public static Date getFutureDateFromSeconds(Double seconds) {
        Calendar cal = Calendar.getInstance();
        // Rounds to the nearest whole second before the int cast, e.g. 2.5 becomes 3, and adds it
        // to the current moment.
        cal.add(Calendar.SECOND, (int)Math.round(seconds));
        return cal.getTime();
    }

    /**
     *  get the current time in UTC plus some days in the future, in millis
     */
    @NonNull
    public static long getFutureDays(int numDays) {
        // UTC has no daylight-saving shifts, so each added day is exactly 24 hours; getMillis
        // returns the epoch instant, which does not depend on the zone.
        return new DateTime(DateTimeZone.UTC).plusDays(numDays).getMillis();
    }
    /**
     *  get the current time in UTC plus some months in the future, in millis
     */
    @NonNull
    public static long getFutureMonths(int numMonths) {
        // plusMonths keeps the day of month where it exists and clamps it otherwise, e.g. January
        // 31 plus one month is the last day of February.
        return new DateTime(DateTimeZone.UTC).plusMonths(numMonths).getMillis();
    }

    public static String getHourOnlyDisplayedTime(Date d) {
        DateFormat format = new SimpleDateFormat("h a", Locale.US);
        return format.format(d).toUpperCase();
    }

    /**
     * Does not include timezone information.
     * @return string of date in format: 2017-03-07T01:08Z
     */
    public static String getIso8601Date(@NonNull Date date) {
        // The quoted 'Z' is a literal letter, and the hour and minute are those of the default
        // time zone.
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
        return iso8601Format.format(date);
    }

    public static String getIso8601DateWithSeconds(@NonNull Date date) {
        // Same as getIso8601Date with seconds added, e.g. 2017-03-07T01:08:00Z.
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        return iso8601Format.format(date);
    }

    /**
     * convert date to string in iso8601 format with timezone offset
     * @return string of date in ISO8601 format with hours and minutes for timezone offset from UTC: 2017-03-07T09:08:00-07:00
     */
    public static String getIso8601DateWithTimeZoneOffset(@NonNull Date date) {
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        return iso8601Format.format(date);
    }

    public static String getMonth(Date date) {
        DateFormat format = new SimpleDateFormat("MMMM", Locale.getDefault());
        return format.format(date);
    }

    public static String getMonthAndDay(Date date) {
        // Null gives an empty string rather than throwing.
        if(date == null)
            return "";

        DateFormat format = new SimpleDateFormat("MMM d", Locale.getDefault());
        return format.format(date);
    }

    /**
     * @return the abbreviated months date to display like: "Jun 1, 2017"
     */
    @NonNull
    public static String getMonthAndDayYear(@NonNull Date date) {
        DateFormat format = new SimpleDateFormat(ABRV_MONTH_DAY_YEAR, Locale.getDefault());
        return format.format(date);
    }

    public static String getMonthAndWeekDay(Date date) {
        if(date == null)
            return "";

        DateFormat format = new SimpleDateFormat("EEEE MMM d", Locale.getDefault());
        return format.format(date);
    }

    public static String getMonthDayYearAndTime(@Nullable DateTime date) {
        // Prints in the DateTime's own zone, e.g. "3/7/17 - 09:08 PM".
        if (date == null)  return "";
        return displayDayMonthYearAndTimeFormatter.print(date);
    }

    /**
     * @return 5/1/17
     */
    @NonNull
    public static String getMonthDayYearWithSlashSeparated(@NonNull Date time) {
        DateFormat format = new SimpleDateFormat("M/d/yy", Locale.getDefault());
        return format.format(time);
    }

    @Deprecated
    public static Date getNextHalfHourDate() {
        Date now = new Date();
        Calendar gc = new GregorianCalendar();
        gc.setTime(now);
        // Minutes 0–29 move to half past the same hour, and 30–59 roll to the top of the next
        // hour, with add carrying into the next day after 23:30. Seconds and milliseconds are kept
        // from now, e.g. 10:12:40 becomes 10:30:40 and 10:45:10 becomes 11:00:10.
        if ((gc.get(Calendar.MINUTE) >= 0) && (gc.get(Calendar.MINUTE)) < 30) {
            gc.set(Calendar.MINUTE, 30);
        } else {
            gc.get(Calendar.HOUR_OF_DAY);
            gc.add(Calendar.HOUR_OF_DAY, 1);
            gc.set(Calendar.MINUTE, 0);
        }

        return gc.getTime();
    }

    public static int getNights(String start, String end) {
        long diff = 0;
        // A null or empty start or end returns 0.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        }

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // Both dates parse to local midnight, so "2018-03-14" to "2018-03-16" gives 2. If
            // either fails to parse, the stack trace is printed and diff stays 0, and an end
            // before start gives a negative count.
            Date startDate = format.parse(start);
            Date endDate = format.parse(end);
            diff = endDate.getTime() - startDate.getTime();
            diff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) diff;

    }

    @Deprecated
    public static Date getNumberHoursFutureDate(Date date, int hours) {
        Calendar gc = new GregorianCalendar();
        gc.setTime(date);
        // add number of hours to the current hour
        gc.add(Calendar.HOUR, hours);
        return gc.getTime();
    }

    @Deprecated
    public static Date getNumberMonthsFutureDate(Date date, int months) {
        Calendar gc = new GregorianCalendar();
        gc.setTime(date);
        // add number of months to the current month
        gc.add(Calendar.MONTH, months);
        return gc.getTime();
    }

    public static int getNumberOfDaysOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // e.g. 28 or 29 for February and 31 for March.
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getNumberOfMonthsBetweenDates(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // Counts calendar month boundaries only and ignores days: January 31 to February 1 gives
        // 1, and January 1 to January 31 gives 0. Each year adds 12, e.g. November 2017 to
        // February 2018 is 12 + 1 - 10 = 3 with zero-based months.
        int dateDifferenceInMonths = (cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR)) * 12;
        return dateDifferenceInMonths + cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH);
    }

    public static int getNumberOfWeeksOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Depends on the default locale's first day of week and minimal days in the first week, so
        // the same month can give 5 on one device and 6 on another.
        return cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
    }

    public static String getReceiptFormattedDisplayDate(Date d) {
        DateFormat format = new SimpleDateFormat("MM/dd/yy \u2022 hh:mm a zzz", Locale.US);
        return format.format(d).toUpperCase();
    }

    /**
     * @return a calendar for now, shifted by the given number of days
     */
    @NonNull
    public static Calendar getRelativeDate(int appendDaysAmount) {
        Calendar calendar = getToday();
        // The time of day is kept from now, and zero skips the add and returns the current moment.
        if (appendDaysAmount != 0) {
            calendar.add(Calendar.DATE, appendDaysAmount);
        }
        return calendar;
    }

    public static String getSimpleDayOfWeekMonthAndDay(DateTime date) {
        // Null gives ""; otherwise the result looks like "Tue, Mar 7" in the DateTime's zone.
        if (date == null) return "";
        return DayOfWeekMonthAndDay.print(date);
    }
    /**
     * @return Mon, Aug 6
     */
    @NonNull
    public static String getSimpleDayOfWeekMonthDay(@NonNull Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
        return format.format(date);
    }

    public static String getSimpleTime(Date time) {
        DateFormat format = new SimpleDateFormat("hh:mm aa", Locale.US);
        return format.format(time);
    }

    @NonNull
    public static Calendar getThisDayThisMonth(@NonNull Date date, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar is lenient by default, so a dayOfMonth past the month's end rolls into the next
        // month (31 in April becomes May 1), and 0 becomes the last day of the previous month.
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return cal;
    }

    public static String getTime(Date d) {
        // No space before the marker, e.g. "9:08PM".
        DateFormat format = new SimpleDateFormat("h:mma", Locale.US);
        return format.format(d).toUpperCase();
    }

    public static LocalTime getTimeFromWindowInt(int windowInt) {
        // Starts from the current local time and replaces only the hour, so minutes, seconds and
        // millis are whatever they are now; Joda rejects hours outside 0–23 with an exception.
        return new LocalTime().withHourOfDay(windowInt);
    }

    /**
     * @return todays calendar object
     */
    @NonNull
    public static Calendar getToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar;
    }

    /**
     * @return tomorrows calendar object
     */
    @NonNull
    public static Calendar getTomorrow() {
        return getRelativeDate(1);
    }

    public static String getTwentyFourHourHour(@Nullable DateTime date) {
        return twentyFourHourFormmater.print(date);
    }

    /**
     * @return yesterdays calendar object
     */
    @NonNull
    public static Calendar getYesterday() {
        return getRelativeDate(-1);
    }

    /**
     * @param date which is tested
     * @return bool depending on if date is in the future relative to now
     */
    public static boolean isFutureDate(@NonNull Date date) {
        // Compares against the moment of the call; an equal instant gives false both here and in
        // isPastDate.
        return new Date().before(date);
    }

    /**
     * @param date which is tested
     * @return bool depending on if date is in the past relative to now
     */
    public static boolean isPastDate(@NonNull Date date) {
        return new Date().after(date);
    }

    /**
     * checks if 2 dates are same calender day
     */
    public static boolean isSameDay(Date one, Date two) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Compares year-month-day strings in the default time zone, so two instants minutes apart
        // across local midnight count as different days.
        return simpleDateFormat.format(one).equals(simpleDateFormat.format(two));
    }

    /**
     * @return true if start time is after end time, false if end time is after or equal to start time
     */
    public static boolean isStartTimeAfterEndTime(@NonNull String startTimeStr, @NonNull String endTimeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm yyyy-MM-dd", Locale.getDefault()); // e.g.  13:30 2018-03-14
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = simpleDateFormat.parse(startTimeStr);
        } catch (ParseException pe) {
            Timber.e(pe, "startDate parse error");
        }

        try {
            endDate = simpleDateFormat.parse(endTimeStr);
        } catch (ParseException pe) {
            Timber.e(pe, "endDate parse error");
        }

        // A string that fails to parse is logged and treated as 0 ms, the epoch, so an unparseable
        // start is never after a valid end, and two failures compare equal and return false.
        long startDateMS = startDate != null ? startDate.getTime() : 0L;
        long endDateMS = endDate != null ? endDate.getTime() : 0L;

        if (startDateMS > endDateMS) {
            Timber.d("startDate is greater");
            return true;
        } else if (startDateMS < endDateMS) {
            Timber.d("startDate is less");
            return false;
        } else {
            Timber.d("startDate is equal");
            return false;
        }
    }

    public static Date jodaInstantParseStringToDate(String isoDateString){
        // Parses an ISO-8601 string into an instant, honouring any offset in it; malformed input
        // throws IllegalArgumentException.
        return Instant.parse(isoDateString).toDate();
    }

    @Nullable
    public static DateTime parseApiTime(@Nullable String time) {
        if (TextUtils.isEmpty(time)) return null;
        // Null or empty returns null, but a non-empty string not in HH:mm:ss throws from Joda
        // instead of returning null; date fields absent from the pattern default to 1970-01-01.
        return ApiTimeFormmater.withLocale(Locale.US).parseDateTime(time);
    }

    @Deprecated
    public static Date parseDate(String dateFromServer) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date formatted = null;
        try {
            // Unlike getDateFromString, a failed parse returns null without logging.
            formatted = format.parse(dateFromServer);
        } catch (ParseException e) {
            return null;
        }
        return formatted;
    }

    @Deprecated
    public static Date parseDateAndTimeString(String timeString) {
        // Parsed in the default time zone, unlike the Joda parsers below that fix Pacific time or
        // UTC.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date formatted = null;
        try {
            formatted = format.parse(timeString);
        } catch (ParseException e) {
            return null;
        }
        return formatted;
    }

    @Nullable
    public static DateTime parseJodaDate(@Nullable String time) {
        if (TextUtils.isEmpty(time)) return null;
        // Both "2018-03-14 13:30:00" and "2018-03-14" parse in the default zone, and any other
        // form throws IllegalArgumentException.
        return doubleDateParser.parseDateTime(time);
    }

    @Nullable
    public static DateTime parseJodaDateTimeFromDateAndTimeStringPDTPST(String timeString) {
        try {
            // The wall-clock string is read as Pacific time, so "2018-03-14 13:30:00" is 20:30 UTC
            // during daylight time; malformed input is logged and returns null.
            return dateTimeFormatter.withZone(DateTimeZone.forID(PDT_PST_TIMEZONE_FOR_JODA)).parseDateTime(timeString);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "parseJodaDateTimeFromDateAndTimeStringPDTPST() failed");
            return null;
        }
    }

    @Nullable
    public static DateTime parseJodaDateTimeFromUTCDateAndTimeString(String timeString) {
        try {
            // An empty string skips parsing and falls through to null, as do the caught parse
            // failures.
            if (!TextUtils.isEmpty(timeString)) {
                return dateTimeFormatter.withZone(DateTimeZone.forID("UTC")).parseDateTime(timeString);
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            Timber.e(e, "parseJodaDateTimeFromUTCDateAndTimeString() failed");
        }
        return null;
    }

    @Nullable
    public static DateTime parseJodaTimeTwentyFourHour(@Nullable String time) {
        if (TextUtils.isEmpty(time)) return null;
        // Like parseApiTime, a malformed non-empty string throws instead of returning null.
        return twentyFourHourFormmater.parseDateTime(time);
    }

    public static String parseMillisecondsToMinutesAndSeconds(long milliseconds) {
        // Seconds are the remainder after whole minutes, e.g. 125,000 ms is 2 minutes and 125 -
        // 120 = 5 seconds, printed "02:05"; minutes are not capped at 59, so 3,725,000 ms prints
        // "62:05".
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    @Nullable
    public static DateTime parseServerJodaTime(@Nullable String time) {
        if (TextUtils.isEmpty(time)) return null;
        // Same HH:mm:ss pattern as parseApiTime, but without pinning a locale.
        return fullTimeFormatter.parseDateTime(time);
    }

    @Deprecated
    public static Date parseTime(String timeFromServer) {
        // Only the time is parsed, so the Date falls on 1970-01-01 in the default time zone.
        DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        Date formatted;
        try {
            formatted = format.parse(timeFromServer);
        } catch (ParseException e) {
            formatted = null;
        }
        return formatted;
    }

    @Deprecated
    public static Date parseTimeAmpm(String timeFromServer) {
        // Expects a space and an AM/PM marker, e.g. "9:08 PM"; anything else gives null.
        DateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
        Date formatted;
        try {
            formatted = format.parse(timeFromServer);
        } catch (ParseException e) {
            formatted = null;
        }
        return formatted;
    }
}
