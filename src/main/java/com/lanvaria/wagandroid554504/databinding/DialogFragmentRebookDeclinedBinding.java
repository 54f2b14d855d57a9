/*
 * Holds typed references to the views of the dialog_fragment_rebook_declined layout, whose root
 * must be a LinearLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up seven required children by id in a fixed order, then either builds the
 * binding or throws an exception that names the first child it could not find. Instances come only
 * from bind through the private constructor, so every field is non-null and stays fixed for the
 * life of the binding.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentRebookDeclinedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cancelRequestCheckbox;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final TextView rebookRequestDate;

    @NonNull
    public final TextView rebookRequestTitle;

    @NonNull
    public final CheckBox tryBestAvailableCheckbox;

    @NonNull
    public final CheckBox tryPreferredCheckbox;

    /**
     * Private so that the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private DialogFragmentRebookDeclinedBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cancelRequestCheckbox, @NonNull Button confirmButton,
            @NonNull TextView errorTextView, @NonNull TextView rebookRequestDate,
            @NonNull TextView rebookRequestTitle, @NonNull CheckBox tryBestAvailableCheckbox,
            @NonNull CheckBox tryPreferredCheckbox) {
        this.rootView = rootView;
        this.cancelRequestCheckbox = cancelRequestCheckbox;
        this.confirmButton = confirmButton;
        this.errorTextView = errorTextView;
        this.rebookRequestDate = rebookRequestDate;
        this.rebookRequestTitle = rebookRequestTitle;
        this.tryBestAvailableCheckbox = tryBestAvailableCheckbox;
        this.tryPreferredCheckbox = tryPreferredCheckbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentRebookDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRebookDeclinedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach set to false, because with true LayoutInflater
        // returns the parent rather than the layout's root, and bind would then search and cast
        // the wrong view. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_rebook_declined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRebookDeclinedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.cancel_request_checkbox;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when rootView is not a ViewGroup. The result type
            // is inferred from the variable, so a view of another class under this id fails with a
            // ClassCastException.
            CheckBox cancelRequestCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cancelRequestCheckbox == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.error_textView;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.rebook_request_date;
            TextView rebookRequestDate = ViewBindings.findChildViewById(rootView, id);
            if (rebookRequestDate == null) {
                break missingId;
            }

            id = R.id.rebook_request_title;
            TextView rebookRequestTitle = ViewBindings.findChildViewById(rootView, id);
            if (rebookRequestTitle == null) {
                break missingId;
            }

            id = R.id.try_best_available_checkbox;
            CheckBox tryBestAvailableCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (tryBestAvailableCheckbox == null) {
                break missingId;
            }

            id = R.id.try_preferred_checkbox;
            CheckBox tryPreferredCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (tryPreferredCheckbox == null) {
                break missingId;
            }

            return new DialogFragmentRebookDeclinedBinding((LinearLayout) rootView,
                    cancelRequestCheckbox, confirmButton, errorTextView, rebookRequestDate,
                    rebookRequestTitle, tryBestAvailableCheckbox, tryPreferredCheckbox);
        }
        // getResourceName gives the full name in the form package:id/entry. For example, if both
        // confirm_button and error_textView are absent, the message names only confirm_button,
        // because its lookup ran first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
