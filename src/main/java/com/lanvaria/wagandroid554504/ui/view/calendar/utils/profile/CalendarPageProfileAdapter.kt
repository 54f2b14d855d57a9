/*
 * Fills one month page of a calendar pager: the page position is an offset in months from the
 * first page date, and a fixed 42-day grid goes to a CalendarDayProfileAdapter on the grid view.
 */
package com.lanvaria.wagandroid554504.ui.view.calendar.utils.profile

import android.content.Context

import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarPageAdapter
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.CalendarProperties

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class
CalendarPageProfileAdapter(
    context: Context?,
    calendarProperties: CalendarProperties?
) :
    CalendarPageAdapter(context, calendarProperties) {
    // Fixed page count, so positions 0 to 2400 are month offsets.
    override fun getCount(): Int {
        return 2401
    }

    override fun loadMonth(position: Int) {
        val dates = ArrayList<Date>()
        val currentCalendar = calendarProperties.firstPageCalendarDate.clone() as Calendar
        currentCalendar.add(Calendar.MONTH, position)
        currentCalendar[Calendar.DAY_OF_MONTH] = 1
        var firstDayInWeek = currentCalendar[Calendar.DAY_OF_WEEK]
        // Keeps the back-off non-negative; e.g. a Sunday (1) first with Monday (2) as week start
        // becomes 8, backing up 6 days.
        if (firstDayInWeek < currentCalendar.firstDayOfWeek) {
            firstDayInWeek += 7
        }
        currentCalendar.add(
            Calendar.DAY_OF_MONTH,
            -(firstDayInWeek - currentCalendar.firstDayOfWeek)
        )
        // Six weeks of seven days fill the grid whatever the month's length.
        do {
            dates.add(currentCalendar.time)
            currentCalendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (dates.size < 42)
        // After 42 days the calendar has passed into the following month, hence the minus one.
        mPageMonth = currentCalendar[Calendar.MONTH] - 1
        val adapter =
            CalendarDayProfileAdapter(
                this,
                context,
                calendarProperties,
                dates,
                mPageMonth
            )
        calendarGridView.adapter = adapter
    }
}
