package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.lanvaria.wagandroid554504.util.FragmentUtils;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;

/**
 * A dialog that prompts the user for a date using a {@link DatePicker}.
 * Uses the current date as the default date in the picker.
 * Activities that use this fragment to show the date picker dialog should implement
 * {@link DatePickerDialogFragment.OnDateSetListener} to get a callback when the date is selected.
 */
@Instrumented
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, TraceFieldInterface {
    /**
     * The tag is qualified with the package so it stays unique among fragment tags.
     */
    public static final String TAG = DatePickerDialogFragment.class.getPackage().getName() +
        "." + DatePickerDialogFragment.class.getSimpleName();

    private static final String BUNDLEY_KEY_SELECTED_DAY = "BUNDLEY_KEY_SELECTED_DAY";
    private static final String BUNDLEY_KEY_LIMIT_DATES = "BUNDLEY_KEY_LIMIT_DATES";

    private DatePickerDialogFragment.OnDateSetListener onDateSetListener;

    public interface OnDateSetListener {
        void onDateSet(Date date);
    }

    /**
     * Great way to create instances of this fragment and allow the creators to pass in extras
     *
     * @return DatePickerDialogFragment
     */
    public static DatePickerDialogFragment newInstance(DateTime selectedDay) {
        // The single-argument form limits dates, that is, to today through three months ahead.
        return newInstance(selectedDay, Boolean.TRUE);
    }

    /**
     * Great way to create instances of this fragment and allow the creators to pass in extras
     *
     * @return DatePickerDialogFragment
     */
    public static DatePickerDialogFragment newInstance(DateTime selectedDay, Boolean limitDates) {
        Bundle extras = new Bundle();
        // A null selected day is allowed; the picker then opens on today.
        extras.putSerializable(BUNDLEY_KEY_SELECTED_DAY, selectedDay);
        extras.putBoolean(BUNDLEY_KEY_LIMIT_DATES, limitDates);

        DatePickerDialogFragment dateTimePickerDialogFragment = new DatePickerDialogFragment();
        dateTimePickerDialogFragment.setArguments(extras);

        return dateTimePickerDialogFragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        if (context instanceof DatePickerDialogFragment.OnDateSetListener) {
            onDateSetListener = (DatePickerDialogFragment.OnDateSetListener) context;
        } else if (getParentFragment() instanceof DatePickerDialogFragment.OnDateSetListener) {
            onDateSetListener = (DatePickerDialogFragment.OnDateSetListener) getParentFragment();
        } else {
            FragmentUtils.throwAttachError(context, this, DatePickerDialogFragment.OnDateSetListener.class);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Stays true when the fragment has no arguments, matching the default of the
        // single-argument factory.
        boolean limitDates = true;

        // Parse out the selected day, which overrides the current date
        if (getArguments() != null) {
            DateTime selectedDayFromExtras = (DateTime) getArguments().getSerializable(BUNDLEY_KEY_SELECTED_DAY);
            if (selectedDayFromExtras != null) {
                day = selectedDayFromExtras.getDayOfMonth();
                // Example: a Joda month of 3 (March) becomes 2 for the picker, which is 0-based
                // like Calendar.
                month = selectedDayFromExtras.getMonthOfYear() - 1; // Joda months are 1-based, Calendar months 0-based
                year = selectedDayFromExtras.getYear();
            }
            // A missing flag defaults to true, the appointment range.
            limitDates = getArguments().getBoolean(BUNDLEY_KEY_LIMIT_DATES, true);
        }

        // Create a new instance of DatePickerDialog and return it
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, this, year, month, day);
        if (limitDates) {
            // Configure the date picker for appointments
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 1000); // need to subtract just a second to make the current day valid
            // Appointments can be picked up to three months after today.
            datePickerDialog.getDatePicker().setMaxDate(DateUtil.getNumberMonthsFutureDate(new Date(), 3).getTime());
        } else {
            // Without limits, the only bound is that the date cannot be in the future.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // A new calendar starts at the current time, so set() keeps the current hour, minute and
        // second on the chosen date.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(year, month, day);
        // The listener is called without a null check and must still be attached when a date is
        // chosen.
        onDateSetListener.onDateSet(calendar.getTime());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        onDateSetListener = null;
    }

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
