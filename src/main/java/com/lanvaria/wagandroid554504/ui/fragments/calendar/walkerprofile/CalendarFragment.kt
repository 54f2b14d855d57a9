package com.lanvaria.wagandroid554504.ui.fragments.calendar.walkerprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentCalendarWalkerProfileBinding
import com.lanvaria.wagandroid554504.ui.view.calendar.EventDay
import com.galtara.owner.api.response.walkerprofile.AvailabilityItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A walker's month calendar; the days the walker is available carry a dot, and the arrows page months. */
class CalendarFragment : Fragment() {
    private var binding: FragmentCalendarWalkerProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCalendarWalkerProfileBinding.inflate(inflater, container, false)
        binding = b
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val availability = arguments?.getSerializable(ARG_AVAILABILITY) as? ArrayList<AvailabilityItem> ?: arrayListOf()
        // Locale.US keeps the digits of "yyyy-MM-dd" parsing the same on every device language.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Only items with available == true get a dot; null counts as unavailable.
        b.calendarView.setEventDays(availability.filter { it.available == true }.mapNotNull { item ->
            try {
                // A null date, a null parse result or a ParseException drops just that item.
                val date = format.parse(item.date ?: return@mapNotNull null) ?: return@mapNotNull null
                // The Calendar holds midnight of that date in the device time zone.
                EventDay(Calendar.getInstance().apply { time = date }, R.drawable.dot_green)
            } catch (e: ParseException) {
                null
            }
        })
        b.rightArrow.setOnClickListener(CalendarClickListener(this, 0))
        b.leftArrow.setOnClickListener(CalendarClickListener(this, 1))
        return b.root
    }

    override fun onDestroyView() {
        // After this, moveMonth finds no binding and does nothing.
        binding = null
        super.onDestroyView()
    }

    private fun moveMonth(by: Int) {
        // Reaches the pager inside the calendar view by id; with no binding or no such pager it
        // does nothing.
        val pager = binding?.calendarView?.findViewById<ViewPager>(R.id.calendarViewPager) ?: return
        // ViewPager clamps the index, so paging past the first or last month leaves the pager
        // where it is.
        pager.currentItem = pager.currentItem + by
    }

    companion object {
        private const val ARG_SHOULD_DISABLE_TODAY = "ARG_SHOULD_DISABLE_TODAY"
        private const val ARG_DATE_PICKER_TYPE = "ARG_DATE_PICKER_TYPE"
        private const val ARG_AVAILABILITY = "ARG_AVAILABILITY"

        @JvmStatic
        fun newInstance(shouldDisableToday: Boolean, datePickerType: Int, availability: ArrayList<AvailabilityItem>) =
            CalendarFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOULD_DISABLE_TODAY, shouldDisableToday)
                    putInt(ARG_DATE_PICKER_TYPE, datePickerType)
                    putSerializable(ARG_AVAILABILITY, availability)
                }
            }

        @JvmStatic
        fun onRightArrowClicked(fragment: CalendarFragment, view: View) = fragment.moveMonth(1)

        @JvmStatic
        fun onLeftArrowClicked(fragment: CalendarFragment, view: View) = fragment.moveMonth(-1)
    }
}
