/*
 * Builds and styles each day cell of a profile calendar month page. getView reuses or inflates the
 * cell, turns the item's Date into a GregorianCalendar and hands it to loadIcon, which styles the
 * label and icon from calendarProperties.eventDays. It then writes the day-of-month number and an
 * accessibility description on the label. Styling depends on the eventsEnabled, selectedMonth and
 * selectionLabelColor values that calendarProperties holds.
 */
package com.lanvaria.wagandroid554504.ui.view.calendar.utils.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarDayAdapter
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.CalendarProperties
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.DayColorsUtils
import com.lanvaria.wagandroid554504.util.ImageUtils
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * All constructor arguments pass straight to CalendarDayAdapter; only cell rendering is
 * overridden.
 */
class CalendarDayProfileAdapter(
    calendarPageProfileAdapter: CalendarPageProfileAdapter?,
    context: Context?,
    calendarProperties: CalendarProperties?,
    dates: ArrayList<Date>?,
    pageMonth: Int
) : CalendarDayAdapter(
    calendarPageProfileAdapter,
    context,
    calendarProperties,
    dates,
    pageMonth
) {
    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        var view = view
        if (view == null) {
            // attachToRoot is false because the grid attaches the returned view itself.
            view = layoutInflater.inflate(calendarProperties.itemLayoutResource, parent, false)
        }
        val dayLabel = view?.findViewById<TextView>(R.id.dayLabel)
        val dayIcon = view?.findViewById<ImageView>(R.id.dayIcon)

        val calendar: Calendar = GregorianCalendar()
        calendar.time = getItem(position)

        // If the layout lacks either view, icon styling is skipped but the day number is still
        // set.
        if (dayIcon != null && dayLabel != null) {
            loadIcon(
                dayLabel,
                dayIcon,
                calendar
            )
        }

        // Add day number to the cell
        dayLabel?.text = calendar[Calendar.DAY_OF_MONTH].toString()

        // Add contentDescription with month and day
        val contentDescription = SimpleDateFormat(
            "M d",
            Locale.US
        ).format(calendar.time)
        // Locale.US with "M d" gives, for example, "3 7" for March 7, whatever the device locale.
        dayLabel?.contentDescription = contentDescription
        return view!!
    }

    override fun loadIcon(
        dayLabel: TextView,
        dayIcon: ImageView,
        day: Calendar
    ) {
        val eventDaysList = calendarProperties.eventDays
        if (eventDaysList != null && calendarProperties.eventsEnabled) {
            for (eventDay in eventDaysList) {
                // Only events in selectedMonth can mark this cell; an event in another month hides
                // the icon and sets a gray label on a transparent background.
                if (eventDay.calendar.time.month == calendarProperties.selectedMonth) {
                    if (eventDay.calendar == day) {
                        dayIcon.show()
                        ImageUtils.loadImage(
                            dayIcon,
                            eventDay.imageDrawable
                        )
                        DayColorsUtils.setDayColors(
                            dayLabel,
                            calendarProperties.selectionLabelColor,
                            0,
                            R.drawable.ic_bg_calendar
                        )
                        // Stops at the first matching event so later entries cannot restyle the
                        // cell.
                        break
                    }
                } else {
                    dayIcon.gone()
                    DayColorsUtils.setDayColors(
                        dayLabel, ContextCompat.getColor(
                            context,
                            R.color.font_gray
                        ), 0, R.drawable.background_transparent
                    )
                }
            }
            notifyDataSetChanged()
        } else {
            // Without events, the icon is hidden and the label colors are left as they were.
            dayIcon.visibility = View.GONE
        }
    }
}
