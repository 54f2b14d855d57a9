/*
 * Binds the schedule_boarding_hour CheckedTextView onto a TimeSelectorViewHolder's hour field and
 * clears it again. unbind nulls target before the field, so a second call throws
 * IllegalStateException.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class TimeSelectorViewHolder_ViewBinding implements Unbinder {
    public TimeSelectorViewHolder target;

    public TimeSelectorViewHolder_ViewBinding(TimeSelectorViewHolder timeSelectorViewHolder, View view) {
        this.target = timeSelectorViewHolder;
        // Fails with an error naming hour if the id is missing or the view is not a
        // CheckedTextView.
        timeSelectorViewHolder.hour = Utils.castView(Utils.findRequiredView(view, R.id.schedule_boarding_hour, "field 'hour'"), R.id.schedule_boarding_hour, "field 'hour'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
        TimeSelectorViewHolder timeSelectorViewHolder = this.target;
        if (timeSelectorViewHolder != null) {
            // Cleared first, so any later unbind reaches the throw below.
            this.target = null;
            timeSelectorViewHolder.hour = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
