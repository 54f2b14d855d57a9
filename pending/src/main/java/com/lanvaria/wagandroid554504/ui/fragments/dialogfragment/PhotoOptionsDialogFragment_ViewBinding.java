package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import r0.b.b_2;
import r0.b.d;

/**
 * Sends clicks on the capture, upload and cancel views to one onViewClicked. No fields are
 * assigned, so that method must tell the views apart by id.
 */
public class PhotoOptionsDialogFragment_ViewBinding implements Unbinder {
    public PhotoOptionsDialogFragment target;

    public View captureButtonView;

    public View uploadButtonView;

    public View cancelTextView;

    public PhotoOptionsDialogFragment_ViewBinding(final PhotoOptionsDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each view is kept so unbind can remove its click listener.
        view = d.c(source, R.id.capture_button, "method 'onViewClicked'");
        captureButtonView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = d.c(source, R.id.upload_button, "method 'onViewClicked'");
        uploadButtonView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = d.c(source, R.id.cancel_text_view, "method 'onViewClicked'");
        cancelTextView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoOptionsDialogFragment target = this.target;
        // A second unbind throws IllegalStateException, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is removed so none of the three views keeps a reference to the fragment.
        captureButtonView.setOnClickListener(null);
        captureButtonView = null;
        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
        cancelTextView.setOnClickListener(null);
        cancelTextView = null;
    }
}
