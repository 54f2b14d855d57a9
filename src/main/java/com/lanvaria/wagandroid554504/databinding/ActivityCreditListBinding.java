/*
 * Wraps a ConstraintLayout root from activity_credit_list with no child references, so binding
 * only checks and casts the root; both inflate overloads end in bind.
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

public final class ActivityCreditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("NullableProblems")
  private ActivityCreditListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditListBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; without it, a null would pass
    // through the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here. No ids are looked up,
    // so any view of that type is accepted.
    return new ActivityCreditListBinding((ConstraintLayout) rootView);
  }
}
