package com.lanvaria.wagandroid554504.ui.component.calendarview;

import android.os.Build;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.util.DateUtil;
import com.galtara.owner.api.response.UpcomingServicesResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * Creates a calendar view of dates
 *
 */
public class CalendarFactory {
    public static final int NUMBER_OF_MONTHS_TO_DISPLAY = 3;

    /**
     * Creates a flat list of months, weeks, and days
     *
     * @param schedules schedule entries grouped by day number
     * @return the calendar objects in display order
     */
    @NonNull
    public static List<AbstractCalendarObject> buildCalendarFromScheduleEntriesMap(
        Map<Integer, List<UpcomingServicesResponse.ScheduleEntry>> schedules) {
        ArrayList<AbstractCalendarObject> calObjects = new ArrayList<>();

        // The returned value of the DateUtil call is discarded, so the loop starts from the
        // current date's month.
        Date startMonthDate = new Date();
        DateUtil.getNumberMonthsFutureDate(startMonthDate,
            NUMBER_OF_MONTHS_TO_DISPLAY);

        Calendar cal = new GregorianCalendar();
        cal.setTime(startMonthDate);
        // Pinning to day 1 keeps the later MONTH additions from spilling into the following month
        // on the 29th to 31st.
        cal.set(Calendar.DAY_OF_MONTH, 1);

        // Iterate over each month
        for (int monthIndex = 0; monthIndex < NUMBER_OF_MONTHS_TO_DISPLAY; monthIndex++) {
            Date date = cal.getTime();

            // Add the month label to the calendar list
            calObjects.add(new Month(DateUtil.getMonth(date)));

            int numWeeks = DateUtil.getNumberOfWeeksOfMonth(date);
            int firstDay = DateUtil.getFirstDayOfMonth(date);
            int numDays = DateUtil.getNumberOfDaysOfMonth(date);
            // On Samsung devices the week count gets one extra row whenever numDays plus
            // firstDay/7 differs from it; the extra week then holds no days.
            if (Build.BRAND.equalsIgnoreCase("samsung")) {
                if (numDays + (firstDay / 7) != numWeeks) {
                    numWeeks++;
                }
            }
            // Week.day is static and shared; it must restart at 1 per month because
            // createScheduleEntryWeek advances it across weeks.
            Week.day = 1;
            for (int week = 0; week < numWeeks; week++) {
                if (week != 0) {
                    firstDay = 0;
                } else {
                    // firstDay is treated as 1-based for the first week and turned into a 0-based
                    // slot; later weeks start at slot 0.
                    firstDay -= 1;
                }
                // Add this week to the calendar list
                Week createdWeek = Week.createScheduleEntryWeek(firstDay, numDays, date, schedules);
                calObjects.add(createdWeek);
            }
            // This month is done. Moving on to the next one.
            cal.add(Calendar.MONTH, 1);
        }
        return calObjects;
    }
}
