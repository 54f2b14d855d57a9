/*
 * Binds a ScheduleFragment's calendar container and progress layout from the inflated view and
 * clears both on unbind.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public final class ScheduleFragment_ViewBinding implements Unbinder {
    public ScheduleFragment target;

    public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
        this.target = target;
        int viewRequiredIdOffset = d.a_4;
        // Unlike findRequiredView, findViewById returns null when the id is absent, so these
        // fields can end up null instead of failing at bind time.
        View view = source.findViewById(R.id.scheduleCalendarFrameLayout);
        target.scheduleCalendarFrameLayout = Utils.castView(view, R.id.scheduleCalendarFrameLayout, "field 'scheduleCalendarFrameLayout'", FrameLayout.class);
        target.progressBarConstraintLayout = source.findViewById(R.id.progressBarConstraintLayout);
    }

    @Override
    public void unbind() {
        ScheduleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields after target is nulled keeps a second unbind call on the throwing
        // path above.
        target.scheduleCalendarFrameLayout = null;
        target.progressBarConstraintLayout = null;
    }
}
