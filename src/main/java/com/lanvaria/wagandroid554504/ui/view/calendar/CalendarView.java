package com.lanvaria.wagandroid554504.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.CalendarProperties;

import java.util.Calendar;
import java.util.List;

/** A month calendar that pages month by month; it opens on the current month. */
public class CalendarView extends LinearLayout {
    /**
     * Starting in the middle page leaves as many months to page back as to page forward.
     */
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
        // The properties must exist before the adapter is made, since the adapter reads them; page
        // 0 is set MIDDLE_PAGE months before now.
        calendarProperties = new CalendarProperties(context, MIDDLE_PAGE);
        // the weekday labels run from the locale's first day of the week, as the month pages do
        LinearLayout abbreviations = findViewById(R.id.abbreviationsBar);
        int[] labels = {R.id.sundayLabel, R.id.mondayLabel, R.id.tuesdayLabel, R.id.wednesdayLabel, R.id.thursdayLabel, R.id.fridayLabel, R.id.saturdayLabel};
        for (int i = 0; i < 7; i++) {
            // With Monday first (value 2), i = 0 picks index 1, Monday, and i = 6 wraps to index
            // 0, Sunday.
            View label = findViewById(labels[(Calendar.getInstance().getFirstDayOfWeek() - Calendar.SUNDAY + i) % 7]);
            // Removing and re-adding moves each label to the end, so after seven passes they stand
            // in the chosen order.
            abbreviations.removeView(label);
            abbreviations.addView(label);
        }
        viewPager = findViewById(R.id.calendarViewPager);
        viewPager.setAdapter(createPageAdapter(context, calendarProperties));
        // The listener is added after this jump, so it never sees it; selectedMonth already holds
        // the current month.
        viewPager.setCurrentItem(MIDDLE_PAGE, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Clone so that adding months leaves page 0's date itself unchanged; page n is n
                // months after page 0.
                Calendar month = (Calendar) calendarProperties.firstPageCalendarDate.clone();
                month.add(Calendar.MONTH, position);
                calendarProperties.selectedMonth = month.get(Calendar.MONTH);
            }
        });
    }

    /** Told the day a finger taps in a month. */
    public interface OnDayClickListener {
        void onDayClick(Calendar day);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        calendarProperties.onDayClickListener = listener;
    }

    /** Shows these days as picked. */
    public void setSelectedDays(List<Calendar> days) {
        calendarProperties.selectedDays = days;
        // Only pages already built are redrawn here; pages built later read the new list.
        for (int i = 0; i < viewPager.getChildCount(); i++) ((GridView) viewPager.getChildAt(i)).invalidateViews();
    }

    /** Marks these days with their icons; set before the pages are drawn. */
    public void setEventDays(List<EventDay> eventDays) {
        calendarProperties.eventDays = eventDays;
    }

    /**
     * The base constructor calls this, so an override runs before its own class's fields are set.
     */
    protected CalendarPageAdapter createPageAdapter(Context context, CalendarProperties properties) {
        return new CalendarPageAdapter(context, properties);
    }
}
