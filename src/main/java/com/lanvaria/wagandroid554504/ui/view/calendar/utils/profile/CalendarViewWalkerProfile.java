package com.lanvaria.wagandroid554504.ui.view.calendar.utils.profile;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarPageAdapter;
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarView;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.CalendarProperties;

/** The calendar on a walker's profile: profile day cells. */
public class CalendarViewWalkerProfile extends CalendarView {
    public CalendarViewWalkerProfile(Context context) {
        this(context, null);
    }

    public CalendarViewWalkerProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CalendarPageAdapter createPageAdapter(Context context, CalendarProperties properties) {
        // Set before the adapter is built, because the adapter reads itemLayoutResource from these
        // same properties.
        properties.itemLayoutResource = R.layout.calendar_view_profile_day;
        return new CalendarPageProfileAdapter(context, properties);
    }
}
