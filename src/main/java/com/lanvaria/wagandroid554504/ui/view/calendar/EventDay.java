package com.lanvaria.wagandroid554504.ui.view.calendar;

import java.util.Calendar;

/** A day the calendar marks with an icon. */
public class EventDay {
    private final Calendar calendar;
    private final int imageDrawable;

    /**
     * The calendar is kept as given, not copied; later changes to it move the mark.
     */
    public EventDay(Calendar calendar, int imageDrawable) {
        this.calendar = calendar;
        this.imageDrawable = imageDrawable;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }
}
