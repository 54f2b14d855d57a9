package com.lanvaria.wagandroid554504.ui.view.calendar.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarView;
import com.lanvaria.wagandroid554504.ui.view.calendar.EventDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Settings shared by a calendar view and its month pages. */
public class CalendarProperties {
    /** Month of page 0; the view opens on the middle page, which is the current month. */
    public Calendar firstPageCalendarDate;
    /**
     * A subclass may replace this before the adapter is created.
     */
    public int itemLayoutResource = R.layout.calendar_view_day;
    public List<EventDay> eventDays = new ArrayList<>();
    public boolean eventsEnabled = true;
    /** Month (0 to 11) of the page on screen. */
    public int selectedMonth;
    public int selectionLabelColor;
    /** The days shown as picked. */
    public List<Calendar> selectedDays = new ArrayList<>();
    public CalendarView.OnDayClickListener onDayClickListener;

    /**
     * Page middlePage is the current month: with middlePage 5, page 0 is five months back.
     */
    public CalendarProperties(Context context, int middlePage) {
        firstPageCalendarDate = Calendar.getInstance();
        firstPageCalendarDate.add(Calendar.MONTH, -middlePage);
        // This is set here because no page selection is reported for the first page.
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
        // White is the default colour for labels of picked days.
        selectionLabelColor = ContextCompat.getColor(context, android.R.color.white);
    }
}
