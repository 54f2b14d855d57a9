/*
 * Connects the month holder's label to the R.id.month TextView in the row view, and later releases
 * it. The constructor fails if that view is missing or is not a TextView, and unbind clears both
 * the label and the stored target.
 */
package com.lanvaria.wagandroid554504.ui.component.calendarview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class CalendarScheduleAdapterNewUi$MonthViewHolder_ViewBinding implements Unbinder {
    public CalendarScheduleAdapterNewUi.MonthViewHolder target;

    public CalendarScheduleAdapterNewUi$MonthViewHolder_ViewBinding(CalendarScheduleAdapterNewUi.MonthViewHolder target, View source) {
        this.target = target;

        target.label = Utils.castView(Utils.findRequiredView(source, R.id.month, "field 'label'"), R.id.month, "field 'label'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarScheduleAdapterNewUi.MonthViewHolder target = this.target;
        // A second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
    }
}
