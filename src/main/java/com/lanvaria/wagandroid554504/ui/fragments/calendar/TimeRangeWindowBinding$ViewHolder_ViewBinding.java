/*
 * Binds the single text view of a time range row holder and nulls it on unbind. Binding throws if
 * R.id.text is missing or is not a TextView, and unbinding twice throws.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class TimeRangeWindowBinding$ViewHolder_ViewBinding implements Unbinder {
    public TimeRangeWindowBinding.ViewHolder target;

    public TimeRangeWindowBinding$ViewHolder_ViewBinding(TimeRangeWindowBinding.ViewHolder target, View source) {
        this.target = target;

        // This is the same field that TimeRangeWindowBinding.bind writes the label into.
        target.textView = Utils.castView(Utils.findRequiredView(source, R.id.text, "field 'textView'"), R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeRangeWindowBinding.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
    }
}
