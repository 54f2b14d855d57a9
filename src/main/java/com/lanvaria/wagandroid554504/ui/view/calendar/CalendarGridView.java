package com.lanvaria.wagandroid554504.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The grid of one month page: six weeks of seven days. */
public class CalendarGridView extends GridView {
    public CalendarGridView(Context context) {
        super(context);
    }

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
