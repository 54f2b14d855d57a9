/*
 * Binds the views of the dialog_fragment_wag_common_bottom_sheet layout, rooted in a
 * ConstraintLayout: a title, a description and two buttons. inflate creates the view tree and
 * passes its root to bind. bind resolves the four ids in declaration order, builds the binding
 * when all exist and otherwise throws with the first missing id's resource name.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentWagCommonBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final Button okOrCancelButton;

    @NonNull
    public final Button otherActionButton;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Only bind calls this, and only after all four lookups returned non-null views.
     */
    private DialogFragmentWagCommonBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionTextView, @NonNull Button okOrCancelButton,
            @NonNull Button otherActionButton, @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.okOrCancelButton = okOrCancelButton;
        this.otherActionButton = otherActionButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentWagCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller is responsible for placing
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentWagCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the returned view is the layout root, not the parent; when
        // attachToParent is true, the root is added to parent afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_fragment_wag_common_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentWagCommonBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.okOrCancelButton;
            Button okOrCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (okOrCancelButton == null) {
                break missingId;
            }

            id = R.id.otherActionButton;
            Button otherActionButton = ViewBindings.findChildViewById(rootView, id);
            if (otherActionButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            // titleTextView is an id shared with other layouts, but the search stays inside
            // rootView, so only this layout's copy can match.
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a root of another type fails here even when
            // every child was found.
            return new DialogFragmentWagCommonBottomSheetBinding((ConstraintLayout) rootView,
                    descriptionTextView, okOrCancelButton, otherActionButton, titleTextView);
        }
        // For example, a layout missing okOrCancelButton fails after the description lookup, and
        // the message names okOrCancelButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
