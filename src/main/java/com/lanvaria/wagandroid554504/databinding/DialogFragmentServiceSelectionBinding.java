/*
 * Binds the dialog_fragment_service_selection layout, a ConstraintLayout holding a RecyclerView
 * and two texts. inflate produces the root and bind resolves the three ids in order, returning a
 * binding only when all are present and otherwise throwing with the first missing id's name.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentServiceSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView serviceListRecyclerView;

    @NonNull
    public final TextView skipTextView;

    @NonNull
    public final TextView titleTextView;

    private DialogFragmentServiceSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView serviceListRecyclerView, @NonNull TextView skipTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.serviceListRecyclerView = serviceListRecyclerView;
        this.skipTextView = skipTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so that the returned view is the layout's root, which bind can search
        // and cast; with attachToParent true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.dialog_fragment_service_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentServiceSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.serviceListRecyclerView;
            RecyclerView serviceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (serviceListRecyclerView == null) {
                break missingId;
            }

            id = R.id.skipTextView;
            TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
            if (skipTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            // The field is typed as TextView, so it accepts an AppCompatTextView too, since that
            // class extends TextView.
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new DialogFragmentServiceSelectionBinding((ConstraintLayout) rootView,
                    serviceListRecyclerView, skipTextView, titleTextView);
        }
        // Reached only through a break; the resource name is that of the first absent view, such
        // as skipTextView when the RecyclerView was found but skipTextView was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
