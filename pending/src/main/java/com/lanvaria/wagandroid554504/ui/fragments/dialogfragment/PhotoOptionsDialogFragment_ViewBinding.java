/*
 * Connects the capture, upload and cancel views in a PhotoOptionsDialogFragment layout to the
 * fragment's single onViewClicked handler, and later removes those connections. The constructor
 * finds each required view in the source hierarchy, keeps a reference to it and attaches a
 * debouncing click listener that passes the clicked view on. unbind releases the target, detaches
 * the three listeners and drops the view references. It may succeed only once per binding, because
 * a second call finds the target already null and throws.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoOptionsDialogFragment_ViewBinding implements Unbinder {
    public PhotoOptionsDialogFragment target;

    public View captureButtonView;

    public View uploadButtonView;

    public View cancelTextView;

    public PhotoOptionsDialogFragment_ViewBinding(final PhotoOptionsDialogFragment target, View source) {
        this.target = target;

        View view;
        // The description string is what ButterKnife reports in its error if the id is missing
        // from source, so binding fails at construction rather than at click time.
        view = Utils.findRequiredView(source, R.id.capture_button, "method 'onViewClicked'");
        captureButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so the fragment has to tell the
                // buttons apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_button, "method 'onViewClicked'");
        uploadButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_text_view, "method 'onViewClicked'");
        cancelTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoOptionsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching each listener stops a view that outlives the binding from calling into a
        // fragment that has already been released.
        captureButtonView.setOnClickListener(null);
        captureButtonView = null;
        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
        cancelTextView.setOnClickListener(null);
        cancelTextView = null;
    }
}
