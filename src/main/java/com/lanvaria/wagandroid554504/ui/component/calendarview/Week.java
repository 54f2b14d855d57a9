package com.lanvaria.wagandroid554504.ui.component.calendarview;

import com.lanvaria.wagandroid554504.util.DateUtil;
import com.galtara.owner.api.response.UpcomingServicesResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds information corresponding to a week of 7 days
 */
public class Week extends AbstractCalendarObject {
    /**
     * Seven days
     */
    public Day[] days;

    public Week() {
        days = new Day[7];
    }

    /**
     * Next day of the month to place, shared by all calls; callers reset it to 1 before each
     * month, and it is not thread-safe.
     */
    public static int day;

    /**
     * Collects information corresponding to a week for the calendar layout
     *
     * @param firstDay      day index at which to start selecting days in this week
     * @param numDays       number of days to choose within this month
     * @param date          date of the month being investigated
     * @param scheduleItems schedule items, grouped by day
     * @return the week filled with its days
     */
    public static Week createScheduleEntryWeek(int firstDay, int numDays, Date date,
                                        Map<Integer, List<UpcomingServicesResponse.ScheduleEntry>> scheduleItems) {
        Week returnVal = new Week();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Stops at the end of the row or after the last day of the month, so slots before firstDay
        // and after numDays stay null.
        while (firstDay < 7 && day <= numDays) {
            cal.set(Calendar.DAY_OF_MONTH, day);
            List<UpcomingServicesResponse.ScheduleEntry> items = null;
            Date currentDate = cal.getTime();
            // Entries are looked up by day of year, not day of month, so the map keys must use
            // that numbering.
            int dayOfYear = DateUtil.getDayNumber(currentDate);
            if (scheduleItems != null) {
                items = scheduleItems.get(dayOfYear);
            }
            // The label is taken before day is incremented, e.g. day 5 yields "5" and leaves day
            // at 6.
            returnVal.days[firstDay] = new Day(items, "" + day++, DateUtil.isSameDay(new Date(DateUtil.getToday().getTimeInMillis()),new Date(cal.getTimeInMillis())));
            firstDay++;
        }
        return returnVal;
    }
}
