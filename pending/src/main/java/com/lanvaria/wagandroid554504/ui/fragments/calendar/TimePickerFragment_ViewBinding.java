/*
 * Looks up the four views a TimePickerFragment needs in an inflated layout, assigns them to the
 * fragment's fields, and nulls those fields again on unbind. The constructor does all of the
 * binding in one pass. unbind can run only once, because a second call finds target already null
 * and throws.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class TimePickerFragment_ViewBinding implements Unbinder {
    public TimePickerFragment target;

    public TimePickerFragment_ViewBinding(TimePickerFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not the named class. A layout change therefore fails here, at bind time, instead of
        // later as a null field.
        target.timePickerRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.time_slots_recycler_view, "field 'timePickerRecyclerView'"), R.id.time_slots_recycler_view, "field 'timePickerRecyclerView'", RecyclerView.class);
        target.dateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_textView, "field 'dateTextView'"), R.id.date_textView, "field 'dateTextView'", TextView.class);
        target.subTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_textView, "field 'subTitleTextView'"), R.id.subtitle_textView, "field 'subTitleTextView'", TextView.class);
        target.gradientLayout = Utils.castView(Utils.findRequiredView(source, R.id.gradient_layout, "field 'gradientLayout'"), R.id.gradient_layout, "field 'gradientLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TimePickerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind hit the check above.
        this.target = null;

        target.timePickerRecyclerView = null;
        target.dateTextView = null;
        target.subTitleTextView = null;
        target.gradientLayout = null;
    }
}
