/*
 * Binds the confirm button and the date text of the dialog_fragment_rebook_request_timeout_success
 * layout, whose root must be a LinearLayout. inflate builds the tree and hands its root to bind,
 * which checks both ids in turn and returns the binding or throws an exception naming the missing
 * one.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentRebookRequestTimeoutSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView rebookRequestDate;

    private DialogFragmentRebookRequestTimeoutSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull Button confirmButton, @NonNull TextView rebookRequestDate) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.rebookRequestDate = rebookRequestDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentRebookRequestTimeoutSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The inflated root has no parent here, so no parent-derived layout params are applied
        // until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRebookRequestTimeoutSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_rebook_request_timeout_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRebookRequestTimeoutSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        // The first null lookup breaks out of this labelled block and leaves id holding the id
        // that failed, for use in the throw below. When both views are found, the method returns
        // from inside the block and never reaches the throw.
        missingId: {
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.rebook_request_date;
            TextView rebookRequestDate = ViewBindings.findChildViewById(rootView, id);
            if (rebookRequestDate == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed; a root of any type other than
            // LinearLayout throws a ClassCastException here.
            return new DialogFragmentRebookRequestTimeoutSuccessBinding((LinearLayout) rootView,
                    confirmButton, rebookRequestDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
