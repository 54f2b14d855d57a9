package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galtara.owner.api.ApiClient;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * The date step of the booking pickers: one date (type 1) or several (types 2 and 3), never in the
 * past and not today when the caller disables today. A tap on a day of the calendar picks it; the arrows move the date
 * a day back or on.
 * BookingInjector fills the injected fields when the fragment attaches.
 */
public class DatePickerFragment extends BaseFragment {
    private static final String ARG_SHOULD_DISABLE_TODAY = "ARG_SHOULD_DISABLE_TODAY";
    private static final String ARG_DATE_PICKER_TYPE = "ARG_DATE_PICKER_TYPE";

    @Inject BookingOptions bookingOptions;
    @Inject ApiClient apiClient;

    CalendarView calendarView;
    AppCompatTextView dateTitle;
    RecyclerView walksList;
    AppCompatTextView todaysTag;
    ImageView leftArrowImage;
    ImageView rightArrowImage;
    int dividerColor;
    int dividerHeight;
    int dividerMargin;

    private Calendar selectedCalendar;
    private final List<Calendar> selectedDates = new ArrayList<>();
    private boolean picked;   // the day shown on opening is preselected until the owner moves off it

    @NonNull
    public static DatePickerFragment newInstance(boolean shouldDisableToday, int datePickerType) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SHOULD_DISABLE_TODAY, shouldDisableToday);
        bundle.putInt(ARG_DATE_PICKER_TYPE, datePickerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_picker, container, false);
        ButterKnife.bind(this, view);
        // The opening day is today, or tomorrow when today is disabled. It starts in the list as
        // the preselected day.
        selectedCalendar = firstSelectableDay();
        selectedDates.add(selectedCalendar);
        leftArrowImage.setOnClickListener(new DatePickerClickListener(this, 0));
        rightArrowImage.setOnClickListener(new DatePickerClickListener(this, 1));
        calendarView.setOnDayClickListener(this::select);
        render();
        return view;
    }

    private Calendar firstSelectableDay() {
        Calendar day = Calendar.getInstance();
        // add rolls over month and year ends. The time of day stays at the current clock.
        if (requireArguments().getBoolean(ARG_SHOULD_DISABLE_TODAY)) day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    private void moveSelection(int days) {
        // Cloned so the Calendar already held in selectedDates is not shifted in place.
        Calendar moved = (Calendar) selectedCalendar.clone();
        moved.add(Calendar.DAY_OF_MONTH, days);
        select(moved);
    }

    /** A day tapped in the calendar or reached by the arrows; a day before the first selectable one is ignored. */
    private void select(Calendar day) {
        // firstSelectableDay carries the current clock time, so an earlier hour of that same day
        // is "before" it. The isSameDay check keeps that day selectable.
        if (day.before(firstSelectableDay()) && !isSameDay(day, firstSelectableDay())) return;
        // Type 1 keeps one date. Other types drop only the preselected opening day on the first
        // real pick: open on the 10th, tap the 12th and 14th, and the list is {12th, 14th}.
        if (requireArguments().getInt(ARG_DATE_PICKER_TYPE) == 1 || !picked) selectedDates.clear();
        picked = true;
        selectedCalendar = day;
        // Re-picking a day moves it to the end instead of adding a duplicate; a tap never
        // deselects.
        selectedDates.removeIf(other -> isSameDay(other, day));
        selectedDates.add(day);
        render();
    }

    /**
     * Compares by year and day of year only, ignoring time of day.
     */
    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private void render() {
        dateTitle.setText(DateFormat.getDateInstance(DateFormat.FULL).format(selectedCalendar.getTime()));
        // Compared against the clock at render time, so the tag follows midnight on the next
        // render.
        todaysTag.setVisibility(isSameDay(selectedCalendar, Calendar.getInstance()) ? View.VISIBLE : View.GONE);
        calendarView.setSelectedDays(selectedDates);
    }

    public static void onViewCreatedPrimaryClick(DatePickerFragment fragment, View view) {
        fragment.moveSelection(-1);
    }

    public static void onViewCreatedSecondaryClick(DatePickerFragment fragment, View view) {
        fragment.moveSelection(1);
    }

    public static void onRenderErrorDialogClick(DatePickerFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Nullable
    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    @Nullable
    public Date getSelectedDate() {
        // Null only before onCreateView has run.
        return selectedCalendar == null ? null : selectedCalendar.getTime();
    }

    @NonNull
    public List<Calendar> getSelectedDates() {
        // The same list the fragment edits, not a copy; changes by the caller show in the picker.
        return selectedDates;
    }
}
