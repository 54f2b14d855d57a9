/*
 * Binds the common_user_unblock_progressbar layout, whose root ConstraintLayout holds one required
 * ProgressBar. inflate loads the layout and hands its root to bind, which finds the progress bar
 * by id, throws a NullPointerException naming that id if it is absent, and otherwise stores both
 * views.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class CommonUserUnblockProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarConstraintLayout;

  private CommonUserUnblockProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressBarConstraintLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarConstraintLayout = progressBarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUserUnblockProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CommonUserUnblockProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.common_user_unblock_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUserUnblockProgressbarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself cast to ConstraintLayout, so it and getRoot
      // return the same object.
      ConstraintLayout progressBarConstraintLayout = (ConstraintLayout) rootView;

      return new CommonUserUnblockProgressbarBinding((ConstraintLayout) rootView, progressBar,
          progressBarConstraintLayout);
    }
    // Reached only when progressBar is missing, the only id checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
