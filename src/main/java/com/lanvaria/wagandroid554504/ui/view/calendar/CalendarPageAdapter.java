package com.lanvaria.wagandroid554504.ui.view.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.CalendarProperties;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/** One page per month, counted from calendarProperties.firstPageCalendarDate. */
public class CalendarPageAdapter extends PagerAdapter {
    /**
     * Page p shows the month p months after firstPageCalendarDate, so the last page is 2400 months
     * (200 years) on.
     */
    public static final int PAGE_COUNT = 2401;

    protected final Context context;
    protected final CalendarProperties calendarProperties;
    /**
     * Holds only the most recently instantiated page. ViewPager builds neighbouring pages ahead,
     * so this need not be the page on screen.
     */
    protected CalendarGridView calendarGridView;
    protected int mPageMonth;

    public CalendarPageAdapter(Context context, CalendarProperties calendarProperties) {
        this.context = context;
        this.calendarProperties = calendarProperties;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        calendarGridView = (CalendarGridView) LayoutInflater.from(context).inflate(R.layout.calendar_view_grid, container, false);
        // loadMonth writes into calendarGridView, so it must be assigned first.
        loadMonth(position);
        calendarGridView.setOnItemClickListener((grid, cell, day, id) -> {
            if (calendarProperties.onDayClickListener == null) return;
            Calendar tapped = Calendar.getInstance();
            tapped.setTime((Date) grid.getItemAtPosition(day));
            calendarProperties.onDayClickListener.onDayClick(tapped);
        });
        container.addView(calendarGridView);
        return calendarGridView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Fills calendarGridView with the 42 days (six weeks) around the month of this page. */
    protected void loadMonth(int position) {
        ArrayList<Date> dates = new ArrayList<>();
        // Cloned so that firstPageCalendarDate itself is not moved.
        Calendar day = (Calendar) calendarProperties.firstPageCalendarDate.clone();
        day.add(Calendar.MONTH, position);
        day.set(Calendar.DAY_OF_MONTH, 1);
        mPageMonth = day.get(Calendar.MONTH);
        // +7 keeps this from going negative. A Wednesday 1st gives 3 with Sunday first, 2 with
        // Monday first; a Sunday 1st with Monday first gives 6.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -offset);
        // Six rows of seven always fit, since offset ≤ 6 plus 31 days is at most 37.
        while (dates.size() < 42) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendarGridView.setAdapter(new CalendarDayAdapter(this, context, calendarProperties, dates, mPageMonth));
    }
}
