/*
 * Binds the views of the dialog_fragment_reporting layout, rooted in a ConstraintLayout: two
 * buttons, a list, a guideline and two texts. inflate creates the tree and always passes the
 * layout's own root to bind. bind resolves six ids in declaration order and stops at the first
 * absent one, throwing with its resource name. A binding therefore exists only when every view was
 * found, and its fields never change afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentReportingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelReportButton;

    /**
     * Required like every other field: a layout without this guideline fails bind, even though a
     * guideline draws nothing.
     */
    @NonNull
    public final Guideline guideLineDivideHalfScreenVertical;

    @NonNull
    public final Button reportNowButton;

    @NonNull
    public final RecyclerView reportReasonsRecyclerView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    private DialogFragmentReportingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cancelReportButton,
            @NonNull Guideline guideLineDivideHalfScreenVertical,
            @NonNull Button reportNowButton,
            @NonNull RecyclerView reportReasonsRecyclerView,
            @NonNull TextView subtitleTextView,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.cancelReportButton = cancelReportButton;
        this.guideLineDivideHalfScreenVertical = guideLineDivideHalfScreenVertical;
        this.reportNowButton = reportNowButton;
        this.reportReasonsRecyclerView = reportReasonsRecyclerView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentReportingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentReportingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that inflate returns the layout root itself; the optional addView
        // below then attaches it, and it throws a NullPointerException when attachToParent is true
        // but parent is null.
        View root = inflater.inflate(R.layout.dialog_fragment_reporting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentReportingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.cancelReportButton;
            Button cancelReportButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelReportButton == null) {
                break missingId;
            }

            id = R.id.guideLineDivideHalfScreenVertical;
            // The lookup is typed to Guideline, so a view of another class under this id fails the
            // assignment with a ClassCastException rather than returning null.
            Guideline guideLineDivideHalfScreenVertical = ViewBindings.findChildViewById(rootView, id);
            if (guideLineDivideHalfScreenVertical == null) {
                break missingId;
            }

            id = R.id.reportNowButton;
            Button reportNowButton = ViewBindings.findChildViewById(rootView, id);
            if (reportNowButton == null) {
                break missingId;
            }

            id = R.id.reportReasonsRecyclerView;
            RecyclerView reportReasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (reportReasonsRecyclerView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            // R.id.titleTextView is one app-wide id that other layouts also use. The search is
            // confined to rootView's subtree, so it matches only the view inflated from this
            // layout.
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups are non-null; the cast requires the layout root to
            // be a ConstraintLayout.
            return new DialogFragmentReportingBinding((ConstraintLayout) rootView,
                    cancelReportButton, guideLineDivideHalfScreenVertical, reportNowButton,
                    reportReasonsRecyclerView, subtitleTextView, titleTextView);
        }
        // id still holds the lookup that failed. For example, a missing reportNowButton ends the
        // search after the guideline check, so subtitleTextView and titleTextView are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
