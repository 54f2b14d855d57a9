/*
 * Binds the title, warning, confirm button and recycler view of an
 * OvernightTimePickerDialogFragment into its typed fields, and sends confirm-button clicks to its
 * onViewClicked. Only the confirm view is also kept here, because its listener has to be detached.
 * unbind clears all four fragment fields, removes that listener and throws if it is called after
 * the target has already been released.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OvernightTimePickerDialogFragment_ViewBinding implements Unbinder {
    public OvernightTimePickerDialogFragment target;

    public View confirmButtonView;

    public OvernightTimePickerDialogFragment_ViewBinding(final OvernightTimePickerDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup requires that the id exists in source and that the view has the expected
        // widget type; otherwise construction fails with the given field description.
        target.scheduleOvernightTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.schedule_boarding_title_text_view, "field 'scheduleOvernightTitle'"), R.id.schedule_boarding_title_text_view, "field 'scheduleOvernightTitle'", TextView.class);
        target.scheduleWarning = Utils.castView(
                Utils.findRequiredView(source, R.id.schedule_boarding_warning_text_view, "field 'scheduleWarning'"), R.id.schedule_boarding_warning_text_view, "field 'scheduleWarning'", TextView.class);
        // The confirm view is found once and used both for the typed scheduleButton field and for
        // the click listener.
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'scheduleButton' and method 'onViewClicked'");
        target.scheduleButton = Utils.castView(view, R.id.confirm_button, "field 'scheduleButton'", Button.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that the fragment's id check inside
                // onViewClicked can match R.id.confirm_button.
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.boarding_time_picker_recycler_view, "field 'recyclerView'"), R.id.boarding_time_picker_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OvernightTimePickerDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's own onDestroyView calls this unbind, so these fields are null whenever
        // the fragment has no view.
        target.scheduleOvernightTitle = null;
        target.scheduleWarning = null;
        target.scheduleButton = null;
        target.recyclerView = null;

        // The confirm view is the only one with a listener, so it is the only one that needs
        // detaching before its reference is dropped.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
