/*
 * Describes a span of whole hours on one date and turns it into display text. Each hour is set as
 * HOUR_OF_DAY on a Calendar built from the date and formatted with SimpleDateFormat in Locale.US;
 * the end hour counts as inclusive, so range strings show the hour after it.
 */
package com.lanvaria.wagandroid554504.ui.rebook.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@AutoValue
public abstract class TimeWindow implements Parcelable {
    /**
     * A fresh formatter is built on each call; both it and the Calendar use the device's default
     * time zone, so the hour set here is the hour printed.
     */
    private static String parseTimeFromHour(String pattern, Date date, int hour) {
        DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Minutes and seconds keep whatever the date already held.
        instance.set(Calendar.HOUR_OF_DAY, hour);
        return dateFormat.format(instance.getTime());
    }

    public static String parseTimeWithDayAndPeriod(Date date, int hour) {
        // Example: hour 14 on a Monday gives "Monday 2 PM".
        return parseTimeFromHour("EEEE h a", date, hour);
    }

    public static String parseTimeWithDetail(Date date, int hour) {
        // Example: hour 9 with 30 minutes already in the date gives "09:30 AM".
        return parseTimeFromHour("hh:mm a", date, hour);
    }

    public static String parseTimeWithPeriod(Date date, int hour) {
        return parseTimeFromHour("h a", date, hour);
    }

    public abstract Date date();

    public abstract int endTime();

    /**
     * A one-hour window has equal start and end.
     */
    public boolean isRange() {
        return startTime() != endTime();
    }

    public abstract int startTime();

    public String toTimeRangeString() {
        Date date = date();
        int startTime = startTime();
        int endTime = endTime();
        // Example: start 9 and end 11 give "9 AM - 12 PM"; start and end both 9 give just "9 AM".
        if (startTime == endTime) {
            return parseTimeWithPeriod(date, startTime);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(parseTimeWithPeriod(date, startTime));
        sb.append(" - ");
        // With end 23 the hour becomes 24, which the lenient default Calendar rolls to midnight of
        // the next day, shown as "12 AM".
        sb.append(parseTimeWithPeriod(date, endTime + 1));
        return sb.toString();
    }

    public String toTimeRangeWithDayString() {
        Date date = date();
        int startTime = startTime();
        int endTime = endTime();
        if (startTime == endTime) {
            return parseTimeWithDayAndPeriod(date, startTime);
        }
        StringBuilder sb = new StringBuilder();
        // Only the start carries the weekday, e.g. "Monday 9 AM - 12 PM".
        sb.append(parseTimeWithDayAndPeriod(date, startTime));
        sb.append(" - ");
        sb.append(parseTimeWithPeriod(date, endTime + 1));
        return sb.toString();
    }

    public static TimeWindow create(Date date, int startTime, int endTime) {
        return new AutoValue_TimeWindow(date, startTime, endTime);
    }
}
