package com.lanvaria.wagandroid554504.ui.component.calendarview;

import androidx.annotation.NonNull;

import com.galtara.owner.api.response.UpcomingServicesResponse;

import java.util.List;

/**
 * Holds information corresponding to a day
 */
public class Day extends AbstractCalendarObject {
    /**
     * Null is allowed, since the constructor does not check it.
     */
    public Boolean isToday;
    public String label; // day of the month as text
    /**
     * May be null when the map has no entry for the day, despite the NonNull annotation.
     */
    public List<UpcomingServicesResponse.ScheduleEntry> scheduleEntries;

    /**
     * Provides the day label and schedule entries
     * @param scheduleEntries schedule entries of this day
     * @param label           day label
     * @param isToday         whether this day is today
     */
    public Day(@NonNull List<UpcomingServicesResponse.ScheduleEntry> scheduleEntries, @NonNull String label, Boolean isToday) {
        super();
        this.label = label;
        this.scheduleEntries = scheduleEntries;
        this.isToday = isToday;
    }
}
