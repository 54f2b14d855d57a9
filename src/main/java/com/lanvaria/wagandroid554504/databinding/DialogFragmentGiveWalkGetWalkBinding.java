package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Holds the views of dialog_fragment_give_walk_get_walk, whose root is a ConstraintLayout.
 */
public final class DialogFragmentGiveWalkGetWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstDescriptionTextView;

  @NonNull
  public final TextView gotItTextView;

  @NonNull
  public final TextView secondDescriptionTextView;

  private DialogFragmentGiveWalkGetWalkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstDescriptionTextView, @NonNull TextView gotItTextView, @NonNull TextView secondDescriptionTextView) {
    this.rootView = rootView;
    this.firstDescriptionTextView = firstDescriptionTextView;
    this.gotItTextView = gotItTextView;
    this.secondDescriptionTextView = secondDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiveWalkGetWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, then added only when requested. In that case parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogFragmentGiveWalkGetWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_give_walk_get_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiveWalkGetWalkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstDescriptionTextView;
      TextView firstDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.gotItTextView;
      TextView gotItTextView = ViewBindings.findChildViewById(rootView, id);
      if (gotItTextView == null) {
        break missingId;
      }

      id = R.id.secondDescriptionTextView;
      TextView secondDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new DialogFragmentGiveWalkGetWalkBinding((ConstraintLayout) rootView, firstDescriptionTextView, gotItTextView, secondDescriptionTextView);
    }
    // Resolves the failed id to its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
