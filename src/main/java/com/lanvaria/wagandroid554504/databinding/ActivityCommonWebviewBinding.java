/*
 * Binds the shared web-view screen layout: a WebView, an included progress-bar layout and an
 * included toolbar under a ConstraintLayout root. Inflate produces the view tree and bind resolves
 * the three children in order, wrapping each include in its own binding. An instance is built only
 * when all three are found.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityCommonWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView mainWebView;

    /**
     * Binding for the included progress-bar layout, so its inner views are reached through this
     * field.
     */
    @NonNull
    public final CommonUserUnblockProgressbarBinding progressBarInclude;

    @NonNull
    public final WagToolbarBinding toolbar;

    /**
     * Only bind calls this, after confirming that all three children exist.
     */
    private ActivityCommonWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView mainWebView,
            @NonNull CommonUserUnblockProgressbarBinding progressBarInclude, @NonNull WagToolbarBinding toolbar) {
        this.rootView = rootView;
        this.mainWebView = mainWebView;
        this.progressBarInclude = progressBarInclude;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent only so its layout params apply. Attaching is left to addView so that
        // the inflated root, not the parent, reaches bind. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, with its id kept in 'id'.
        int id;
        missingId: {
            id = R.id.mainWebView;
            WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
            if (mainWebView == null) {
                break missingId;
            }

            id = R.id.progressBarInclude;
            // Looked up as a plain View because this id marks an include; the typed binding for
            // its contents is made right after.
            View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInclude == null) {
                break missingId;
            }
            CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding
                    .bind(progressBarInclude);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityCommonWebviewBinding((ConstraintLayout) rootView, mainWebView,
                    binding_progressBarInclude, binding_toolbar);
        }
        // Ids are checked in the order mainWebView, progressBarInclude, toolbar. If both includes
        // are absent, the message names progressBarInclude.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
