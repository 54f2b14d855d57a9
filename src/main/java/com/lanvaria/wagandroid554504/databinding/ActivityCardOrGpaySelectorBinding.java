/*
 * Wraps the activity_card_or_gpay_selector layout, whose root ConstraintLayout is the only view it
 * exposes. Either inflate overload builds the view tree and hands it to bind, which casts the root
 * and stores it in two fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class ActivityCardOrGpaySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child by id.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  private ActivityCardOrGpaySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOrGpaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOrGpaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this method decides on attaching. When attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_card_or_gpay_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOrGpaySelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

    return new ActivityCardOrGpaySelectorBinding((ConstraintLayout) rootView, mainConstraintLayout);
  }
}
