/*
 * Row holder for the calendar adapter whose only constructor hands RecyclerView.ViewHolder a null
 * view.
 */
package com.lanvaria.wagandroid554504.ui.component.calendarview;

import androidx.recyclerview.widget.RecyclerView;

public class CalendarScheduleAdapter$MonthViewHolder extends RecyclerView.ViewHolder {
    protected CalendarScheduleAdapter$MonthViewHolder() {
        super(null);
    }
}
