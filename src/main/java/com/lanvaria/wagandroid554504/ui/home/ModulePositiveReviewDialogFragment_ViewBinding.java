/*
 * Connects both buttons of a positive-review dialog to the fragment's single click handler, which
 * tells them apart by the view it receives. The constructor finds the views, stores them and
 * installs debounced listeners. unbind may run only once, and it drops the listeners and the
 * references.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class ModulePositiveReviewDialogFragment_ViewBinding implements Unbinder {
    public ModulePositiveReviewDialogFragment target;
    public View okButton;
    public View noThanksTextView;

    public ModulePositiveReviewDialogFragment_ViewBinding(final ModulePositiveReviewDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so a layout without this button fails
        // while binding rather than on the first tap.
        view = Utils.findRequiredView(source, R.id.ok_button, "method 'onDialogMenuOptionClicked'");
        okButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDialogMenuOptionClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_thanks_text_view, "method 'onDialogMenuOptionClicked'");
        noThanksTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDialogMenuOptionClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind throw on the check above.
        target = null;

        okButton.setOnClickListener(null);
        okButton = null;
        noThanksTextView.setOnClickListener(null);
        noThanksTextView = null;
    }
}
