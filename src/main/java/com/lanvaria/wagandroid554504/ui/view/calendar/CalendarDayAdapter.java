package com.lanvaria.wagandroid554504.ui.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.CalendarProperties;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.DayColorsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** The day cells of one month page; days of the neighbouring months are dimmed, picked days are marked, event days show their icon. */
public class CalendarDayAdapter extends ArrayAdapter<Date> {
    protected final CalendarPageAdapter calendarPageAdapter;
    protected final CalendarProperties calendarProperties;
    protected final LayoutInflater layoutInflater;
    protected final int pageMonth;

    public CalendarDayAdapter(CalendarPageAdapter calendarPageAdapter, Context context, CalendarProperties calendarProperties,
                              ArrayList<Date> dates, int pageMonth) {
        super(context, calendarProperties.itemLayoutResource, dates);
        this.calendarPageAdapter = calendarPageAdapter;
        this.calendarProperties = calendarProperties;
        // Calendar months run 0–11; a negative month is taken as December.
        this.pageMonth = pageMonth < 0 ? 11 : pageMonth;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Cells are recycled, so every part of a cell must be set again below.
        if (view == null) view = layoutInflater.inflate(calendarProperties.itemLayoutResource, parent, false);
        TextView dayLabel = view.findViewById(R.id.dayLabel);
        ImageView dayIcon = view.findViewById(R.id.dayIcon);
        Calendar day = new GregorianCalendar();
        day.setTime(getItem(position));
        dayLabel.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        // Days of neighbouring months are shown at 40% opacity.
        dayLabel.setAlpha(day.get(Calendar.MONTH) == pageMonth ? 1f : 0.4f);
        boolean selected = false;
        for (Calendar picked : calendarProperties.selectedDays) {
            // Matches on year and day of year, so the time of day does not matter.
            selected |= picked.get(Calendar.YEAR) == day.get(Calendar.YEAR) && picked.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
        }
        // A picked day gets the selection color, bold text and a green dot; other days are black,
        // normal and transparent.
        DayColorsUtils.setDayColors(dayLabel, selected ? calendarProperties.selectionLabelColor : Color.BLACK,
                selected ? Typeface.BOLD : Typeface.NORMAL, selected ? R.drawable.dot_green : R.drawable.background_transparent);
        // Item layouts without a dayIcon view get no icons.
        if (dayIcon != null) loadIcon(dayLabel, dayIcon, day);
        return view;
    }

    protected void loadIcon(TextView dayLabel, ImageView dayIcon, Calendar day) {
        // Hidden first so a recycled cell does not keep the previous day's icon.
        dayIcon.setVisibility(View.GONE);
        if (!calendarProperties.eventsEnabled || calendarProperties.eventDays == null) return;
        // The first event day that matches wins.
        for (EventDay eventDay : calendarProperties.eventDays) {
            Calendar c = eventDay.getCalendar();
            if (c.get(Calendar.YEAR) == day.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                dayIcon.setImageResource(eventDay.getImageDrawable());
                dayIcon.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
