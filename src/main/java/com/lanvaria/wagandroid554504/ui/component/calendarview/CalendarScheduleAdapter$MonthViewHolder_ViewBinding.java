/*
 * Binding for the month holder. The constructor looks up the required R.id.month view as a
 * TextView, which throws if it is absent, then requires a non-null target and throws, so
 * construction always ends in an exception; unbind always throws IllegalStateException.
 */
package com.lanvaria.wagandroid554504.ui.component.calendarview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import java.util.Objects;

import butterknife.internal.Utils;

public class CalendarScheduleAdapter$MonthViewHolder_ViewBinding implements Unbinder {
    public CalendarScheduleAdapter$MonthViewHolder_ViewBinding(CalendarScheduleAdapter$MonthViewHolder target, View source) {
        Utils.castView(Utils.findRequiredView(source, R.id.month, "field 'label'"), R.id.month, "field 'label'", TextView.class);
        Objects.requireNonNull(target);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
