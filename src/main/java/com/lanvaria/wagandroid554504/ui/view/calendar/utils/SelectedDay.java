/*
 * Pairs a Calendar with an optional View; equality looks only at the Calendar, so a SelectedDay
 * matches another SelectedDay, or a bare Calendar, whose Calendar is equal, whatever view either
 * holds.
 */
package com.lanvaria.wagandroid554504.ui.view.calendar.utils;

import android.view.View;

import java.util.Calendar;

public class SelectedDay {

    private View view;
    private Calendar calendar;

    /**
     * Leaves the view null until setView is called.
     */
    public SelectedDay(Calendar calendar) {
        this.calendar = calendar;
    }

    public SelectedDay(View view, Calendar calendar) {
        this.view = view;
        this.calendar = calendar;
    }

    /**
     * Any other kind of object falls back to Object's identity comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof SelectedDay) {
            return getCalendar().equals(((SelectedDay) other).getCalendar());
        } else if (other instanceof Calendar) {
            return getCalendar().equals(other);
        } else {
            return super.equals(other);
        }
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
