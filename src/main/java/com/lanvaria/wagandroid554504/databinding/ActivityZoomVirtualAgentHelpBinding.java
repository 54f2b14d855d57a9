/*
 * Wraps the layout of a second help screen, built from the same two parts as
 * ActivitySolvvyHelpBinding: a web view and a progress bar include bound through
 * CommonUserUnblockProgressbarBinding. Instances come from inflate, which hands the new root to
 * bind, or from bind directly on an existing view tree.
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

public final class ActivityZoomVirtualAgentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  private ActivityZoomVirtualAgentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView mainWebView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude) {
    this.rootView = rootView;
    this.mainWebView = mainWebView;
    this.progressBarInclude = progressBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomVirtualAgentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomVirtualAgentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zoom_virtual_agent_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomVirtualAgentHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found, and the message below names that view.
    missingId: {
      id = R.id.mainWebView;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // A failure inside the included layout surfaces from this nested call rather than from the
      // message below.
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      return new ActivityZoomVirtualAgentHelpBinding((ConstraintLayout) rootView, mainWebView,
          binding_progressBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
