/*
 * Binds the cancel text view and confirm button of a PrioritizeWalkerDialogFragment. It stores
 * each one both as a typed field on the fragment and as a plain View kept here, and routes clicks
 * on either to the fragment's onViewClicked. unbind must come after construction and only once; it
 * nulls the fragment's fields and this object's view references and removes both listeners.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrioritizeWalkerDialogFragment_ViewBinding implements Unbinder {
    public PrioritizeWalkerDialogFragment target;

    public View cancelView;

    public View confirmButtonView;

    public PrioritizeWalkerDialogFragment_ViewBinding(final PrioritizeWalkerDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.prioritize_walker_popup_cancel, "field 'mCancelTextview' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is assigned, so a layout
        // that declares a different widget type under this id fails here.
        target.mCancelTextview = Utils.castView(view, R.id.prioritize_walker_popup_cancel, "field 'mCancelTextview'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both views share this handler, which receives the clicked view so the fragment
                // can branch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.prioritize_walker_popup_confirm_button, "field 'mConfirmButton' and method 'onViewClicked'");
        target.mConfirmButton = Utils.castView(view, R.id.prioritize_walker_popup_confirm_button, "field 'mConfirmButton'", Button.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PrioritizeWalkerDialogFragment target = this.target;
        // The null target is the only marker of a completed unbind, so a second call throws
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's typed fields are cleared first, so it cannot reach these widgets once
        // they are unbound.
        target.mCancelTextview = null;
        target.mConfirmButton = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
