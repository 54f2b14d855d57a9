package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.lanvaria.wagandroid554504.R;

/** Epoxy model class for {@link TimeRangeWindowBinding}: one time-window label per row. */
public class TimeRangeWindowBindingModel extends TimeRangeWindowBinding {
    @Override
    public TimeRangeWindowBindingModel id(long id) {
        // Overridden only to return this type, so calls can chain.
        super.id(id);
        return this;
    }

    @Override
    public TimeRangeWindowBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public TimeRangeWindowBindingModel label(String label) {
        // Called before the field changes, so Epoxy can notice a change to a model already built
        // into the list.
        onMutation();
        this.label = label;
        return this;
    }

    @Override
    protected EpoxyHolder createNewHolder(ViewParent parent) {
        return new ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.custom_time_range_item;
    }
}
