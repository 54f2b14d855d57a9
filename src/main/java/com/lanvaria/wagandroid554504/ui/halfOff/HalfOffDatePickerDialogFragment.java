/*
 * Dialog fragment with a date picker that opens on today and accepts dates from now up to
 * DateUtil.getFutureDays(7). The host context must implement DateSetListener. onAttach enforces
 * this by throwing, and onDetach clears the reference. When a date is confirmed, onDateSet turns
 * the picked day into a Date and passes it to that listener.
 */
package com.lanvaria.wagandroid554504.ui.halfOff;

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

@Instrumented
public class HalfOffDatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, TraceFieldInterface {

    private DateSetListener dateSetListener;

    public Trace _nr_trace;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that doesn't implement the interface raises ClassCastException, which becomes
            // a RuntimeException with a FragmentUtils message, so the fragment fails at attach
            // time.
            dateSetListener = (DateSetListener) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(FragmentUtils.getAttachErrorMessage(context, DateSetListener.class));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);
        long maxDateMilis = DateUtil.getFutureDays(7);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, this, year, month, day);
        // The minimum is one second before the current instant, so today's date stays inside the
        // allowed range.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 1000);
        datePickerDialog.getDatePicker().setMaxDate(maxDateMilis);
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
         Calendar cal = new GregorianCalendar();
        // set() changes only year, month and day. The hour, minute and second stay at the moment
        // the calendar was created, so the Date carries the current clock time. The month is
        // zero-based, as both DatePicker and Calendar use it.
        cal.set(year, month, dayOfMonth);
        Date date = cal.getTime();

        // The date is forwarded only while a listener is attached and the picker view is on
        // screen.
        if (dateSetListener != null && view.isShown()) {
            dateSetListener.dateSet(date);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dateSetListener = null;
    }

    public interface DateSetListener {
        void dateSet(Date date);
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
