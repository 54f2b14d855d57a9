package com.lanvaria.wagandroid554504.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.CalendarProperties;

import java.util.Calendar;
import java.util.List;

/** A month calendar that pages month by month; it opens on the current month. */
public class CalendarView extends LinearLayout {
    protected static final int MIDDLE_PAGE = CalendarPageAdapter.PAGE_COUNT / 2;
    protected final CalendarProperties calendarProperties;
    protected final CalendarViewPager viewPager;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this);
        calendarProperties = new CalendarProperties(context, MIDDLE_PAGE);
        viewPager = findViewById(R.id.calendarViewPager);
        viewPager.setAdapter(createPageAdapter(context, calendarProperties));
        viewPager.setCurrentItem(MIDDLE_PAGE, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Calendar month = (Calendar) calendarProperties.firstPageCalendarDate.clone();
                month.add(Calendar.MONTH, position);
                calendarProperties.selectedMonth = month.get(Calendar.MONTH);
            }
        });
    }

    /** Marks these days with their icons; set before the pages are drawn. */
    public void setEventDays(List<EventDay> eventDays) {
        calendarProperties.eventDays = eventDays;
    }

    protected CalendarPageAdapter createPageAdapter(Context context, CalendarProperties properties) {
        return new CalendarPageAdapter(context, properties);
    }
}
